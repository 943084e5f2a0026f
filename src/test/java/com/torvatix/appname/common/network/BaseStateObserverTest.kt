/*
 * Feeds BaseStateObserver one BaseResp per state through onChanged and records in calls which
 * overridden callbacks fire, in order. The expected lists pin down the dispatch: START calls only
 * the start callback, SUCCESS passes the response and then calls the plain success, FAILED gives
 * the status end before the message and the plain end, and ERROR gives only the message and the
 * plain end.
 */
package com.torvatix.appname.common.network

import org.junit.Assert.assertEquals
import org.junit.Test

class BaseStateObserverTest {

    private val calls = mutableListOf<String>()

    /**
     * Each override only appends one tag, so the order of the list is the order of the calls.
     */
    private val observer = object : BaseStateObserver<String>(null) {
        override fun getRespDataStart() { calls += "start" }
        override fun getRespDataSuccess(it: BaseResp<String>) { calls += "data:${it.response}" }
        override fun getRespSuccess() { calls += "success" }
        override fun getRespDataEnd(it: BaseResp<String>) { calls += "end:${it.status}" }
        override fun getRespExamTipsEnd(message: String) { calls += "tips:$message" }
        override fun getRespDataEnd() { calls += "end" }
    }

    private fun send(state: BaseResp.ResponseState, status: Int = 200) =
        observer.onChanged(BaseResp<String>().apply {
            responseState = state; this.status = status; response = "r"; message = "m"
        })

    @Test
    fun eachStateReachesItsCallbacks() {
        send(BaseResp.ResponseState.REQUEST_START)
        send(BaseResp.ResponseState.REQUEST_SUCCESS)
        assertEquals(listOf("start", "data:r", "success"), calls)
        calls.clear()
        send(BaseResp.ResponseState.REQUEST_FAILED, 99)
        assertEquals(listOf("end:99", "tips:m", "end"), calls)
        calls.clear()
        send(BaseResp.ResponseState.REQUEST_ERROR)
        assertEquals(listOf("tips:m", "end"), calls)
    }
}
