/*
 * Shows the detail of one button, fetched by button name: it reads intent extras, asks
 * MineViewModel for the detail, then shows either a description with an optional sign-up button or
 * a list of child entries. Taps on a child's action view or on the sign-up button go to the login
 * route when AppUtils.isUserPhone() returns true. Otherwise they open the experience screen with
 * the title, or the registration screen with the category id. The extras must be read before the
 * request, because the request and the later navigation use them.
 */
package com.torvatix.appname.ui.home.ui

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.databinding.ActivityJobindustryBinding
import com.torvatix.appname.ui.LearningExperienceActivity
import com.torvatix.appname.ui.RegistrationSelectActivity
import com.torvatix.appname.ui.home.adapter.GeneralListDisplayAdapter
import com.torvatix.appname.ui.home.viewmodel.HomeViewModel
import com.torvatix.appname.ui.mine.bean.ButtonDetailBean
import com.torvatix.appname.ui.mine.bean.Children
import com.torvatix.appname.ui.mine.viewmodel.MineViewModel
import com.torvatix.appname.utils.AppUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class GeneralListDisplayActivity : BaseActivity<ActivityJobindustryBinding>() {
    /**
     * Filled from the intent in init; nameType is the title-bar text and the title passed to
     * LearningExperienceActivity, while buttonName keys the detail request.
     */
    private var nameType: String? = null
    private var buttonName: String? = null

    lateinit var lm: LinearLayoutManager
    override fun getLayoutID(): Int = R.layout.activity_jobindustry

    private var StationID:String?=null
    private var StationName:String?=null

    private val mineViewModel: MineViewModel by viewModel()
    private val homeViewModel: HomeViewModel by viewModel()

    /**
     * Reads extras, starts the detail request, wires the list and click handlers, then observes
     * the response that fills the screen.
     */
    override fun init() {
        if (intent != null){
            nameType = intent.getStringExtra("nameType")
            buttonName = intent.getStringExtra("buttonName")
            // A missing extra gives 0, which is later passed on as mCategoryId.
            categoryId=intent.getIntExtra("categoryId",0)
        }
        // The buttonName extra is required here, since the !! throws when it is absent; the answer
        // arrives through mButtonDetailResponse observed below.
        mineViewModel.getButtonDetailByButtonIdAndMemberId("0", buttonName!!)

        mBind.stbBarJob.setTitle(nameType ?: "").setOnClickListener(object : SimpleTitleBar.OnClickListener{
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {

            }

        })
        val jobIndustryRVAdapter = GeneralListDisplayAdapter(null,null)
        mBind.rvJobIndustry.adapter = jobIndustryRVAdapter
        lm = LinearLayoutManager(this)
        mBind.rvJobIndustry.isNestedScrollingEnabled = false
        mBind.rvJobIndustry.layoutManager = lm
        // Only views registered here fire setOnItemChildClickListener, so taps elsewhere on a row
        // do nothing.
        jobIndustryRVAdapter.addChildClickViewIds(R.id.tv_job_now)

        jobIndustryRVAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as Children
            if (view.id == R.id.tv_job_now) {
                if (AppUtils.isUserPhone()) {
                    ARouter.getInstance().build("/login/LoginActivity").navigation()
                    return@setOnItemChildClickListener
                }
                // Value 1 opens LearningExperienceActivity; any other value, for example 0, opens
                // RegistrationSelectActivity with the category id.
                if (item.isUseExperience == 1){
                    val intent = Intent(this, LearningExperienceActivity::class.java)
                    intent.putExtra("titleName",nameType)
                    startActivity(intent)
                }else{
                    val intent = Intent(this, RegistrationSelectActivity::class.java)
                    intent.putExtra("mCategoryId",categoryId)
                    startActivity(intent)
                }
            }
        }


        // Same login check as the list action, but it always goes to registration, whatever the
        // isUseExperience value is.
        mBind.tvSignUpNowJob.setOnClickListener {
            if (AppUtils.isUserPhone()) {
                ARouter.getInstance().build("/login/LoginActivity").navigation()
                return@setOnClickListener
            }
            val intent = Intent(this, RegistrationSelectActivity::class.java)
            intent.putExtra("mCategoryId",categoryId)
            startActivity(intent)
        }


        // Every response path that updates the views calls dismissLoadingDialog, except the early
        // return on a null response body.
        mineViewModel.mButtonDetailResponse.observe(this, object :
            BaseStateObserver<ButtonDetailBean>(null) {
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(resp: BaseResp<ButtonDetailBean>) {
                if (null == resp.response) return
                mBind.tvLeftTitleJobindustry.text = resp.response!!.buttonName
                // Without child entries only the description and the sign-up button are shown
                if (resp.response!!.childrenList.isEmpty() || (!resp.response!!.description.isNullOrEmpty() && resp.response!!.description.isEmpty())){
                    // A null description is shown as empty text instead of being left unset.
                    mBind.tvJobContentNew.text = if (resp.response!!.description != null) resp.response!!.description.toString() else ""
                    mBind.tvJobContentNew.visibility=View.VISIBLE
                    // Here the sign-up button shows for any isUseExperience other than 0.
                    if (resp.response!!.isUseExperience==0) mBind.tvSignUpNowJob.visibility=View.GONE else mBind.tvSignUpNowJob.visibility=View.VISIBLE
                    mBind.rvJobIndustry.visibility=View.GONE

                    dismissLoadingDialog()
                }else{
                    mBind.rvJobIndustry.visibility=View.VISIBLE
                    mBind.tvSignUpNowJob.visibility=View.GONE
                    // Replaces the adapter data with a mutable copy of childrenList, so later
                    // changes to the adapter do not touch the response object.
                    jobIndustryRVAdapter.setNewInstance(resp.response!!.childrenList.toMutableList())
                    jobIndustryRVAdapter.notifyDataSetChanged()
                    // Only an exactly empty string hides the description above the list; any other
                    // value is written into the view.
                    if (resp.response!!.description == "") {
                        mBind.tvJobContentNew.visibility=View.GONE
                        dismissLoadingDialog()
                    } else {
                        mBind.tvJobContentNew.text = resp.response!!.description.toString()
                        mBind.tvJobContentNew.visibility=View.VISIBLE
                        dismissLoadingDialog()
                    }
                }

            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }
        })

    }

    /**
     * Holds the categoryId extra from init; it starts at 0 before init runs.
     */
    private var categoryId:Int? =0
}
