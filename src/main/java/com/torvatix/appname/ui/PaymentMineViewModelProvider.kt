/*
 * Resolves a MineViewModel through Koin for a fragment, as a no-argument function that can be
 * called later. Each call takes a ViewModelStore from the owner producer and picks creation
 * extras. It then hands them, with the qualifier, the parameters and the fragment's Koin scope, to
 * resolveViewModel.
 */
package com.torvatix.appname.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.torvatix.appname.ui.mine.viewmodel.MineViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * description: 通过 Koin 为 fragment 获取 MineViewModel
 */
@OptIn(KoinInternalApi::class)
internal class PaymentMineViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : Function0<MineViewModel> {
    override fun invoke(): MineViewModel {
        // The store comes from ownerProducer, not the fragment, so the instance lives as long as
        // that owner.
        val viewModelStore = ownerProducer().viewModelStore
        // Caller-supplied extras take precedence; the fragment's defaults are used only when no
        // producer was given.
        val defaultExtras =
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            MineViewModel::class,
            viewModelStore,
            extras = defaultExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
