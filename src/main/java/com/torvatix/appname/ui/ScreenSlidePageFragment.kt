/*
 * Renders one question page: the question title, a list of lettered answer options and, depending
 * on mode and the learning-case number, an answer-key panel with the correct letters, a text
 * analysis and a video entry. init reads the Exam, question number, learning case and mode from
 * the arguments that newInstance writes. It then builds Answer rows for ScreenSlideFragmentAdapter
 * and wires the click handlers. In "exam" mode, option clicks report to the host through Callback,
 * which onAttach requires the host context to implement. In cases 8 and 42, a finished answer
 * calls setAnswerKey and blocks further option clicks through isAdapterClickable; font size is
 * applied by walking the view tree and resizing each TextView.
 */
package com.torvatix.appname.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.text.Html
import android.util.TypedValue
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseVMFragment
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.databinding.FragmentScreenSlidePageBinding
import com.torvatix.appname.ui.bottomsheetdialog.VideoPlayerSheetDialog
import com.torvatix.appname.ui.customer.adapter.ScreenSlideFragmentAdapter
import com.torvatix.appname.ui.home.bean.Answer
import com.torvatix.appname.ui.home.bean.Exam
import com.torvatix.appname.ui.home.viewmodel.HomeViewModel
import com.torvatix.appname.utils.ModeType
import com.torvatix.appname.window.ReminderTipWindow
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Create pages through newInstance. init casts the param1 argument to a non-null Exam, so a page
 * without that argument fails in init.
 */
class ScreenSlidePageFragment() : BaseVMFragment<FragmentScreenSlidePageBinding>() {

    private val homeViewModel by viewModel<HomeViewModel>()
    private val mReminderTipWindow by lazy {ReminderTipWindow(this@ScreenSlidePageFragment)}
    /**
     * Assigned in onAttach from the host context. Option clicks report single picks and
     * multi-choice sets through it.
     */
    var callback: Callback? = null
    //确认答案是否出现
    var isAnswerKeyVisible :Boolean = false
    //多选答案
    private val mList=HashSet<Int>()
    //取消多选答案
    private val mDeleteList=HashSet<Int>()
    private var data: Map<Int, ArrayList<Int>>? = null
    /**
     * Option letters passed to the adapter; option position maps to a letter, so the third option
     * is 'C'.
     */
    private val itemList = ('A'..'Z').toList()
    /**
     * Holds the Exam from the arguments; every use casts it back to Exam.
     */
    var param1: Any? = null
    /**
     * Question number. Outside case 8 it prefixes the title, so 3 with question "Q" shows "3、Q".
     */
    var param2: Any? = null
    /**
     * init fills this from the stored "size_float" value, not from the "sizeFloat" argument;
     * receiveData overwrites it later.
     */
    var sizeFloat: Int? = 0
    var mode: String? = null
    /**
     * Read with a default of -1 when the argument is missing. Cases 4, 8 and 42 change which
     * buttons show and when the key appears.
     */
    var mLearningCase:Int?=0
    //选项是否还能点击
    private var isAdapterClickable = true
    lateinit var mScreenSlideFragmentAdapter: ScreenSlideFragmentAdapter
    override fun getLayoutID(): Int {
        return R.layout.fragment_screen_slide_page
    }

