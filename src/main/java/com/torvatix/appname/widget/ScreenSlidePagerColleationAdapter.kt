/*
 * Feeds a ViewPager2 one ScreenSlidePageCollectionFragment per Exam, built lazily by
 * FragmentStateAdapter as pages come into view. Each page gets its exam, a 1-based page number
 * (position 0 becomes 1) and the shared sizeFloat.
 */
package com.torvatix.appname.widget

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.torvatix.appname.ui.ScreenSlidePageCollectionFragment
import com.torvatix.appname.ui.home.bean.Exam

class ScreenSlidePagerColleationAdapter(
    fa: FragmentActivity,
    private val mStudentExamineeQuestions: List<Exam>,
    private val sizeFloat: Int
) : FragmentStateAdapter(fa) {
    override fun getItemCount(): Int = mStudentExamineeQuestions.size

    override fun createFragment(position: Int): Fragment = ScreenSlidePageCollectionFragment.newInstance(
        mStudentExamineeQuestions[position],
        position + 1,
        sizeFloat
    )
}
