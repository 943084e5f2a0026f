/*
 * Shows the lessons of one category in a RecyclerView. newInstance stores a category name, a
 * category id and a tourist flag in the arguments, and init reads them back and sets up the
 * adapter, the layout manager and item clicks. lazyLoad shows a loading dialog and asks
 * MineViewModel for the lessons of the stored id, and observe puts the returned list into the
 * adapter and hides the dialog. Tapping an item opens PolyWeiActivity with that lesson's ids, the
 * flags and the tapped position.
 */
package com.torvatix.appname.ui.customer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseVMFragment
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.databinding.FragmentPromotionCustomerBinding
import com.torvatix.appname.ui.PolyWeiActivity
import com.torvatix.appname.ui.customer.bean.FragmentCustomerData
import com.torvatix.appname.ui.mine.LessonListOfSzjxb
import com.torvatix.appname.ui.mine.adapter.PromotionSalaryAdapter
import com.torvatix.appname.ui.mine.viewmodel.MineViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * @description 升职加薪宝典
 */
class  CustomerSzjxbFragment : BaseVMFragment<FragmentPromotionCustomerBinding>() {
    /**
     * Passed on to PolyWeiActivity with every item click; it stays false when the argument is
     * missing.
     */
    private var isTourist = false
    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var lm: LinearLayoutManager
    private val mineViewModel: MineViewModel by viewModel()
    var mPosition = 0
    lateinit var mPromotionSalaryAdapter: PromotionSalaryAdapter
    /**
     * Holds the value stored under C_NAME, the category name.
     */
    private var currentID : String = ""
    /**
     * Holds the category id, which lazyLoad uses as the request key; init must fill it first.
     */
    private var currentIndex : String = ""
    var list = mutableListOf<FragmentCustomerData>()

    companion object {
        private const val C_NAME = "Name"
        private const val INDEX_CATEGORYID = "index"

        // The keys written here must match the ones init reads, including the literal "isTourist".
        fun newInstance(categoryName: String, categoryId: String, isTourist : Boolean): CustomerSzjxbFragment {
            val fragment = CustomerSzjxbFragment()
            val bundle = Bundle()
            bundle.putString(C_NAME, categoryName)
            bundle.putString(INDEX_CATEGORYID, categoryId)
            bundle.putBoolean("isTourist", isTourist)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_promotion_customer
    }

    override fun init() {
        showLoadingDialog()
        val bundle = arguments
        bundle?.let {
            // getString gives null for a missing key, and toString() on that null gives the text
            // "null", not an empty string.
            currentID = it.getString(C_NAME).toString()
            currentIndex = it.getString(INDEX_CATEGORYID).toString()
            isTourist = it.getBoolean("isTourist", false)
        }
        // The adapter starts without data; items arrive later through setNewInstance in observe.
        mPromotionSalaryAdapter = PromotionSalaryAdapter(null, null)
        mBind.rvCustomerFragmentPromotion.adapter = mPromotionSalaryAdapter
        linearLayoutManager = LinearLayoutManager(mContext)
        //禁止滚动防止冲突
        mBind.rvCustomerFragmentPromotion.isNestedScrollingEnabled = false
        mBind.rvCustomerFragmentPromotion.layoutManager = linearLayoutManager
        //Item点击监听
        mPromotionSalaryAdapter.setOnItemClickListener { adapter, _, position ->
            val folder: LessonListOfSzjxb = adapter.data[position] as LessonListOfSzjxb

            // The cast assumes the adapter holds only LessonListOfSzjxb items; any other type
            // would throw ClassCastException when tapped.
            val intent = Intent(mContext, PolyWeiActivity::class.java)
            intent.putExtra("lessonId", folder.lessonId.toString())
            intent.putExtra("isPDF", false)
            intent.putExtra("isTourist", isTourist)
            intent.putExtra("isPromotionSalary", true) //判断是否为升职加薪直播间
            intent.putExtra("mCategoryId", folder.categoryId.toString()) //升职加薪CategoryId
            // The adapter index of the tapped row, so the next screen knows which lesson in the
            // list was chosen.
            intent.putExtra("position", position)
            startActivity(intent)
        }



    }

    /**
     * Starts a loading dialog, which one of the observer callbacks below must dismiss.
     */
    override fun lazyLoad() {
        showLoadingDialog()
        mineViewModel.getLessonListOfSzjxbByCategoryId(currentIndex)
    }


    override fun observe() {
        // The observer is bound to this fragment's lifecycle, so updates stop once it is
        // destroyed.
        mineViewModel.mLessonListOfSzjxb.observe(this, object : BaseStateObserver<List<LessonListOfSzjxb>>(null) {
            override fun getRespSuccess() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<List<LessonListOfSzjxb>>) {
                // A null response passes through the nullable cast and is handed to the adapter as
                // null.
                mPromotionSalaryAdapter.setNewInstance(it.response as MutableList<LessonListOfSzjxb>?)
                dismissLoadingDialog()
            }

            // This callback also dismisses the dialog, so the dialog is closed even when the
            // success callbacks do not run.
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

        })
    }
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

}
