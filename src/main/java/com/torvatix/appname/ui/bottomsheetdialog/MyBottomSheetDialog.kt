/*
 * Shows an answer sheet as a full-height bottom sheet dialog: a grid of section headers and answer
 * items, plus "continue answering" and "submit paper" buttons that appear only in exam mode. The
 * host Activity must implement SheetCallback, and onAttach enforces this. The data, position,
 * learning case and mode are set through newInstance before the dialog is shown, and
 * onCreateDialog reads them to build the adapter and pick which buttons are visible. Tapping an
 * item reports an index to the host and closes the sheet. The sheet also closes on back, on a
 * downward swipe, or when the behavior reaches the hidden state.
 */
package com.torvatix.appname.ui.bottomsheetdialog

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torvatix.appname.R
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.ui.customer.adapter.SectionQuickAdapter
import com.torvatix.appname.ui.home.bean.AnswerSheet
import com.torvatix.appname.ui.home.bean.MySection
import com.torvatix.appname.utils.ModeType
import com.torvatix.appname.widget.GridSectionAverageGapItemDecoration

class MyBottomSheetDialog : BottomSheetDialogFragment() {
    /**
     * Touch coordinates recorded on ACTION_DOWN and used as the starting point of the swipe
     * measured on each ACTION_MOVE.
     */
    private var initialX = 0f
    private var initialY = 0f
    /**
     * Assigned at the end of onCreateDialog, then assigned again by the runnable posted there,
     * which runs later once the view is attached.
     */
    private var mBehavior: BottomSheetBehavior<*>? = null
    //数据
    var dataMySection: List<MySection> =  mutableListOf()
    /**
     * Passed to the adapter as its position; -1 until newInstance sets it.
     */
    var mPosition = -1
    /**
     * Also passed to the adapter; the value 4 hides the continue/submit row.
     */
    var mLearningCase = -1
    /**
     * Compared with ModeType.EXAM.value to decide whether the action buttons appear at all.
     */
    var mode = ""


    /**
     * Filled in onAttach from the host Activity. Because the calls go through ?., nothing is
     * reported while it is null.
     */
    var callback: SheetCallback?=null // 持有回调实例
    interface SheetCallback {
        fun onSheetChoice(position: Int)
        fun onSubmitPaper()
    }

