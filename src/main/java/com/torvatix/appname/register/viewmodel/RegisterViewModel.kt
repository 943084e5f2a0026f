/*
 * Forwards registration, SMS-code and password-reset requests to RegisterRepo: each method
 * launches a coroutine through the base class's launch and passes the request body with one
 * RespStateData holder, so screens observe these holders instead of reading a return value.
 */
package com.torvatix.appname.register.viewmodel

import com.torvatix.appname.common.base.BaseViewModel
import com.torvatix.appname.common.network.RespStateData
import com.torvatix.appname.register.bean.Response
import com.torvatix.appname.register.repo.RegisterRepo
import okhttp3.RequestBody

class RegisterViewModel (private val repo: RegisterRepo): BaseViewModel(){
    //发送短信验证码
    var registerSmsCode = RespStateData<Any>() //发送短信验证码返回的数据

    //注册用户（注册的哪里是学员的账号）
    var registerStudentAccount =RespStateData<Any>() //注册学员账号的数据

    //图片验证码
    var graphCode = RespStateData<Response>()

    //修改学员密码
    var registerStudentForgetPassword = RespStateData<Any>()

    //修改用户密码接口
    fun getModifyWebUserForgetPassword(body: RequestBody) {
        launch {
            // The password-reset result goes to registerStudentForgetPassword, the only holder
            // this call writes to.
            repo.getModifyWebUserForgetPassword(body,registerStudentForgetPassword)
        }
    }

    //发送短信验证码
    fun getRegisterSendSMSCode(body: RequestBody) {
        launch {
            repo.getRegisterSendSMSVerificationCode(body,registerSmsCode)
        }
    }

    //注册用户
    fun registerWebUser(body: RequestBody) {
        launch {
            repo.registerWebUser(body,registerStudentAccount)
        }
    }

}
