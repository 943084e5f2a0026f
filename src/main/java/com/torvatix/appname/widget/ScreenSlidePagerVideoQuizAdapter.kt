/*
 * Backs a ViewPager2 with one VideoQuizScreenSlidePageFragment per RelVideoExamList entry.
 * FragmentStateAdapter calls createFragment only when a page is needed.
 */
package com.torvatix.appname.widget

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.torvatix.appname.ui.VideoQuizScreenSlidePageFragment
import com.torvatix.appname.ui.mine.bean.RelVideoExamList

class ScreenSlidePagerVideoQuizAdapter(
    fa: FragmentActivity,
    private val mStudentExamineeQuestions: List<RelVideoExamList>,
    private val sizeFloat: Int
) : FragmentStateAdapter(fa) {

    override fun getItemCount(): Int = mStudentExamineeQuestions.size

    /**
     * Page numbers start at 1, so position 0 is passed as 1, along with the shared sizeFloat.
     */
    override fun createFragment(position: Int): Fragment {
        // 必须返回具体的 Fragment 实例
        return VideoQuizScreenSlidePageFragment.newInstance(
            mStudentExamineeQuestions[position],
            position + 1,
            sizeFloat
        )
    }
}
