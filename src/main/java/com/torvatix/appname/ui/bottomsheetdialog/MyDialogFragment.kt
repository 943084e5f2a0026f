/*
 * Presents an answer sheet as a full-screen dialog: a grid of question items grouped under section
 * headers, plus buttons to go back, keep answering or submit. The host must implement
 * SheetCallback, or onAttach throws. newInstance fills the public fields, and onCreateDialog reads
 * them while building the dialog, so they must be set before it is shown. onCreateDialog inflates
 * the layout, sizes it to the display height and adds a downward-swipe dismiss, then calls
 * initRecyclerView for the grid and initEvent for the buttons. Tapping a question reports its
 * index through onSheetChoice, and submitting calls onSubmitPaper; both are followed by dismiss.
 */
package com.torvatix.appname.ui.bottomsheetdialog

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvatix.appname.R
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.ui.customer.adapter.SectionQuickAdapter
import com.torvatix.appname.ui.home.bean.AnswerSheet
import com.torvatix.appname.ui.home.bean.MySection
import com.torvatix.appname.utils.ModeType
import com.torvatix.appname.widget.GridSectionAverageGapItemDecoration
import kotlin.jvm.JvmStatic

class MyDialogFragment : DialogFragment() {

    /**
     * Set from the attached context in onAttach, and the click handlers in initEvent and
     * initRecyclerView call through it.
     */
    var callback: SheetCallback? = null
    var dataMySection: List<MySection> = mutableListOf()
    var mPosition = -1
    var mLearningCase = -1
    var mode = ""

