package com.torvatix.appname.login.bean

/**
 * Describe: 登录成功.返回来的json
 *     "Message":""
 *     "Response":{
 *         "CreateTime": ""
 *         "CreateUserID": Object
 *         "FirstLoginTime": ""
 *         "ID": 0
 *         "IsDeleted": false
 *         "IsEnable": true
 *         "IsRegisterFromH5": 0
 *         "LoginPassword": ""
 *         "Name": ""
 *         "PhoneNumber": ""
 *         "Remarks": Object
 *         "RequestSource": ""
 *         "StudentExamineeIdentityID": number
 *     }
 *     "Status":number
 *     "Success":boolean
 *
 */
data class LoginSuccess(
    val Message: String,
    val Response: ResponseSuccess,
    val Status: Int,
    val Success: Boolean
)
