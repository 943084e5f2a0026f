/*
 * Shows each AnswerSheetTitle as a header with its name above a nested vertical list of its
 * answerSheet entries. Every bind builds a fresh OurUnitFireProtectionSendAdapter and
 * LinearLayoutManager, attaches them to the row's inner RecyclerView and fills the adapter with
 * that title's entries. Each bind overwrites the lateinit fields, so they refer only to the most
 * recently bound row. Reading them before the first bind throws
 * UninitializedPropertyAccessException.
 */
package com.torvatix.appname.ui.mine.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.DataStateHelper
import com.torvatix.appname.common.base.RViewHolder
import com.torvatix.appname.ui.home.bean.AnswerSheet
import com.torvatix.appname.ui.home.bean.AnswerSheetTitle

class OurUnitFireMultiItemAdapter(
    listSocialMySection: List<AnswerSheetTitle>?,
    private val helper: DataStateHelper? = null,
) :
    BaseQuickAdapter<AnswerSheetTitle, RViewHolder>(
        R.layout.item_mygrades_rv,
        listSocialMySection?.toMutableList()
    ), OurUnitFireProtectionSendAdapter.EditTextChangeListener {
    private var mIsEditModel = false
    var list2: List<String> = ArrayList()
    private var mPosition: String = ""
    private var dataLoaded = false
    lateinit var mOuUnitFireProtectionSendAdapter: OurUnitFireProtectionSendAdapter
    private var listSocialMySection: List<AnswerSheetTitle>? = listSocialMySection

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


        holder.setText(R.id.header_firefighters_copy, item.name)


        (holder.getView(R.id.rv_firefighters) as RecyclerView).overScrollMode =
            RecyclerView.OVER_SCROLL_NEVER
        (holder.getView(R.id.rv_firefighters) as RecyclerView).setClipToPadding(false)
        // A new inner adapter on every bind means a recycled holder never shows the previous
        // title's entries.
        mOuUnitFireProtectionSendAdapter = OurUnitFireProtectionSendAdapter(null, null)
        (holder.getView(R.id.rv_firefighters) as RecyclerView).adapter =
            mOuUnitFireProtectionSendAdapter
        // Each inner list needs its own layout manager, because a LinearLayoutManager can be
        // attached to only one RecyclerView. Nested scrolling is then turned off, so the inner
        // list moves with the outer list and does not scroll by itself.
        linearLayoutManager = LinearLayoutManager(context)

        (holder.getView(R.id.rv_firefighters) as RecyclerView).isNestedScrollingEnabled = false
        (holder.getView(R.id.rv_firefighters) as RecyclerView).layoutManager = linearLayoutManager
        val answerSheet = item.answerSheet


        // Adding to the empty new adapter leaves it holding exactly item.answerSheet.
        mOuUnitFireProtectionSendAdapter.addData(answerSheet)


    }


    /**
     * Required by EditTextChangeListener. The body is empty, so an edit reported through this
     * method changes nothing here.
     */
    override fun onEditTextChanged(i: Int, text: AnswerSheet) {
    }


}
