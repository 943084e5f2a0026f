/*
 * Koin bindings chaining a shared Retrofit service into a shared repository, which in turn feeds
 * the view model.
 */
package com.torvatix.appname.ui.mine.di

import com.torvatix.appname.common.network.RetrofitManager
import com.torvatix.appname.ui.mine.api.MineApi
import com.torvatix.appname.ui.mine.repo.MineRepo
import com.torvatix.appname.ui.mine.viewmodel.MineViewModel
import org.koin.dsl.module

val MineModule = module {
    single { RetrofitManager.getService(MineApi::class.java) }
    single { MineRepo(get()) }
    // As a factory, each injection builds a new view model.
    factory { MineViewModel(get()) }
}