    lateinit var linearLayoutManager: LinearLayoutManager
    @SuppressLint("SetTextI18n")
    override fun init() {
        param1 = arguments?.getSerializable(ARG_PARAM1) as Exam
        val tempApi = arguments?.getInt(ARG_PARAM2)
        param2 = tempApi
        // A missing argument yields -1, which matches none of the special cases.
        mLearningCase=arguments?.getInt("mLearningCase",-1)
        mode=arguments?.getString("mode","")
        val tempSizeFloat = KVUtil.getInt("size_float", 0)
        sizeFloat=KVUtil.getInt("size_float",0)
        KVUtil.getInt("size_float", 0)
        // A stored size of 0 or less keeps the layout sizes. This runs before the adapter is
        // attached, so option rows are not yet children of the list and are not resized here.
        if (KVUtil.getInt("size_float", 0)>0){
            setFontSize(KVUtil.getInt("size_float", 0))
        }
        param1.toString()

        // Case 8 shows the bare question without the number prefix.
        if (mLearningCase != 8) {
            val content = (param1 as Exam).question
            mBind.tvSubjectTitle.text = "$param2、$content"
        }else{
            mBind.tvSubjectTitle.text = (param1 as Exam).question.toString()
        }
        val answer = (param1 as Exam).answer
        val AnswerList = ArrayList<Answer>()
        // Builds a fresh Answer per option with both boolean flags false, carrying the exam's
        // userAnswer (empty when null), the mode and the exam type, so each row knows how to draw
        // itself.
        for (i in answer.indices) {
            val answerName: String = answer[i].answerName
            val id = answer[i].id
            val answer1 = answer[i].isAnswer
            val questionLibraryId = answer[i].questionLibraryId
            AnswerList.add(
                Answer(
                    answerName,
                    id,
                    answer1,
                    questionLibraryId,
                    false,
                    false,
                    (param1 as Exam).userAnswer?:"",
                    mode!!,
                    (param1 as Exam).type
                )
            )

        }
        //确认多选答案
        mBind.tvDetermineAnswer.setOnClickListener {
            // With fewer than two picks, a tip window appears and the confirm button stays
            // visible.
            if (mList.size < 2) {
                mReminderTipWindow.apply { show("温馨提示","您注意多选题的答题形式是至少应该有两个及以上选项！") }
                return@setOnClickListener
            }
            // setAnswerKey hides the confirm button and shows the key panel for cases 4, 8 and 42.
            setAnswerKey()
            //多选解析出现后表示做完了回答，不能再点击其他选项
            isAdapterClickable=false
        }
//         判断答案是否出现
        mBind.tvDetermineAnalysis.setOnClickListener {
            // The toggle only hides the panel; showing it goes through setAnswerKey so the texts
            // are filled first.
            if (isAnswerKeyVisible) {
                mBind.llAnswerKey.visibility=GONE
            }else{
                setAnswerKey()
            }
             isAnswerKeyVisible=!isAnswerKeyVisible
        }
        mBind.polyvPlayerFirstStartView.setOnClickListener {
            VideoPlayerSheetDialog.newInstance((param1 as Exam).polyvVid.toString())
                .show(childFragmentManager, "标识")
        }
        mScreenSlideFragmentAdapter = ScreenSlideFragmentAdapter(AnswerList, itemList)
        mBind.rvScreenSlide.adapter = mScreenSlideFragmentAdapter
        linearLayoutManager = LinearLayoutManager(mContext)
        // Nested scrolling is turned off so the option list scrolls with the enclosing page scroll
        // view instead of on its own.
        mBind.rvScreenSlide.isNestedScrollingEnabled = false
        mBind.rvScreenSlide.layoutManager = linearLayoutManager
        mScreenSlideFragmentAdapter.setOnItemClickListener { adapter, view, position ->
            mList.clear()

            val item = adapter.data.get(position) as Answer
            // Rows built in non-exam modes ignore clicks entirely.
            if (item.mode == "exam") {
                if (mLearningCase==8 || mLearningCase == 42){
                    // Once the key has been shown in case 8 or 42, further picks are dropped.
                    if (isAdapterClickable==false){
                        return@setOnItemClickListener
                    }
                }
                // Types 1 and 3 act as single choice: every other row loses its label and
                // isChoice, and selectedPosition tells the adapter which row to mark.
                if (item.itemType == 1 || item.itemType == 3) {
                    for (i in adapter.data.indices) {
                        if (i != position) {
                            (adapter.data[i] as Answer).label = ""
                            (adapter.data[i] as Answer).isChoice = false
                        }
                    }
                    // 更新选中状态并刷新界面
                    mScreenSlideFragmentAdapter.selectedPosition = position
                    mScreenSlideFragmentAdapter.notifyDataSetChanged()
                    // In cases 8 and 42, a single pick reveals the key at once and locks the list.
                    if (mLearningCase == 8 || mLearningCase == 42) {
                        setAnswerKey()
                        //单选解析出现后表示做完了回答，不能再点击其他选项
                        isAdapterClickable=false
                    }
                    callback?.onSingleChoice(item.id)
                } else {
                    // If the row's comma-separated label already holds its own id, that id is
                    // removed. For example, label "12, 15" on row 12 becomes "15". The check state
                    // and mList are left untouched in this branch.
                    if (item.label!!.split(",").map { it.trim() }.contains(item.id.toString())) {
                        // 检查是否包含 the.id 的字符串
                        // 去掉重复的 the.id
                        val updatedString =item.label!!
                            .split(",")
                            .map { it.trim() }
                            .filter { it != item.id.toString() } // 过滤掉 the.id
                            .joinToString(", ")
                        item.label = updatedString
                    } else {
                        // Toggles the row: checking adds its id to mList, and unchecking moves it
                        // to mDeleteList.
                        if (!item.isChecked) {
                            mList.add(item.id)
                            item.isChoice = true
                            item.isChecked = true
                            mList.toString()

                        } else {
                            mList.remove(item.id)
                            mDeleteList.add(item.id)
                            item.isChoice = false
                            item.isChecked = false
                            mList.toString()
                        }
                    }

                    mScreenSlideFragmentAdapter.notifyDataSetChanged()
                    if (callback!=null) {
                        // Rebuilds mList from the whole question, not just this click, so the host
                        // gets the full current selection.
                        for (i in 0..< adapter.data.size) {
                            val answer = adapter.data[i] as Answer
                            if (answer.isChecked||answer.label.split(",").map { it.trim() }.contains(answer.id.toString())) {
                                mList.add(answer.id)
                            }
                        }
                        callback!!.onMultipleChoice(mList, mDeleteList)
                        mList.toString()
                        mDeleteList.toString()
                    }
                    mList.toString()
                    //学习场景为8或42时显示确认答案按钮
                    if (mLearningCase==8||mLearningCase == 42) {
                        mBind.tvDetermineAnswer.visibility = VISIBLE
                    }else{
                        mBind.tvDetermineAnswer.visibility = GONE
                    }
                }

            }

        }
        //非考试模式
        if (mode != ModeType.EXAM.value) {
            val layoutParams =
                mBind.rvScreenSlide.layoutParams as LinearLayout.LayoutParams
            layoutParams.bottomMargin = 10
            mBind.rvScreenSlide.layoutParams = layoutParams
            mBind.llAnswerKey.visibility= VISIBLE
            // Correct options as letters, e.g. the first and third options correct gives "A, C".
            val correctAnswerIds =getCorrectAnswers((param1 as Exam).answer)
            val wrongQ=(param1 as Exam).userAnswer
            // A null userAnswer leaves tvCorrectAnswer as laid out. An empty string shows the
            // unanswered message with the correct letters. Otherwise, the user's letters are shown
            // next to the correct ones.
            if (wrongQ != null) {
                val wrongAnswerIds =getWrongQuestionAnswers((param1 as Exam).answer,wrongQ)
                if (wrongQ != "") {
                    mBind.tvCorrectAnswer.text =
                        Html.fromHtml(
                            "您的选择是：<font  color='#03BF16'></font><font  color='#C9151E'>${wrongAnswerIds.joinToString(", ")}</font> ，正确答案为：<font  color='#03BF16'></font><font  color='#3273f5'>${correctAnswerIds.joinToString(", ")}</font>"
                        )
                } else {
                    mBind.tvCorrectAnswer.text =
                        Html.fromHtml("本题未作答，正确答案为：<font  color='#03BF16'></font><font  color='#3273f5'>${correctAnswerIds.joinToString(", ")}</font>")
                }
            }
            // Without an analysis, the text and the video entry are both hidden, even if a video
            // id exists.
            if ((param1 as Exam).analytic != null) {
                mBind.tvAnalysis.visibility= VISIBLE
                mBind.tvAnalysis.text = Html.fromHtml(
                    "<font  color='#3273F5'>解析：</font>" + (param1 as Exam).analytic)
                if ((param1 as Exam).polyvVid == null) {
                    mBind.tvVideoAnalysis.visibility = View.GONE
                    mBind.polyvPlayerFirstStartView.visibility = View.GONE
                } else {
                    mBind.tvVideoAnalysis.visibility = View.VISIBLE
                    mBind.polyvPlayerFirstStartView.visibility = View.VISIBLE
                }
            } else {
                mBind.tvVideoAnalysis.visibility = View.GONE
                mBind.tvAnalysis.visibility = GONE
                mBind.polyvPlayerFirstStartView.visibility = View.GONE
            }
        }else{
            // Exam mode starts with the key panel hidden; it appears later only through
            // setAnswerKey.
            mBind.llAnswerKey.visibility = View.GONE
            val layoutParams =
                mBind.rvScreenSlide.layoutParams as LinearLayout.LayoutParams
            layoutParams.bottomMargin = 10
            mBind.rvScreenSlide.layoutParams = layoutParams
        }

        // Case 4 offers the show/hide analysis button. Cases 8 and 42 depend on whether this
        // question already has a user answer.
        if (mLearningCase==4){
            mBind.tvDetermineAnalysis.visibility= VISIBLE
        }else if (mLearningCase == 8 ||mLearningCase==42){
            // 没有userAnswer时会出现空字符串，需要特别判断
            if ((param1 as Exam).userAnswer==null || (param1 as Exam).userAnswer=="" ){
                // Only type 2 gets the confirm button here, since types 1 and 3 reveal the key on
                // click.
                if ((param1 as Exam).type==2){
                    mBind.tvDetermineAnswer.visibility=VISIBLE
                }else{
                    mBind.tvDetermineAnswer.visibility=GONE
                }
                mBind.tvDetermineAnalysis.visibility=GONE

            }else{
                //多选解析出现后表示做完了回答，不能再点击其他选项
                isAdapterClickable=false
                mBind.tvDetermineAnswer.visibility=GONE
                // An answered question opens with the key shown and the list locked.
                setAnswerKey()
                mBind.tvDetermineAnalysis.visibility=GONE
            }
        }else{
            mBind.tvDetermineAnalysis.visibility=GONE

        }
    }

