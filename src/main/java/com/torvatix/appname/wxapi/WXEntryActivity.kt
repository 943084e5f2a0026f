package com.torvatix.appname.wxapi

import android.app.Activity
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.torvatix.appname.App
import com.torvatix.appname.ui.customer.bean.LoginEvent
import org.greenrobot.eventbus.EventBus

/**
 * WeChat hands the answers to the app's requests to this activity of the app's package: an
 * authorisation's code goes to the screens that bind it (LoginEvent).
 */
open class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.WXManager?.handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(LoginEvent(resp.code, true))
        }
    }
}
