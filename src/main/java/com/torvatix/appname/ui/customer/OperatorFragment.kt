/*
 * Loads a list of knowledge items from MineViewModel, lets the user pick one, and hands the choice
 * to the host activity when confirm is pressed. The bizName passed to newInstance is given to the
 * adapter. When the list arrives, it also preselects the item whose targetName matches. Tapping a
 * row clears bizName, records that row as mData and mPosition, and redraws the adapter. onAttach
 * requires the host to implement OnFragmentInteractionListener, and confirm forwards only when a
 * selection exists.
 */
package com.torvatix.appname.ui.customer

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseVMFragment
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.databinding.FragmentOperatorSocietyTrainingBinding
import com.torvatix.appname.ui.mine.adapter.OperatorSocietyTrainingAdapter
import com.torvatix.appname.ui.mine.bean.KnowledgeListByBizType
import com.torvatix.appname.ui.mine.viewmodel.MineViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Description:运营社会培训Fragment
 */
class OperatorFragment : BaseVMFragment<FragmentOperatorSocietyTrainingBinding>() {
    /**
     * Assigned in onAttach, which throws if the host does not implement the interface.
     */
    private var listener: OnFragmentInteractionListener? = null
    lateinit var mOperatorSocietyTrainingAdapter: OperatorSocietyTrainingAdapter
    private val mineViewModel: MineViewModel by viewModel()
    /**
     * An empty value means no name-based preselection; a row tap resets it to empty.
     */
    var bizName: String = ""
    private var mKnowledgeListByBizType: List<KnowledgeListByBizType>? = null
        set(value) {
            field = value
        }
    /**
     * mData stays null until a row is tapped or a loaded item matches bizName, and while it is
     * null confirm shows a toast instead of calling the listener.
     */
    private var mData: KnowledgeListByBizType? = null
    private var mPosition: Int = 0
    lateinit var lm: LinearLayoutManager

    companion object {
        /**
         * Arguments are used instead of constructor parameters; init reads the value back under
         * the same "bizName" key.
         */
        fun newInstance(bizName: String): OperatorFragment {
            val fragment = OperatorFragment()
            val bundle = Bundle()
            bundle.putString("bizName", bizName)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun getLayoutID(): Int {
        return R.layout.fragment_operator_society_training
    }

    override fun init() {
        arguments?.let { it ->
            bizName = "${it.getString("bizName")}"
        }
        mOperatorSocietyTrainingAdapter = OperatorSocietyTrainingAdapter(null,null)
        lm = LinearLayoutManager(activity)
        mBind.rvOperatorSocietyTraining.layoutManager = lm
        mBind.rvOperatorSocietyTraining.adapter = mOperatorSocietyTrainingAdapter
        mBind.rvOperatorSocietyTraining.isNestedScrollingEnabled = false
        mOperatorSocietyTrainingAdapter.setBizName(bizName)
        // The order matters: bizName is emptied and handed to the adapter together with the tapped
        // position before notifyDataSetChanged, so the redraw sees the new selection. Tapping row
        // 3, for example, sets mPosition to 3 and mData to data[3].
        mOperatorSocietyTrainingAdapter.setOnItemClickListener { adapter, view, position ->
            bizName = ""
            mData = adapter.data[position] as KnowledgeListByBizType
            mPosition = position
            mOperatorSocietyTrainingAdapter.setPosition(position)
            mOperatorSocietyTrainingAdapter.setBizName(bizName)
            mOperatorSocietyTrainingAdapter.notifyDataSetChanged()
        }
        mBind.btnConfirm.setOnClickListener {
            // The listener receives the same item and index that the adapter was last told to
            // highlight, or the name match found on load.
            if (mData != null) {
                listener!!.onFragmentInteractionClick(mData!!, mPosition)
            } else {
                ToastUtil.showMsg("请先选择业务类型")
            }
        }

    }

    override fun lazyLoad() {
        // The request is sent from lazyLoad rather than init; observe's handler receives its
        // result.
        mineViewModel.getKnowledgeListByBizType("2", "")
    }

    override fun observe() {
        mineViewModel.mKnowledgeListByBizType.observe(this, object : BaseStateObserver<List<KnowledgeListByBizType>>(null) {
            override fun getRespDataSuccess(it: BaseResp<List<KnowledgeListByBizType>>) {
                dismissLoadingDialog()
                // A non-empty result replaces the adapter data. If several items share the
                // TargetName, the last one wins, and mPosition is set to its index.
                if (it.response != null && it.response!!.size > 0) {
                    mKnowledgeListByBizType = it.response
                    // setNewInstance takes a MutableList, so the response list is cast before
                    // being given to the adapter.
                    mOperatorSocietyTrainingAdapter.setNewInstance(it.response as MutableList<KnowledgeListByBizType>?)
                    mOperatorSocietyTrainingAdapter.notifyDataSetChanged()
                    // The match runs only when bizName is still non-empty, so a row tapped before
                    // the response arrives is not overwritten by the name match.
                    if (bizName != "") {
                        for ((index, i) in mKnowledgeListByBizType!!.withIndex()){
                            if (i.targetName == bizName){
                                mData = i
                                mPosition = index
                            }
                        }
                    }
                } else {
                    // A null or empty response shows the empty-view layout instead of replacing
                    // the list.
                    mOperatorSocietyTrainingAdapter.setEmptyView(R.layout.empty_view_message)
                }
            }

            // The success-without-data and end callbacks also dismiss the loading dialog, so it
            // closes on every path this observer handles.
            override fun getRespSuccess() {
                dismissLoadingDialog()
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

        })
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteractionClick(knowledge: KnowledgeListByBizType, position: Int)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw ClassCastException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
