package com.torvatix.appname.widget

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.torvatix.appname.ui.LawsRegulationsPageFragment
import com.torvatix.appname.ui.mine.bean.BookContentByIdWithHighlightResponse

/**
 * The chapter being read, as the one page of the reader; the details screen builds a new adapter
 * for each chapter it loads.
 */
class LawsRegulationsPagerAdapter(
    fa: FragmentActivity,
    private val mBookContent: BookContentByIdWithHighlightResponse,
    private val sizeFloat: Int,
    private val mLearningCase: Int,
    private val mode: String
) : FragmentStateAdapter(fa) {

    override fun getItemCount(): Int = 1

    override fun createFragment(position: Int): Fragment {
        return LawsRegulationsPageFragment.newInstance(
            mBookContent,
            position + 1,
            sizeFloat,
            mLearningCase,
            mode
        )
    }
}
