/*
 * Wires the job-industry feature into Koin with the same chain as the home module: one Retrofit
 * service, one repository wrapping it, and a view model receiving that repository.
 */
package com.torvatix.appname.ui.home.di

import com.torvatix.appname.common.network.RetrofitManager
import com.torvatix.appname.ui.home.api.JobIndustryApi
import com.torvatix.appname.ui.home.repo.JobIndustryRepo
import com.torvatix.appname.ui.home.viewmodel.JobIndustryViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val jobIndustryModule = module {
    single { RetrofitManager.getService(JobIndustryApi::class.java)}
    single { JobIndustryRepo(get()) }
    // Each owning screen gets its own view model, while the repository underneath stays a single
    // shared instance.
    viewModel { JobIndustryViewModel(get()) }
}
