/*
 * Presents a bottom-sheet list of catalogue entries built from the BookCategoryResponse items
 * handed to newInstance, with a close button, back-press handling and swipe-down dismissal.
 * newInstance stores the arguments in fields, and onCreateView builds the CatalogueAdapter from
 * them. onCreateView also installs a show listener that expands the sheet, stretches it, clears
 * its background and attaches a touch listener that dismisses on a downward drag. setData appends
 * items to that adapter later, so it may only be called after onCreateView has run.
 */
package com.torvatix.appname.ui.bottomsheetdialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.torvatix.appname.ui.customer.OperatorFragment
import com.torvatix.appname.ui.mine.adapter.CatalogueAdapter
import com.torvatix.appname.ui.mine.bean.BookCategoryResponse
import com.torvatix.appname.ui.mine.bean.KnowledgeListByBizType

class LawsRegulationsSheetDialogFragment : BottomSheetDialogFragment() {
    private var listener: OperatorFragment.OnFragmentInteractionListener? = null
    private var currentFragment: Fragment? = null
    private var mPosition = -1
    private var bizType = 0
    private var bizId = 0
    private var stationName = ""
    private var bizName = ""
    private var mData: KnowledgeListByBizType? = null
    private var mBookCategoryResponse: List<BookCategoryResponse>? = null
    private var fragment: List<Fragment> = arrayListOf()
    private var name: List<String> = arrayListOf()

    /**
     * initialX and initialY hold the ACTION_DOWN position, in the sheet's own coordinates, that
     * later ACTION_MOVE events are measured against.
     */
    @SuppressLint("ClickableViewAccessibility")
    private var initialX: Float = 0f
    private var initialY: Float = 0f

    /**
     * True only for a mainly downward drag. From (100,200) to (110,260) gives deltaX 10 and deltaY
     * 60, so the sheet closes; to (150,210) gives 50 and 10, so it does not; any upward movement
     * never closes it.
     */
    private fun shouldCloseDialog(deltaX: Float, deltaY: Float): Boolean {
        return Math.abs(deltaY) > Math.abs(deltaX) && deltaY > 0
    }

    private lateinit var rvPagerView: RecyclerView
    private lateinit var tablayoutpoly: TabLayout
    // 关闭按钮
    private lateinit var iv_close_message: ImageView
    lateinit var mCatalogueAdapter: CatalogueAdapter
    lateinit var lm: LinearLayoutManager
    /**
     * The callback is tied to this fragment's lifecycle, so it stops intercepting back presses
     * once the fragment is destroyed. While it is registered, it dismisses the sheet instead of
     * letting the activity handle back.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (isEnabled) {
                        dismiss()
                    }
                }
            },
        )
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_TITLE removes the dialog title, and the sheet's look comes from the app's
        // BottomSheetDialogTheme.
        setStyle(STYLE_NO_TITLE, com.torvatix.appname.R.style.BottomSheetDialogTheme)
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A DialogFragment creates its dialog before onCreateView, so the cast works here. The
        // show listener defers the sheet adjustments until the dialog is actually shown.
        val bottomSheetDialog = dialog as BottomSheetDialog
        bottomSheetDialog.setOnShowListener { dialogInterface ->
            val dialog = dialogInterface as BottomSheetDialog
            // design_bottom_sheet is the container that BottomSheetDialog wraps the content in. If
            // it is not found, none of the expansion, sizing, background or touch handling is
            // applied.
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED

                // 设置高度为屏幕高度的 3 倍
                val screenHeight = Resources.getSystem().displayMetrics.heightPixels
                // The height comes from the system display metrics, not the window: a screen 2400
                // pixels tall gives the sheet 7200 pixels.
                val newHeight = screenHeight * 3
                val layoutParams = bottomSheet.layoutParams
                layoutParams.height = newHeight
                bottomSheet.layoutParams = layoutParams

                // 设置透明背景
                bottomSheet.setBackgroundColor(Color.TRANSPARENT)
                // Clearing the background after setting it transparent leaves no drawable at all,
                // so only the inflated layout's own background shows.
                if (bottomSheet.background != null) {
                    bottomSheet.background = null
                }
            }

            // 设置触摸监听器
            bottomSheet?.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        initialX = event.x
                        initialY = event.y
                        // Returning false on ACTION_DOWN leaves the gesture to the sheet and its
                        // children; only a qualifying move is consumed.
                        false // 让事件继续传递
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val deltaX = event.x - initialX
                        val deltaY = event.y - initialY

                        if (shouldCloseDialog(deltaX, deltaY)) {
                            dismiss() // 显式关闭对话框
                            true // 消费事件
                        } else {
                            false // 继续传递事件
                        }
                    }
                    else -> false // 继续传递事件
                }
            }
        }

        val view: View = inflater.inflate(com.torvatix.appname.R.layout.bottom_sheet_laws_regulations, container, false)
        // The adapter gets a mutable copy of the list from newInstance, or null if none was set.
        // bizName is passed to it after it is attached.
        mCatalogueAdapter = CatalogueAdapter(mBookCategoryResponse?.toMutableList(),null)
        rvPagerView = view.findViewById(com.torvatix.appname.R.id.rv_pager_view)
        tablayoutpoly = view.findViewById(com.torvatix.appname.R.id.tab_layout_message)
        iv_close_message = view.findViewById(com.torvatix.appname.R.id.iv_close_message)

        lm = LinearLayoutManager(getActivity())
        rvPagerView.layoutManager = lm
        rvPagerView.adapter = mCatalogueAdapter
        // With nested scrolling off, list scrolling is not forwarded to the enclosing bottom sheet
        // as nested scroll events.
        rvPagerView.setNestedScrollingEnabled(false)
        mCatalogueAdapter.notifyDataSetChanged()
        mCatalogueAdapter.setBizName(bizName)
        iv_close_message.setOnClickListener(View.OnClickListener { dismiss() })
        return view
    }

    companion object {
        /**
         * Creates the sheet and copies the values straight into its fields. The list becomes the
         * adapter's initial data when the view is built.
         */
        @JvmStatic
        fun newInstance(
            bizType: Int, bizName: String, stationName: String,
            mBookCategoryResponse: List<BookCategoryResponse>): LawsRegulationsSheetDialogFragment {
            return LawsRegulationsSheetDialogFragment().apply {
                this.bizType = bizType
                this.bizName = bizName
                this.stationName = stationName
                this.mBookCategoryResponse = mBookCategoryResponse
            }
        }
    }

    private var callback: BottomSheetDialogFragmentCallback? = null

    fun setCallback(callback: BottomSheetDialogFragmentCallback) {
        this.callback = callback
    }

    /**
     * Appends rather than replaces, so calling this twice with the same list shows each entry
     * twice. It relies on mCatalogueAdapter, which exists only after onCreateView.
     */
    fun setData(mBookCategoryResponse: List<BookCategoryResponse>) {
        mCatalogueAdapter.addData(mBookCategoryResponse)
        mCatalogueAdapter.notifyDataSetChanged()
    }

    /**
     * Implementers receive the chosen item and its position. setCallback stores a single instance,
     * replacing any earlier one.
     */
    interface BottomSheetDialogFragmentCallback {
        fun onConfirmSelection(item: KnowledgeListByBizType, position: Int)
    }
}
