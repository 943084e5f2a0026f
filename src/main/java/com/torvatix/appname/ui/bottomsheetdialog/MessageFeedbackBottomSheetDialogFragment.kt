/*
 * Shows a bottom-sheet dialog where the user picks one of three fixed feedback types from a
 * three-column grid, writes a free-text note and confirms. A tap on a grid item records the chosen
 * label in isCommit and isCommitMessage. The confirm button reads those fields and the text box,
 * then passes one combined string to the registered callback. When the sheet is shown it is forced
 * expanded with no background, and it is dismissed by a downward drag, a tap on the close icon or
 * the back button.
 */
package com.torvatix.appname.ui.bottomsheetdialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torvatix.appname.R
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.ui.mine.adapter.FeedBackMessageAdapter
import com.torvatix.appname.widget.GridSectionAverageGapItemDecoration

import kotlin.math.abs

class MessageFeedbackBottomSheetDialogFragment  : BottomSheetDialogFragment(){

    /**
     * Implemented by the host to receive the combined label-and-text string; the confirm path here
     * does not dismiss the sheet itself.
     */
    interface MessageFeedbackBottomSheetDialogFragmentCallback{
        fun onMessageFeedbackConfirm(message: String)
    }

    private lateinit var etMessageFeedback: EditText
    private lateinit var tv_message_feedback_number: TextView
    private lateinit var btnConfirmMessageFeedback : TextView
    private lateinit var iv_sheet_close_message : ImageView
    private lateinit var rv_feedback_message: RecyclerView

    /**
     * Coordinates of the last touch-down on the sheet, written on ACTION_DOWN and read on each
     * later ACTION_MOVE to get the drag distance.
     */
    private var initialX = 0f
    private var initialY = 0f
    private var callback: MessageFeedbackBottomSheetDialogFragmentCallback? = null
    lateinit var mFeedBackAdapter: FeedBackMessageAdapter
    /**
     * Turns true on the first grid tap and is never reset here, so it records only that some type
     * was chosen; isCommitMessage holds which one.
     */
    var isCommit:Boolean = false
    var list: List<String> = listOf("没有帮助","信息不准确","其他")
    lateinit var linearLayoutManager: LinearLayoutManager
    var isCommitMessage:String = ""

    /**
     * A move counts as a close gesture only when it is mostly vertical and downward; for example
     * dx=10, dy=40 closes, while dx=50, dy=40 or dy=-40 does not.
     */
    private fun shouldCloseDialog(dx: Float, dy: Float): Boolean {
        return abs(dy) > abs(dx) && dy > 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // 添加 OnBackPressedCallback
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (isEnabled){
                        dismiss()
                    }
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme has to be set here, before the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetDialogTheme)
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View? {
        val dialog = this.dialog as? BottomSheetDialog
        // The listener runs only once the dialog is shown, when the design_bottom_sheet container
        // exists and its behavior can be changed.
        dialog?.setOnShowListener {
            val bottomSheet = (it as BottomSheetDialog).findViewById<View>(com.blankj.utilcode.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // 高度设为屏幕高度的三倍
                val screenHeight = Resources.getSystem().displayMetrics.heightPixels
                val bottomSheetHeight = screenHeight * 3
                val layoutParams = it.layoutParams
                layoutParams.height = bottomSheetHeight
                it.layoutParams = layoutParams
                // 移除背景框和圆角
                it.setBackgroundColor(Color.TRANSPARENT)
                if (it.background != null) {
                    it.background = null
                }
            }
            // Returning false on ACTION_DOWN leaves the touch to the views underneath; only a
            // qualifying move returns true after calling dismiss().
            bottomSheet?.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        initialX = event.x
                        initialY = event.y
                        false
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val dx = event.x - initialX
                        val dy = event.y - initialY
                        if (shouldCloseDialog(dx, dy)) {
                            dismiss()
                            true // 关闭操作被处理
                        } else {
                            false // 继续处理其他操作
                        }
                    }
                    else -> false
                }
            }
        }
        val view = inflater.inflate(R.layout.bottom_sheet_message_feedback_layout,container,false)
        etMessageFeedback = view.findViewById(R.id.et_message_feedback)
        tv_message_feedback_number = view.findViewById(R.id.tv_message_feedback_number)
        btnConfirmMessageFeedback = view.findViewById(R.id.btnConfirm_message_feedback)
        iv_sheet_close_message = view.findViewById(R.id.iv_sheet_close_message)
        rv_feedback_message = view.findViewById(R.id.rv_feedback_message)

        // The adapter gets its own mutable copy of the label list, so the list field itself is not
        // changed.
        mFeedBackAdapter = FeedBackMessageAdapter(list.toMutableList(), null)
        rv_feedback_message.adapter = mFeedBackAdapter
        // Three columns match the three labels, which lay them out in a single row.
        linearLayoutManager = GridLayoutManager(context,3)
        rv_feedback_message.isNestedScrollingEnabled = false
        rv_feedback_message.layoutManager = linearLayoutManager
        rv_feedback_message.addItemDecoration(
            GridSectionAverageGapItemDecoration(10f, 10f, 10f, 10f)
        )
        // The adapter stores the selected index, and the full redraw updates the highlight on
        // every item; the label at that position becomes the prefix of the message sent on
        // confirm.
        mFeedBackAdapter.setOnItemClickListener { adapter, view, position ->
            mFeedBackAdapter.setSelectedPosition(position)
            mFeedBackAdapter.notifyDataSetChanged()

            isCommit = true
            isCommitMessage = adapter.data[position] as String
        }

        iv_sheet_close_message.setOnClickListener {
            dismiss()
        }

        btnConfirmMessageFeedback.setOnClickListener {
            if (isCommit){
                // The text is checked only for being empty, so a note made only of spaces still
                // passes.
                if (etMessageFeedback.text.isNotEmpty()){
                    // The label and the text are joined with a full-width colon, so a label L and
                    // the text "abc" give "L：abc".
                    callback?.onMessageFeedbackConfirm(isCommitMessage + "："+ etMessageFeedback.text.toString())
                } else {
                    ToastUtil.showMsg("请输入您的建议或意见")
                }
            } else {
                ToastUtil.showMsg("请先选择反馈类型")
            }
        }

        etMessageFeedback.addTextChangedListener(object  : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // A null sequence counts as zero. A 12-character text shows "12/1000", and the
                // counter changes only after the first edit.
                val length = charSequence?.length ?: 0
                tv_message_feedback_number.text = "$length/1000"
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })

        return view
    }

    /**
     * This must be set before a valid confirm, or confirm does nothing.
     */
    fun setCallback(callback: MessageFeedbackBottomSheetDialogFragmentCallback) {
        this.callback = callback
    }
}
