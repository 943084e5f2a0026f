/*
 * Shows a full-screen dialog on a transparent window with a catalogue list backed by
 * CatalogueAdapter, and reports the content id of the tapped entry to LawsRegulationsListener. The
 * adapter is created with the dialog, so setBizName and setData can feed it before or after show.
 * onCreate attaches the adapter to the RecyclerView and wires the close icon. Tapping an entry
 * calls onCatalogClick and dismisses.
 */
package com.torvatix.appname.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torvatix.appname.R
import com.torvatix.appname.ui.mine.adapter.CatalogueAdapter
import com.torvatix.appname.ui.mine.bean.BookCategoryResponse
import com.torvatix.appname.ui.mine.bean.KnowledgeListByBizType

/**
 * 法律法规和文件选择列表
 */
class LawsRegulationsDialog(context: Context, private val listener: LawsRegulationsListener) :
    Dialog(context) {

    interface BottomSheetDialogFragmentCallback {
        fun onConfirmSelection(data: KnowledgeListByBizType, position: Int)
    }

    private var initialY = 0f
    private var initialX = 0f
    private var mData: KnowledgeListByBizType? = null
    private var fragment: MutableList<Fragment> = mutableListOf()
    private var name: MutableList<String> = mutableListOf()
    private var currentFragment: Fragment? = null
    private var mPosition: Int = -1
    private var stationName: String = ""
    private var bizName: String = ""
    private var bizId: Int = 0
    private var bizType: Int = 0
    private lateinit var rvPagerView: RecyclerView
    private lateinit var iv_close_message: ImageView
    lateinit var lm: LinearLayoutManager
    /**
     * Built at construction with no data, so callers can fill it before onCreate runs.
     */
    var mCatalogueAdapter = CatalogueAdapter(null, null)
    private var mBookCategoryResponse: MutableList<BookCategoryResponse>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bottom_sheet_laws_regulations)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        rvPagerView = findViewById(R.id.rv_pager_view)
        iv_close_message = findViewById(R.id.iv_close_message_law)

        lm = LinearLayoutManager(context)
        rvPagerView.apply {
            layoutManager = lm
            adapter = mCatalogueAdapter
            isNestedScrollingEnabled = false
        }

        iv_close_message.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Forwards the name to the adapter and redraws all rows with notifyDataSetChanged.
     */
    fun setBizName(bizName: String) {
        mCatalogueAdapter.setBizName(bizName)
        mCatalogueAdapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(mBookCategoryResponse: MutableList<BookCategoryResponse>, bizName: String) {
        // Replaces the adapter's list and redraws all rows; the click handler is set again on each
        // call, replacing the previous one.
        mCatalogueAdapter.setNewData(mBookCategoryResponse)
        mCatalogueAdapter.notifyDataSetChanged()
        // 条目的点击事件
        mCatalogueAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as BookCategoryResponse
            // The tapped row's item is cast to BookCategoryResponse, so the adapter data must hold
            // only that type; only its contentId reaches the listener.
            listener?.onCatalogClick(item.contentId)
            dismiss()
        }
    }

}
