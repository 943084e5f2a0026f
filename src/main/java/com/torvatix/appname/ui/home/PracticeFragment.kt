/*
 * Lets the user pick chapters, question types and a difficulty, then asks MineViewModel to build a
 * self-test paper and opens ExamInterfaceActivity on it. It also lists past self-test records,
 * where a submitted one opens its score and an unsubmitted one reopens the exam, and it deletes a
 * record after confirmation. The chapter picker's JSON result goes through parseData, which fills
 * childIds and PracticeAdapter. The start button then sends childIds, cbBox and the radio choice.
 * The observers in observe react to each ViewModel result, and the record list reloads on every
 * onResume and after each successful delete.
 */
package com.torvatix.appname.ui.home

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.PopupWindow
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseVMFragment
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.databinding.FragmentPracticeBinding
import com.torvatix.appname.ui.AccuracyScoreActivity
import com.torvatix.appname.ui.ExamInterfaceActivity
import com.torvatix.appname.ui.customer.bean.FragmentCustomerData
import com.torvatix.appname.ui.home.adapter.PracticeAdapter
import com.torvatix.appname.ui.home.adapter.SelfTestLibraryItemAdapter
import com.torvatix.appname.ui.home.bean.ChapterListSubChildNode
import com.torvatix.appname.ui.home.bean.ChapterListSubNode
import com.torvatix.appname.ui.home.bean.LessonDirectory
import com.torvatix.appname.ui.mine.adapter.ExpandableVideoAdapter
import com.torvatix.appname.ui.mine.adapter.OnChildItemClickListener
import com.torvatix.appname.ui.mine.adapter.OpenClassAdapter
import com.torvatix.appname.ui.mine.bean.ChildrenVideo
import com.torvatix.appname.ui.mine.bean.CreateSelfTestExPaper
import com.torvatix.appname.ui.mine.bean.SelfTestLibrary
import com.torvatix.appname.ui.mine.bean.Video
import com.torvatix.appname.ui.mine.bean.VideoList
import com.torvatix.appname.ui.mine.viewmodel.MineViewModel
import com.torvatix.appname.utils.ExamType
import com.torvatix.appname.utils.LogUtil
import com.torvatix.appname.utils.ModeType
import com.torvatix.appname.window.ReminderUniversalWindow
import org.koin.androidx.viewmodel.ext.android.viewModel

class PracticeFragment : BaseVMFragment<FragmentPracticeBinding>(), OnChildItemClickListener {

    private val mineViewModel: MineViewModel by viewModel()
    /**
     * Selected question-type codes (1, 2, 3), kept in the order they were added; init seeds all
     * three and handleSelection never lets it become empty.
     */
    private var cbBox: MutableList<Int> = mutableListOf()
    /**
     * Record whose row was tapped last; the delete confirmation reads it, so a row click must set
     * it before onChange runs.
     */
    var mSelfTestLibrary: SelfTestLibrary? = null
    private var popupWindow: PopupWindow? = null
    var mVideoList: List<Video>? = null

    lateinit var mOpenClassAdapter: OpenClassAdapter
    val mChildrenVideoList: MutableList<ChildrenVideo> = mutableListOf()
    val mPracticeAdapter = PracticeAdapter(this)

    /**
     * Ids of every child node under every chapter from the last picker result; parseData rebuilds
     * it and the start button joins it with commas.
     */
    val childIds: ArrayList<Int> = ArrayList()

    private val mReminderUniversalWindow: ReminderUniversalWindow by lazy {
        ReminderUniversalWindow(mContext)
    }

    private var currentID = ""


    private var currentIndex = ""


    lateinit var mExpandableVideoAdapter: ExpandableVideoAdapter

    var list: List<FragmentCustomerData> = ArrayList()

    lateinit var lm: LinearLayoutManager


    /**
     * Filled from the "isPDF" argument in init, false when absent.
     */
    private var isPDF = false


    companion object {
        /**
         * Argument keys; "isPDF" is written as a literal both in newInstance and in init, so those
         * two must change together.
         */
        private const val C_ID = "Name"
        private const val INDEX = "index"

        /**
         * Builds the fragment with its arguments in a Bundle; init reads them back.
         */
        fun newInstance(
            cid: String,
            index: String,
            isPDF: Boolean
        ): PracticeFragment {
            val args = Bundle()
            val fragment = PracticeFragment()
            args.putString(C_ID, cid)
            args.putString(INDEX, index)
            args.putBoolean("isPDF", isPDF)
            fragment.arguments = args
            return fragment
        }
    }


