/*
 * Wires the login feature into Koin, building a single Retrofit LoginApi and LoginRepo, plus a
 * LoginViewModel on top.
 */
package com.torvatix.appname.login.di

import com.torvatix.appname.common.network.RetrofitManager
import com.torvatix.appname.login.api.LoginApi
import com.torvatix.appname.login.repo.LoginRepo
import com.torvatix.appname.login.viewmodel.LoginViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

// 注入Koin模块
val loginModule = module {
    single<LoginApi> { RetrofitManager.getService(LoginApi::class.java) }
    // get() resolves the LoginApi single declared above.
    single { LoginRepo(get()) }
    viewModel {
        LoginViewModel(get())
    }
}
