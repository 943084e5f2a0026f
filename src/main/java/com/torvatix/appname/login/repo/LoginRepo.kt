/*
 * Wraps each LoginApi login call in a suspend function that returns nothing. The caller supplies a
 * RespStateData typed to the expected response, and the API call is passed unrun as a lambda to
 * the inherited dealResp together with that holder.
 */
package com.torvatix.appname.login.repo

import com.torvatix.appname.common.base.BaseRepository
import com.torvatix.appname.common.network.RespStateData
import com.torvatix.appname.login.api.LoginApi
import com.torvatix.appname.login.bean.LoginByApp
import com.torvatix.appname.login.bean.ResponseCode
import com.torvatix.appname.login.bean.ResponseSuccess
import okhttp3.RequestBody

// 实现仓储
class LoginRepo(private val api: LoginApi) : BaseRepository() {
    /**
     * Uses the examinee-account endpoint, so this method's name and the API method's name differ.
     */
    suspend fun getGetStudentAccountByToken(
        token: String,
        data: RespStateData<ResponseSuccess>
    ) {
        dealResp({ api.getGetStudentExamineeAccountByToken(token) }, data)
    }

    suspend fun getLoginByApp(
        body: RequestBody,
        data: RespStateData<LoginByApp>
    ) {
        dealResp({ api.getLoginByApp(body) }, data)
    }

    suspend fun getLoginByCode(
        body: RequestBody,
        data: RespStateData<ResponseCode>
    ) {
        dealResp({ api.getLoginByCode(body) }, data)
    }

    suspend fun getRefreshTokenStudent(
        token: String,
        data: RespStateData<ResponseCode>
    ) {
        dealResp({ api.getRefreshTokenStudent(token) }, data)
    }

    /**
     * Calls the WithVerify variant of the SMS endpoint, and leaves the response type as Any.
     */
    suspend fun getSendSMSVerificationCode(
        body: RequestBody,
        data: RespStateData<Any>
    ) {
        dealResp({ api.getSendSMSVerificationCodeWithVerify(body) }, data)
    }
}
