package com.torvatix.appname

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import com.torvatix.appname.common.util.Constants
import com.torvatix.appname.login.di.loginModule
import com.torvatix.appname.register.di.registerModule
import com.torvatix.appname.ui.customer.di.CustomerModule
import com.torvatix.appname.ui.home.di.homeModule
import com.torvatix.appname.ui.home.di.jobIndustryModule
import com.torvatix.appname.ui.mine.di.MineModule
import com.torvatix.appname.ui.mine.di.WorkBenChesModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * The application: starts the KV store, ARouter, Koin with the app's modules and WeChat's API.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        MMKV.initialize(this)
        registerRoutes()
        ARouter.init(this)
        startKoin {
            androidContext(this@App)
            modules(
                loginModule,
                registerModule,
                homeModule,
                jobIndustryModule,
                CustomerModule,
                MineModule,
                WorkBenChesModule
            )
        }
        WXManager = WXAPIFactory.createWXAPI(this, Constants.APP_ID, true)
        WXManager?.registerApp(Constants.APP_ID)
        api = WXManager
    }

    /**
     * ARouter finds its route tables by scanning the APK's dex files, which a build without the
     * ARouter plug-in cannot do; it also reads them from its route cache when the app's version is
     * unchanged, so the tables are written there before ARouter.init.
     */
    private fun registerRoutes() {
        val info = packageManager.getPackageInfo(packageName, 0)
        val tables = ROUTE_TABLES.filter {
            runCatching { Class.forName(it) }.isSuccess
        }.toSet()
        getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit()
            .putStringSet("ROUTER_MAP", tables)
            .putString("LAST_VERSION_NAME", info.versionName)
            .putInt("LAST_VERSION_CODE", info.versionCode)
            .commit()
    }

    companion object {
        private val ROUTE_TABLES = listOf(
            "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$app"
        )

        @JvmField
        var instance: App? = null

        @JvmField
        var WXManager: IWXAPI? = null

        @JvmField
        var api: IWXAPI? = null

        @JvmStatic
        fun getWXManager(): IWXAPI? = WXManager
    }
}
