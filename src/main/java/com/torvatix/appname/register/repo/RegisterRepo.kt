/*
 * Sends three registration requests: password reset, SMS code sending and user registration. Each
 * method passes its request body to the matching API call and hands that call, with the caller's
 * state holder, to dealResp from BaseRepository.
 */
package com.torvatix.appname.register.repo

import com.torvatix.appname.common.base.BaseRepository
import com.torvatix.appname.common.network.RespStateData
import com.torvatix.appname.register.api.RegisterApi
import okhttp3.RequestBody

class RegisterRepo(private val api: RegisterApi) : BaseRepository() {

    /**
     * These methods suspend, so they run inside a coroutine, and they return nothing; data goes to
     * dealResp with the call.
     */
    suspend fun getModifyWebUserForgetPassword(body: RequestBody, data: RespStateData<Any>) {
        dealResp({ api.getModifyWebUserForgetPassword(body) }, data)
    }

    suspend fun getRegisterSendSMSVerificationCode(body: RequestBody, data: RespStateData<Any>) {
        dealResp({ api.getRegisterSendSMSVerificationCodeWithVerify(body) }, data)
    }

    suspend fun registerWebUser(body: RequestBody, data: RespStateData<Any>) {
        dealResp({ api.registerWebUser(body) }, data)
    }
}
