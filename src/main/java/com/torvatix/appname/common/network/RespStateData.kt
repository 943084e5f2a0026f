package com.torvatix.appname.common.network

import androidx.lifecycle.MutableLiveData

/**
 * The holder a view model keeps per request: BaseRepository.dealResp publishes the start state
 * and then the final BaseResp into it, and screens observe it with a BaseStateObserver.
 */
open class RespStateData<T> : MutableLiveData<BaseResp<T>>()