    /**
     * Closes the fragment when the sheet is dragged or pushed fully out of view, so that a hidden
     * sheet does not leave the fragment showing.
     */
    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback = object :
        BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }
    //关联事件
    private fun initEvent(view: View) {
        val stb = view.findViewById<SimpleTitleBar>(R.id.stb_sheet_dialog)
        stb.setOnClickListener(object : SimpleTitleBar.OnClickListener {
            override fun onClickBack() {
                dismiss()
            }

            override fun onClickOther() {

            }
        })
       // This visibility is overwritten by the mode branch below, which decides the final state:
       // the row shows only in exam mode when mLearningCase is not 4.
       if (mLearningCase == 4){
           view.findViewById<LinearLayout>(R.id.ll_continue_answering_sheet_submit).visibility = View.GONE
       }else{
           view.findViewById<LinearLayout>(R.id.ll_continue_answering_sheet_submit).visibility = View.VISIBLE
       }
        //继续答题
        view.findViewById<TextView>(R.id.tv_continue_answering_questions).setOnClickListener {
            dismiss()
        }
        //交卷
        view.findViewById<TextView>(R.id.tv_sheet_submit_paper).setOnClickListener {
            // The host is told first, then the sheet closes.
            callback?.onSubmitPaper()
            dismiss()
        }
        // 非考试模式下隐藏按钮
        if (mode == ModeType.EXAM.value){
            //继续答题
            view.findViewById<TextView>(R.id.tv_continue_answering_questions).visibility = View.VISIBLE
            //交卷
            view.findViewById<TextView>(R.id.tv_sheet_submit_paper).visibility = View.VISIBLE


            view.findViewById<LinearLayout>(R.id.ll_continue_answering_sheet_submit).visibility = if (mLearningCase == 4) View.GONE else View.VISIBLE

        }else{
            //继续答题
            view.findViewById<TextView>(R.id.tv_continue_answering_questions).visibility = View.GONE
            //交卷
            view.findViewById<TextView>(R.id.tv_sheet_submit_paper).visibility = View.GONE


            view.findViewById<LinearLayout>(R.id.ll_continue_answering_sheet_submit).visibility = View.GONE
        }
    }

    /**
     * A move counts as a close gesture when it is mostly vertical and downward. For example, xDiff
     * 10 and yDiff 40 gives true; xDiff 50 and yDiff 40 gives false; yDiff -40 gives false.
     */
    private fun shouldCloseDialog(xDiff: Float, yDiff: Float): Boolean {
        return Math.abs(yDiff) > Math.abs(xDiff) && yDiff > 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // 检查宿主是否实现了回调接口
        if (context is SheetCallback) {
            callback = context as SheetCallback
        } else {
            throw IllegalStateException("Fragment must implement Callback interface")
        }

        // 添加返回键监听
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (isEnabled) {
                        dismiss()
                    }
                }
            }
        )
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme must be set in onCreate, before onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreate(savedInstanceState)
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // The sheet container exists only once the dialog is shown, so expanding it and sizing it
        // to the full screen height happen in the show listener.
        dialog.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheet = d.findViewById<View>(com.blankj.utilcode.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED

                // 强制设置高度为屏幕高度
                val displayMetrics = Resources.getSystem().displayMetrics
                val screenHeight = displayMetrics.heightPixels
                val layoutParams = it.layoutParams
                layoutParams.height = screenHeight
                it.layoutParams = layoutParams
            }

            // Returns true only when it dismisses; otherwise it returns false so the touch keeps
            // its normal handling.
            bottomSheet?.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        initialX = event.x
                        initialY = event.y
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val xDiff = event.x - initialX
                        val yDiff = event.y - initialY

                        // 如果向下滑动距离大于侧滑距离，则关闭Dialog
                        if (shouldCloseDialog(xDiff, yDiff)) {
                            dismiss()
                            return@setOnTouchListener true
                        }
                    }
                }
                false
            }
        }

        // 拦截返回键事件
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                // 调用自己的dismiss方法
                dismiss()
                true // 表示事件已被消费，不再继续传递
            } else {
                false // 事件未被消费，继续传递
            }
        }


        val view = View.inflate(context, R.layout.bottom_sheet_dialog_fragment, null)
        // Posted so that it runs after the view is attached and its parent exists. It takes the
        // BottomSheetBehavior from the parent's CoordinatorLayout params, hooks up the hide
        // callback, sets the peek height to the display height, and clears the parent's
        // background.
        view.post(Runnable {
            val parent = view.parent as View
            val params =
                parent.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.behavior
            mBehavior = behavior as BottomSheetBehavior<*>?
            if (behavior != null) {
                (behavior as BottomSheetBehavior<*>).setBottomSheetCallback(mBottomSheetBehaviorCallback)
            }
            val height = requireActivity().windowManager.defaultDisplay
                .height
            if (mBehavior != null) {
                (mBehavior as BottomSheetBehavior<*>).peekHeight = height

            }

            parent.setBackgroundColor(Color.TRANSPARENT)
        })
        dialog.setContentView(view)



        // 数据
        val adapter1 = SectionQuickAdapter(
            R.layout.item_section_content,
            R.layout.def_section_head, dataMySection
        )
        // The adapter gets the same position and learning case that the dialog received.
        adapter1.setPosition(mPosition)
        adapter1.setLearningCase(mLearningCase)

        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_bottom_sheet)
        recyclerView.addItemDecoration(
            GridSectionAverageGapItemDecoration(5f,5f,0f,0f)
        )

        //设置8列
        recyclerView.layoutManager = GridLayoutManager(context, 8)
        //禁止滑动
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.adapter = adapter1

        // Headers are ignored. For answer items, the adapter position minus the item's type (1, 2
        // or 3) is sent to the host; a type-2 item at adapter position 7 reports 5. Other types
        // send nothing. Because dismiss sits inside callback?.apply, the sheet stays open when
        // callback is null.
        adapter1.setOnItemClickListener { adapter, view, position ->

            val mSection = adapter.data[position] as MySection
            if (!mSection.isHeader) {
                val realAnswerSheet: AnswerSheet = mSection.`object` as AnswerSheet

               callback?.apply {
                   if (realAnswerSheet.type == 1) {
                       onSheetChoice(position - 1)
                   } else if (realAnswerSheet.type == 2) {
                       onSheetChoice(position - 2)
                   } else if (realAnswerSheet.type == 3) {
                       onSheetChoice(position - 3)
                   }
                   dismiss()
               }







            }


        }

        // Runs after setContentView, when the view has already been placed inside the dialog's
        // sheet container.
        mBehavior = BottomSheetBehavior.from(view.parent as View)
        // Needs the inflated view and the fields set by newInstance to pick button visibility.
        initEvent(view)
        return dialog
    }

    companion object {
        @JvmStatic
        fun newInstance(mSectionBeanList: List< String>,mDataMySection: List<MySection>,position: Int,learningCase: Int,mode: String): MyBottomSheetDialog {
            val dialog = MyBottomSheetDialog()
            dialog.dataMySection = mDataMySection
            dialog.mPosition = position
            dialog.mLearningCase = learningCase
            dialog.mode = mode
            return dialog
        }
    }
}
