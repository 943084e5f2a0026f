package com.torvatix.appname.common.network

import androidx.lifecycle.Observer

/**
 * Dispatches each BaseResp that a RespStateData publishes to the callback of its state:
 * success gives the data first and then getRespSuccess; a failed answer gives the response and its
 * message; failures and errors both end with getRespDataEnd. The argument is never used.
 */
abstract class BaseStateObserver<T>(private val view: Any? = null) : Observer<BaseResp<T>> {

    override fun onChanged(value: BaseResp<T>) {
        when (value.responseState) {
            BaseResp.ResponseState.REQUEST_START -> getRespDataStart()
            BaseResp.ResponseState.REQUEST_SUCCESS -> {
                getRespDataSuccess(value)
                getRespSuccess()
            }
            BaseResp.ResponseState.REQUEST_FAILED -> {
                getRespDataEnd(value)
                getRespExamTipsEnd(value.message)
                getRespDataEnd()
            }
            BaseResp.ResponseState.REQUEST_ERROR -> {
                getRespExamTipsEnd(value.message)
                getRespDataEnd()
            }
            null -> {}
        }
    }

    open fun getRespDataStart() {}

    abstract fun getRespDataSuccess(it: BaseResp<T>)

    open fun getRespSuccess() {}

    open fun getRespDataEnd(it: BaseResp<T>) {}

    open fun getRespExamTipsEnd(message: String) {}

    open fun getRespDataEnd() {}
}
