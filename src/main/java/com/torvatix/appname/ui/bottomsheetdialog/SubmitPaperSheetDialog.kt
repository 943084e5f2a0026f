/*
 * A bottom-sheet dialog that confirms handing in an exam paper: it shows a remaining-time
 * countdown and offers to keep answering, submit, or open the answer sheet. The last two choices
 * go to the host activity through SubmitPaperCallback, which onAttach requires the host to
 * implement. newInstance creates and starts the timer before any view exists. Ticks only appear
 * once onCreateDialog has inflated the layout and initEvent has bound the countdown TextView.
 * onCreateDialog also keeps the sheet fully expanded.
 */
package com.torvatix.appname.ui.bottomsheetdialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torvatix.appname.R
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.ui.home.bean.MySection

/**
 * desc   :  提交试卷 底弹框
 */
class SubmitPaperSheetDialog : BottomSheetDialogFragment() {



    var mPosition = -1
    var dataMySection : MutableList<MySection> = ArrayList()

    /**
     * Set in onAttach to the host activity; each button that reports a choice calls it and then
     * dismisses.
     */
    var callback: SubmitPaperCallback? = null

    /**
     * Stays null until initEvent runs, so ticks that arrive before the dialog is created update
     * nothing.
     */
    var tv_exam_countdown_submit: TextView? = null

    private var mBehavior: BottomSheetBehavior<*>? = null
    var countDownTimer: CountDownTimer? = null
    private fun initEvent(view: View) {
           tv_exam_countdown_submit = view.findViewById(R.id.tv_exam_countdown_submit)
           val stb_bottomSheet_dialog = view.findViewById<SimpleTitleBar>(R.id.stb_sheet_dialog_submit)
           stb_bottomSheet_dialog.setOnClickListener(object : SimpleTitleBar.OnClickListener{
               override fun onClickBack() {
                   dismiss()
               }

               override fun onClickOther() {
               }
           })
           val tv_continue = view.findViewById<TextView>(R.id.tv_continue_answering_questions_submit)
           tv_continue.setOnClickListener {
               this.dismiss()
           }
           val tv_submit_paper = view.findViewById<TextView>(R.id.tv_sheet_submit_paper_submit)
           tv_submit_paper.setOnClickListener {
              // The host is told first, then the sheet closes, so the host acts while the fragment
              // is still attached.
              callback?.onSubmitPaperExam()
              dismiss()
           }
           val ll_submit_paper = view.findViewById<LinearLayout>(R.id.ll_answer_sheet_submit)
           ll_submit_paper.setOnClickListener {
              callback?.onDisplayAnswerSheet()
              dismiss()
           }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host that does not implement the callback fails at once instead of
        // failing later on a button tap.
        if (context !is SubmitPaperCallback) {
            throw IllegalStateException("Fragment must implement Callback interface")
        }
        callback = context

        // Registered with this fragment as lifecycle owner, so the back handler exists only while
        // the fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (isEnabled) dismiss()
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreate(savedInstanceState)
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Opens the sheet straight into the expanded state rather than its collapsed peek
        // position.
        bottomSheetDialog.setOnShowListener { dialog -> // 显示时完全展开底部弹框
            val bottomSheet =
                (dialog as BottomSheetDialog).findViewById<FrameLayout>(com.blankj.utilcode.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        // Dismisses only on the key-up of Back and consumes it. Every other key event returns
        // false and passes through.
        bottomSheetDialog.setOnKeyListener { dialog, keyCode, event ->
            // 监听返回键点击事件
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dismiss()
                true
            } else
                false
        }

        val view =
            View.inflate(context, R.layout.submit_sheet_dialog_fragment, null)
        // The sheet's parent and its behavior exist only after setContentView, so this work waits
        // until the view is laid out.
        view.post {
            val parent = view.parent as View
            val params = parent.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.behavior
            mBehavior = behavior as BottomSheetBehavior<*>?
            mBehavior?.setBottomSheetCallback(mBottomSheetBehaviorCallback)
            val h: Int = requireActivity().windowManager.defaultDisplay.height
            // A peek height equal to the full display height leaves no partly collapsed position.
            mBehavior?.peekHeight = h
            parent.setBackgroundColor(Color.TRANSPARENT)
        }
        bottomSheetDialog.setContentView(view)
        val parent = view.parent as View
        // Gives mBehavior a value right away; the posted block later replaces it with the same
        // behavior and attaches the callback.
        mBehavior = BottomSheetBehavior.from(parent)
        initEvent(view)
        return bottomSheetDialog
    }

    override fun onDestroy() {
        // Stops the timer so it does not keep ticking after the fragment is destroyed.
        countDownTimer?.cancel()
        super.onDestroy()
    }


    fun startCountDownTimer(millisInFuture: Long, countDownInterval: Long) {
        // Cancelling any previous timer keeps two timers from writing to the same text.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(millisInFuture, countDownInterval) {
                override fun onTick(l: Long) {
                    val day = l / (1000 * 60 * 60 * 24)
                    val hour = (l - day * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60)
                    // 剩余时间以 总分钟:秒 显示
                    val min = l / (1000 * 60)
                    val s =
                        (l - min * (1000 * 60)) / 1000
                        tv_exam_countdown_submit?.text = "$min:$s"
                    }
                  override fun onFinish() {
                  tv_exam_countdown_submit?.text = "0:0"
                  }
        }
    }
    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Any state change, including a drag toward collapsed or hidden, is forced back to
            // expanded.
            mBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    interface SubmitPaperCallback {
        fun onSubmitPaperExam()
        fun onDisplayAnswerSheet()
    }

    companion object {
        @JvmStatic
        fun newInstance(
            mDay: Long,
            mResidualContent: String,
            position: Int
        ): SubmitPaperSheetDialog {
            val dialog = SubmitPaperSheetDialog()
            // mDay is the countdown length in milliseconds, with one tick per second. The
            // countdown starts when the instance is created, not when it is shown.
            dialog.startCountDownTimer(mDay, 1000)
            dialog.countDownTimer!!.start()
            return dialog
        }
    }

}
