/*
 * Lets the user pick a job category and then a trade within it, and hands both names and ids to
 * the host activity on confirm. On load the fragment fetches the job list, and mBizType records
 * which list the next response from mineViewModel belongs to: 1 for jobs, 2 for the trades of the
 * chosen job. Each job response fills the job popup and requests the trades of the chosen or first
 * job. Each trade response fills the trade popup and picks a default trade, and picking a job in
 * the popup restarts the trade step.
 */
package com.torvatix.appname.ui.customer

import android.content.Context
import android.os.Bundle
import android.view.View
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseVMFragment
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.databinding.FragmentSocietyTrainingOperatorBinding
import com.torvatix.appname.ui.mine.bean.KnowledgeListByBizType
import com.torvatix.appname.ui.mine.viewmodel.MineViewModel
import com.torvatix.appname.window.JobLevelWindow
import org.koin.androidx.viewmodel.ext.android.viewModel

class SocietyTrainingFragment : BaseVMFragment<FragmentSocietyTrainingOperatorBinding>() {
    private var listener: OnFragmentInteractionListener? = null

    private val mineViewModel: MineViewModel by viewModel()
    /**
     * Routes each knowledge-list response: 1 means the job list is expected, 2 means the trade
     * list for stationId. It must be set before each request is sent.
     */
    private var mBizType = 0
    var stationName: String = ""
    var tradeName: String = ""
    /**
     * Both ids stay -1 until a response resolves them; an empty trade list sets tradeId to 0
     * instead.
     */
    var stationId: Int = -1
    var tradeId: Int = -1

    // 行业岗位
    private val mWindowIndustryPost: JobLevelWindow by lazy {
        // Built on first access, so mContext and mBind are only read when the popup is first
        // filled or shown.
        JobLevelWindow(mContext, mBind.llSocietyTraining)
    }

    // 报名的行业分类
    private val mWindowIndustryOfEnroll: JobLevelWindow by lazy {
        JobLevelWindow(mContext, mBind.llSocietyTraining)
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_society_training_operator
    }

    override fun init() {
        arguments?.let {
            // Reads the preselection that newInstance stores under the same keys.
            stationName = arguments?.getString("stationName").toString()
            tradeName = arguments?.getString("tradeName").toString()
        }
    }

    override fun lazyLoad() {
        // A preselected job is shown at once, but its id is resolved only later, by matching its
        // name in the job response.
        if (stationName != ""){
            mBind.tvSocietyJobClassification.text = stationName
            if (tradeName == "") {
                mBind.llSocietyIndustryClassification.visibility = View.INVISIBLE
            } else {
                mBind.llSocietyIndustryClassification.visibility = View.VISIBLE
                mBind.tvSocietyIndustryClassification.text = tradeName
            }

            mBizType = 1
            // 获取岗位列表接口
            mineViewModel.getKnowledgeListByBizType("1", "")
        }else{
            // Both branches request the full job list with an empty parent id; only the initial
            // display differs.
            mBizType = 1
            // 获取岗位列表接口
            mineViewModel.getKnowledgeListByBizType("1", "")
        }
    }

