/*
 * Has the same body as HomeViewModelInitializer. When invoked, it asks Koin for a HomeViewModel
 * held in the store of the owner the producer returns, and builds it with the fragment's Koin
 * scope. The qualifier and the parameter definition go to Koin unchanged. A null extras producer
 * means the fragment's default creation extras are used.
 */
package com.torvatix.appname.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.torvatix.appname.ui.home.viewmodel.HomeViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

@OptIn(KoinInternalApi::class)
class LawsRegulationsHomeViewModelInitializer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : Function0<HomeViewModel> {
    /**
     * The producers are called on every invoke, not cached; a lazy delegate is what makes this run
     * once.
     */
    override operator fun invoke(): HomeViewModel =
        resolveViewModel(
            vmClass = HomeViewModel::class,
            viewModelStore = ownerProducer().viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters,
        )
}