    /**
     * Maps each correct option's position to a letter, so answers flagged correct at positions 0
     * and 2 give ["A", "C"].
     */
    fun getCorrectAnswers(answers: List<Answer>): List<String> {
        val choices = ('A'..'Z').toList()
        return answers.withIndex()
            .filter { it.value.isAnswer }
            .map { choices[it.index].toString() }
    }



    /**
     * Parses the stored user answer as option ids and returns the letters of matching options. For
     * example, "12, 15" against ids 11, 12, 13, 15 gives ["B", "D"]; ids with no matching option
     * are dropped, and a blank string gives an empty list.
     */
    private fun getWrongQuestionAnswers(answers: List<Answer>, wrongAnswer: String): List<String> {
        val choices = ('A'..'Z').toList()
        // 检查 wrongAnswer 是否包含逗号，如果包含则按逗号分割，否则将其作为单个答案处理
        val wrongAnswerIds = if (wrongAnswer.contains(",") && wrongAnswer.isBlank()==false ) {
            wrongAnswer.split(",").map { it.trim() }.filter { it.isNotEmpty() }.toSet()
        } else {
            // 处理空字符串或只表示单个答案的情况
            if (wrongAnswer.trim().isNotEmpty()) setOf(wrongAnswer.trim()) else emptySet()
        }

        return answers.withIndex()
            .filter { wrongAnswerIds.isNotEmpty() && wrongAnswerIds.contains(it.value.id.toString()) }
            .map { choices[it.index].toString() }
    }