    override fun observe() {

        mineViewModel.mKnowledgeListByBizType.observe(
            this,
            object :
                BaseStateObserver<List<KnowledgeListByBizType>>(null) {
                override fun getRespDataSuccess(it: BaseResp<List<KnowledgeListByBizType>>) {
                    dismissLoadingDialog()

                    if (mBizType == 1) {
                        // With no preselection the first job becomes the default: a response
                        // [X(5), Y(7)] sets stationName X and stationId 5, then requests the
                        // trades of 5.
                        if (stationName == ""){
                            if (it.response.isNullOrEmpty()) return
                            stationName = it.response!!.first().targetName
                            stationId = it.response!!.first().targetId
                            mBind.tvSocietyJobClassification.text = it.response!!.first().targetName
                            // Set before the request so that its response takes the trade branch.
                            mBizType = 2
                            showJobClassificationWindow(it.response!!)
                            mineViewModel.getKnowledgeListByBizType("1", it.response!!.first().targetId.toString())
                        }else{
                            showJobClassificationWindow(it.response!!)
                            mBizType = 2
                            // Resolves the preselected name to its id and requests that job's
                            // trades. If no job matches, no trade request is sent and the trade
                            // row keeps what lazyLoad set.
                            for (item in it.response!!){
                                if (stationName == item.targetName){
                                    stationId = item.targetId
                                    mBind.tvSocietyJobClassification.text = item.targetName
                                    mineViewModel.getKnowledgeListByBizType("1", item.targetId.toString())
                                }
                            }
                        }
                    } else if (mBizType == 2) {
                        // A job with no trades hides the trade row and clears the trade, using
                        // tradeId 0 rather than -1.
                        if (it.response.isNullOrEmpty()) {
                            mBind.llSocietyIndustryClassification.visibility = View.INVISIBLE
                            tradeName = ""
                            tradeId = 0
                        } else {
                            mBind.llSocietyIndustryClassification.visibility = View.VISIBLE
                            showIndustryOfEnrollWindow(it.response!!)
                            // A trade matching tradeName is kept, otherwise the first trade becomes the default until the user picks another.
                            val trade = it.response!!.firstOrNull { t -> t.targetName == tradeName }
                                ?: it.response!!.first()
                            tradeName = trade.targetName
                            tradeId = trade.targetId
                            mBind.tvSocietyIndustryClassification.text =
                                trade.targetName
                        }
                    }
                }

                // The loading dialog is closed here and in both other callbacks.
                override fun getRespDataEnd() {
                    dismissLoadingDialog()
                }

                override fun getRespSuccess() {
                    dismissLoadingDialog()
                }

            })


        // 岗位选择
        mBind.llSocietyJobClassification.setOnClickListener {
            mWindowIndustryPost.show(mBind.llSocietyTraining)
        }

        // 报名选择
        mBind.llSocietyIndustryClassification.setOnClickListener {
            mWindowIndustryOfEnroll.show(mBind.llSocietyTraining)
        }

        // 确定按钮
        mBind.btnConfirm.setOnClickListener {
            // Sends the current selection, whose ids may still be -1 if no response resolved them.
            // onAttach ensures the listener is set.
            listener!!.onFragmentSocietyTrainingClick(stationName, tradeName, stationId, tradeId)
        }
    }

    /**
     * 选择报名的行业
     */
    private fun showIndustryOfEnrollWindow(mOptionsItems: List<KnowledgeListByBizType>) {
        // Names are listed in response order, so the popup index i maps back to the same item in
        // mOptionsItems.
        val list = mutableListOf<String>()
        for (item in mOptionsItems) {
            list.add(item.targetName)
        }
        mWindowIndustryOfEnroll.setData(list)
        mWindowIndustryOfEnroll.setOnSelectItemPopUpListener { i ->
            tradeName = mOptionsItems[i].targetName
            tradeId = mOptionsItems[i].targetId
            mBind.tvSocietyIndustryClassification.text = mOptionsItems[i].targetName
        }
    }

    /**
     * 选择岗位分类
     */
    private fun showJobClassificationWindow(mOptionsItems: List<KnowledgeListByBizType>) {
        val list = mutableListOf<String>()
        for (item in mOptionsItems) {
            list.add(item.targetName)
        }
        mWindowIndustryPost.setData(list)
        // A new job clears the shown trade and requests its trades. tradeName stays until that
        // response arrives, which keeps it if the new job offers a trade with the same name and
        // otherwise falls back to the first trade.
        mWindowIndustryPost.setOnSelectItemPopUpListener { i ->
            stationName = mOptionsItems[i].targetName
            stationId = mOptionsItems[i].targetId

            mBind.tvSocietyJobClassification.text = mOptionsItems[i].targetName
            mBind.tvSocietyIndustryClassification.hint = "请选择行业"
            mBind.tvSocietyIndustryClassification.text = ""

            mBizType = 2
            // 行业接口
            mineViewModel.getKnowledgeListByBizType("1", mOptionsItems[i].targetId.toString())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement the listener; any other host fails here with ClassCastException.
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw ClassCastException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    interface OnFragmentInteractionListener {
        /**
         * Receives the job and trade names and ids that were current when confirm was pressed.
         */
        fun onFragmentSocietyTrainingClick(stationName: String, tradeName: String, stationId: Int, tradeId: Int)
    }

    companion object {
        /**
         * Pass empty strings for no preselection, since lazyLoad treats an empty stationName as
         * none.
         */
        fun newInstance(stationName: String, tradeName: String): SocietyTrainingFragment {
            val fragment = SocietyTrainingFragment()
            val bundle = Bundle()
            bundle.putString("stationName", stationName)
            bundle.putString("tradeName", tradeName)
            fragment.arguments = bundle
            return fragment
        }
    }
}
