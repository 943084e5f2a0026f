/*
 * Returns the host activity's view-model store, so view models are shared across the activity
 * rather than tied to this fragment.
 */
package com.torvatix.appname.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class HomeActivityViewModelStoreProducer(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
