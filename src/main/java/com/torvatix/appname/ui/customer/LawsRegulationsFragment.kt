/*
 * Shows a one-entry list of business types and lets the user pick one and confirm it to the host.
 * If the bizName argument matches an entry's targetName, that entry is preselected; a tap on a row
 * sets the selection and its position instead. On confirm, the selection and mPosition go to the
 * host through OnFragmentInteractionListener, which onAttach requires the host to implement.
 */
package com.torvatix.appname.ui.customer

import android.content.Context
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseVMFragment
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.databinding.FragmentLawsRegulationsBinding
import com.torvatix.appname.ui.mine.adapter.LawsRegulationsListAdapter
import com.torvatix.appname.ui.mine.bean.KnowledgeListByBizType
import com.torvatix.appname.utils.LogUtil

/**
 * 帮助中心法律法规Fragment
 */
class LawsRegulationsFragment : BaseVMFragment<FragmentLawsRegulationsBinding>(){
    lateinit var lm: LinearLayoutManager
    private var listener: LawsRegulationsFragment.OnFragmentInteractionListener? = null
    private var mKnowledgeListByBizType: MutableList<KnowledgeListByBizType>? = null
    private var mData : KnowledgeListByBizType? = null
    private var mPosition = 0
    var mLawsRegulationsListAdapter: LawsRegulationsListAdapter? = null
    var bizName:String = ""

    override fun getLayoutID(): Int {
        return R.layout.fragment_laws_regulations
    }

    override fun init() {
        arguments?.let {
            // If the argument is missing, getString returns null and null.toString() gives the
            // string "null". bizName is then "null" rather than empty, so the matching loop below
            // still runs.
            bizName = it.getString("bizName").toString()

        }
        mKnowledgeListByBizType = mutableListOf()
        mKnowledgeListByBizType!!.add(KnowledgeListByBizType(4,"",1,0,"法律法规"))
        if(bizName!=""){
            // There is no break, so if several entries matched, the last one would be kept.
            // mPosition stays 0 on this path, which is the index of the single entry.
            for (type in mKnowledgeListByBizType!!) {
                if(type.targetName == bizName){
                    mData = type
                }
            }
        }

        mLawsRegulationsListAdapter = LawsRegulationsListAdapter(mKnowledgeListByBizType!!, null)
        LogUtil.i("打印下参数" + mLawsRegulationsListAdapter!!.data)

        mLawsRegulationsListAdapter!!.setEmptyView(R.layout.empty_view_message)
        lm = LinearLayoutManager(activity)
        mBind.rvLawsRegulationsTraining.layoutManager = lm
        mBind.rvLawsRegulationsTraining.adapter = mLawsRegulationsListAdapter
        //禁用列表嵌套滚动
        mBind.rvLawsRegulationsTraining.setNestedScrollingEnabled(false);
        mLawsRegulationsListAdapter!!.setBizName(bizName)
        // A tap clears bizName, records the tapped row and its index, passes both to the adapter
        // and redraws the whole list.
        mLawsRegulationsListAdapter!!.setOnItemClickListener { adapter, view, position ->
            bizName = ""
            mData = adapter.data[position] as KnowledgeListByBizType
            mPosition = position
            mLawsRegulationsListAdapter!!.setPosition(position)
            mLawsRegulationsListAdapter!!.setBizName(bizName)
            mLawsRegulationsListAdapter!!.notifyDataSetChanged()
        }
        mBind.btnConfirm.setOnClickListener {
            // mData stays null until a name match or a tap sets it. The !! on listener assumes the
            // fragment is still attached when the button is clicked.
            if (mData != null){
                listener!!.onFragmentRegulationsClick(mData!!,mPosition)
            }
            else{
                ToastUtil.showMsg("请先选择业务类型")
            }
        }
    }

    companion object {
        fun newInstance(bizName:String) = LawsRegulationsFragment().apply {
            arguments = Bundle().apply {
                putString("bizName", bizName)
            }
        }
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is LawsRegulationsFragment.OnFragmentInteractionListener) {
            listener = context
        } else {
            // A host that does not implement the interface fails as soon as it attaches, not at
            // the first confirm click.
            throw ClassCastException(
                context.toString()
                        + " must implement OnFragmentInteractionListener"
            )
        }
    }

    override fun observe() {
    }

    override fun lazyLoad() {
    }
    override fun onDestroy() {
        super.onDestroy()
    }
    interface OnFragmentInteractionListener {
        //确认后回调选中的业务类型及其位置
        fun onFragmentRegulationsClick(mData : KnowledgeListByBizType,position : Int)
    }
}
