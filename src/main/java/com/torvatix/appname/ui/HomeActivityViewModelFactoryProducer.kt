/*
 * Hands out the host activity's default view-model factory. The fragment must be attached when
 * this is invoked, or requireActivity throws.
 */
package com.torvatix.appname.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class HomeActivityViewModelFactoryProducer(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
