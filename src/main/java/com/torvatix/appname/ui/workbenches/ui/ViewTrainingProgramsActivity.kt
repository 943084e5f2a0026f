/*
 * Shows a list of training programs and classes. On init it sets up the title bar and asks the
 * view model for sign-in lessons or classes using three intent extras. It also binds a
 * RecyclerView to an adapter that starts empty. The observer on the view model's result fills the
 * adapter when the response succeeds and shows the server message as a toast otherwise, and every
 * callback closes the loading dialog.
 */
package com.torvatix.appname.ui.workbenches.ui

import androidx.recyclerview.widget.LinearLayoutManager
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.databinding.ActivityViewTrainingProgramsBinding
import com.torvatix.appname.ui.mine.viewmodel.WorkBenChesViewModel
import com.torvatix.appname.ui.workbenches.adapter.ViewTrainingProgramsAdapter
import com.torvatix.appname.ui.workbenches.bean.LessonAndPlan
import com.torvatix.appname.ui.workbenches.bean.SignInLessonOrClassList
import org.koin.androidx.viewmodel.ext.android.viewModel

class ViewTrainingProgramsActivity : BaseActivity<ActivityViewTrainingProgramsBinding>() {
    private val mWorkBenChesViewModel by viewModel<WorkBenChesViewModel>()
    var mViewTrainingProgramsAdapter: ViewTrainingProgramsAdapter?=null
    override fun getLayoutID(): Int = R.layout.activity_view_training_programs
    override fun init() {
        mBind.stbViewTrainingPrograms
            .setTitle("培训项目及班级")
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickBack() {
                    finish()
                }

                override fun onClickOther() {

                }
            })
        intent?.apply {
            // All three extras are required: a missing signInTime, signInTimeRange or schoolId
            // makes the !! throw before any request is sent.
            mWorkBenChesViewModel.getSignInLessonOrClassList(
                getStringExtra("signInTime")!!,
                getStringExtra("signInTimeRange")!!,getStringExtra("schoolId")!!
            )
        }
        // Created with no data. setNewInstance later replaces its whole list, so each response
        // shows only the latest lesson and plan entries.
        mViewTrainingProgramsAdapter=ViewTrainingProgramsAdapter(null,null)
        val manager=LinearLayoutManager(this)
        mBind.rvViewTrainingPrograms.layoutManager=manager
        mBind.rvViewTrainingPrograms.adapter=mViewTrainingProgramsAdapter
        mWorkBenChesViewModel.mSignInLessonOrClassList.observe(this, object : BaseStateObserver<SignInLessonOrClassList>(null) {
            override fun getRespDataSuccess(it: BaseResp<SignInLessonOrClassList>) {
                // The loading dialog is dismissed here, in getRespDataEnd and in getRespSuccess,
                // so it closes whichever callback the observer reports.
                dismissLoadingDialog()
                if (it.success) {
                    mViewTrainingProgramsAdapter!!.setNewInstance(it.response!!.lessonAndPlanList as MutableList<LessonAndPlan>)
                } else
                    ToastUtil.showMsg(it.message)
            }
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }
            override fun getRespSuccess() {
                dismissLoadingDialog()
            }
        })
    }


}
