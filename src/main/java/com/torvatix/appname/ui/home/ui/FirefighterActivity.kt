/*
 * Builds a category detail screen from the extras of the launching intent. It requests button
 * details through MineViewModel and then fills the header, description and child list when the
 * observer receives a successful response. The list's "tv_job_now" button and the bottom sign-up
 * button both send users for whom AppUtils.isUserPhone() is true to the login route. Otherwise
 * they open a follow-up screen.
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
import com.torvatix.appname.databinding.ActivityFirefighterBinding
import com.torvatix.appname.ui.LearningExperienceActivity
import com.torvatix.appname.ui.RegistrationSelectActivity
import com.torvatix.appname.ui.home.adapter.FirefighterAdapter
import com.torvatix.appname.ui.home.viewmodel.HomeViewModel
import com.torvatix.appname.ui.mine.bean.ButtonDetailBean
import com.torvatix.appname.ui.mine.bean.Children
import com.torvatix.appname.ui.mine.viewmodel.MineViewModel
import com.torvatix.appname.utils.AppUtils

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 消防
 */
class FirefighterActivity : BaseActivity<ActivityFirefighterBinding>() {
    private var StationID: String? = null
    private var StationName: String? = null
    lateinit var lm: LinearLayoutManager
    private val mineViewModel: MineViewModel by viewModel()
    private val homeViewModel: HomeViewModel by viewModel()
    private var nameType: String? = null
    private var buttonName: String? = null
    /**
     * Starts at 0, and init falls back to 0 again when the intent has no "categoryId" extra. That
     * 0 is then passed on as "mCategoryId".
     */
    private var categoryId: Int? = 0 // 分类的id

    override fun getLayoutID(): Int = R.layout.activity_firefighter
    override fun init() {
        if (intent != null) {
            nameType = intent.getStringExtra("nameType")
            buttonName = intent.getStringExtra("buttonName")
            categoryId = intent.getIntExtra("categoryId", 0)
        }

        // The launching intent must carry a "buttonName" extra, because the non-null assertion
        // throws if it is missing. The first argument is always "0".
        mineViewModel.getButtonDetailByButtonIdAndMemberId(
            "0", buttonName!!
        )

        // A missing "nameType" extra gives an empty title. The back button finishes the activity,
        // and the other title-bar action does nothing.
        mBind.stbBarJob.setTitle(nameType ?: "").setOnClickListener(object :
            SimpleTitleBar.OnClickListener {
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {

            }

        })

        // The adapter starts with no data. It is only filled in getRespDataSuccess, so the list
        // stays empty until a non-null response arrives.
        val firefighterAdapter = FirefighterAdapter(null, null)
        mBind.rvJobIndustry.adapter = firefighterAdapter
        lm = LinearLayoutManager(this)
        mBind.rvJobIndustry.isNestedScrollingEnabled = false
        mBind.rvJobIndustry.layoutManager = lm
        firefighterAdapter.setOnItemChildClickListener { adapter, view, position ->
            val `object` = adapter.data[position] as Children
            when (view.getId()) {
                R.id.tv_job_now -> {
                    // Users for whom isUserPhone() is true are sent to login, and the handler
                    // returns before any other screen is opened.
                    if (AppUtils.isUserPhone()) {
                        ARouter.getInstance().build("/login/LoginActivity").navigation()
                        return@setOnItemChildClickListener
                    }
                    // A child with isUseExperience equal to 1 opens LearningExperienceActivity
                    // with only nameType as "titleName". Any other value opens registration with
                    // the category id.
                    if (`object`.isUseExperience == 1) {
                        var intent = Intent(this, LearningExperienceActivity::class.java)
                        intent.putExtra("titleName", nameType)
                        startActivity(intent)
                        return@setOnItemChildClickListener
                    }
                    var intent = Intent(this, RegistrationSelectActivity::class.java)
                    intent.putExtra("mCategoryId", categoryId)
                    startActivity(intent)
                }
            }
        }
        // Uses the same login check as the row button but has no experience branch, so it always
        // goes to registration.
        mBind.tvSignUpNowJob.setOnClickListener {
            if (AppUtils.isUserPhone()) {
                ARouter.getInstance().build("/login/LoginActivity").navigation()
                return@setOnClickListener
            }
            var intent = Intent(this, RegistrationSelectActivity::class.java)
            intent.putExtra("mCategoryId", categoryId)
            startActivity(intent)
        }
        mineViewModel.mButtonDetailResponse
            .observe(this, object : BaseStateObserver<ButtonDetailBean>(null) {
                // The loading dialog is dismissed in this callback, in getRespDataSuccess and in
                // getRespSuccess.
                override fun getRespDataEnd() {
                    dismissLoadingDialog()
                }

                override fun getRespDataSuccess(t: BaseResp<ButtonDetailBean>) {
                    // A null response returns before any view is filled or made visible.
                    if (t.response == null) return

                    mBind.tvLeftTitleJobindustry.setText(t.response!!.buttonName)
                    mBind.rvJobIndustry.setVisibility(View.VISIBLE)
                    // A null description is shown as an empty string. Any other value is shown
                    // through toString().
                    mBind.tvJobContentNew.setText(if ((t.response!!.description == null)) "" else t.response!!.description.toString())
                    mBind.tvJobContentNew.setVisibility(View.VISIBLE)
                    mBind.tvSignUpNowJob.setVisibility(View.VISIBLE)
                    // Hands the adapter a mutable copy of childrenList, then refreshes the whole
                    // list.
                    firefighterAdapter.setNewInstance(t.response!!.childrenList.toMutableList())
                    firefighterAdapter.notifyDataSetChanged()
                    dismissLoadingDialog()
                }

                override fun getRespSuccess() {
                    dismissLoadingDialog()
                }
            })
    }

}
