/*
 * Resolves MineViewModel through Koin for a ComponentActivity, as a no-argument function that can
 * be called later. The activity itself supplies both the ViewModelStore and the Koin scope, so,
 * unlike the fragment variant, there is no owner producer. Caller-supplied extras replace the
 * activity's default creation extras.
 */
package com.torvatix.appname.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import com.torvatix.appname.ui.mine.viewmodel.MineViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * description: 通过 Koin 为 activity 获取 MineViewModel
 */
@OptIn(KoinInternalApi::class)
internal class SelectActivityViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
): Function0<MineViewModel> {

    override fun invoke(): MineViewModel {
        // Using the activity's own store ties the resolved ViewModel's lifetime to that activity.
        val viewModelStore = activity.viewModelStore
        val defaultExtras =
            extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        return resolveViewModel(
            MineViewModel::class,
            viewModelStore,
            extras = defaultExtras,
            qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = parameters
        )
    }
}
