/*
 * Collects app feedback: the user picks one of five categories in a three-column grid and types a
 * description. Submit then shows a loading dialog and, after a three-second delay, a success toast
 * before the screen closes. The adapter holds which cell is selected, while isCommit only records
 * that some category was chosen. The delayed runnable is cancelled in onDestroy.
 */
package com.torvatix.appname.ui.mine

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.databinding.ActivityFeedbackBinding
import com.torvatix.appname.ui.mine.adapter.FeedBackAdapter
import com.torvatix.appname.ui.mine.viewmodel.MineViewModel
import com.torvatix.appname.widget.GridSectionAverageGapItemDecoration
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeedBackActivity : BaseActivity<ActivityFeedbackBinding>() {

    /**
     * Category labels, one grid cell each, so five labels fill a row of three and a row of two.
     */
    var list = mutableListOf("操作体验", "页面问题", "闪退卡顿", "优化建议", "其他")
    lateinit var mFeedBackAdapter: FeedBackAdapter
    private val mineViewModel by viewModel<MineViewModel>()
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Set to true on the first category tap and never reset afterwards.
     */
    var isCommit = false
    private val DELAY_MILLIS = 3000
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Posted on the main looper DELAY_MILLIS after submit; it shows the success toast and closes
     * the screen.
     */
    private val delayRunnable = Runnable {
        ToastUtil.showMsg("提交成功")
        finish()
    }
    override fun getLayoutID(): Int {
        return R.layout.activity_feedback
    }

    override fun init() {
        mBind.stbFeedback.setTitle("APP意见反馈")
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickBack() {
                    finish()
                }

                override fun onClickOther() {

                }
            })
        mFeedBackAdapter = FeedBackAdapter(list, null)
        mBind.rvFeedback.adapter = mFeedBackAdapter
        // The field is typed LinearLayoutManager but holds a GridLayoutManager with three columns,
        // which is a subclass of it.
        linearLayoutManager = GridLayoutManager(this, 3)
        mBind.rvFeedback.isNestedScrollingEnabled = false
        mBind.rvFeedback.layoutManager = linearLayoutManager
        mBind.rvFeedback.addItemDecoration(
            GridSectionAverageGapItemDecoration(
                10f,
                10f,
                10f,
                10f
            )
        )
        // Marks the tapped cell as selected, redraws every cell to show the new selection and
        // switches the submit button to its active background.
        mFeedBackAdapter.setOnItemClickListener { adapter, view, position ->
            mFeedBackAdapter.setSelectedPosition(position)
            mFeedBackAdapter.notifyDataSetChanged()
            isCommit = true
            mBind.tvFeedbackCommit.setBackgroundResource(R.drawable.login_check)
        }
        mBind.tvFeedbackCommit.setOnClickListener {
            // A blank description is refused with a toast. A non-blank one is submitted only once
            // a category is chosen; otherwise the tap does nothing.
            if (mBind.etDescribeProblem.text.isNullOrBlank()) {
                ToastUtil.showMsg("请先填写反馈问题")
            } else {
                if (isCommit && mBind.etDescribeProblem.text.trim().isNotEmpty()) {
                    showLoadingDialog()
                    handler.postDelayed(delayRunnable, DELAY_MILLIS.toLong())
                }
            }

        }
    }

    /**
     * Removing the callback stops a submit that is still waiting from showing its toast and
     * calling finish after the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 移除任何未完成的延迟任务
        handler.removeCallbacks(delayRunnable)
    }
}
