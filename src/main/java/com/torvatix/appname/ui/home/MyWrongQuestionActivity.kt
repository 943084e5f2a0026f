/*
 * Lets the user pick which wrong-answer question types to practise, then launches
 * ExamInterfaceActivity in exam mode for those types. onResume requests per-type counts, and the
 * mWrongQuesCount observer rebuilds typeCounts. For types 1, 2 and 3, the observer shows each
 * count, ticks its box and adds the type to cbBox. Row taps go through handleSelection, which
 * toggles a type but keeps at least one selected. The start button sums the counts of the selected
 * types and shows a toast when that sum is zero; otherwise it passes the selected ids,
 * comma-joined, to the exam screen.
 */
package com.torvatix.appname.ui.home

import android.annotation.SuppressLint
import android.content.Intent
import android.widget.CheckBox

import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.databinding.ActivityMyWrongQuestionBinding
import com.torvatix.appname.ui.ExamInterfaceActivity
import com.torvatix.appname.ui.home.bean.MyWrongQuesReply
import com.torvatix.appname.ui.home.bean.WrongQuesCount
import com.torvatix.appname.ui.home.viewmodel.HomeViewModel
import com.torvatix.appname.utils.LearningCase
import com.torvatix.appname.utils.ModeType

import org.koin.androidx.viewmodel.ext.android.viewModel

class MyWrongQuestionActivity : BaseActivity<ActivityMyWrongQuestionBinding>() {


    private val homeViewModel by viewModel<HomeViewModel>()
    /**
     * Selected type ids in the order they were added, with no duplicates. Example: [1, 3] becomes
     * the quesType extra "1,3".
     */
    private var cbBox = mutableListOf<Int>()
    private var countQues = 0
    /**
     * Maps typeId to count from the latest response, including types other than 1 to 3. The start
     * button reads it.
     */
    private val typeCounts = mutableMapOf<Int, Int>()

    override fun getLayoutID(): Int {
        return R.layout.activity_my_wrong_question
    }

    override fun init() {
        mBind.stbWrongQuestion.setTitle("我的错题").setOnClickListener(object :
            SimpleTitleBar.OnClickListener {
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {}
        })

        /**
         *  请求状态监听
         */
        homeViewModel.mWrongQuesCount.observe(this, object ://错题数量
            BaseStateObserver<MutableList<WrongQuesCount>>(null) {
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespExamTipsEnd(msg: String) {
                dismissLoadingDialog()
            }

            @SuppressLint("SetTextI18n")
            override fun getRespDataSuccess(data: BaseResp<MutableList<WrongQuesCount>>) {
                // Both totals are reset because every onResume fetches again. Without this, counts
                // from earlier refreshes would add up.
                countQues = 0
                typeCounts.clear()
                data.response!!.forEach {
                    typeCounts[it.typeId] = it.count
                    // Each of types 1 to 3 found in the response is ticked and re-added to cbBox.
                    // A type the user unticked is therefore selected again after the next refresh
                    // if the server returns it.
                    when (it.typeId) {
                        1 -> {
                            countQues += it.count
                            mBind.tvSingleWrong.text = it.count.toString() + "题"
                            mBind.cbSingleWrong.isChecked = true
                            // The contains check keeps cbBox free of duplicates across repeated
                            // refreshes.
                            if (!cbBox.contains(it.typeId)) {
                                cbBox.add(it.typeId)
                            }
                        }

                        2 -> {
                            countQues += it.count
                            mBind.tvMultipleWrong.text = it.count.toString() + "题"
                            mBind.cbMultipleWrong.isChecked = true
                            if (!cbBox.contains(it.typeId)) {
                                cbBox.add(it.typeId)
                            }
                        }

                        3 -> {
                            countQues += it.count
                            mBind.tvDetermineWrong.text = it.count.toString() + "题"
                            mBind.cbDetermineWrong.isChecked = true
                            if (!cbBox.contains(it.typeId)) {
                                cbBox.add(it.typeId)
                            }
                        }
                    }
                }
            }
        })


        /**
         *  请求状态监听
         */
        homeViewModel.mMyWrongQuesReply.observe(this, object :
            BaseStateObserver<MyWrongQuesReply>(null) {
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespExamTipsEnd(msg: String) {
                dismissLoadingDialog()
            }

            // This request's reply only ends the loading dialog; no data from it is shown.
            override fun getRespDataSuccess(data: BaseResp<MyWrongQuesReply>) {
                dismissLoadingDialog()
            }
        })

        /**
         *  单选题
         */
        mBind.rlCbSingleWrong.setOnClickListener {
            cbBox.toString()
            // The row tap changes the CheckBox in code, and handleSelection keeps the box and
            // cbBox in step.
            handleSelection(1, mBind.cbSingleWrong)
        }

        /**
         *  多选题
         */
        mBind.rlCbMultipleWrong.setOnClickListener {
            cbBox.toString()
            handleSelection(2, mBind.cbMultipleWrong)
        }

        /**
         *  判断题
         */
        mBind.rlCbDetermineWrong.setOnClickListener {
            cbBox.toString()
            handleSelection(3, mBind.cbDetermineWrong)
        }

        /**
         *  开始答题
         */
        mBind.tvWrongQuestionStartExam.setOnClickListener {
            // The check sums only the checked types. For example, counts 3 and 0 with only the
            // second type checked give 0, which shows the toast.
            if (cbBox.sumOf { typeCounts[it] ?: 0 } == 0) {
                ToastUtil.showMsg("您当前选择的题型，暂时没有错题")
            } else {
                // quesType carries the chosen ids, and LearningCase.WRONG.code with
                // ModeType.EXAM.value selects how the exam screen runs.
                startActivity(
                    Intent(this, ExamInterfaceActivity::class.java)
                        .putExtra("LearningCase", LearningCase.WRONG.code)
                        .putExtra("mode", ModeType.EXAM.value)
                        .putExtra("mExamName", "我的错题")
                        .putExtra("quesType", cbBox.joinToString(","))
                )
            }

        }
    }

    /**
     * Fetching in onResume rather than init re-reads the counts every time the screen returns to
     * the front.
     */
    override fun onResume() {
        super.onResume()
        /**
         *  更新数据
         */
        homeViewModel.getWrongQuesCount(
            KVUtil.getUser()?.memberId.toString(),
            KVUtil.getUser()?.lessonId.toString()
        )
    }

    /**
     * Refuses to untick the only selected type. Example: with cbBox [2], tapping ticked type 2
     * shows the toast and changes nothing, while tapping type 1 ticks it and gives [2, 1].
     */
    private fun handleSelection(typeId: Int, checkBox: CheckBox) {
        cbBox.toString()
        // Requiring isChecked means a lone id whose box is unticked can still be toggled on.
        if (cbBox.size == 1 && cbBox.contains(typeId) && checkBox.isChecked) {
            ToastUtil.showMsg("至少选择一种类型")
        } else {
            if (checkBox.isChecked) {
                checkBox.isChecked = false
                cbBox.remove(typeId)
            } else {
                checkBox.isChecked = true
                // The guard stops a type from being added twice if cbBox already holds it while
                // its box is unticked.
                if (!cbBox.contains(typeId)) {
                    cbBox.add(typeId)
                }
            }
        }
        cbBox.toString()
    }
}
