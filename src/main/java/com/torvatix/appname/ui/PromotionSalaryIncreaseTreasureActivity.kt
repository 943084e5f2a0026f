/*
 * Builds a tabbed screen with one page per category fetched from MineViewModel. init reads the
 * isTourist flag, requests the category list and observes mCategoryTitle. A successful response
 * goes to initTabTitle, which fills the parallel name and fragment lists, installs the pager
 * adapter and links the tabs to the pager. The other response outcomes only hide the loading
 * dialog.
 */
package com.torvatix.appname.ui

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.databinding.ActivityPromotionSalaryIncreaseTreasureBinding
import com.torvatix.appname.ui.customer.CustomerSzjxbFragment
import com.torvatix.appname.ui.mine.adapter.ProVPAdapter
import com.torvatix.appname.ui.mine.bean.CategoryTitle
import com.torvatix.appname.ui.mine.viewmodel.MineViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList

class PromotionSalaryIncreaseTreasureActivity :
    BaseActivity<ActivityPromotionSalaryIncreaseTreasureBinding>() {
    private var isTourist: Boolean = false
    override fun getLayoutID(): Int {
        return R.layout.activity_promotion_salary_increase_treasure
    }

    private val mineViewModel by viewModel<MineViewModel>()
    private var fragment: MutableList<Fragment> = ArrayList()
    private var name: MutableList<String> = ArrayList()

    override fun init() {
        if (intent != null) {
            // Defaults to false when the extra is absent; it must be set before initTabTitle runs,
            // since each page fragment receives it.
            isTourist = intent.getBooleanExtra("isTourist", false)
        }
        mineViewModel.getCategoryListOfSzxjb()

        mBind.stbPromotionSalaryIncreaseTreasure.setTitle("升职加薪宝")
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickBack() {
                    finish()
                }

                override fun onClickOther() {
                }
            })

        mineViewModel.mCategoryTitle.observe(this, object :
            BaseStateObserver<List<CategoryTitle>>(null) {
            override fun getRespSuccess() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<List<CategoryTitle>>) {
                initTabTitle(it.response!!)
                dismissLoadingDialog()
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }
        })

    }

    private fun initTabTitle(titles: List<CategoryTitle>) {
        // Index i in name and fragment refers to the same category, which the tab mediator relies
        // on when labelling tab pos.
        for (i in titles) {
            name.add(i.categoryName)
            fragment.add(
                CustomerSzjxbFragment.newInstance(
                    i.categoryName,
                    i.categoryId.toString(),
                    isTourist
                )
            )
        }
        mBind.viewPagerSalary.adapter = ProVPAdapter(this, fragment)
        // With swiping off, tapping a tab is the way to change pages.
        mBind.viewPagerSalary.isUserInputEnabled = false
        // Keeps every page alive; ViewPager2 rejects limits below 1 other than its default of -1,
        // so an empty category list yields 1 instead of 0.
        mBind.viewPagerSalary.offscreenPageLimit = name.size.coerceAtLeast(1)
        TabLayoutMediator(mBind.tabLayoutSalary, mBind.viewPagerSalary) { tab, pos ->
            tab.text = name[pos]
        }.attach()

    }
}
