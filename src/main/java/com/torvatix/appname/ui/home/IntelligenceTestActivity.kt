/*
 * Lists intelligent-test groups and opens either the exam screen or a results screen, depending on
 * whether an exam has been submitted. Each group carries a batch, a learn mode and an examList.
 * init wires the title bar, the adapter, a start button in each group and an observer that caches
 * the last successful list in mIntelligentExamList. Taps on single exams arrive in
 * onItemChildClick, through the adapter listener this activity implements and passes to the
 * adapter. That handler reads the cached list, so those taps need a successful load first.
 * onResume reloads the list each time the screen returns to the front.
 */
package com.torvatix.appname.ui.home

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.databinding.ActivityIntelligentLearningBinding
import com.torvatix.appname.ui.ExamInterfaceActivity
import com.torvatix.appname.ui.home.adapter.IntelligenceTestAdapter
import com.torvatix.appname.ui.home.bean.IntelligentExam
import com.torvatix.appname.ui.home.bean.IntelligentExamList
import com.torvatix.appname.ui.home.viewmodel.HomeViewModel
import com.torvatix.appname.ui.mine.MyGradesDetailsActivity
import com.torvatix.appname.utils.AppUtils
import com.torvatix.appname.utils.ExamType
import com.torvatix.appname.utils.ModeType
import org.koin.androidx.viewmodel.ext.android.viewModel

/*
智能测试
 */

