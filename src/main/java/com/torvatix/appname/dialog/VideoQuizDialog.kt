/*
 * Shows a full-window modal that holds a ViewPager2 of quiz pages built from mRelVideoExamList.
 * Swiping is disabled, so the host moves between pages only through setCurrentItem. Page fragments
 * report answers through the Callback methods. Each call keeps only the latest answer and flips
 * the two flags so that just one answer mode is marked current. The context must be a
 * FragmentActivity, and the dialog needs onCreate to have run before setCurrentItem is called.
 */
package com.torvatix.appname.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.torvatix.appname.R
import com.torvatix.appname.ui.VideoQuizScreenSlidePageFragment
import com.torvatix.appname.ui.mine.bean.RelVideoExamList
import com.torvatix.appname.utils.LogUtil
import com.torvatix.appname.widget.ScreenSlidePagerVideoQuizAdapter

class VideoQuizDialog(
    context: Context,
    val mRelVideoExamList: List<RelVideoExamList>,
    private val listener: VideoQuizDialogListener
) : Dialog(context), VideoQuizScreenSlidePageFragment.Callback {

    private var viewPagerVideoQuiz: ViewPager2? = null
    /**
     * The cast throws ClassCastException at construction when the context is not a
     * FragmentActivity.
     */
    private val fragmentActivity: FragmentActivity = context as FragmentActivity
    /**
     * At most one of these two flags is true after any choice callback. Both stay false until the
     * first answer arrives.
     */
    private var isSingleChoice = false
    private var isMultipleChoice = false
    /**
     * -1 means no single choice has been recorded yet. The same holds for both position fields.
     */
    private var mSingleChoiceId = -1
    private var mMultipleChoiceId: MutableSet<Int> = mutableSetOf()
    private var mSingleChoicePosition = -1
    private var mMultipleChoicePosition = -1

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.video_quiz_dialog_layout)

        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val wl = WindowManager.LayoutParams()
        wl.width = WindowManager.LayoutParams.MATCH_PARENT
        wl.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = wl
        val color = Color.parseColor("#80000000")
        val colorDrawable = ColorDrawable(color)
        window?.setBackgroundDrawable(colorDrawable)

        viewPagerVideoQuiz = findViewById(R.id.view_pager_video_quiz)
        // Swipes are ignored, so pages change only through setCurrentItem.
        viewPagerVideoQuiz!!.isUserInputEnabled = false
        val currentItem = viewPagerVideoQuiz!!.currentItem
        // The pager's pages come from mRelVideoExamList as it was passed to the constructor.
        val pagerAdapter = ScreenSlidePagerVideoQuizAdapter(fragmentActivity, mRelVideoExamList,0)

        viewPagerVideoQuiz!!.adapter = pagerAdapter
        viewPagerVideoQuiz!!.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })


    }

    /**
     * Keeps the view_40_dp side margins in both orientations and switches the top and bottom
     * margins between view_100_dp in portrait and view_20_dp otherwise. The cast throws if the
     * view's params are not LinearLayout.LayoutParams.
     */
    private fun adjustMarginsBasedOnOrientation() {
        val rootLinearLayout = findViewById<LinearLayout>(R.id.root_linear_layout)
        // findViewById returns null when no view has this id, and then the margins are left
        // untouched.
        rootLinearLayout?.let { linearLayout ->
            val layoutParams = linearLayout.layoutParams as LinearLayout.LayoutParams
            if (fragmentActivity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                layoutParams.setMargins(
                    fragmentActivity.resources.getDimensionPixelSize(R.dimen.view_40_dp),
                    fragmentActivity.resources.getDimensionPixelSize(R.dimen.view_100_dp),
                    fragmentActivity.resources.getDimensionPixelSize(R.dimen.view_40_dp),
                    fragmentActivity.resources.getDimensionPixelSize(R.dimen.view_100_dp)
                )
            } else {
                layoutParams.setMargins(
                    fragmentActivity.resources.getDimensionPixelSize(R.dimen.view_40_dp),
                    fragmentActivity.resources.getDimensionPixelSize(R.dimen.view_20_dp),
                    fragmentActivity.resources.getDimensionPixelSize(R.dimen.view_40_dp),
                    fragmentActivity.resources.getDimensionPixelSize(R.dimen.view_20_dp)
                )
            }
            // Assigning the params back makes the view request a new layout with the changed
            // margins.
            linearLayout.layoutParams = layoutParams
        }
    }

    fun setCurrentItem(position: Int){
        // Needs onCreate to have run first, or the pager is still null and !! throws
        // NullPointerException.
        viewPagerVideoQuiz!!.setCurrentItem(position)
    }

    /**
     * mMultipleChoiceId holds only the ids from the latest call, and isSelected is not read.
     */
    override fun onMultipleChoice(id: HashSet<Int>, position: Int, isSelected: Boolean) {
        LogUtil.i("打印下多选走的dialog")
        // Clears the set and then copies into it, so the stored set is separate from the caller's.
        // For example, {3, 5} followed by {5} leaves just {5}.
        mMultipleChoiceId.clear()
        for (mId in id) {
            mMultipleChoiceId.add(mId)
        }
        mMultipleChoicePosition = position
        isMultipleChoice = true
        isSingleChoice = false
    }

    override fun onSingleChoice(id: Int, position: Int, isSelected: Boolean) {
        LogUtil.i("打印下单选走的dialog")
        // A single choice replaces the multiple-choice mode, but it leaves mMultipleChoiceId and
        // its position as they were.
        isSingleChoice = true
        isMultipleChoice = false
        mSingleChoicePosition = position
        mSingleChoiceId = id
    }

}
