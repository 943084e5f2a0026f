/*
 * Shows a list of CategoryDropDownList entries, lets the user pick one, and on the confirm button
 * hands the chosen entry and its index to a registered OnFragmentInteractionListener. newInstance
 * sets the fields directly and also stores them in the arguments bundle, which onCreate reads
 * back. init sets up the list and both click handlers. A tapped row always wins. With no tap,
 * confirm falls back to the entry whose name equals the bizName it was given, and if none matches,
 * nothing is sent.
 */
package com.torvatix.appname.ui.home

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseVMFragment
import com.torvatix.appname.databinding.FragmentSwitchingProjectsBinding
import com.torvatix.appname.ui.home.bean.CategoryDropDownList
import com.torvatix.appname.ui.mine.adapter.SwitchingProjectsAdapter
import com.torvatix.appname.ui.mine.bean.KnowledgeListByBizType
import com.torvatix.appname.ui.mine.viewmodel.MineViewModel
import com.torvatix.appname.utils.LogUtil
import com.torvatix.appname.window.PopupFragmentCallback
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 切换项目页面
 */
class SwitchingProjectsFragment : BaseVMFragment<FragmentSwitchingProjectsBinding>() {

    private val mineViewModel: MineViewModel by viewModel()
    lateinit var mSwitchingProjectsAdapter: SwitchingProjectsAdapter
    private var mData: CategoryDropDownList? = null                         //当前选中下拉列表的实体类
    private var mKnowledgeListByBizType: List<KnowledgeListByBizType>? = null
    private var mPosition = 0                                              //当前选中下拉列表的实体类的position

    private var callback: PopupFragmentCallback? = null
    lateinit var lm: LinearLayoutManager
    private var mCategoryDropDownList: List<CategoryDropDownList>? = null

    companion object {
        /**
         * Fields are set directly so they hold values right away, and are also put in arguments so
         * they survive recreation by the system.
         */
        @JvmStatic
        fun newInstance(id: Int, id1: Int, bizName: String, mCategoryDropDownList: List<CategoryDropDownList>?) =
            SwitchingProjectsFragment().apply {
                lessonId = id
                memberId = id1
                this.bizName = bizName
                this.mCategoryDropDownList = mCategoryDropDownList
                arguments = Bundle().apply {
                    putInt("lessonId", id)
                    putInt("memberId", id1)
                    putString("bizName", bizName)
                    // The list is copied into an ArrayList so it can be stored as Serializable; a
                    // null list stays null.
                    putSerializable("list", mCategoryDropDownList?.let { ArrayList(it) })
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read back when the system recreates the fragment through its default constructor.
        arguments?.let {
            lessonId = it.getInt("lessonId")
            memberId = it.getInt("memberId")
            bizName = it.getString("bizName", "")
            // The cast is unchecked, so element types are not verified here.
            mCategoryDropDownList = it.getSerializable("list") as List<CategoryDropDownList>?
        }
    }

    /**
     * Passed to the adapter together with memberId and used by confirm as a fallback match. It is
     * cleared to empty once the user taps a row.
     */
    var bizName = ""        //接口中的biz_name

    private var lessonId = 0  //课程id

    private var memberId = 0  //会员id

    override fun observe() {
    }

    override fun lazyLoad() {
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_switching_projects
    }

    override fun init() {
        // Starts with no data; the list is supplied just below with setNewInstance.
        mSwitchingProjectsAdapter = SwitchingProjectsAdapter(null, null)
        lm = LinearLayoutManager(activity)
        mBind.rvSwitchingProjects.layoutManager = lm
        mBind.rvSwitchingProjects.adapter = mSwitchingProjectsAdapter
        mBind.rvSwitchingProjects.isNestedScrollingEnabled = false
        // A null list shows, like an empty one, the empty view set below.
        mSwitchingProjectsAdapter.setNewInstance(mCategoryDropDownList.orEmpty().toMutableList())
        mSwitchingProjectsAdapter.notifyDataSetChanged()
        mSwitchingProjectsAdapter.setEmptyView(R.layout.empty_view_message)
        mSwitchingProjectsAdapter.setBizName(bizName, memberId)

        // Records the tapped entry and index for confirm. It then tells the adapter the new
        // position and the now-empty bizName.
        mSwitchingProjectsAdapter.setOnItemClickListener { adapter, view, position ->
            // 选中新项目时清空初始的biz_name
            bizName = ""
            mData = adapter.data[position] as CategoryDropDownList
            mPosition = position
            mSwitchingProjectsAdapter.setPosition(position)
            mSwitchingProjectsAdapter.setBizName(bizName, memberId)
            // A full refresh, so the previously marked row is redrawn as well as the new one.
            mSwitchingProjectsAdapter.notifyDataSetChanged()

        }
        mBind.btnConfirmSwitching.setOnClickListener {
            LogUtil.i("打印下" + listener)
            // mData is non-null only after a row tap, or after an earlier confirm found a name
            // match.
            if (mData != null) {
                if (listener != null) {
                    listener?.onFragmentInteractionClick(mData!!, mPosition)
                }
            } else {
                // If several entries share the name, the last one wins; if none matches, mData
                // stays null and nothing is sent.
                for ((index, categoryDropDownList) in mCategoryDropDownList.orEmpty().withIndex()) {
                    if (categoryDropDownList.name == bizName) {
                        mData = categoryDropDownList
                        mPosition = index
                    }
                }
                if (listener != null && mData != null) {
                    listener?.onFragmentInteractionClick(mData!!, mPosition)
                }
                //如果我自己点击了Item，我就赋值点击Item的值
                //若没有，那么传过去的就是初始值的Item
            }

        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 自定义监听
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteractionClick(categoryDropDownList: CategoryDropDownList, pos: Int)
    }

    private var listener: OnFragmentInteractionListener? = null

    fun setOnFragmentInteractionListener(listener: OnFragmentInteractionListener) {
        this@SwitchingProjectsFragment.listener = listener
    }
}