class IntelligenceTestActivity : BaseActivity<ActivityIntelligentLearningBinding>(),
    IntelligenceTestAdapter.OnItemChildClickListener {
    private val homeViewModel by viewModel<HomeViewModel>()
    lateinit var mIntelligenceTestAdapter: IntelligenceTestAdapter
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Stays null until the first successful response. Later failures leave it unchanged.
     * Parameters and locals elsewhere reuse this name, so the field is reached through this.
     */
    var mIntelligentExamList: List<IntelligentExamList>? = null

    override fun getLayoutID(): Int {
        return R.layout.activity_intelligent_learning
    }

    override fun init() {
        mBind.stbIntelligentLearning.setTitle("智能测试")
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickBack() {
                    finish()
                }

                override fun onClickOther() {
                }

            })
        //设置数据源
        mIntelligenceTestAdapter = IntelligenceTestAdapter(null, this, null)
        mBind.rvIntelligentLearning.adapter = mIntelligenceTestAdapter

        linearLayoutManager = LinearLayoutManager(this)
        mBind.rvIntelligentLearning.layoutManager = linearLayoutManager

        //开始答题
        mIntelligenceTestAdapter.setIsShow(true)
        // Registering the start button is what makes the child-click listener below fire for it.
        mIntelligenceTestAdapter.addChildClickViewIds(R.id.tv_intelligent_learning_start_answering_questions)
        mIntelligenceTestAdapter.setOnItemChildClickListener { adapter, view, position ->
            val mIntelligentExamList = adapter.data[position] as IntelligentExamList
            //开始答题
            when (view.id) {
                R.id.tv_intelligent_learning_start_answering_questions -> {
                    val intent = Intent(this, ExamInterfaceActivity::class.java)
                    intent.putExtra("LearningCase", ExamType.getValueByName("智能测试"))
                    intent.putExtra("examLibraryId", mIntelligentExamList.id.toString())
                    intent.putExtra("mode", ModeType.EXAM.value)
                    intent.putExtra("batch", mIntelligentExamList.batch.toString())
                    intent.putExtra("LearnMode", mIntelligentExamList.learnMode)
                    intent.putExtra("mExamName", "智能测试")
                    // Only the last exam in the group decides whether to resume. For examList [A
                    // submitted, B unsubmitted], examRelationId is B.id. For [A unsubmitted, B
                    // submitted], or an empty list, it is 0.
                    if (mIntelligentExamList.examList.isNotEmpty()) {
                        if (!mIntelligentExamList.examList.last().isSubmit) {//考试未提交
                            intent.putExtra("examRelationId",
                                mIntelligentExamList.examList.last().id
                            )
                        } else {//考试提交
                            intent.putExtra("examRelationId", 0)
                        }
                    } else {
                        intent.putExtra("examRelationId", 0)
                    }
                    intent.putExtra("seqNumber", "")
                    startActivity(intent)
                }
            }

        }
        homeViewModel.mIntelligentExamList.observe(this, object : BaseStateObserver<List<IntelligentExamList>>(
            null
        ) {

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<List<IntelligentExamList>>) {
                dismissLoadingDialog()
                // Cached only on success, so a failed response keeps the previously loaded list.
                if (it.success) {
                    mIntelligentExamList = it.response
                    // The response must be non-null when success is true, since !! throws
                    // otherwise. toMutableList hands the adapter a new list rather than the cached
                    // one.
                    mIntelligenceTestAdapter.setNewData(it.response!!.toMutableList())
                } else {
                    // On failure the server message is shown and the list already displayed stays
                    // in place.
                    ToastUtil.showMsg(it.message)
                }
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }
        })

    }

    /**
     * An unsubmitted exam is resumed in ExamInterfaceActivity using its own id as examRelationId.
     * A submitted one opens MyGradesDetailsActivity with that id as erId.
     */
    override fun onItemChildClick(mIntelligentExamList: IntelligentExam) {
        if (!mIntelligentExamList.isSubmit) {//考试未提交
            val intent = Intent(this, ExamInterfaceActivity::class.java)
            intent.putExtra("LearningCase", ExamType.getValueByName("智能测试"))
            intent.putExtra("mode", ModeType.EXAM.value)
            // batch and LearnMode come from the group holding the tapped exam, or the last group
            // if none matches. The list must be loaded and non-empty: !! throws on null
            // and last() throws on empty.
            val group = this.mIntelligentExamList!!.firstOrNull { g ->
                g.examList.any { e -> e.id == mIntelligentExamList.id }
            } ?: this.mIntelligentExamList!!.last()
            intent.putExtra("batch", group.batch.toString())
            intent.putExtra("examLibraryId", mIntelligentExamList.libraryId.toString())
            intent.putExtra("examRelationId", mIntelligentExamList.id)
            intent.putExtra("LearnMode", group.learnMode)
            intent.putExtra("mExamName", "智能测试")
            // expaperId repeats the exam id, as a String, next to the examRelationId extra.
            intent.putExtra("expaperId", mIntelligentExamList.id.toString())
            intent.putExtra("seqNumber", "")
            startActivity(intent)
        } else {//考试提交
            val intent = Intent(this, MyGradesDetailsActivity::class.java)
            // Without a signed-in user, categoryId becomes the text "null".
            intent.putExtra("categoryId", KVUtil.user?.categoryId.toString())
            intent.putExtra("erId", mIntelligentExamList.id)
            intent.putExtra("examLibraryId", mIntelligentExamList.libraryId.toString())
            intent.putExtra("expaperId", mIntelligentExamList.id.toString())
            // In this branch "mode" carries the ExamType value, whereas the exam branch uses
            // ModeType, so the results screen must read it as such.
            intent.putExtra("mode", ExamType.getValueByName("智能测试"))
            intent.putExtra("examVisitorId", 0)
            intent.putExtra("seqNumber", "")
            intent.putExtra("mExamName", "智能测试")
            startActivity(intent)
        }
    }

    override fun onItemDeleteClick(mIntelligentExamList: IntelligentExam) {
    }

    /**
     * Reloading on every resume makes an exam submitted in another screen show its new state on
     * return. The dialog opened here is closed by each observer callback.
     */
    override fun onResume() {
        super.onResume()
        showLoadingDialog()
        homeViewModel.getIntelligentExamList(
            KVUtil.user?.lessonId.toString(), KVUtil.user?.memberId.toString()
        )
        // The first matching branch wins: the button shows if isUserPhone is true or the stored
        // userType equals "unknow", and is hidden otherwise, including when no user is stored.
        when {
            AppUtils.isUserPhone -> {
                mBind.tvIntelligentLearnRightNow.visibility = View.VISIBLE
            }
            KVUtil.user?.userType == "unknow" -> {
                mBind.tvIntelligentLearnRightNow.visibility = View.VISIBLE
            }
            else -> {
                mBind.tvIntelligentLearnRightNow.visibility = View.GONE
            }
        }

    }

}
