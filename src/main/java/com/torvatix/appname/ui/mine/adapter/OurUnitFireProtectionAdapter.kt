/*
 * Binds each AnswerSheetTitle as a header with its name, an add button shown only when
 * item.question is true, and a container of inflated input boxes. Each click on add appends one
 * more box until the container holds 10 children; after that, a toast is shown instead. The
 * container is rebuilt on every bind, so boxes added by clicks, and anything typed in them, are
 * gone when the row is rebound. setDataLoaded does not notify the adapter, so it only affects
 * later binds.
 */
package com.torvatix.appname.ui.mine.adapter

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.DataStateHelper
import com.torvatix.appname.common.base.RViewHolder
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.ui.home.bean.AnswerSheet
import com.torvatix.appname.ui.home.bean.AnswerSheetTitle

class OurUnitFireProtectionAdapter(
    list: List<AnswerSheetTitle>?,
    private val helper: DataStateHelper? = null,
) :
    BaseQuickAdapter<AnswerSheetTitle, RViewHolder>(
        R.layout.item_section_firefighters_head_copy,
        list?.toMutableList()
    ), OurUnitFireProtectionSendAdapter.EditTextChangeListener {
    private var mIsEditModel = false
    var list2: List<String> = ArrayList()
    private var mPosition: String = ""
    private var dataLoaded = false
    lateinit var mOuUnitFireProtectionSendAdapter: OurUnitFireProtectionSendAdapter

    private fun isDataLoaded(): Boolean {
        return dataLoaded
    }

    fun getDataHelper(): DataStateHelper? {
        return helper
    }

    fun setDataLoaded() {
        this.dataLoaded = true
    }

    fun setPosition(position: String) {
        mPosition = position
    }

    lateinit var linearLayoutManager: LinearLayoutManager
    override fun convert(holder: RViewHolder, item: AnswerSheetTitle) {
        // Every bind clears this holder's mLinearLayout; once setDataLoaded has been called, it
        // then inflates one input box and appends it.
        (holder.getView(R.id.mLinearLayout) as LinearLayout).removeAllViews()
        // dataLoaded only ever changes from false to true, so after setDataLoaded every bind
        // starts with exactly one box.
        if (isDataLoaded()) {
            val earthquakeTrainingBT = LayoutInflater.from(context)
                .inflate(R.layout.item_input_box_content, null)
            (holder.getView(R.id.mLinearLayout) as LinearLayout).addView(earthquakeTrainingBT)
        }
        val list = arrayListOf("")
        holder.setText(R.id.header_firefighters_copy, item.name)
        // The click listener is set again on each bind and replaces the one left by the previous
        // row, so it always acts on the current holder's container.
        holder.setVisible(R.id.tv_header_add_copy, item.question)
        (holder.getView(R.id.tv_header_add_copy) as TextView).setOnClickListener {
            // The count includes the box added at bind time. A row bound after setDataLoaded
            // starts at 1, nine clicks bring it to 10, and the tenth click only shows the toast.
            if ((holder.getView(R.id.mLinearLayout) as LinearLayout).childCount >= 10) {
                ToastUtil.showMsg("最多可以添加十条数据")
            } else {
                // Inflating with a null parent drops the layout_ attributes of the inflated root,
                // and addView then gives the box default LinearLayout parameters.
                val earthquakeTrainingBT = LayoutInflater.from(context)
                    .inflate(R.layout.item_input_box_content, null)
                (holder.getView(R.id.mLinearLayout) as LinearLayout).addView(earthquakeTrainingBT)
            }

        }


    }


    override fun onEditTextChanged(i: Int, text: AnswerSheet) {
        // Shows a toast made of the fixed prefix followed by the AnswerSheet converted to a
        // string.
        ToastUtil.showMsg("您输入了" + text)
    }


}
