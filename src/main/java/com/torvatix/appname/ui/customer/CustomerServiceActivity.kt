/*
 * Sets up the online consultation screen: a title bar whose back button closes the activity, a
 * two-tab top bar, and a classification TabLayout bound to a ViewPager2. init asks the view model
 * for the question-answer type list, builds the top tabs, and then observes the list's LiveData.
 * On success, initTabClass fills the classification pager. Choosing the second top tab opens
 * another screen through ARouter and then moves the selection back to the first tab.
 */
package com.torvatix.appname.ui.customer

import android.content.Intent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.databinding.ActivityCustomerserviceBinding
import com.torvatix.appname.ui.customer.adapter.ProVPAdapter
import com.torvatix.appname.ui.customer.bean.CustomerResponse
import com.torvatix.appname.ui.customer.viewmodel.CustomerViewModel
import com.torvatix.appname.utils.AppUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * @description 在线咨询
 */
class CustomerServiceActivity : BaseActivity<ActivityCustomerserviceBinding>() {

    private val customerViewModel: CustomerViewModel by viewModel()

    /**
     * name holds the tab titles, which the mediator reads by page position, and fragment is the
     * page list given to ProVPAdapter; TabLayoutMediator makes one tab per adapter page, so name
     * must have at least as many entries as fragment or name[position] throws.
     */
    private val name = mutableListOf<String>()
    private val fragment = mutableListOf<Fragment>()

    /**
     * Called once the type list has loaded; it adds the "热门" title, attaches the adapter and binds
     * the tabs to the pager, while the list argument itself is not read here.
     */
    private fun initTabClass(list: List<CustomerResponse>){
        name.add("热门")
        //初始化Adapter
        mBind.viewPager.adapter = ProVPAdapter(this, fragment)
        /**
         * 左右两侧的Fragment数目设定！
         * 想要直接设定可见范围内的所有Fragment，只需传值name.size即可！
         */
        mBind.viewPager.offscreenPageLimit = name.size
        //将TabLayout和ViewPager2绑定
        TabLayoutMediator(mBind.tabLayoutClassification, mBind.viewPager) { tab, position ->
            tab.text = name[position]
        }.attach()
        // Tapping the search row opens HelpCenterActivity.
        mBind.llSearch.setOnClickListener {
            startActivity(Intent(this, HelpCenterActivity::class.java))
        }

    }
    private fun initTabTitle() {
        //初始化TabLayout，顶部
        mBind.tabLayout.addTab(
            mBind.tabLayout.newTab().setText("帮助中心")
        )
        mBind.tabLayout.addTab(
            mBind.tabLayout.newTab().setText("在线留言")
        )
        mBind.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Only the second tab, 在线留言, reacts here; selecting tab 0 does nothing, which is
                // why the reselect below does not loop.
                if (tab?.position == 1){
                    // When AppUtils.isUserPhone() is true the login route opens instead of the
                    // message screen.
                    if (AppUtils.isUserPhone()) {
                        ARouter.getInstance().build("/login/LoginActivity").navigation()
                    } else {
                        ARouter.getInstance().build("/ui/customer/OnlineMessageActivity").navigation()
                    }
                    // Moving the selection back to 帮助中心 keeps the top bar on this screen's tab
                    // after the other screen has been opened.
                    mBind.tabLayout.getTabAt(0)?.select()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }


    override fun getLayoutID(): Int {
        return R.layout.activity_customerservice
    }

    override fun init() {
        mBind.stCustomer.setTitle("在线咨询").setOnClickListener(object : SimpleTitleBar.OnClickListener{
            override fun onClickBack() {
                this@CustomerServiceActivity.finish()
            }

            override fun onClickOther() {

            }

        })
        // The request starts before the observer is attached; LiveData hands the latest value to
        // an observer once it becomes active, so a fast reply is still delivered.
        customerViewModel.getGetQuestionAnswerTypeList()
        initTabTitle()
        customerViewModel.questionAnswerTypeList.observe(this, object : BaseStateObserver<List<CustomerResponse>>(null) {

            override fun getRespDataSuccess(it: BaseResp<List<CustomerResponse>>) {
                // The !! throws if a successful response has a null body.
                val result = it.response!!
                result.toString()
                //获取接口成功后展示UI
                initTabClass(it.response!!)
            }

            override fun getRespDataEnd() {
            }
        })
    }

    override fun onResume() {
        super.onResume()
    }

}
