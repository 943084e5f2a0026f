/*
 * Serves ViewPager2 pages from a fixed fragment list: the page count is the list size, and
 * createFragment returns the stored instance at that index.
 */
package com.torvatix.appname.ui.mine.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ProVPAdapter(context: FragmentActivity, private val f: List<Fragment>) :
    FragmentStateAdapter(context) {
    override fun createFragment(position: Int): Fragment {
        return f[position]
    }

    override fun getItemCount(): Int {
        return f.size
    }
}
