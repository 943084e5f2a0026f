/*
 * Koin bindings passing one shared WorkBenChesApi service into one shared repository, which each
 * view model receives.
 */
package com.torvatix.appname.ui.mine.di

import com.torvatix.appname.common.network.RetrofitManager
import com.torvatix.appname.ui.mine.api.WorkBenChesApi
import com.torvatix.appname.ui.mine.repo.WorkBenChesRepo
import com.torvatix.appname.ui.mine.viewmodel.WorkBenChesViewModel
import org.koin.dsl.module

val WorkBenChesModule = module {
    // As a single, this lambda runs once per Koin container and its result is reused.
    single { RetrofitManager.getService(WorkBenChesApi::class.java) }
    single { WorkBenChesRepo(get()) }
    factory { WorkBenChesViewModel(get()) }
}
