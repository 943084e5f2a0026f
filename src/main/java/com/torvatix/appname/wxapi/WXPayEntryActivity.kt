package com.torvatix.appname.wxapi

import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.torvatix.appname.ui.customer.bean.PayEvent
import org.greenrobot.eventbus.EventBus

/** WeChat Pay's answer: whether the user paid (PayEvent); the pay screens then ask the backend. */
class WXPayEntryActivity : WXEntryActivity() {

    override fun onResp(resp: BaseResp) {
        if (resp is PayResp) {
            EventBus.getDefault().post(PayEvent(resp.errCode == BaseResp.ErrCode.ERR_OK))
        }
    }
}