    /**
     * Cases 4, 8 and 42 fill and show the panel with the analysis, the correct letters and the
     * video entry when polyvVid is set. Any other case hides both the confirm button and the
     * panel.
     */
    private fun setAnswerKey(){
        if (mLearningCase==8 ||  mLearningCase==42||mLearningCase==4){
            mBind.tvDetermineAnswer.visibility= GONE
            mBind.llAnswerKey.visibility=VISIBLE
            mBind.tvAnalysis.text =  Html.fromHtml("<font  color='#3273F5'>解析：</font>"+(param1 as Exam).analytic)
            val correctAnswerIds =getCorrectAnswers((param1 as Exam).answer)
            mBind.tvCorrectAnswer.text =Html.fromHtml("<font  color='#3273F5'>正确答案为：</font><font  color='#E60000'>${correctAnswerIds.joinToString(", ")}</font>")
            if ((param1 as Exam).polyvVid==null){
                mBind.tvVideoAnalysis.visibility=GONE
                mBind.polyvPlayerFirstStartView.visibility=GONE
            }else{
                mBind.tvVideoAnalysis.visibility=VISIBLE
                mBind.polyvPlayerFirstStartView.visibility=VISIBLE
            }
        }else{
            mBind.tvDetermineAnswer.visibility=GONE
            mBind.llAnswerKey.visibility=GONE
        }
    }
     /**
      * Entry point for the host to push a new size. It looks the scroll view up through view
      * rather than the binding.
      */
     fun receiveData(sizeFloats: Int, activity: Activity) {
         sizeFloat=sizeFloats
        setFontSize(sizeFloats,activity)
    }

