/*
 * Runs a suspend network call and publishes its progress and outcome into a RespStateData holder.
 * The holder first gets a REQUEST_START placeholder, then the response tagged as succeeded, failed
 * or errored. The status code decides the side effects: 200 passes quietly, while -1001 and some
 * 401 token messages open the login screen. Other codes are reported to Bugly and usually toasted.
 * Exceptions are reported, and host, connect or HTTP failures show a maintenance toast.
 */
package com.torvatix.appname.common.base

import com.alibaba.android.arouter.launcher.ARouter
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.RespStateData
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.utils.AppUtils
import com.torvatix.appname.utils.BuglyUtils
import java.net.ConnectException
import java.net.UnknownHostException
import retrofit2.HttpException

open class BaseRepository {

    /**
     * Time of the last call to isFastClick or isToastClick. Both read and overwrite it, so calling
     * one shifts the other's window.
     */
    private var lastClickTime: Long = 0
    /**
     * Window in milliseconds for isFastClick.
     */
    private val MIN_DELAY_TIME = 1000
    /**
     * Window in milliseconds for isToastClick.
     */
    private val MIN_TOAST_TIME = 6000
    /**
     * Must run in a coroutine. data is written twice, first the start state and then the final
     * resp in finally, so observers always end on a terminal state.
     */
    suspend fun <T> dealResp(
        function: suspend () -> BaseResp<T>,
        data: RespStateData<T>
    ) {
        // Replaced only if function returns. If it throws, this placeholder is the value that gets
        // marked REQUEST_ERROR and published.
        var resp = BaseResp<T>()
        try {
            resp.responseState = BaseResp.ResponseState.REQUEST_START
            data.value = resp
            resp = function()
            resp.status
            resp.success
            resp.response.toString()
            // Only status 200 counts as success; the success flag is not consulted here.
            when (resp.status) {
                200 -> {
                    resp.responseState = BaseResp.ResponseState.REQUEST_SUCCESS
                }

                -1001 -> {
                    // -1001 is treated as not logged in: a fixed toast is shown and the login
                    // route is opened.
                    resp.responseState = BaseResp.ResponseState.REQUEST_FAILED
                    ToastUtil.showMsg("请先登录")
                    ARouter.getInstance()
                        .build("/login/LoginActivity")
                        .navigation()
                }

                else -> {
                    // Every status other than 200 and -1001 is posted. The message is appended
                    // only when it is non-empty.
                    BuglyUtils.postException(
                        Exception(resp.status.toString()),
                        "code:${resp.status}" + "Success:${resp.success}" + " / msg:" + if (resp.message.isNotEmpty()) resp.message else ""
                    )
                    resp.responseState = BaseResp.ResponseState.REQUEST_FAILED
                    resp.status
                    resp.success
                    resp.message.isNotEmpty()
                    resp.message

                    // A 401 clears stored data, sets the "login" flag and opens login only when
                    // the message matches one of these four texts. Any other 401 falls through to
                    // the toast below.
                    if (resp.status == 401 && (resp.message == "token无效，请重新登录！" || resp.message == "无效的token" || resp.message == "token无效" || resp.message == "未提供token")) {
                        AppUtils.mMmkvRemove()
                        KVUtil.put("login", true)
                        ARouter.getInstance()
                            .build("/login/LoginActivity")
                            .navigation()
                    } else if (resp.message == "获取成功") {
                        // 获取成功时不提示
                    } else when (resp.status) {
                        -1 -> {
                            // Throttled: two -1 responses 3 s apart show one toast, since the
                            // second falls inside the 6000 ms window.
                            if (!isToastClick()) {
                                ToastUtil.showMsg("内部服务器错误")
                            }
                        }
                        else -> {
                            // Every other message is toasted except this one text.
                            if(resp.message != "未查询到相关报名课程") {
                                ToastUtil.showMsg(resp.message)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.toString()
            BuglyUtils.postException(e, "networkRequest: Exception${e}")
            // Only these three types toast; any other exception is just reported.
            if (e is UnknownHostException || e is HttpException || e is ConnectException) {
                ToastUtil.showMsg("系统维护中！")
            }
            resp.responseState = BaseResp.ResponseState.REQUEST_ERROR
        } finally {
            data.value = resp
        }
    }

    /**
     * Returns true when called under 1000 ms after the previous call. Calls at t=0, 400 and 1500
     * return false, true and false. The timestamp updates every call.
     */
    fun isFastClick(): Boolean {
        val currentTime = System.currentTimeMillis()
        val isFast = currentTime - lastClickTime < MIN_DELAY_TIME
        lastClickTime = currentTime
        return isFast
    }

    fun isToastClick(): Boolean {
        val currentTime = System.currentTimeMillis()
        val isFast = currentTime - lastClickTime < MIN_TOAST_TIME
        lastClickTime = currentTime
        return isFast
    }

}
