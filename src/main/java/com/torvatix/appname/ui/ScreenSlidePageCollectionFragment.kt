/*
 * Shows one exam question as a page: the question title, its answer choices in a RecyclerView, the
 * analysis and the correct-answer letters. init reads the Exam and question number from the
 * arguments built by newInstance, copies the answers into adapter rows and wires a click handler.
 * That handler runs single-choice or multi-choice logic by the row's item type and reports the
 * result to the host through Callback. The host is bound in onAttach, so it must implement
 * Callback. Text size comes from the stored "size_float" value at start, and receiveData can
 * change it later by walking the view tree.
 */
package com.torvatix.appname.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseVMFragment
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.databinding.FragmentScreenSlidePageCollectionBinding
import com.torvatix.appname.ui.customer.adapter.ScreenSlideFragmentColleationAdapter
import com.torvatix.appname.ui.home.bean.Answer
import com.torvatix.appname.ui.home.bean.Exam

/**
 * Expects to be created through newInstance, because init casts the serialized argument straight
 * to Exam.
 */
class ScreenSlidePageCollectionFragment :
    BaseVMFragment<FragmentScreenSlidePageCollectionBinding>() {


    override fun getLayoutID(): Int = R.layout.fragment_screen_slide_page_collection
    lateinit var mScreenSlideFragmentAdapter: ScreenSlideFragmentColleationAdapter

    //更新布局 如果多选分发数据源
    var callback: Callback? = null

    /**
     * Nullable map keyed by question number; lazyLoad only reads it when it is non-null.
     */
    private var data: Map<Int, ArrayList<Int>>? = null

    var param1: Any? = null
    var param2: Any? = null


    /**
     * After each multi-choice toggle an id is in at most one of mList and mDeleteList, since
     * adding to one removes it from the other.
     */
    private  var mList: HashSet<Int> = HashSet<Int>() // 存储多选拿去返回最终选择的格
    private  var mDeleteList: HashSet<Int> = HashSet<Int>() // 存储取消选项便于返回

    /**
     * Row letters by index, so row 0 is A and row 3 is D.
     */
    private var itemList: List<Char> = ('A'..'Z').toList()


    @SuppressLint("SetTextI18n")
    override fun init() {
        param1 = arguments?.getSerializable(ARG_PARAM1) as Exam
        param2 = arguments?.getInt(ARG_PARAM2)
        val util = KVUtil
        sizeFloat = util.getInt("size_float", 0) // 默认为 0


        // A stored value of 0 (the default) leaves the layout's own text sizes untouched.
        val dynamicFontSize = util.getInt("size_float", 0)
        if (dynamicFontSize > 0) {
            setFontSize(dynamicFontSize) // 只有当动态字体大小大于0时才调用setFontSize
        }


        val subjectAnalysis = param1.let { (it as Exam).analytic }

        mBind.tvAnalysis.text = Html.fromHtml("<font  color='#3273F5'>解析：</font>$subjectAnalysis")

        mBind.tvSubjectTitle.text =
            "${param2}、${param1.let { (it as Exam).question }}"


        // Builds fresh Answer rows for the adapter, each carrying the exam's type as its item
        // type, which the click handler uses to pick single or multiple choice.
        val answerList = ArrayList<Answer>()
        param1.let { exam ->
            (exam as Exam).answer.forEach { answer ->
                answerList.add(
                    Answer(
                        answer.answerName,
                        answer.id,
                        answer.isAnswer,
                        answer.questionLibraryId,
                        false,
                        false,
                        "",
                        "",
                        param1.let { (it as Exam).type })
                )
            }
        }

        mScreenSlideFragmentAdapter = ScreenSlideFragmentColleationAdapter(answerList, itemList)
        mBind.rvScreenSlide.adapter = mScreenSlideFragmentAdapter
        linearLayoutManager = LinearLayoutManager(mContext)
        mBind.rvScreenSlide.setNestedScrollingEnabled(false);
        mBind.rvScreenSlide.layoutManager = linearLayoutManager
        // Every branch calls notifyDataSetChanged after changing isChoice flags, so all visible
        // rows redraw their selection state.
        mScreenSlideFragmentAdapter.setOnItemClickListener { adapter, view, position ->
            val itemType = (adapter.data[position] as Answer).itemType
            // item types 1 and 3 are single-choice
            if (itemType == 1 || (adapter.data[position] as Answer).itemType == 3) {
                // Single choice only clears the other rows; the clicked row is marked through
                // selectedPosition instead of isChoice.
                for (i in adapter.data.indices) {
                    if (i != position) {
                        (adapter.data[i] as Answer).isChoice = false
                    }
                }
                mScreenSlideFragmentAdapter.selectedPosition = position
                mScreenSlideFragmentAdapter.notifyDataSetChanged()
                callback?.onSingleChoice((adapter.data[position] as Answer).id)
            } else {
                // Toggles the clicked row, e.g. a first click on id 7 gives mList {7} and
                // mDeleteList {}, and a second click gives mList {} and mDeleteList {7}.
                val clicked = adapter.data[position] as Answer
                clicked.isChoice = !clicked.isChoice
                if (clicked.isChoice) {
                    mList.add(clicked.id)
                    mDeleteList.remove(clicked.id)
                } else {
                    mList.remove(clicked.id)
                    mDeleteList.add(clicked.id)
                }

                mScreenSlideFragmentAdapter.notifyDataSetChanged()
                callback?.let {
                    // When the selected set is empty, it is refilled from every row still marked
                    // isChoice before both sets are reported.
                    if (mList.size == 0) {//第一次选择第一项的时候直接把数据初始加入
                        for (i in adapter.data.indices) {
                            if ((adapter.data[i] as Answer).isChoice) {
                                mList.add((adapter.data[i] as Answer).id)
                            }
                        }
                    }
                    it.onMultipleChoice(mList, mDeleteList)
                }
            }


        }


        // The letters come from each answer's position in the Exam list, which matches the adapter
        // rows because those rows were built in the same order.
        val correctAnswers = param1.let { getCorrectAnswers((it as Exam).answer) }


        mBind.tvCorrectAnswer.text =
            Html.fromHtml("<font  color='#3273F5'>正确答案为：</font><font  color='#E60000'>${correctAnswers.joinToString(", ")}</font>")

    }


    override fun observe() {

    }

    /**
     * Maps each answer index to a letter, then keeps the letters whose answer has isAnswer set;
     * answers with the 2nd and 4th correct give ["B", "D"], shown as "B, D".
     */
    fun getCorrectAnswers(answers: List<Answer>): List<String> {
        val itemList: List<Char> = ('A'..'Z').toList()
        val answerList = ArrayList<String>()

        answers.forEachIndexed { index, _ ->
            answerList.add(itemList[index].toString())
        }
        val correctAnswers = ArrayList<String>()
        answerList.forEachIndexed { index, answer ->
            if (answers[index].isAnswer) {
                correctAnswers.add(answer)
            }
        }

        return correctAnswers
    }

    lateinit var linearLayoutManager: LinearLayoutManager
    override fun lazyLoad() {

        if (data != null) {

            val selectedIds = data!![param2]
        }

    }

    var sizeFloat: Int? = 0
    /**
     * Binds the host before init runs, so the click handler can reach the callback; a host without
     * Callback makes attaching throw IllegalStateException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Callback) {
            callback = context
        } else {
            throw IllegalStateException("Activity must implement Callback interface")
        }
    }

    /**
     * Stores the new size in sizeFloat and then resizes the text already on screen.
     */
    fun receiveData(data: Int, testCompletePaperActivity: Activity) {
        sizeFloat = data

        // findViewById looks for ns_fragment in this page's own view. When it finds
        // none, nothing is resized.
        setFontSize(data, testCompletePaperActivity)
    }

    fun onFontSizeChanged(fontSize: Float) {

    }

    /**
     * onSingleChoice gets the chosen answer id, and onMultipleChoice gets the current selected and
     * deselected id sets.
     */
    interface Callback {
        fun onSingleChoice(id: Int)
        fun onMultipleChoice(differentImageList: HashSet<Int>, differentImageList2: HashSet<Int>)
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Packs the Exam, its question number and the font size into the arguments bundle that
         * init later reads.
         */
        fun newInstance(param1: Exam, param2: Int, sizeFloat: Int): ScreenSlidePageCollectionFragment {
            val fragment = ScreenSlidePageCollectionFragment()
            val args = Bundle()
            args.putSerializable(ARG_PARAM1, param1)
            args.putInt(ARG_PARAM2, param2)
            args.putInt("sizeFloat", sizeFloat)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Finds the scroll view through the fragment's view, which is null before the view exists, so
     * this does nothing then.
     */
    private fun setFontSize(size: Int, activity: Activity) {
        val scrollView =
            view?.findViewById<NestedScrollView>(R.id.ns_fragment)
        if (scrollView != null) {

            updateTextViews(scrollView, size)
        }
    }

    /**
     * Uses the binding directly, so it must only run after the binding is set, as it does from
     * init.
     */
    private fun setFontSize(size: Int) {
        val scrollView =
            mBind.nsFragment

        updateTextViews(scrollView, size)
    }

    /**
     * A RecyclerView's children are only its laid-out rows, so only those rows are resized.
     */
    private fun setFontSizeRvScreenSlide(size: Int) {

        val recyclerView: RecyclerView = mBind.rvScreenSlide
        updateTextViews(recyclerView, size)


    }

    /**
     * Depth-first walk that sets every TextView, subclasses included, to size in sp; TextView is
     * tested first, so a match is resized rather than searched further.
     */
    private fun updateTextViews(viewGroup: ViewGroup, size: Int) {
        // Update text size for all TextViews in the ViewGroup
        val childCount = viewGroup.childCount
        for (i in 0 until childCount) {
            val child = viewGroup.getChildAt(i)
            when (child) {
                is TextView -> {

                    child.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
                }
                is ViewGroup -> {
                    // If the child is a ViewGroup, recursively update its TextViews
                    updateTextViews(child, size)
                }
            }
        }
    }
}
