/*
 * Supplies view-model creation extras for the host activity. A set producer's non-null result
 * wins; otherwise the activity's defaults are read, so the fragment must be attached.
 */
package com.torvatix.appname.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class HomeActivityViewModelExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
