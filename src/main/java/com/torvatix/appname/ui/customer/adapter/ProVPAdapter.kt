/*
 * Feeds a ViewPager2 from a list of prebuilt fragments, one page per list entry.
 */
package com.torvatix.appname.ui.customer.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ProVPAdapter(context: FragmentActivity, private val f: List<Fragment>) :
    FragmentStateAdapter(context) {
    /**
     * Returns the instance already in the list at index i instead of building a new one.
     */
    override fun createFragment(i: Int): Fragment {
        return f[i]
    }

    override fun getItemCount(): Int {
        return f.size
    }
}
