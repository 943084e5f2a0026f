/*
 * Shows a full-height bottom sheet listing CategoryDropDownList items and reports the user's
 * choice to a host-supplied SheetCallback. newInstance stores the lesson id, member id and list in
 * plain fields, and onCreateDialog reads them when it builds the dialog. onCreateDialog inflates
 * the layout, fills the list and wires the close view before the dialog appears. Once the dialog
 * is shown, it expands and sizes the sheet and adds swipe-down dismissal. Picking a row calls
 * onSheetChoice and tapping the close view calls onSubmitPaper; both then dismiss, and with no
 * callback set they only dismiss.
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
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torvatix.appname.R
import com.torvatix.appname.ui.home.adapter.SwitchingProjectsAdapter
import com.torvatix.appname.ui.home.bean.CategoryDropDownList
import com.torvatix.appname.ui.home.viewmodel.HomeViewModel
import com.torvatix.appname.widget.GridSectionAverageGapItemDecoration
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.abs

class SwitchingProjectsBottomSheetDialog : BottomSheetDialogFragment() {

    private val homeViewModel: HomeViewModel by viewModel()
    /**
     * Assigned only inside the runnable posted from onCreateDialog, so it stays null until the
     * content view is attached; hence the safe calls on it.
     */
    private var mBehavior: BottomSheetBehavior<*>? = null
    /**
     * Stays 0 unless set through newInstance; both ids are passed to the adapter in
     * setupRecyclerView.
     */
    private var mLessonId = 0
    private var mMemberId = 0
    /**
     * Holds the ACTION_DOWN position so each ACTION_MOVE measures its offset from where the touch
     * began.
     */
    private var initialX = 0f
    private var initialY = 0f
    private var mSwitchingProjectsAdapter: SwitchingProjectsAdapter? = null
    private var mCategoryDropDownList: List<CategoryDropDownList>? = null
    /**
     * Public so the host can assign it after newInstance; while null, choosing a row or the close
     * view just dismisses.
     */
    var callback: SheetCallback? = null
    interface SheetCallback {
        fun onSheetChoice(item: CategoryDropDownList)
        fun onSubmitPaper()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering with this fragment as lifecycle owner removes the callback when the fragment
        // is destroyed, so back presses are not intercepted afterwards.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isEnabled) {
                    dismiss()
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run here, before onCreateDialog, for the style to apply to the created dialog.
        setStyle(STYLE_NORMAL, R.style.FullScreenBottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Runs after the dialog is shown, when the design_bottom_sheet container can be found in
        // its hierarchy.
        bottomSheetDialog.setOnShowListener { dialog ->
            val sheetDialog = dialog as BottomSheetDialog
            val bottomSheet = sheetDialog.findViewById<View>(com.blankj.utilcode.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)

                val screenHeight = Resources.getSystem().displayMetrics.heightPixels
                val layoutParams = bottomSheet.layoutParams
                // The sheet's height becomes the full display height, e.g. 2400 px on a 2400 px
                // screen.
                layoutParams.height = screenHeight
                bottomSheet.layoutParams = layoutParams
            }

            // Dismiss when the sheet is dragged mainly downwards
            bottomSheet?.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        initialX = event.x
                        initialY = event.y
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val deltaX = event.x - initialX
                        val deltaY = event.y - initialY

                        // With deltaX 10 and deltaY 40 the sheet closes; a drag of deltaY -40
                        // (upward) or deltaX 50 with deltaY 40 does not.
                        if (shouldCloseDialog(deltaX, deltaY)) {
                            dismiss()
                            return@setOnTouchListener true
                        }
                    }
                }
                // Returning false leaves the touch unconsumed, so the sheet's normal drag handling
                // still gets it.
                false
            }
        }

        bottomSheetDialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dismiss()
                true
            } else {
                false
            }
        }

        val contentView = View.inflate(context, R.layout.bottom_sheet_dialog_switching_projects, null)

        // Deferred because contentView has no parent until setContentView attaches it to the sheet
        // container.
        contentView.post {
            val parent = contentView.parent as View
            val bottomSheetBehavior = BottomSheetBehavior.from(parent)
            mBehavior = bottomSheetBehavior
            bottomSheetBehavior.setBottomSheetCallback(mBottomSheetBehaviorCallback)

            val screenHeight = Resources.getSystem().displayMetrics.heightPixels
            // For a 2400 px screen the peek height is 1920 px.
            val peekHeight = (screenHeight * 0.8).toInt()
            mBehavior?.setPeekHeight(peekHeight)

            // Clears the container's background so only the inflated layout's own background
            // shows.
            parent.setBackgroundColor(Color.TRANSPARENT)
        }

        bottomSheetDialog.setContentView(contentView)

        setupRecyclerView(contentView)
        initEvent(contentView)
        observeViewModel()

        return bottomSheetDialog
    }

    private fun setupRecyclerView(contentView: View) {
        // Starts empty; the rows come from the addData call at the end of this method.
        mSwitchingProjectsAdapter = SwitchingProjectsAdapter(null, null)
        val rvStudentAnswer: RecyclerView = contentView.findViewById(R.id.rv_bottom_sheet)
        rvStudentAnswer.layoutManager = LinearLayoutManager(context)
        rvStudentAnswer.isNestedScrollingEnabled = false
        rvStudentAnswer.addItemDecoration(GridSectionAverageGapItemDecoration(5f,5f,0f,0f))
        rvStudentAnswer.adapter = mSwitchingProjectsAdapter
        // Returns false, so the list never consumes touches through this listener.
        rvStudentAnswer.setOnTouchListener { _, _ -> false }

        mSwitchingProjectsAdapter?.setPositionLessonId(mLessonId,mMemberId)
        mSwitchingProjectsAdapter?.setOnItemClickListener { baseQuickAdapter, view, i ->
            val data = baseQuickAdapter.data[i] as CategoryDropDownList
            callback?.onSheetChoice(data)
            dismiss()
        }
        // The list is set through newInstance before the dialog is created; when the system
        // recreates the fragment it is absent and an empty list is added.
        mSwitchingProjectsAdapter?.addData(mCategoryDropDownList.orEmpty())
        mSwitchingProjectsAdapter?.notifyDataSetChanged()
    }

    // Keeps the sheet from being hidden by re-expanding it
    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) mBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }

    private fun initEvent(contentView: View) {
        val tvSheetCloseDialog: TextView = contentView.findViewById(R.id.tv_sheet_close_dialog)
        tvSheetCloseDialog.setOnClickListener {
           // The close view reports onSubmitPaper to the host instead of only closing.
           callback?.onSubmitPaper()
            dismiss()
        }
    }

    private fun observeViewModel() {
    }

    private fun shouldCloseDialog(deltaX: Float, deltaY: Float): Boolean {
        // True only when the vertical movement exceeds the horizontal and is positive (toward the
        // bottom of the screen).
        return abs(deltaY) > abs(deltaX) && deltaY > 0
    }

    companion object {
        @JvmStatic
        fun newInstance(lessonId: Int,memberId: Int,mCategoryDropDownList: List<CategoryDropDownList>): SwitchingProjectsBottomSheetDialog {
            val dialog = SwitchingProjectsBottomSheetDialog()
            dialog.mLessonId = lessonId
            dialog.mMemberId = memberId
            dialog.mCategoryDropDownList = mCategoryDropDownList
            return dialog
        }
    }
}
