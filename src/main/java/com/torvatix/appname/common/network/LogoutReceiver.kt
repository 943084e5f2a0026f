/*
 * Calls onLogout on the receiving context when the logout action arrives. It does so only if that
 * context implements LogoutListener; anything else is ignored.
 */
package com.torvatix.appname.common.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class LogoutReceiver : BroadcastReceiver() {
    interface LogoutListener {
        fun onLogout()
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent!!.action == "com.torvatix.appname.ACTION_LOGOUT"&&context is LogoutListener){
            context.onLogout()
        }
    }
}
