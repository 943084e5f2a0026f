/*
 * Registers the Koin bindings for registration: a single API service from RetrofitManager, a
 * single repository built on it, and a new view model on each injection.
 */
package com.torvatix.appname.register.di

import com.torvatix.appname.common.network.RetrofitManager
import com.torvatix.appname.register.api.RegisterApi
import com.torvatix.appname.register.repo.RegisterRepo
import com.torvatix.appname.register.viewmodel.RegisterViewModel
import org.koin.dsl.module

val registerModule = module {
    single { RetrofitManager.getService(RegisterApi::class.java) }
    single { RegisterRepo(get()) }
    factory { RegisterViewModel(get()) }
}
