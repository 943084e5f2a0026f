/*
 * Runs the login screen's network calls. Each public method starts `launch` and passes its
 * argument, along with one of the `RespStateData` fields, to the matching `LoginRepo` call.
 * Callers therefore watch those fields rather than a return value.
 */
package com.torvatix.appname.login.viewmodel

import com.torvatix.appname.common.base.BaseViewModel
import com.torvatix.appname.common.network.RespStateData
import com.torvatix.appname.login.bean.LoginByApp
import com.torvatix.appname.login.bean.Response
import com.torvatix.appname.login.bean.ResponseCode
import com.torvatix.appname.login.bean.ResponseSuccess
import com.torvatix.appname.login.repo.LoginRepo
import okhttp3.RequestBody

class LoginViewModel(private val repo: LoginRepo) : BaseViewModel() {
    var graphCode: RespStateData<Response> = RespStateData()
    /**
     * This holder is typed `Any`, so observers of the SMS-send call get no typed payload.
     */
    var loginGraphCode: RespStateData<Any> = RespStateData()
    var loginByCode: RespStateData<ResponseCode> = RespStateData()
    var loginAccountByToken: RespStateData<ResponseSuccess> = RespStateData()
    var loginByPwd: RespStateData<LoginByApp> = RespStateData()

    fun getGetAccountByToken(token: String) {
        // Looks up the account for a token, and `loginAccountByToken` is handed along for the
        // result.
        launch { repo.getGetStudentAccountByToken(token, loginAccountByToken) }
    }

    /**
     * The password login; its result goes to loginByPwd.
     */
    fun getLoginByApp(body: RequestBody) {
        launch { repo.getLoginByApp(body,loginByPwd) }
    }

    fun getRefreshTokenStudent(token: String) {
        launch { repo.getRefreshTokenStudent(token,loginByCode) }
    }

    fun getSendSMSCode(body: RequestBody) {
        // The SMS-send result goes to `loginGraphCode`, not `graphCode`, even though the names are
        // similar.
        launch { repo.getSendSMSVerificationCode(body,loginGraphCode) }
    }

    /**
     * The SMS-code login. Shares loginByCode with getRefreshTokenStudent, so observers cannot tell
     * which call produced a result.
     */
    fun getLoginByCode(body: RequestBody) {
        launch { repo.getLoginByCode(body,loginByCode) }
    }

}
