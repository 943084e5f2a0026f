/*
 * Wires the customer feature into Koin, building the API service, then the repository and then the
 * view model, each taking the one before.
 */
package com.torvatix.appname.ui.customer.di

import com.torvatix.appname.common.network.RetrofitManager
import com.torvatix.appname.ui.customer.api.CustomerApi
import com.torvatix.appname.ui.customer.repo.CustomerRepo
import com.torvatix.appname.ui.customer.viewmodel.CustomerViewModel
import org.koin.dsl.module

val CustomerModule = module {
	single { RetrofitManager.getService(CustomerApi::class.java) }
	single { CustomerRepo(get()) }
	// factory builds a new view model on every injection, while all share the single repository.
	factory { CustomerViewModel(get()) }
}
