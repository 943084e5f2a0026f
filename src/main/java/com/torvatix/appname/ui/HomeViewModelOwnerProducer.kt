/*
 * Supplies the fragment itself as the view-model owner, so view models are scoped to this
 * fragment.
 */
package com.torvatix.appname.ui

import androidx.fragment.app.Fragment

class HomeViewModelOwnerProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() = fragment
}
