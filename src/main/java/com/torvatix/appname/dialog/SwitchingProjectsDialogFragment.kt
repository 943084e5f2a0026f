/*
 * Shows a full-screen dialog listing CategoryDropDownList items. Tapping an item hands it to
 * callback.onSheetChoice and closes the dialog. The close text view calls onSubmitPaper and also
 * closes it. Data comes in only through newInstance, which writes the lesson id, member id and
 * list straight into fields. onCreateView then builds the adapter from those fields and wires the
 * clicks. callback is a public field the host sets. While it is null, taps still dismiss but
 * report nothing.
 */
package com.torvatix.appname.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torvatix.appname.R
import com.torvatix.appname.ui.home.adapter.SwitchingProjectsAdapter
import com.torvatix.appname.ui.home.bean.CategoryDropDownList
import com.torvatix.appname.ui.home.viewmodel.HomeViewModel
import com.torvatix.appname.widget.GridSectionAverageGapItemDecoration
import org.koin.androidx.viewmodel.ext.android.viewModel

class SwitchingProjectsDialogFragment : DialogFragment() {

    private val homeViewModel: HomeViewModel by viewModel()
    /**
     * Every call through this field is null-safe, so an unset callback only means choices are
     * dropped when the dialog closes.
     */
    var callback: SheetCallback? = null

    private var mSwitchingProjectsAdapter: SwitchingProjectsAdapter? = null
    private var initialX: Float = 0f
    private var initialY: Float = 0f
    private var mMemberId: Int = 0
    private var mLessonId: Int = 0
    private var mCategoryDropDownList: List<CategoryDropDownList>? = null
    private var mBehavior: BottomSheetBehavior<*>? = null

    // Keeps the sheet expanded whenever it would be hidden
    private val mBottomSheetBehaviorCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                mBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }

    private fun initEvent(view: View) {
        view.findViewById<TextView>(R.id.tv_sheet_close_dialog).setOnClickListener {
            callback?.onSubmitPaper()
            dismiss()
        }
    }

    private fun observeViewModel(){
    }

    private fun setupRecyclerView(view: View) {
        mSwitchingProjectsAdapter = SwitchingProjectsAdapter(null, null)
        view.findViewById<RecyclerView>(R.id.rv_bottom_sheet).apply {
            layoutManager = LinearLayoutManager(this@SwitchingProjectsDialogFragment.context)
            // With nested scrolling off, the list does not pass scroll deltas on to a scrolling
            // parent.
            isNestedScrollingEnabled = false
            addItemDecoration(
                GridSectionAverageGapItemDecoration(
                    5f, 5f, 0f, 0f
                )
            )
            adapter = mSwitchingProjectsAdapter
            // Gets the ids as they stand when the view is created, so both are 0 unless
            // newInstance set them.
            mSwitchingProjectsAdapter?.setPositionLessonId(mLessonId,mMemberId)
        }
        mSwitchingProjectsAdapter?.apply {
            // The tapped row's data is cast to CategoryDropDownList and reported, and the dialog
            // then dismisses, so one open dialog yields at most one choice.
            setOnItemClickListener{ adapter, view, position ->
                val data = adapter.data[position] as CategoryDropDownList
                callback?.onSheetChoice(data)

                dismiss()
            }
        }
        // Requires newInstance: the list lives only in a field, not in arguments, so an instance
        // built any other way has null here and shows an empty list.
        mCategoryDropDownList?.let { mSwitchingProjectsAdapter?.addData(it) }
        // Redraws every row once the list passed to newInstance is loaded.
        mSwitchingProjectsAdapter?.notifyDataSetChanged()
    }

    private fun shouldCloseDialog(deltaX: Float, deltaY: Float): Boolean {
        // True only for a drag that is mostly vertical and downward. For example, deltaX 10 and
        // deltaY 30 give true, deltaX 40 and deltaY 30 give false, and deltaY -30 gives false.
        return Math.abs(deltaY) > Math.abs(deltaX) && deltaY > 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is built, or the full-screen
        // theme does not apply.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.bottom_sheet_dialog_switching_projects, container, false)
        setupRecyclerView(view)
        initEvent(view)
        observeViewModel()
        return view
    }

    override fun onStart() {
        super.onStart()
        // Sizing is done after super.onStart(), once the dialog window exists, so the window fills
        // the screen instead of wrapping its content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    companion object {
        @JvmStatic
        fun newInstance(lessonId: Int,memberId: Int,mCategoryDropDownList: List<CategoryDropDownList>): SwitchingProjectsDialogFragment {
            val fragment = SwitchingProjectsDialogFragment()

            // The values are stored in plain fields, so they are read in setupRecyclerView during
            // onCreateView.
            fragment.mLessonId = lessonId
            fragment.mMemberId = memberId
            fragment.mCategoryDropDownList = mCategoryDropDownList

            return fragment
        }
    }

    /**
     * The host implements this to receive a chosen item or the close action. Either call is
     * followed by dismiss.
     */
    interface SheetCallback {
        fun onSheetChoice(categoryDropDownList: CategoryDropDownList)
        fun onSubmitPaper()
    }
}