    // 启动器
    private val getContent: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == android.app.Activity.RESULT_OK) {
                // 处理返回的数据
                if (mPracticeAdapter.data.size > 0) {
                    // Old chapter nodes are dropped before the new selection is added, so the list
                    // shows only the latest result.
                    mPracticeAdapter.data.clear()
                }
                val data: Intent = result.data!!
                // The selection arrives as a JSON array under "lessonDirectoriesJson"; when it is
                // null or empty the list stays cleared.
                val jsonStr = data.getStringExtra("lessonDirectoriesJson")
                if (!jsonStr.isNullOrEmpty()) {
                    // 确定 List 类型
                    val type = object : TypeToken<List<LessonDirectory>>() {}.type
                    // 使用 Gson 反序列化 JSON 字符串为 List<LessonDirectory>
                    val lessonDirectories: List<LessonDirectory> = Gson().fromJson(jsonStr, type)
                    // parseData also rebuilds childIds as a side effect, which is what the start
                    // button later sends.
                    val subList: List<ChapterListSubNode> = parseData(lessonDirectories)
                    mPracticeAdapter.addData(subList)
                    // Adapter and layout manager are set again on every result before the full
                    // refresh.
                    mBind.rvCustomerFragment.adapter = mPracticeAdapter
                    mBind.rvCustomerFragment.layoutManager = LinearLayoutManager(mContext)
                    mPracticeAdapter.notifyDataSetChanged()
                }
            }
        }

    /**
     * Joins cbBox with a trailing comma in insertion order; for example [1, 3] gives "1,3,", and
     * turning 1 off then on again gives "3,1,".
     */
    private fun getSelectedItemsAsString(): String {
        val buffer = StringBuffer()
        for (index in cbBox) {
            buffer.append("$index,")
        }
        return buffer.toString()
    }

    /**
     * Toggles one question type from its row click. When only one type is selected and it is the
     * one tapped, it shows a toast and returns, so at least one type stays selected; for example
     * cbBox [2] with index 2 is refused, and index 1 gives [2, 1].
     */
    private fun handleSelection(index: Int, checkBox: CheckBox) {
        val count = cbBox.toString()
        if (cbBox.size == 1) {
            if (cbBox.contains(index)) {
                ToastUtil.showMsg("必须至少选择一种类型")
                return
            }
        }
        if (checkBox.isChecked) {
            checkBox.isChecked = false
            // remove on a MutableList<Int> with an Int argument removes that value, not the
            // element at that position.
            cbBox.remove(index)
        } else {
            checkBox.isChecked = true
            cbBox.add(index)
        }
    }



    /**
     * The result comes back through getContent, which fills the chapter list.
     */
    private fun startChapterListActivity() {
        val intent = Intent(mContext, ChapterListActivity::class.java)
        getContent.launch(intent) // 使用新的 ActivityResultLauncher 启动 Activity
    }

    /**
     * Turns each chapter into a node with its children, recording every child id; for example
     * chapters A{3, 4} and B{7} give two nodes and childIds [3, 4, 7].
     */
    private fun parseData(data: List<LessonDirectory>): List<ChapterListSubNode> {
        // Cleared first so ids from an earlier picker result don't mix with the new one.
        if (childIds.size>0){
            childIds.clear()
        }
        val nodes = mutableListOf<ChapterListSubNode>()
        for (chapter in data) {
            val children = chapter.child.map {
                childIds.add(it.id)
                ChapterListSubChildNode(it)
            }
            nodes.add(
                ChapterListSubNode(
                    chapter.name,
                    chapter.id.toString(),
                    chapter.quesTotal.toString(),
                    children
                )
            )
        }
        return nodes
    }


    fun onSubNodeSelection(selectedNodes: List<ChapterListSubNode>) {
    }

    fun onSubChildSelection(selectedNodes: List<ChapterListSubChildNode>) {
    }

    override fun onChildClick(childrenVideo: ChildrenVideo, index: Int) {
    }

    override fun getLayoutID(): Int = R.layout.fragment_practice


    /**
     * Sets up the record list and its row clicks, the delete confirmation, the arguments, the
     * start and chapter buttons, and the default type and difficulty selections.
     */
    override fun init() {
        mSelfTestLibraryItemAdapter = SelfTestLibraryItemAdapter(null, null)
        mBind.rvSelfTestLibrary.overScrollMode = View.OVER_SCROLL_NEVER
        mBind.rvSelfTestLibrary.clipToPadding = false
        mBind.rvSelfTestLibrary.adapter = mSelfTestLibraryItemAdapter
        mBind.rvSelfTestLibrary.isNestedScrollingEnabled = false
        mBind.rvSelfTestLibrary.layoutManager = LinearLayoutManager(context)
        // Only these two child views deliver item-child clicks; taps elsewhere on a row are not
        // handled here.
        mSelfTestLibraryItemAdapter.addChildClickViewIds(
            R.id.iv_delete_item_icon,
            R.id.tv_item_totalPoint
        )
        mSelfTestLibraryItemAdapter.setOnItemChildClickListener { adapter, view, position ->
            mSelfTestLibrary = adapter.data[position] as SelfTestLibrary
            when (view.id) {
                R.id.tv_item_totalPoint -> {
                    // A non-zero isSubmit opens the score screen for that paper; zero reopens the
                    // exam with the record's plan, paper, relation id and sequence number.
                    if (mSelfTestLibrary!!.isSubmit != 0) {//已经提交
                        val intent = Intent(mContext, AccuracyScoreActivity::class.java)
                        intent.putExtra("expaperId", mSelfTestLibrary!!.selfTestExPaperId.toString())
                        intent.putExtra("seqNumber", mSelfTestLibrary!!.seqNumber)
                        startActivity(intent)
                    } else {//没有提交
                        val intent = Intent(mContext, ExamInterfaceActivity::class.java)
                        intent.putExtra(
                            "LearningCase",
                            ExamType.getValueByName("实践章节练习")
                        )
                        intent.putExtra("mode", ModeType.EXAM.value)
                        intent.putExtra("mExamName", "章节练习")
                        intent.putExtra("examPlanId", mSelfTestLibrary!!.planId.toString())
                        intent.putExtra(
                            "expaperId",
                            mSelfTestLibrary!!.selfTestExPaperId.toString()
                        )
                        intent.putExtra("examRelationId", mSelfTestLibrary!!.id)
                        intent.putExtra("seqNumber", mSelfTestLibrary!!.seqNumber)
                        startActivity(intent)
                    }
                }
                // Only asks for confirmation here; the deletion request is sent from the
                // listener's onChange.
                R.id.iv_delete_item_icon -> {
                    //删除记录
                    mReminderUniversalWindow.show(mBind.nsPractice, "您确定要删除本次答题记录吗")
                }
            }
        }


        // On confirm it closes the window and deletes the record held in mSelfTestLibrary; the
        // result arrives through the mDelSelfTestResult observer.
        mReminderUniversalWindow.setOnfitListener(object :
            ReminderUniversalWindow.OnfitListener {
            override fun onChange() {
                mReminderUniversalWindow.dismiss()
                //调取删除记录
                mineViewModel.delSelfTestResult(
                    mSelfTestLibrary!!.selfTestExPaperId.toString(),
                    mSelfTestLibrary!!.planId.toString()
                )
            }
        })

        // 获取传递过来的参数
        arguments?.let {
            // getString returns null for a missing key, and toString turns that into the text
            // "null".
            currentID = it.getString(C_ID).toString()
            currentIndex = it.getString(INDEX).toString()
            isPDF = it.getBoolean("isPDF",false)
        }

        //章节选择
        mBind.rlChapterSelection.setOnClickListener {
            //进入章节选择
            startChapterListActivity()
        }

        //开始答题
        mBind.tvPracticeStartAnsweringQuestions.setOnClickListener {

            showLoadingDialog()
            // Lesson and plan come from the stored course data when present, otherwise from the
            // stored user.
            val lessonId =
                if (KVUtil.getCourseData() == null)KVUtil.getUser()?.lessonId else KVUtil.getCourseData()?.lessonId
            val planId =
                if (KVUtil.getCourseData() == null)KVUtil.getUser()?.planId else  KVUtil.getCourseData()?.planId

            // "1" is sent when no chapter has been picked yet, and "0" once childIds holds ids.
            val childrenChecked = if (childIds.isEmpty()) {
                "1"
            } else {
                "0"
            }
            val sa:String = childIds.joinToString(",")
            // Maps the checked radio button to its label text, which is sent as is; an empty
            // string goes out if none is checked.
            val difficult = if (mBind.rbRandom.isChecked) {
                "随机"
            } else if (mBind.rbEasily.isChecked) {
                "容易"
            } else if (mBind.rbModerate.isChecked) {
                "中等"
            } else if (mBind.rbDifficulty.isChecked) {
                "困难"
            } else {
                ""
            }
            LogUtil.i("打印下"+getSelectedItemsAsString())
            // The loading dialog shown above is dismissed by the mCreateSelfTestExPaper observer.
            mineViewModel.createSelfTestExPaper(
                childrenChecked,
                difficult,
                sa.toString(),
                lessonId.toString(),
                "0",
                planId.toString(),
                getSelectedItemsAsString()
            )


        }




        // The default checks must match the three codes added to cbBox below, or the boxes and the
        // request would disagree.
        mBind.cbSingleWrong.isChecked = true
        mBind.cbMultipleWrong.isChecked = true
        mBind.cbDetermineWrong.isChecked = true
        mBind.rbRandom.isChecked = true


        cbBox.add(1)
        cbBox.add(2)
        cbBox.add(3)

        //类型
        mBind.llCbSingleWrong.setOnClickListener {
            val count = cbBox.toString()
            // Code 1 goes with cbSingleWrong, 2 with cbMultipleWrong and 3 with cbDetermineWrong;
            // these numbers end up in the request string.
            handleSelection(1, mBind.cbSingleWrong)
        }
        //类型
        mBind.llCbMultipleWrong.setOnClickListener {
            val count = cbBox.toString()
            handleSelection(2, mBind.cbMultipleWrong)
        }
        //类型
        mBind.llCbDetermineWrong.setOnClickListener {
            val count = cbBox.toString()
            handleSelection(3, mBind.cbDetermineWrong)
        }
    }

    @SuppressLint("SuspiciousIndentation")
    override fun lazyLoad() {
    }


    /**
     *  自测题库列表
     */
    lateinit var mSelfTestLibraryItemAdapter: SelfTestLibraryItemAdapter

    /**
     * Registers one observer per ViewModel result. Each one dismisses the loading dialog in its
     * end and success callbacks, so no request leaves it showing.
     */
    override fun observe() {
        /**
         * 自测题库
         */
        mineViewModel.mSelfTestLibrary.observe(this, object :
            BaseStateObserver<List<SelfTestLibrary>>(null) {
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<List<SelfTestLibrary>>) {
                // Replaces the whole record list with the response.
                mSelfTestLibraryItemAdapter.setNewData(it.response!!.toMutableList())
                dismissLoadingDialog()
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }
        })


        /**
         * 获取视频列表
         */
        mineViewModel.mVideoList.observe(this, object :
            BaseStateObserver<VideoList>(null) {
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<VideoList>) {
                dismissLoadingDialog()

                // The same list goes to the expandable adapter, and all of its nodes are expanded.
                mVideoList = it.response!!.videoList
                mExpandableVideoAdapter.setList(it.response!!.videoList)
                mExpandableVideoAdapter.expandAllNodes(mVideoList as MutableList<Video>)

                // Appends every child video of every group to mChildrenVideoList before passing it
                // on.
                it.response!!.videoList.forEach { video ->
                    video.childrenVideoList.forEach { childrenVideo ->
                        mChildrenVideoList.add(childrenVideo)
                    }
                }
                someEventTriggered(mChildrenVideoList)
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }
        })


        /**
         * 创建试卷自测
         */
        mineViewModel.mCreateSelfTestExPaper.observe(this, object :
            BaseStateObserver<CreateSelfTestExPaper>(null) {
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<CreateSelfTestExPaper>) {
                dismissLoadingDialog()
                // On success the new paper opens at once in exam mode; createdUtc is passed as its
                // sequence number.
                if (it.success) {
                    val intent = Intent(mContext, ExamInterfaceActivity::class.java)
                    intent.putExtra(
                        "LearningCase",
                        ExamType.getValueByName("实践章节练习")
                    )
                    intent.putExtra("mode", ModeType.EXAM.value)
                    intent.putExtra("mExamName", "章节练习")
                    intent.putExtra("examPlanId", it.response!!.planId.toString())
                    intent.putExtra("expaperId", it.response!!.id.toString())
                    intent.putExtra("seqNumber", it.response!!.createdUtc)
                    startActivity(intent)
                } else {
                    ToastUtil.showMsg(it.message)
                }
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }
        })


        /**
         * 删除记录
         */
        mineViewModel.mDelSelfTestResult.observe(this, object : BaseStateObserver<Any>(null) {
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<Any>) {
                if (it.success) {
                    // A successful delete reloads the record list so the removed row disappears.
                    loadSelfTestLibrary()
                    dismissLoadingDialog()
                } else {
                    ToastUtil.showMsg(it.message)
                }
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }
        })
    }




    /**
     * Uses the course planId when course data is present, otherwise the user's, like the start button.
     */
    fun loadSelfTestLibrary() {
        val user = KVUtil.getUser()
        val planId =
            if (KVUtil.getCourseData() == null) user?.planId else KVUtil.getCourseData()?.planId
        // The response lands in the mSelfTestLibrary observer, which replaces the adapter data.
        mineViewModel.getSelfTestLibrary(
            planId.toString(),
            "0"
        )
    }

    fun someEventTriggered(data: List<ChildrenVideo>) {
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume shows records submitted or created in the exam and score
        // screens once the user comes back.
        loadSelfTestLibrary()
    }


}
