/*
 * Shows the chapter practice screen in one of two layouts, chosen by whether the launching intent
 * carries a "lessonId" extra. init() reads the category id first, sets up the title bar, then
 * calls initTabTitle(). Without a lesson id, it shows two tabbed pages, a see-question fragment
 * and a practice fragment. With a lesson id, it hides the tabs, shows only the see-question
 * fragment for that lesson, and shows a button that opens RegistrationSelectActivity with the
 * category id.
 */
package com.torvatix.appname.ui.home

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.databinding.ActivityChapterExercisesBinding
import com.torvatix.appname.ui.RegistrationSelectActivity
import com.torvatix.appname.ui.customer.adapter.ProVPAdapter

class ChapterExercisesActivity : BaseActivity<ActivityChapterExercisesBinding>() {

    /**
     * Parallel to name: entry i of name is the tab title for fragment i, read by the tab mediator
     * as name[position].
     */
    private val fragment: MutableList<Fragment> = mutableListOf()
    private val name: MutableList<String> = mutableListOf()
    /**
     * Stays null when the extra is absent and is then passed on as null to the registration
     * screen.
     */
    private var mCategoryId: String? = null

    override fun getLayoutID() = R.layout.activity_chapter_exercises

    override fun init() {
        if(intent != null){
            mCategoryId = intent.getStringExtra("mCategoryId")
        }
        mBind.stbChapterExercises.setTitle("章节练习")
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickBack() {
                    finish()
                }

                override fun onClickOther() {}
            })

        initTabTitle()

    }

    private fun initTabTitle() {
        val lessonId = intent.getStringExtra("lessonId")
        if (intent.getStringExtra("lessonId") == null) {
            mBind.tabChapterExercises.visibility = View.VISIBLE
            name.add("看题")
            name.add("练习")
            fragment.add(SeeTheQuestionFragment.newInstance("0","0",false))
            fragment.add(PracticeFragment.newInstance("0","0",false))
            mBind.viewPager.adapter = ProVPAdapter(this, fragment)
            // Two pages give a limit of 2, so the page that is not shown is kept in memory rather
            // than recreated when tabs switch.
            mBind.viewPager.offscreenPageLimit = name.size
            TabLayoutMediator(mBind.tabChapterExercises, mBind.viewPager) { tab, position ->
                tab.text = name[position]
            }.attach()
            mBind.tvChapterExercisesNow.visibility = View.GONE

        } else {
            mBind.tabChapterExercises.visibility = View.GONE
            // The branch is taken only when the extra is non-null, so the assertion holds here.
            fragment.add(SeeTheQuestionFragment.newInstance(intent.getStringExtra("lessonId")!!,"0",false))
            mBind.viewPager.adapter = ProVPAdapter(this, fragment)
            mBind.viewPager.offscreenPageLimit = 1
            mBind.tvChapterExercisesNow.visibility = View.VISIBLE
            mBind.tvChapterExercisesNow.setOnClickListener {
                // This local intent shadows the activity's own intent inside the click listener.
                val intent = android.content.Intent(this, RegistrationSelectActivity::class.java)
                intent.putExtra("mCategoryId", mCategoryId)
                startActivity(intent)
            }
        }
    }

}
