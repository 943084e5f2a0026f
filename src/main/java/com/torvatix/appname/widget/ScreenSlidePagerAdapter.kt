/*
 * Supplies a ViewPager2 with one ScreenSlidePageFragment per Exam, which FragmentStateAdapter
 * creates as pages are needed. Each page gets its exam, a 1-based page number (position 0 becomes
 * 1), and the shared sizeFloat, mLearningCase and mode values.
 */
package com.torvatix.appname.widget

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.torvatix.appname.ui.ScreenSlidePageFragment
import com.torvatix.appname.ui.home.bean.Exam

class ScreenSlidePagerAdapter(
    fa: FragmentActivity,
    private val mStudentExamineeQuestions: List<Exam>,
    private val sizeFloat: Int,
    private val mLearningCase: Int,
    private val mode: String
) : FragmentStateAdapter(fa) {
    override fun getItemCount(): Int = mStudentExamineeQuestions.size

    override fun createFragment(position: Int): Fragment = ScreenSlidePageFragment.newInstance(
        mStudentExamineeQuestions[position],
        position + 1,
        sizeFloat,
        mLearningCase,
        mode
    )
}
