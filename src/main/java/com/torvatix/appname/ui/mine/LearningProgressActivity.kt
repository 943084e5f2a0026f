/*
 * Lists the member's enrolled courses and study progress, and lets the user open a graduation
 * certificate from an eligible row. On start it shows a loading dialog and requests the study
 * records for a member id, taken from cached course data or else from the cached user. The list
 * observer appends the results to the adapter. Tapping the certificate view starts one of two
 * checks, chosen by the user's enroll channel. Their observers open WebActivity through ARouter
 * with a certificate URL. All three observers dismiss the loading dialog in both their end and
 * data-success callbacks.
 */
package com.torvatix.appname.ui.mine

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.databinding.ActivityLearningProgressBinding
import com.torvatix.appname.ui.mine.adapter.LearningProgressAdapter
import com.torvatix.appname.ui.mine.bean.MemberEnrollStudyRecordListByMember
import com.torvatix.appname.ui.mine.bean.MyCertStatus
import com.torvatix.appname.ui.mine.viewmodel.MineViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LearningProgressActivity : BaseActivity<ActivityLearningProgressBinding>() {
    lateinit var mLearningProgressAdapter: LearningProgressAdapter
    lateinit var linearLayoutManager: LinearLayoutManager
    private val mineViewModel: MineViewModel by viewModel()

    override fun getLayoutID(): Int {
        return R.layout.activity_learning_progress
    }

    override fun init() {
        mLearningProgressAdapter = LearningProgressAdapter(null,null)
        linearLayoutManager = LinearLayoutManager(this)

        mBind.rvLearningProgress.layoutManager = linearLayoutManager
        mBind.rvLearningProgress.adapter = mLearningProgressAdapter

        showLoadingDialog()

        // Cached course data takes priority for the member id. With no course data and no user or
        // memberId, no request is made, so the dialog shown above is dismissed here.
        if(KVUtil.getCourseData() == null){
            val memberId = KVUtil.getUser()?.memberId
            if (memberId == null) dismissLoadingDialog() else mineViewModel.getMemberEnrollStudyRecordListByMemberId(memberId)
        }else{
            mineViewModel.getMemberEnrollStudyRecordListByMemberId(KVUtil.getCourseData()!!.memberId)
        }

        mBind.stbLearningProgress
            .setTitle("学习进度及权限")
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickBack() {
                    finish()
                }
                override fun onClickOther() {

                }
            })


        // Only child views registered here trigger the child-click listener below. Other views
        // inside a row do not reach it.
        mLearningProgressAdapter.addChildClickViewIds(R.id.ll_view_graduation_certificate)
        mLearningProgressAdapter.setOnItemChildClickListener{adapter, view, position->
            val list = adapter.data[position] as MemberEnrollStudyRecordListByMember
            if(view.id == R.id.ll_view_graduation_certificate){
                // Rows that do not have both displayType 4 and isCheckBut set ignore the tap
                // without any message.
                if(list.displayType == 4 && list.isCheckBut){
                    //查看学习证的时候判断毕业证是否存在
                    if(KVUtil.getUser()?.enrollChannel == 52){
                        // Channel 52 requests the certificate list, and its answer goes to
                        // mMyCertStatus. The return skips the general existence check below. If no
                        // user is cached, memberId?.toString() gives the text "null", and that
                        // text is sent as the id.
                        mineViewModel.getCertificateApp(KVUtil.getUser()?.memberId.toString())
                        return@setOnItemChildClickListener
                    }

                    mineViewModel.isExitGraduationCertificate(KVUtil.getUser()?.memberId.toString())
                }
            }
        }


        //校验毕业证状态
        mineViewModel.mMyCertStatus.observe(this,object : BaseStateObserver<List<MyCertStatus>>(null) {
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<List<MyCertStatus>>) {
                dismissLoadingDialog()
                // When success is false, this observer only dismisses the dialog and shows no
                // message, unlike the existence-check observer.
                if (it.success) {
                    var url:String
                    // The channel is read again when the response arrives, so the URL follows the
                    // user cached at that moment.
                    if(KVUtil.getUser()?.enrollChannel == 52){
                        // The list is cast without a check, and nothing is opened if it is empty;
                        // only the first certificate is opened.
                        val certificatePathList: List<MyCertStatus> = it.response as List<MyCertStatus>
                        val firstCert = certificatePathList.firstOrNull() ?: return
                        url = "https://gd.119.gov.cn/kaoshi/api/certificate/getstudentExamineecertificateBycertificateId?certificateId=${firstCert.certificateId}&type=1"
                    }else{
                        // All other channels use a URL keyed by the member id. With no cached
                        // user, that part of the URL is the text "null".
                        url = "https://training-portal.example/omsappwebapi/appStudent/getMemberCertificateByMemberId?memberId=${KVUtil.getUser()?.memberId.toString()}&type=1"
                    }
                    // The target screen is reached by its ARouter path. The link and the app name,
                    // used as the title, are passed as string extras.
                    ARouter.getInstance().build("/ui/WebActivity")
                        .withString("web_link", url)
                        .withString("web_title", resources.getString(R.string.app_name))
                        .navigation()
                }
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }
        })
        mineViewModel.mIsExitGraduationCertificate.observe(this,object :BaseStateObserver<Any>(null){
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<Any>) {
                dismissLoadingDialog()
                // A successful response is taken to mean the certificate exists. Otherwise the
                // server's message is shown as a toast.
                if (it.success) {
                    val url = "https://training-portal.example/omsappwebapi/appStudent/getMemberCertificateByMemberId?memberId=${KVUtil.getUser()?.memberId.toString()}&type=1"
                    ARouter.getInstance().build("/ui/WebActivity")
                        .withString("web_link", url)
                        .withString("web_title", resources.getString(R.string.app_name))
                        .navigation()
                } else {
                    ToastUtil.showMsg(it.message)
                }
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }
        })


        mineViewModel.mMemberEnrollStudyRecordListByMemberId.observe(this,object :BaseStateObserver<List<MemberEnrollStudyRecordListByMember>>(null){
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<List<MemberEnrollStudyRecordListByMember>>) {
                dismissLoadingDialog()
                // addData appends rather than replaces, so each delivered response adds rows. The
                // response is cast to a Collection without a check.
                mLearningProgressAdapter.addData(it.response as Collection<MemberEnrollStudyRecordListByMember>)
            }
        })
    }
}
