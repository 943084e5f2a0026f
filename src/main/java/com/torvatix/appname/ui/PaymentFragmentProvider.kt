package com.torvatix.appname.ui

import androidx.fragment.app.Fragment

/**
 * description: 返回 fragment 本身，作为 ViewModel 的 owner
 */
internal class PaymentFragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    /**
     * Always returns the same fragment, which serves as the ViewModel owner.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
