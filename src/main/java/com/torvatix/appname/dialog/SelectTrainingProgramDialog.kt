/*
 * Presents a list of CategoryDropDownList items in a full-width, content-height, non-cancelable
 * dialog and reports the one picked. onCreate builds the RecyclerView with an empty
 * SelectTrainingProgramAdapter, and setDataList later replaces its data. Tapping a row marks it in
 * the adapter and stores it in mCategoryDropDownList. The confirm button hands that item to the
 * listener, or shows a toast when nothing has been picked. The close button notifies the listener
 * and dismisses.
 */
package com.torvatix.appname.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.listener.OnItemClickListener
import com.torvatix.appname.R
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.ui.home.bean.CategoryDropDownList
import com.torvatix.appname.ui.workbenches.adapter.SelectTrainingProgramAdapter

class SelectTrainingProgramDialog (context: Context, private val listener: SelectTrainingProgramDialogListener
) : Dialog(context) {
    private var tvSelectTrainingProgramConfirm: TextView? = null
    private var ivSelectTrainingProgramConfirm: ImageView? = null
    private var rvSelectTrainingProgram: RecyclerView? = null
    var mSelectTrainingProgramAdapter : SelectTrainingProgramAdapter? = null
    /**
     * Holds the last tapped item. It stays null until a row is tapped, and the confirm check
     * relies on that.
     */
    var mCategoryDropDownList : CategoryDropDownList? = null

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.select_training_program_dialog)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val params = WindowManager.LayoutParams()
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        // 给窗口设置透明背景
        window?.attributes = params
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        tvSelectTrainingProgramConfirm = findViewById<TextView>(R.id.tv_select_training_program_confirm)
        ivSelectTrainingProgramConfirm = findViewById<ImageView>(R.id.iv_select_training_program_close)
        rvSelectTrainingProgram = findViewById<RecyclerView>(R.id.rv_select_training_program)
        // Confirm does not dismiss, so the dialog stays open after onConfirm.
        tvSelectTrainingProgramConfirm!!.setOnClickListener {
            if (mCategoryDropDownList != null) {
                listener.onConfirm(mCategoryDropDownList!!)
            }else{
                ToastUtil.showMsg("请先选择要签到的项目")
            }
        }
        ivSelectTrainingProgramConfirm!!.setOnClickListener {
            listener.onCloseSelectTrainingProgram()
            dismiss()
        }
        mSelectTrainingProgramAdapter = SelectTrainingProgramAdapter(null, null)
        rvSelectTrainingProgram!!.layoutManager = LinearLayoutManager(context)
        rvSelectTrainingProgram!!.adapter = mSelectTrainingProgramAdapter
        // setPosition records the tapped row and notifyDataSetChanged rebinds every row with the
        // new position. For example, tapping row 2 after row 0 stores data[2] and replaces the
        // earlier choice.
        mSelectTrainingProgramAdapter!!.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
            mSelectTrainingProgramAdapter!!.setPosition(position)
            mSelectTrainingProgramAdapter!!.notifyDataSetChanged()
            mCategoryDropDownList = adapter.data[position] as CategoryDropDownList
        })
    }
    fun setDataList(mCategoryDropDownList : List<CategoryDropDownList>){
        // Must run after the dialog has been shown, since the adapter is created in onCreate. A
        // previously stored selection is not cleared here.
        mSelectTrainingProgramAdapter!!.setNewInstance(mCategoryDropDownList as MutableList<CategoryDropDownList>)
    }
}
