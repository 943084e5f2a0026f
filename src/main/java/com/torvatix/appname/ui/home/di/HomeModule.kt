/*
 * Registers the home screen's Koin graph, where a Retrofit-built HomeApi feeds HomeRepo, which in
 * turn feeds HomeViewModel.
 */
package com.torvatix.appname.ui.home.di

import com.torvatix.appname.common.network.RetrofitManager
import com.torvatix.appname.ui.home.api.HomeApi
import com.torvatix.appname.ui.home.repo.HomeRepo
import com.torvatix.appname.ui.home.viewmodel.HomeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val homeModule = module {
    single { RetrofitManager.getService(HomeApi::class.java)}
    // get() resolves the HomeApi registered above by type, so the repo shares that one service
    // instance.
    single { HomeRepo(get()) }
    viewModel { HomeViewModel(get()) }
}
