/*
 * Lets the user pick a job category and then one of its matching entries, and hands the chosen
 * entry back to a listener. The creator passes a station name, a trade name and a list of
 * CategoryDropDownList, which are kept in arguments so they survive recreation. lazyLoad asks
 * MineViewModel for the job categories, and observe fills the category popup with them. If a
 * station name was given, observe also filters the list to entries of that category and may
 * preselect one. Item clicks and popup picks both update mData, and the confirm button sends mData
 * and mPosition to the listener registered with setOnFragmentInteractionListener.
 */
package com.torvatix.appname.ui.customer

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseVMFragment
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.databinding.FragmentSocietyTrainingSwitchBinding
import com.torvatix.appname.ui.home.bean.CategoryDropDownList
import com.torvatix.appname.ui.mine.adapter.SwitchingSocietyTrainingAdapter
import com.torvatix.appname.ui.mine.bean.JobClassification
import com.torvatix.appname.ui.mine.viewmodel.MineViewModel
import com.torvatix.appname.window.JobLevelWindow
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A simple [Fragment] subclass.
 * Use the [SwitchingSocietyTrainingFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class SwitchingSocietyTrainingFragment : BaseVMFragment<FragmentSocietyTrainingSwitchBinding>() {

    /**
     * Set only through setOnFragmentInteractionListener; while it is null, confirm does nothing.
     */
    private var listener: OnFragmentInteractionListener? = null
    /**
     * Both names start as the values passed to newInstance. A category pick replaces stationName,
     * and an item click clears tradeName.
     */
    var stationName = ""
    var tradeName = ""
    lateinit var mSwitchingSocietyTrainingAdapter: SwitchingSocietyTrainingAdapter
    lateinit var lm: LinearLayoutManager
    private val mineViewModel: MineViewModel by viewModel()
    /**
     * The full candidate list. Each category pick and the observe callback filter it by postId,
     * and it is never changed itself.
     */
    private var mCategoryDropDownList: List<CategoryDropDownList>? = null
    var stationId: Int = -1
    var tradeId: Int = -1

    /**
     * The adapter index of the last clicked item, passed to the listener along with mData on
     * confirm.
     */
    private var mPosition: Int = 0
    /**
     * The entry that confirm delivers. It is set by an item click, by the preselection in observe
     * or by a category pick, and stays null until one of these finds an entry.
     */
    private var mData: CategoryDropDownList? = null

    companion object {
        @JvmStatic
        fun newInstance(stationName: String, tradeName: String, list: List<CategoryDropDownList>?) =
            SwitchingSocietyTrainingFragment()
                .apply {
                    // These fields are set on the instance before it is attached, and are read
                    // later in init and observe; onCreate reads them back from the arguments when
                    // the system recreates the fragment.
                    this.stationName = stationName
                    this.tradeName = tradeName
                    this.mCategoryDropDownList = list
                    arguments = Bundle().apply {
                        putString("stationName", stationName)
                        putString("tradeName", tradeName)
                        // The list is copied into an ArrayList because putSerializable needs a
                        // Serializable value, and the List interface is not one.
                        putSerializable("list", list?.let { ArrayList(it) })
                    }
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            stationName = it.getString("stationName", "")
            tradeName = it.getString("tradeName", "")
            // The cast reverses the ArrayList stored in newInstance. A missing "list" key gives
            // null.
            mCategoryDropDownList = it.getSerializable("list") as List<CategoryDropDownList>?
        }
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteractionClick(dropDown: CategoryDropDownList, position: Int)
    }

    override fun getLayoutID() = R.layout.fragment_society_training_switch

    override fun init() {
        // The adapter starts with no data. Rows arrive later through setNewInstance, and until
        // then the empty view set below is shown.
        mSwitchingSocietyTrainingAdapter = SwitchingSocietyTrainingAdapter(null, null)
        lm = LinearLayoutManager(activity)
        mBind.switchingSocietyTrainingRv.layoutManager = lm
        mBind.switchingSocietyTrainingRv.adapter = mSwitchingSocietyTrainingAdapter
        mBind.switchingSocietyTrainingRv.isNestedScrollingEnabled = false
        mSwitchingSocietyTrainingAdapter.setEmptyView(R.layout.empty_view_message)
        mSwitchingSocietyTrainingAdapter.setBizName(tradeName)
        // A click makes that row the pending selection. Nothing reaches the listener until
        // btnConfirm is tapped.
        mSwitchingSocietyTrainingAdapter.setOnItemClickListener { adapter, _, position ->
            tradeName = ""
            mPosition = position
            mData = adapter.data[position] as CategoryDropDownList
            mSwitchingSocietyTrainingAdapter.setPosition(position)
            mSwitchingSocietyTrainingAdapter.setBizName(tradeName)
            mSwitchingSocietyTrainingAdapter.notifyDataSetChanged()

        }
    }

    override fun lazyLoad() {
        // The same literal is checked against the enroll plan's categoryId in observe before any
        // entry is preselected.
        mineViewModel.getPostOfEnroll("1026")
    }

    /**
     * 岗位列表
     */
    private val mWindowIndustryPost: JobLevelWindow by lazy {
        // Both popups are created on first use and are tied to the same llSocietyTraining view.
        JobLevelWindow(mContext, mBind.llSocietyTraining)
    }

    private val mWindowIndustryOfEnroll: JobLevelWindow by lazy {
        JobLevelWindow(mContext, mBind.llSocietyTraining)
    }

    private var mBizType = 0
    private var categoryId:Int = 0


    override fun observe() {
        mineViewModel.mJobClassification.observe(
            this,
            object : BaseStateObserver<List<JobClassification>>(null) {
                override fun getRespDataEnd() {
                    dismissLoadingDialog()
                }
                override fun getRespDataSuccess(it: BaseResp<List<JobClassification>>) {
                    // response is non-null-asserted, so a success callback with a null body throws
                    // here.
                    showJobClassificationWindow(it.response!!)
                    dismissLoadingDialog()
                    if (stationName!=""){
                        // If the enroll plan, its userRes or its categoryId is missing, the
                        // comparison is false and nothing is preselected.
                        if(KVUtil.getEnrollPlan()?.userRes?.categoryId==1026){
                            // If several categories share stationName, the last one wins. If none
                            // match, categoryId keeps its earlier value, which starts at 0.
                            it.response!!.forEach {
                                if (it.categoryName == stationName) {
                                    categoryId = it.categoryId
                                }
                            }
                            mBind.tvSocietyJobClassification.text = stationName
                            val list =mCategoryDropDownList?.filter { it.postId == categoryId }?.toMutableList()
                            val listIndustry =mCategoryDropDownList?.filter { it.postId == categoryId  && it.industryName !=null}?.toMutableList()

                                // Example: when every entry for categoryId has a null
                                // industryName, listIndustry is empty and the first entry of list
                                // is taken. Otherwise only an entry whose industryName equals
                                // tradeName and whose enrollId matches the stored course data is
                                // taken.
                                if (listIndustry != null) {
                                    if (listIndustry.size<=0){
                                        mData = list!!.firstOrNull()
                                    }else{
                                        listIndustry.forEach {
                                            if (tradeName == it.industryName)
                                            {
                                                if (KVUtil.getCourseData()?.enrollId==it.enrollId) {
                                                    mData =  it
                                                }
                                            }
                                        }
                                    }
                                }

                                // The adapter shows only the entries that have an industry name,
                                // even when mData came from the unnamed ones.
                                mSwitchingSocietyTrainingAdapter.setNewInstance(listIndustry)

                            mSwitchingSocietyTrainingAdapter.notifyDataSetChanged()
                        }
                    }
                }
            })

        /**
         * 大类
         */
        mBind.llSocietyJobClassification.setOnClickListener {
            mWindowIndustryPost.show(mBind.llSocietyTraining)
        }

        mBind.llSocietyIndustryClassification.setOnClickListener {
            mWindowIndustryOfEnroll.show(mBind.llSocietyTraining)
        }

        mBind.btnConfirm.setOnClickListener {
            // mPosition is sent unchanged even when mData came from preselection or a category
            // pick rather than from a click.
            mData?.let { it1 -> listener?.onFragmentInteractionClick(it1, mPosition) }
        }
    }



    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 岗位列表
     */
    private fun showJobClassificationWindow(optionsItems: List<JobClassification>?) {
        // The popup shows category names in response order, so the index passed to onSelectItem
        // maps back into optionsItems.
        val mList = ArrayList<String>()
        optionsItems!!.forEach {
            mList.add(it.categoryName)
        }
        mWindowIndustryPost.setData(mList)
        mWindowIndustryPost.setOnSelectItemPopUpListener(object : JobLevelWindow.OnSelectItemPopUpListener{
            override fun onSelectItem(index: Int) {
                stationName = optionsItems[index].categoryName
                mData = null
                // mData is cleared first so that an earlier pick is not confirmed under a
                // different category.
                val list =mCategoryDropDownList?.filter { it.postId == optionsItems[index].categoryId }?.toMutableList() ?: mutableListOf()

                // An empty list means no entry has this category's postId. The label is blanked
                // and the adapter is emptied.
                if (list!!.size > 0) {
                    mBind.tvSocietyJobClassification.text = optionsItems[index].categoryName
                } else {
                    mBind.tvSocietyJobClassification.text = ""
                    mBind.tvSocietyJobClassification.hint = "请选择岗位"
                    mSwitchingSocietyTrainingAdapter.data.clear()
                    mSwitchingSocietyTrainingAdapter.notifyDataSetChanged()
                }
                val listIndustry =mCategoryDropDownList?.filter { it.postId == optionsItems[index].categoryId && it.industryName !=null}?.toMutableList() ?: mutableListOf()
                // Example: if the picked category has two entries, both with a null industryName,
                // list has size 2 and listIndustry is empty, so mData becomes the first entry and
                // the adapter shows its empty view. If both lists are empty, a toast is shown and
                // the adapter is left cleared.
                if (listIndustry != null && listIndustry.size <= 0){
                    if (list.size<=0){
                        ToastUtil.showMsg("暂无岗位，请选择其他岗位")
                        return
                    }
                    mData = list.first()
                }
                mSwitchingSocietyTrainingAdapter.setNewInstance(listIndustry!!)

                mSwitchingSocietyTrainingAdapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * 提交数据给外部
     */
    fun setOnFragmentInteractionListener(listener: OnFragmentInteractionListener) {
        // Only one listener is kept, and a later call replaces an earlier one.
        this.listener = listener
    }

}
