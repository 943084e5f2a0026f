/*
 * Base for activities that bind a layout through data binding. onCreate inflates the layout id the
 * subclass returns into mBind, runs ARouter injection, and registers a logout broadcast receiver.
 * It calls init last, so subclasses may use mBind there. onDestroy unregisters the receiver and
 * unbinds. getResources pins the font scale to 1.0, so the system text-size setting does not
 * change sp sizes. The loading-dialog helpers wrap a single global dialog.
 */
package com.torvatix.appname.common.base

import android.content.Context
import android.content.IntentFilter
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle

import androidx.activity.OnBackPressedCallback
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.launcher.ARouter
import com.torvatix.appname.common.network.LogoutReceiver
import com.torvatix.appname.widget.GlobalLoadingDialog

abstract class BaseActivity<T : ViewDataBinding> : AppCompatActivity(), LogoutReceiver.LogoutListener {
    private var lastBackPressedTime: Long = 0
    private val BACK_PRESS_INTERVAL = 2000
    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBind: T
    /**
     * Simple name of the runtime subclass, not of BaseActivity.
     */
    open val TAG: String =  this.javaClass.getSimpleName()
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }
    abstract fun getLayoutID(): Int
    abstract fun init()
    fun showLoadingDialog() {
        GlobalLoadingDialog.show(this, "")
    }

    /**
     * Implements LogoutReceiver.LogoutListener by closing this activity.
     */
    override fun onLogout() {
        finish()
    }

    /**
     * Only hides the global dialog when it is showing.
     */
    fun dismissLoadingDialog() {
        if (GlobalLoadingDialog.isShowing()) {
            GlobalLoadingDialog.hide()
        }
    }

    /**
     * Example: with system fontScale 1.3 and density 2.75, 14sp would be 14 × 2.75 × 1.3 =
     * 50.05px; after this override it is 14 × 2.75 × 1.0 = 38.5px.
     */
    override fun getResources(): Resources {
        // 获取系统的额资源 Resources
        val resources = super.getResources()
        val configuration: Configuration = resources.getConfiguration()
        // 判断是否 Android 8.0 或更高版本
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // 设置固定的字体缩放比例
            configuration.fontScale = 1.0f

            // 创建一个带有新的字体大小的 Context
            val newContext: Context = createConfigurationContext(configuration)
            // Making scaledDensity equal density makes one sp equal one dp.
            newContext.resources.displayMetrics.scaledDensity = newContext.resources.displayMetrics.density * configuration.fontScale
            // 返回新的 Resources
            newContext.resources
        } else {
            // 低版本情况下，设置字体缩放比例
            configuration.fontScale = 1.0f
            // Before API 26, the existing Resources object is changed in place through the
            // deprecated call instead of through a new context.
            @Suppress("DEPRECATION")
            resources.updateConfiguration(configuration, resources.displayMetrics)
            // 获取新的 DisplayMetrics，并更新 scaledDensity
            resources.displayMetrics.scaledDensity= resources.displayMetrics.density * configuration.fontScale
            // 返回旧的 Resources 对象
            resources
        }
    }
    /**
     * The callback is tied to the lifecycle of the receiver activity, so the dispatcher drops it
     * when that activity is destroyed; enabled decides whether it intercepts back presses.
     */
    open fun AppCompatActivity.onBackPressed(
        enabled: Boolean,
        callback: () -> Unit
    ) {
        val backPressedCallback = object : OnBackPressedCallback(enabled) {
            override fun handleOnBackPressed() {
                callback.invoke()
            }
        }
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before init, which may read mBind.
        mBind = DataBindingUtil.setContentView<T>(this, getLayoutID())
        ARouter.getInstance().inject(this)
        // 注册广播接收器
        val filter = IntentFilter("com.torvatix.appname.ACTION_LOGOUT")
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
        // RECEIVER_NOT_EXPORTED keeps other apps' broadcasts from reaching this receiver.
        registerReceiver(logoutReceiver, filter,
            Context.RECEIVER_NOT_EXPORTED) // 或 RECEIVER_EXPORTED，取决于你的需求
        } else {
            registerReceiver(logoutReceiver, filter)


        }
        init()
    }
    /**
     * Property initializers run at construction, so the receiver already exists when onCreate
     * registers it.
     */
    private val logoutReceiver = LogoutReceiver()

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate.
        unregisterReceiver(logoutReceiver)
        mBind.unbind()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }
    private var firstTime : Long = 0
}
