/*
 * Shows one video quiz question as a page: init reads the question and a page number from the
 * arguments, fills a RecyclerView with fresh copies of its answers and applies the stored font
 * size. Taps on answers record either one selected id (item types 1 and 3) or a set of ids, and
 * the commit button checks that selection against the question's isAnswer flags. A correct
 * selection shows a success toast and reports to the host through Callback with isCommit true. A
 * wrong one opens a popup whose confirm button reports the same selection with isCommit false. The
 * host activity must implement Callback, which onAttach enforces.
 */
package com.torvatix.appname.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager

import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseVMFragment
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.databinding.FragmentVideoQuizPageBinding
import com.torvatix.appname.ui.customer.adapter.ScreenVideoQuizFragmentAdapter
import com.torvatix.appname.ui.home.bean.Answer
import com.torvatix.appname.ui.home.viewmodel.HomeViewModel
import com.torvatix.appname.ui.mine.bean.RelVideoExamList
import com.torvatix.appname.utils.ModeType

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A simple [Fragment] subclass.
 * Use the [VideoQuizScreenSlidePageFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class VideoQuizScreenSlidePageFragment :
    BaseVMFragment<FragmentVideoQuizPageBinding>() {

    var param1: Any? = null
    var param2: Any? = null
    private var data: MutableMap<Int, ArrayList<Int>>? = null
    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var mScreenSlideFragmentAdapter: ScreenVideoQuizFragmentAdapter
    var mode: String? = null
    /**
     * Implemented by the host activity; position is always param2 minus one, so a page created
     * with param2 = 3 reports position 2.
     */
    interface Callback {
        fun onSingleChoice(answerId: Int, position: Int,isCommit: Boolean)
        fun onMultipleChoice(answers: HashSet<Int>, position: Int,isCommit: Boolean)
    }
    private val homeViewModel by viewModel<HomeViewModel>()
    private val mList = HashSet<Int>()
    private val mDeleteList = HashSet<Int>()
    /**
     * The 26 letters A to Z, handed to the adapter together with the answer list.
     */
    private val itemList = ('A'..'Z').toMutableList()
    /**
     * Last font size in sp applied to this page; 0 means the layout's own sizes are kept.
     */
    var sizeFloat: Int? = 0
    var mLearningCase: Int? = 0
    override fun getLayoutID() = R.layout.fragment_video_quiz_page
    @SuppressLint("SetTextI18n")
    override fun init() {
        // Both values come from newInstance; the non-null cast makes a page without the question
        // argument fail here.
        param1 = arguments?.getSerializable(ARG_PARAM1) as RelVideoExamList
        param2 = arguments?.getInt(ARG_PARAM2)

        sizeFloat = KVUtil.getInt("size_float", 0)
        // Only a stored size above 0 resizes text, so a missing "size_float" entry leaves the
        // defaults in place.
        if (KVUtil.getInt("size_float", 0) > 0) {

            setFontSize(KVUtil.getInt("size_float", 0))
        }

        param1.toString()
        mBind.tvSubjectTitle.text =
            (param1 as RelVideoExamList).question.toString()
        // The adapter gets its own Answer objects: each copies answerName, id, isAnswer and
        // questionLibraryId, sets the next three arguments to false, false and an empty string,
        // and adds ModeType.EXAM.value and the question's type. Tap state lives on these copies,
        // while commit still reads isAnswer from the original answers.
        val mData = ArrayList<Answer>()
        for (j: Answer in (param1 as RelVideoExamList).answer) {
            mData.add(
                Answer(
                    j.answerName,
                    j.id,
                    j.isAnswer,
                    j.questionLibraryId,
                    false,
                    false,
                    "",
                    ModeType.EXAM.value,
                    (param1 as RelVideoExamList).type
                )
            )
        }

        mScreenSlideFragmentAdapter = ScreenVideoQuizFragmentAdapter(mData, itemList)
        mBind.rvScreenSlide.adapter = mScreenSlideFragmentAdapter
        linearLayoutManager = LinearLayoutManager(mContext)
        mBind.rvScreenSlide.isNestedScrollingEnabled = false
        mBind.rvScreenSlide.layoutManager = linearLayoutManager
        mScreenSlideFragmentAdapter.setOnItemClickListener { _, view, position ->

            mList.clear()
            val mAnswer = mScreenSlideFragmentAdapter.data[position] as Answer
            // Item types 1 and 3 behave as single choice: every other answer loses isChoice and
            // its label, and the tapped id and position become the current single selection.
            if (mAnswer.itemType == 1 || mAnswer.itemType == 3) {
                for (i: Int in 0 until mScreenSlideFragmentAdapter.data.size) {
                    if (i != position) {
                        (mScreenSlideFragmentAdapter.data[i] as Answer).isChoice=false
                        (mScreenSlideFragmentAdapter.data[i] as Answer).label = ""

                    }
                }
                isSingleChoice = true
                isMultipleChoice = false



                mSingleChoiceId = mAnswer.id
                mSingleChoicePosition = position
                mScreenSlideFragmentAdapter.selectedPosition = position

                mScreenSlideFragmentAdapter.notifyDataSetChanged()

            } else {
                isSingleChoice = false
                isMultipleChoice = true
                // An answer whose label already holds its id as text has that id stripped from the
                // comma-separated label and rejoined with ", ". Otherwise the tap toggles
                // isChecked and isChoice.
                if (mAnswer.label.contains(mAnswer.id.toString())) {
                    val labels = mAnswer.label.split(",").map { it.trim() }
                    val updatedLabels = labels.filter { it != mAnswer.id.toString() }
                    mAnswer.label = updatedLabels.joinToString(", ")

                } else {
                    if (!mAnswer.isChecked) {
                        mList.add(mAnswer.id)
                        mAnswer.isChoice = true
                        mAnswer.isChecked = true
                        mList.toString()


                    } else {
                        mList.remove(mAnswer.id)
                        mDeleteList.add(mAnswer.id)
                        // Unchecking takes the id out of the selection right away, because the
                        // rescan below only ever adds ids.
                        mMultipleChoiceId.remove(mAnswer.id)
                        mAnswer.isChoice = false
                        mAnswer.isChecked = false
                        mList.toString()
                        mMultipleChoiceId.toString()
                    }
                }
                mScreenSlideFragmentAdapter.notifyDataSetChanged()
                // Rebuilds the selection from every answer that is checked or whose label contains
                // its id. For example, with answers 5, 6 and 7: checking 5 gives {5}, checking 7
                // gives {5, 7}, and unchecking 5 gives {7}.
                if (callback != null) {
                    mMultipleChoicePosition = position
                    for (i: Int in 0 until mScreenSlideFragmentAdapter.data.size) {
                        if ((mScreenSlideFragmentAdapter.data[i] as Answer).isChecked || (mScreenSlideFragmentAdapter.data[i] as Answer).label.contains(
                                (mScreenSlideFragmentAdapter.data[i] as Answer).id.toString()
                            )
                        ) {
                            mList.add((mScreenSlideFragmentAdapter.data[i] as Answer).id)
                            mMultipleChoiceId.add((mScreenSlideFragmentAdapter.data[i] as Answer).id)
                        }
                    }
                    mList.toString()
                    mDeleteList.toString()
                }
            }
        }


        // Before any answer has been tapped, both mode flags are false, so commit does nothing.
        mBind.tvVideoQuizCommit.setOnClickListener {
            if (isSingleChoice) {

                // Looks the selected id up among the original answers and branches on that
                // answer's isAnswer. A selection of -1 matches no answer, so nothing happens.
                for (j: Answer in (param1 as RelVideoExamList).answer) {
                    if (mSingleChoiceId == j.id) {
                        if (j.isAnswer) {
                            ToastUtil.showMsg("提交成功")
                            if (callback != null) {
                                callback!!.onSingleChoice(
                                    mSingleChoiceId,
                                    (param2 as Int) - 1,
                                    true
                                )
                            }
                        } else {
                            showPopupWindow()
                        }
                    }
                }
            } else if (isMultipleChoice) {
                if (param1 != null && checkMultipleChoiceAnswers(param1)) {
                    ToastUtil.showMsg("提交成功")
                    if (callback != null) {
                        callback!!.onMultipleChoice(
                            mMultipleChoiceId, (param2 as Int) - 1, true
                        )
                    }
                } else {
                    showPopupWindow()
                }
            }
        }

    }

    private var mSingleChoiceId = -1
    private var mSingleChoicePosition = -1
    /**
     * Insertion-ordered, so the callback receives ids in the order they were added; it is cleared
     * only by removals when an answer is unchecked.
     */
    private val mMultipleChoiceId = LinkedHashSet<Int>()
    private var mMultipleChoicePosition = -1
    private var isSingleChoice = false
    private var isMultipleChoice = false
    var isAnswerKeyVisible = false
   companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"


        /**
         * The font size is also stored under "sizeFloat", but init takes its size from KVUtil's
         * "size_float" entry.
         */
        fun newInstance(param1: RelVideoExamList, param2: Int,sizeFloat:Int) =
            VideoQuizScreenSlidePageFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM1, param1)
                    putInt(ARG_PARAM2, param2)
                    putInt("sizeFloat",sizeFloat)

                }
            }
    }
    override fun lazyLoad() {
        if (data != null) {
            data!![param2 as Int?].toString()
        }
    }

    override fun observe() {

    }

    var callback: Callback? = null

    /**
     * The host context must implement Callback; any other host fails with IllegalStateException as
     * soon as the fragment attaches.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is Callback) {
            throw IllegalStateException("Activity must implement Callback interface")
        }
        callback = context

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
            }

            Configuration.ORIENTATION_PORTRAIT -> {
            }
        }
    }
    /**
     * Resizes the text views inside this page's own R.id.ns_fragment once its view exists.
     */
    fun receiveData(data: Int,activity: Activity) {
        // When the view does not exist yet, only sizeFloat is stored; init later overwrites it
        // with the stored "size_float" value and applies that.
        sizeFloat = data
        if (view != null) {
            setFontSize(data)
        }

    }
    private fun setFontSize(size: Int,activity: Activity) {
        // 调整 TextView 的字体大小
        val mNestedScrollView=activity.findViewById<NestedScrollView>(R.id.ns_fragment)
        if (mNestedScrollView != null) {
            updateTextViews(mNestedScrollView, size)
        }

    }

    private fun setFontSize(size: Int) {

        val mNestedScrollView=mBind.nsFragment
        if (mNestedScrollView != null) {
            updateTextViews(mNestedScrollView, size)
        }
    }

    private fun setFontSizeRvScreenSlide(size: Int) {
        updateTextViews(mBind.rvScreenSlide, size)
    }

    /**
     * Walks the tree depth first and sets every TextView to the size in sp. For a RecyclerView,
     * only item views currently attached as children are changed.
     */
    private fun updateTextViews(group: ViewGroup, size: Int) {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            when (child) {
                is TextView -> child.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
                is ViewGroup -> updateTextViews(child, size)
            }
        }
    }
    /**
     * The popup wraps its content, has a fully transparent background and is centred on the screen
     * over ns_fragment.
     */
    private fun showPopupWindow() {
        // 加载 PopupWindow 布局文件
        val pop =
            LayoutInflater.from(context).inflate(R.layout.popup_success, null)

        // 创建 PopupWindow 实例
        val popupWindow = PopupWindow(pop, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // 设置 PopupWindow 的背景，可根据需求调整透明度
        popupWindow.setBackgroundDrawable(ColorDrawable(0))//透明背景
// 获取屏幕（窗口）左上角的坐标
        val location = IntArray(2)
       mBind.nsFragment.getLocationOnScreen(location)
        popupWindow.showAtLocation(mBind.nsFragment, Gravity.CENTER, 0, 0)


        val tvSureReexam = pop.findViewById<View>(R.id.tv_sure_popup_success)
        // 设置确认按钮点击事件
        tvSureReexam.setOnClickListener {
            popupWindow.dismiss()
            // The confirm button reports the wrong attempt with isCommit false. The current mode
            // picks the callback, and any state other than single choice is reported as multiple
            // choice.
            if (isSingleChoice) {
                // 单选个错误状态
                if (callback != null) {
                    callback!!.onSingleChoice(
                        mSingleChoiceId,
                        (param2 as Int) - 1,
                        false
                    )
                }
            } else {

                if (callback != null) {
                    callback!!.onMultipleChoice(
                        mMultipleChoiceId, (param2 as Int) - 1, false
                    )

                }
            }
        }


    }
    /**
     * Returns true only when the selected set and the correct answers have the same size and every
     * selected id is correct; because a set has no duplicates, this means the two match exactly.
     * For example, with correct {2, 4}: {2, 4} passes, while {2} and {2, 5} fail.
     */
    private fun checkMultipleChoiceAnswers(data: Any?): Boolean {
        // 遍历所有题目，检查多选题的答案是否完全匹配
        if (data is RelVideoExamList) {
            val correctAnswers = data.answer.filter {
                it.isAnswer
            }


            // 计算答案数量是否一致
            if (correctAnswers.size != mMultipleChoiceId.size) return false

            // 如果没有答案，且答案也为空，也返回 true
            if (mMultipleChoiceId.isEmpty()) return true

            // 遍历所有答案，确保它们完全匹配
            for (answer in mMultipleChoiceId) {
                if (correctAnswers.none { it.id == answer }) return false
            }

            return true
        }

        else{
            // Any value that is not a RelVideoExamList, including null, counts as a wrong answer.
            return false
        }

    }
    private fun setAnswerKey() {
    }
}
