package com.torvatix.appname.utils

import android.content.Context
import com.google.gson.JsonObject
import com.torvatix.appname.App
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.common.util.ToastUtil
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.umeng.commonsdk.utils.UMUtils

fun addCustomerServiceTeacher(context: Context) {
    if (UMUtils.isAppInstalled(context, "com.tencent.mm")) {
        /**
         *  加好友的人物信息
         */
        val json = JsonObject()
        json.addProperty("Name", KVUtil.getUser()?.trueName)
        json.addProperty("PhoneNumber", KVUtil.getUser()?.mobilePhone ?: "")
        json.addProperty("isappinfor", 54)
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_SERVICE_MINI_PROGRAM_ID" // 小程序原始id
        req.path = "/pages/index/welcome?params=$json"
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        App.getWXManager()?.sendReq(req)
    } else
        ToastUtil.showMsg("微信未安装")
}
fun formatDoubleValue(value: Double): String {
    return if (value % 1 == 0.0) {
        value.toInt().toString() // 转换为整数字符串
    } else {
        value.toString()
    }
}
fun isNullOrEmpty(string: String?): Boolean {
    return string == null || string.isEmpty()
}
fun launchWeChatMiniProgram(context: Context) {
    if (UMUtils.isAppInstalled(context, "com.tencent.mm")) {
        /**
         * 打开小程序的人物信息
         */
        val json = JsonObject()
        json.addProperty("CardNo", KVUtil.getString("USER_CARDNO"))
        json.addProperty("Name", KVUtil.getString("user_name"))
        json.addProperty(
            "Gender", KVUtil.getString("user_Gender")
        )
        json.addProperty("PhoneNumber", KVUtil.getString("user_phone"))
        json.addProperty("Address", KVUtil.getString("user_Address").orEmpty())
        json.addProperty("Carrot", true)
        json.addProperty(
            "UnitName",
            KVUtil.getString("user_UnitName").let {
                if (it.isNullOrEmpty())
                    "请选择单位"
                else
                    it
            }
        )
        json.addProperty("isappinfor", 52)

        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ID" // 小程序原始id
        req.path = ""
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        App.getWXManager()?.sendReq(req)
    } else
        ToastUtil.showMsg("微信未安装")
}
