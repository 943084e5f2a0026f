/*
 * Shows the job-industry entries for a category type taken from the launching intent, under a
 * title bar whose back button closes the screen. The intent's "type" extra drives the list request
 * on JobIndustryViewModel and, when "0", shows the sign-up button. The "name" extra becomes the
 * left title. Each successful list response refills `list` and puts a new JobIndstryClassAdapter
 * on the RecyclerView. Enrollment results from MineViewModel are stored in a field and lead to a
 * student-approval request, whose observer reads that stored field.
 */
package com.torvatix.appname.ui.home.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.databinding.ActivityJobindustryBinding
import com.torvatix.appname.ui.home.adapter.JobIndstryClassAdapter
import com.torvatix.appname.ui.home.bean.JobIndustryResponse
import com.torvatix.appname.ui.home.bean.StudentApproveResponse
import com.torvatix.appname.ui.home.viewmodel.HomeViewModel
import com.torvatix.appname.ui.home.viewmodel.JobIndustryViewModel
import com.torvatix.appname.ui.mine.bean.ToBeExamEnrollResponse
import com.torvatix.appname.ui.mine.viewmodel.MineViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

 class JobIndustryClassificationActivity : BaseActivity<ActivityJobindustryBinding>() {
    /**
     * Read from the intent's "type" extra; it is the argument to getStationTradeList and decides
     * whether the sign-up button shows.
     */
    private var type: String? = null
    private var name: String? = null
    /**
     * Written by the enrollment observer and dereferenced with !! by the student-approval
     * observer, so it must be set before approval data arrives.
     */
    private var mToBeExamEnrollResponse:ToBeExamEnrollResponse? = null

    private val mineViewModel by viewModel<MineViewModel>()
    private val jobIndustryViewModel by viewModel<JobIndustryViewModel>()

    lateinit var lm: LinearLayoutManager

    /**
     * Shared across responses and cleared before each refill, so it holds only the latest
     * response's entries.
     */
    var list: MutableList<JobIndustryResponse> = arrayListOf();
    private val homeViewModel by viewModel<HomeViewModel>()

    override fun getLayoutID(): Int = R.layout.activity_jobindustry

    override fun init() {

        mBind.stbBarJob.setTitle("行业分类")
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {
            }
        })

        // An empty adapter is attached first so the list has one before data arrives; the success
        // callback swaps in a new instance rather than updating this one.
        var jobIndstryClassAdapter = JobIndstryClassAdapter(null, null)
        intent?.also {
            type = intent.getStringExtra("type")
            name = intent.getStringExtra("name")
            mBind.tvLeftTitleJobindustry.text = name
            // Only the exact string "0" shows the button; any other value or a missing extra
            // leaves its layout visibility unchanged.
            if (type == "0") {
                mBind.tvSignUpNowJob.visibility = View.VISIBLE
            }

        }
        // The !! means the screen needs a non-null "type" extra to start.
        jobIndustryViewModel.getStationTradeList(type!!)
        jobIndustryViewModel.listJobIndustryResponse.observe(this,
            object : BaseStateObserver<List<JobIndustryResponse>>(null) {
                override fun getRespDataEnd() {
                    dismissLoadingDialog()
                }

                // Worked case: with 5 entries held and a 3-entry response, `list` is cleared and
                // refilled to 3, and a fresh adapter receives those 3.
                override fun getRespDataSuccess(it: BaseResp<List<JobIndustryResponse>>) {
                    TAG
                    it.also {
                        it.response!!.size
                        if (list.isNotEmpty()) {
                            list.clear()
                        }
                    }
                    list.addAll(it.response!!)
                    jobIndstryClassAdapter = JobIndstryClassAdapter(null, null)
                    jobIndstryClassAdapter.addData(list)
                    mBind.rvJobIndustry.adapter = jobIndstryClassAdapter
                    TAG
                    list.size
                }

            })

        mBind.rvJobIndustry.adapter = jobIndstryClassAdapter
        lm = LinearLayoutManager(this)

        mBind.rvJobIndustry.isNestedScrollingEnabled = false
        mBind.rvJobIndustry.layoutManager = lm

        mBind.tvSignUpNowJob.setOnClickListener {
        }

        /**
         * 检测报名信息
         */
        mineViewModel.toBeExamEnrollResponse.observe(this, object :BaseStateObserver<ToBeExamEnrollResponse>(null){
            override fun getRespDataEnd() {
            }

            // IsVerification true shows the in-exam toast, false routes through ARouter to the
            // certification information screen, and null does neither.
            override fun getRespDataSuccess(it: BaseResp<ToBeExamEnrollResponse>) {
              mToBeExamEnrollResponse = it.response!!
                dismissLoadingDialog()
                it.response!!.IsVerification?.also {
                    if (it){
                        ToastUtil.showMsg("您当前有在考项目，请完成考试后再报名新的岗位或行业课程")
                    }else{
                        ARouter.getInstance()
                            .build("/ui/mine/CertificationInformationActivity")
                            .navigation()
                    }
                }

            }

            // The student-approval request is made only from this callback, so approval data
            // follows an enrollment response.
            override fun getRespSuccess() {
                homeViewModel.getStudentApprove()
            }

        })
        // Dismisses the loading dialog when the approval response ends.
        homeViewModel.mStudentApprove.observe(this,object :BaseStateObserver<StudentApproveResponse>(null){
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<StudentApproveResponse>) {
                if (it.response!!.reviewStatus != "0"&&it.response!!.reviewStatus != "2"&&mToBeExamEnrollResponse!!.ExamEnrollInfoID.toString().length != null) {

                }
            }

            override fun getRespSuccess() {
            }

        })
    }
}
