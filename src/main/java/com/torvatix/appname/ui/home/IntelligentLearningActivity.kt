/*
 * Shows the current user's intelligent-test exams in a list and opens the exam screen from a row's
 * start button. init sets up the title bar and the RecyclerView with an IntelligenceTestAdapter,
 * and registers a click handler for the start button. It then asks HomeViewModel for the list
 * using the stored user's lessonId and memberId, and observes mIntelligentExamList to fill the
 * adapter. The adapter and layout manager are lateinit, so they are assigned in init before the
 * observer is registered and can touch them.
 */
package com.torvatix.appname.ui.home

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.databinding.ActivityIntelligentLearningBinding
import com.torvatix.appname.ui.ExamInterfaceActivity
import com.torvatix.appname.ui.home.adapter.IntelligenceTestAdapter
import com.torvatix.appname.ui.home.bean.IntelligentExam
import com.torvatix.appname.ui.home.bean.IntelligentExamList
import com.torvatix.appname.ui.home.viewmodel.HomeViewModel
import com.torvatix.appname.utils.ExamType
import org.koin.androidx.viewmodel.ext.android.viewModel

/*智能学习界面*/
class IntelligentLearningActivity : BaseActivity<ActivityIntelligentLearningBinding>(),
    IntelligenceTestAdapter.OnItemChildClickListener {
    override fun init() {
        mBind.stbIntelligentLearning.setTitle("智能学习")
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickBack() {
                    finish()
                }
                override fun onClickOther() {

                }
            })

        // The adapter starts with null data and a null third argument, and the activity is passed
        // as its listener. Rows only appear once the observer calls setList.
        mIntelligenceTestAdapter = IntelligenceTestAdapter(null, this, null)
        mBind.rvIntelligentLearning.adapter = mIntelligenceTestAdapter
        linearLayoutManager = LinearLayoutManager(this)
        mBind.rvIntelligentLearning.layoutManager = linearLayoutManager
        // Only views registered here reach the child-click listener below, and the when branch
        // matches this same id.
        mIntelligenceTestAdapter.addChildClickViewIds(R.id.tv_intelligent_learning_start_answering_questions)
        mIntelligenceTestAdapter.setOnItemChildClickListener { adapter, view, position ->
                when(view.id){
                    // The row's exam, as the intelligence test list opens it: an unsubmitted last
                    // attempt is continued by its id.
                    R.id.tv_intelligent_learning_start_answering_questions -> {
                        val exam = adapter.data[position] as IntelligentExamList
                        // The library id, batch and learn mode are sent as strings, while
                        // examRelationId stays numeric. If examList is empty, or its last entry
                        // has isSubmit true, 0 is sent. For example, a last entry with isSubmit
                        // false and id 12 sends 12.
                        startActivity(Intent(this, ExamInterfaceActivity::class.java)
                            .putExtra("LearningCase", ExamType.getValueByName("智能测试"))
                            .putExtra("examLibraryId", exam.id.toString())
                            .putExtra("batch", exam.batch.toString())
                            .putExtra("LearnMode", exam.learnMode.toString())
                            .putExtra("examRelationId", exam.examList.lastOrNull()?.takeUnless { it.isSubmit }?.id ?: 0)
                            .putExtra("mExamName", "智能测试"))
                    }
                }

        }
        // If no user is stored, the safe calls give null, and toString turns both arguments into
        // the text "null".
        homeViewModel.getIntelligentExamList(KVUtil.getUser()?.lessonId.toString(),KVUtil.getUser()?.memberId.toString())

        homeViewModel.mIntelligentExamList.observe(this,object : BaseStateObserver<List<IntelligentExamList>>(null) {
            override fun getRespDataSuccess(it: BaseResp<List<IntelligentExamList>>) {
                // setList replaces the rows, so each success emission shows only the latest list.
                // A null response makes !! throw before the dialog is dismissed.
                mIntelligenceTestAdapter.setList(it.response!!)
                dismissLoadingDialog()
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }
        })

    }
    private val homeViewModel: HomeViewModel by viewModel()
    lateinit var mIntelligenceTestAdapter: IntelligenceTestAdapter
    override fun getLayoutID(): Int {
        return R.layout.activity_intelligent_learning
    }

    lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Both callbacks of the adapter's listener interface are empty, so row taps only act through
     * the lambda registered in init.
     */
    override fun onItemChildClick(mIntelligentExamList: IntelligentExam) {

    }

    override fun onItemDeleteClick(mIntelligentExamList: IntelligentExam) {
    }


}