    override fun observe() {
    }

    /**
     * 切换字体大小
     */
 private fun setFontSize(fontSize: Int, mActivity: Activity) {
    // Looks the scroll view up in this fragment's own view, so each page resizes only itself.
    val rootLayout = view?.findViewById<NestedScrollView>(R.id.ns_fragment)

    // 如果 rootLayout 不为 null，则递归更新所有 TextView 的字体大小
    rootLayout?.let {
        // Does nothing when the fragment has no view yet or the id is absent, since both lookups
        // are null-safe.
        updateTextViews(it, fontSize)
    }
}

     /**
      * Resizes only the option rows currently laid out as children of the list; rows created later
      * keep the size their adapter gives them.
      */
     private fun setFontSizeRvScreenSlide( fontSize: Int) {
        val rootLayout = mBind.rvScreenSlide
// 递归更新所有 TextView 和 Button 的字体大小
        updateTextViews(rootLayout, fontSize)

    }

    /**
     * Depth-first walk. TextView subclasses such as Button match the first branch, and sizes are
     * set in sp, so 18 gives 18sp.
     */
    private fun updateTextViews(viewGroup: ViewGroup, fontSize: Int) {
        for (i in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(i)
            when (child) {
                is TextView -> {
                    child.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.toFloat())
                }
                is ViewGroup -> {
                    updateTextViews(child, fontSize) // 递归调用
                }
            }
        }
    }

    /**
     * Binding-based variant used by init, where the view from onCreateView is already bound.
     */
    private fun setFontSize(fontSize: Int) {
        val rootLayout = mBind.nsFragment

        rootLayout?.let {
            updateTextViews(it, fontSize)
        }
    }


    override fun lazyLoad() {
        val string=data?.get(param2)?.toString()
    }




    /**
     * The host receives the fragment's own sets, which the next option click clears and refills.
     */
    interface Callback {
        fun onMultipleChoice(selected: HashSet<Int>, deleted: HashSet<Int>)
        fun onSingleChoice(select: Int)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws when the hosting context does not implement Callback, so a host that lacks it
        // fails on attach.
        callback = context as? Callback
            ?: throw IllegalStateException("Activity must implement Callback interface")

    }


    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Writes the keys that init reads back, with the Exam serialized under ARG_PARAM1 and its
         * number under ARG_PARAM2.
         */
        fun newInstance(param1: Exam,param2: Int,sizeFloat:Int,mLearningCase:Int,mode:String): ScreenSlidePageFragment {
            val fragment = ScreenSlidePageFragment()
            val args = Bundle().apply {
                putSerializable(ARG_PARAM1, param1)
                putInt(ARG_PARAM2, param2)
                putInt("sizeFloat",sizeFloat)
                putInt("mLearningCase",mLearningCase)
                putString("mode",mode)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
            }
            Configuration.ORIENTATION_PORTRAIT -> {


            }
            else -> {
            }
        }
    }

    fun onFontSizeChanged(fontSize: Float) {
    }

}
