/*
 * Generic response envelope with payload, status, success flag and message. It also holds the
 * request phase that dealResp sets.
 */
package com.torvatix.appname.common.network

class BaseResp<T> {

    var response: T? = null

    var responseState: ResponseState? = null


    var success: Boolean = false // 接口状态

    var status: Int = -1
    var message: String = ""

    enum class ResponseState {
        REQUEST_START,
        REQUEST_SUCCESS,
        REQUEST_FAILED,
        REQUEST_ERROR
    }
}
