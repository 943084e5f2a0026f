/*
 * Returns the same given fragment on every call, as a store-owner producer.
 */
package com.torvatix.appname.ui

import androidx.fragment.app.Fragment

class LawsRegulationsPageFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
