/*
 * Shows a non-cancellable dialog, centred on screen, where the user picks which question types to
 * keep: 1 single choice, 2 multiple choice and 3 true/false. It restores and saves that choice
 * through KVUtil as a comma-separated string. init inflates the layout and then calls bindView,
 * which fills cbBox and the checkboxes from the saved value and wires the click handlers. Row taps
 * go through handleSelection, which keeps cbBox in step with the checkboxes and refuses to clear
 * the last selected type. Submit dismisses the dialog, hands the string to mListener and saves it.
 */
package com.torvatix.appname.window

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import com.torvatix.appname.R
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.common.util.ToastUtil

class AnsweringInterfaceDialog(context: Context, private val mListener: OnFitListener) : Dialog(context) {


    private var mTitleTv: AppCompatTextView? = null
    private var mTvWindowContent: AppCompatTextView? = null
    private var mTvWindowSureSubmit: AppCompatTextView? = null


    private var ll_cb_single_wrong_dialog: LinearLayout? = null
    private var ll_cb_multiple_wrong_dialog: LinearLayout? = null
    private var ll_cb_determine_wrong_dialog: LinearLayout? = null

    private var cb_single_wrong_dialog: CheckBox? = null
    private var cb_multiple_wrong_dialog: CheckBox? = null
    private var cb_determine_wrong_dialog: CheckBox?=null

    /**
     * Holds the selected type codes in the order they were added. For example, deselecting 1 from
     * [1,2,3] and then selecting it again gives [2,3,1], so the saved string becomes "2,3,1".
     */
    private val cbBox= mutableListOf<Int>()

    init {
        // This must run before bindView, because findViewById only finds views in the content view
        // set here.
        setContentView(R.layout.dialog_answering_interface_box)

        setCancelable(false) // 禁止取消
        setCanceledOnTouchOutside(false) // 禁止点击外部

        // The dialog spans the full screen width, and its height follows the layout's content.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        window?.setBackgroundDrawable(ColorDrawable( Color.TRANSPARENT)) // 去掉默认的灰色背景
        window?.setGravity(Gravity.CENTER)
        window?.attributes?.windowAnimations = R.style.alpha_window_anim // 设置动画

        bindView()
    }



    private fun bindView() {
        mTitleTv = findViewById(R.id.tv_window_title_answering_interface)
        mTvWindowContent = findViewById(R.id.tv_window_content_answering_interface)
        mTvWindowSureSubmit = findViewById(R.id.tv_window_sure_submit_answering_interface)
        ll_cb_single_wrong_dialog = findViewById(R.id.ll_cb_single_wrong_dialog)
        ll_cb_multiple_wrong_dialog = findViewById(R.id.ll_cb_multiple_wrong_dialog)
        ll_cb_determine_wrong_dialog = findViewById(R.id.ll_cb_determine_wrong_dialog)

        cb_single_wrong_dialog = findViewById(R.id.cb_single_wrong_dialog)
        cb_multiple_wrong_dialog = findViewById(R.id.cb_multiple_wrong_dialog)
        cb_determine_wrong_dialog = findViewById(R.id.cb_determine_wrong_dialog)
        // 未保存过选择时默认全选
        if (KVUtil.intelligentLearningPop==null){
            cb_single_wrong_dialog!!.isChecked=true
            cb_multiple_wrong_dialog!!.isChecked=true
            cb_determine_wrong_dialog!!.isChecked=true
            cbBox.add(1)
            cbBox.add(2)
            cbBox.add(3)
        }else{
            // Each code is tested with contains on the saved string. For example, "1,3" checks the
            // single-choice and true/false boxes and leaves cbBox as [1,3], with the
            // multiple-choice box unchecked.
            KVUtil.intelligentLearningPop?.let { cb->
                if (cb.contains("1")){

                    cb_single_wrong_dialog?.let {
                        it.isChecked=true
                    }
                    cbBox.add(1)//单项选择

                }

                if (cb.contains("2")){
                    cb_multiple_wrong_dialog?.let { it.isChecked=true }
                    cbBox.add(2)//多项选择

                }

                if (cb.contains("3")){
                    cb_determine_wrong_dialog?.let{it.isChecked=true }
                    cbBox.add(3)//判断

                }
            }
        }



        // The click is wired on the whole row, and handleSelection sets the checkbox state in
        // code.
        ll_cb_single_wrong_dialog?.run {
            setOnClickListener {
                handleSelection(1, cb_single_wrong_dialog!!)  //单项选择

            }
        }

        ll_cb_multiple_wrong_dialog?.run {
            setOnClickListener {
                cbBox.toString()
                handleSelection(2, cb_multiple_wrong_dialog!!)  //多项选择


            }
        }

        ll_cb_determine_wrong_dialog?.run {
            setOnClickListener {
                cbBox.toString()
                handleSelection(3, cb_determine_wrong_dialog!!)    //判断错误

            }
        }

        mTvWindowSureSubmit?.run {
            setOnClickListener {
                // The listener gets the string before it is saved. Both calls return the same
                // text, because cbBox does not change in between.
                dismiss()
                mListener.onChange(getSelectedItemsAsString())
                KVUtil.saveIntelligentLearningPop(getSelectedItemsAsString())

            }
        }
    }


    private fun getSelectedItemsAsString(): String {

        // Joins the codes in list order, so [1,3] becomes "1,3".
        return cbBox.joinToString(",")
    }


    /**
     * Toggles one type code and its checkbox together.
     */
    private fun handleSelection(index: Int, checkBox: CheckBox) {
        cbBox.toString()

        // Blocks removing the only remaining type. With cbBox [2], tapping row 2 shows the toast
        // and changes nothing, while tapping row 1 gives [2,1].
        if (cbBox.size == 1 && cbBox.contains(index)){
            ToastUtil.showMsg("必须至少选择一种类型")
            return
        }


        // The branch follows the checkbox's current state, so cbBox and the checkbox flip together
        // and stay matched.
        if (checkBox.isChecked) {
            checkBox.isChecked = false
            cbBox.remove(index)
        } else {
            checkBox.isChecked = true
            cbBox.add(index)
        }
    }

    /**
     * Sets the title and message on the already-bound views, then shows the dialog.
     */
    fun show(title: String, content: String) {
        mTitleTv?.run {
            setText(title)
        }

        mTvWindowContent?.run {
            setText(content)
        }

        super.show()
    }

    /**
     * Receives the comma-joined type codes, only when the submit button is tapped.
     */
    interface OnFitListener {
        fun onChange(selectedItems: String)
    }
}
