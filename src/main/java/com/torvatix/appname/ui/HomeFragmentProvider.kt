/*
 * Wraps one fragment in a no-argument function that always returns that same fragment.
 */
package com.torvatix.appname.ui

import androidx.fragment.app.Fragment

class HomeFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
