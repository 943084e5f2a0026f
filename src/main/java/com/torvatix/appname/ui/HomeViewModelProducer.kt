/*
 * Acts as a lazy factory that resolves HomeViewModel through Koin. The result is tied to the given
 * activity's view model store, so repeated calls return the instance already stored there.
 */
package com.torvatix.appname.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.torvatix.appname.ui.home.viewmodel.HomeViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

@OptIn(KoinInternalApi::class)
class HomeViewModelProducer(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        val viewModelStore = activity.viewModelStore
        // Extras from the optional producer take priority. If the producer is absent or returns
        // null, the activity's default extras are used.
        val defaultArgs = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        // The activity's Koin scope supplies the view model's dependencies. The qualifier and
        // parameters are passed through unchanged.
        val scope = activity.getKoinScope()
        return resolveViewModel(
            HomeViewModel::class,
            viewModelStore,
            extras = defaultArgs,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters,
        )
    }
}