    private var initialX: Float = 0f
    private var initialY: Float = 0f

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The context received here is the host, normally an activity, so the host itself must
        // implement SheetCallback.
        if (context !is SheetCallback) {
            throw IllegalStateException("Fragment must implement Callback interface")
        }
        callback = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogFragment);

    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // onCreateDialog builds its own Dialog with the same theme that onCreate passes to
        // setStyle.
        val dialog = Dialog(requireContext(), R.style.FullScreenDialogFragment)
        val contentView = View.inflate(context, R.layout.bottom_sheet_dialog_fragment, null)
        dialog.setContentView(contentView)
        //适配
        // 设置全屏
        val layoutParams = contentView.layoutParams
        // layoutParams is read after setContentView, which attaches params to the view; because
        // inflate got no parent, they would be null before that call. The height becomes the full
        // display height in pixels, for example 2400 on a 2400 px display.
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        layoutParams.height = screenHeight
        contentView.layoutParams = layoutParams

        // This uses the same downward-drag rule as the bottom sheet: DOWN stores the point, and a
        // MOVE whose vertical delta exceeds the horizontal one and points down dismisses the
        // dialog and consumes the event. For example, dx 5 and dy 40 closes it, while dx 40 and dy
        // 5 does not.
        contentView.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // 记录按下时的触摸点坐标
                    initialX = event.x
                    initialY = event.y
                    false // 不消费事件
                }
                MotionEvent.ACTION_MOVE -> {
                    // 处理滑动事件
                    val deltaX = event.x - initialX
                    val deltaY = event.y - initialY

                    if (shouldCloseDialog(deltaX, deltaY)) {
                        // 当满足关闭条件时，关闭弹框或页面
                        dismiss()
                        true // 消费事件，阻止进一步分发
                    } else {
                        false // 不消费事件
                    }
                }
                else -> false // 不消费事件
            }
        }

        // The grid and the buttons are wired before the dialog is returned, using the values
        // newInstance put into the fields.
        initRecyclerView(contentView)
        initEvent(contentView)

        return dialog
    }

    private fun initEvent(contentView: View) {
        var tvContinue = contentView.findViewById<TextView>(R.id.tv_continue_answering_questions)
        var tvSheetSubmitPaper = contentView.findViewById<TextView>(R.id.tv_sheet_submit_paper)
        var llSheetContinueAnswering =
            contentView.findViewById<LinearLayout>(R.id.ll_continue_answering_sheet_submit)
        contentView.findViewById<SimpleTitleBar>(R.id.stb_sheet_dialog)
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickBack() {
                    dismiss()
                }

                override fun onClickOther() {

                }
            })

        tvContinue.setOnClickListener {
            dismiss()
        }

        // Submitting notifies the host first and only then closes the dialog.
        tvSheetSubmitPaper.setOnClickListener {
            callback?.onSubmitPaper()
            dismiss()
        }

        // In EXAM mode the continue and submit buttons and their row are shown; in any other mode
        // all three are hidden.
        when (mode) {
            ModeType.EXAM.value -> {
                tvContinue.visibility = View.VISIBLE
                tvSheetSubmitPaper.visibility = View.VISIBLE
                llSheetContinueAnswering.visibility = View.VISIBLE
            }

            else -> {
                tvContinue.visibility = View.GONE
                tvSheetSubmitPaper.visibility = View.GONE
                llSheetContinueAnswering.visibility = View.GONE
            }
        }

        // This runs after the mode switch and overrides only the row: mLearningCase 4 hides it and
        // any other value shows it, whatever the mode. The two buttons keep the visibility the
        // mode gave them, so a non-exam mode with mLearningCase 1 shows the row with both buttons
        // gone.
        if (mLearningCase == 4) {
            llSheetContinueAnswering.visibility = View.GONE
        } else {
            llSheetContinueAnswering.visibility = View.VISIBLE

        }
    }

    private fun initRecyclerView(contentView: View) {
        val adapter = SectionQuickAdapter(
            R.layout.item_section_content,
            R.layout.def_section_head,
            dataMySection
        )
        // The adapter receives the current position and learning case before it is attached to the
        // grid.
        adapter.setPosition(mPosition)
        adapter.setLearningCase(mLearningCase)

        val bottom_sheet_rv = contentView.findViewById<View>(R.id.rv_bottom_sheet) as RecyclerView
        val sectionItemDecoration = GridSectionAverageGapItemDecoration(
            5.0f,
            5.0f,
            0f,
            0F
        )
        bottom_sheet_rv.addItemDecoration(sectionItemDecoration)
        // The grid has eight columns per row, and the decoration added above supplies the spacing
        // between cells.
        bottom_sheet_rv.layoutManager = GridLayoutManager(context, 8)
        // With nested scrolling off, the grid does not take part in nested scrolling with its
        // parent.
        bottom_sheet_rv.isNestedScrollingEnabled = false
        bottom_sheet_rv.adapter = adapter

        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            val mySection = baseQuickAdapter.data[i] as MySection
            // Header rows are ignored, so only answer items lead to a callback.
            if (!mySection.isHeader) {
                val sheet = mySection.`object` as AnswerSheet
                val index = i
                // i is the adapter position, which also counts headers, and the type number is
                // subtracted from it, so item 7 of type 2 reports 5. A type other than 1, 2 or 3
                // sends nothing, but the dialog is still dismissed.
                if (callback != null) {
                    // 根据题型换算题目索引
                    when (sheet.type) {
                        1 -> {
                            callback?.onSheetChoice(index - 1)

                        }

                        2 -> {
                            callback?.onSheetChoice(index - 2)

                        }

                        3 -> {
                            callback?.onSheetChoice(index - 3)

                        }
                    }

                    dismiss()
                }
            }
        }


    }

    companion object {
        @JvmStatic
        fun newInstance(
            mSectionBeanList: MutableList<String>,
            mDataMySection: MutableList<MySection>,
            mPosition: Int,
            mlearningCase: Int,
            mode: String
        ) =
            MyDialogFragment().apply {
                this.dataMySection = mDataMySection
                this.mPosition = mPosition
                this.mLearningCase = mlearningCase
                this.mode = mode
            }

    }

    /**
     * Implemented by the host: onSheetChoice receives the question index computed from a grid tap,
     * and onSubmitPaper is called by the submit button before the dialog closes.
     */
    interface SheetCallback {
        fun onSheetChoice(position: Int)
        fun onSubmitPaper()
    }

    //判断关闭
    private fun shouldCloseDialog(deltaX: Float, deltaY: Float): Boolean {
        // 当垂直滑动距离超过水平距离且向下滑动时关闭
        return Math.abs(deltaY) > Math.abs(deltaX) && deltaY > 0
    }


}
