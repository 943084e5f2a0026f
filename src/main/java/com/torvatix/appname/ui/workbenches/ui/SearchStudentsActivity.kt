/*
 * Searches students' sign-in records by name for one class date, time range and school, all passed
 * in by the launching intent. init reads those three extras and asks the view model for the lesson
 * or class list. It then sets up a list with an empty view and two search triggers, the submit
 * button and the keyboard search action, which both send the same first-page request. Each result
 * replaces the adapter's rows, and the observer callbacks dismiss the loading dialog that each
 * search opens.
 */
package com.torvatix.appname.ui.workbenches.ui

import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.recyclerview.widget.LinearLayoutManager

import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.databinding.ActivitySearchStudentsBinding
import com.torvatix.appname.ui.mine.viewmodel.WorkBenChesViewModel
import com.torvatix.appname.ui.workbenches.adapter.SignInManagementDetailsAdapter
import com.torvatix.appname.ui.workbenches.bean.StudentSignInfoDetail
import com.torvatix.appname.ui.workbenches.bean.StudentSignInfoDetailList
import com.torvatix.appname.utils.KeyboardUtil

import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchStudentsActivity : BaseActivity<ActivitySearchStudentsBinding>() {
    var mSignInManagementDetailsAdapter: SignInManagementDetailsAdapter? = null
    private val mWorkBenChesViewModel by viewModel<WorkBenChesViewModel>()

    var signInTimeRange: String? = null
    var signInTime: String? = null//查询的上课日期
    var schoolId: String? = null
    /**
     * Rows per page; the requests send the literal "20", so this must stay equal to it for the row
     * numbering below to match.
     */
    var pageSize: Int = 20
    /**
     * Stays 1 here, so every search asks for the first page.
     */
    var pageIndex: Int = 1
    /**
     * Total pages reported by the last successful search.
     */
    var pageCount: Int = 1
    override fun getLayoutID() = R.layout.activity_search_students

    override fun init() {
        mBind.stbSearchStudents.setTitle("查询学员")
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickBack() {
                    finish()
                }

                override fun onClickOther() {
                }
            })
        // All three extras are required: if any is missing, the !! below throws a
        // NullPointerException.
        if (intent != null) {
            signInTime = intent.getStringExtra("signInTime")
            signInTimeRange = intent.getStringExtra("signInTimeRange")
            schoolId = intent.getStringExtra("schoolId")
            mWorkBenChesViewModel.getSignInLessonOrClassList(
                signInTime!!,
                signInTimeRange!!,
                schoolId!!
            )
        }

        mSignInManagementDetailsAdapter = SignInManagementDetailsAdapter(null, null)
        val manager = LinearLayoutManager(this)
        mBind.rvSearchStudents.layoutManager = manager
        mBind.rvSearchStudents.adapter = mSignInManagementDetailsAdapter
        // Shown in place of rows while the adapter holds no data, including before the first
        // search.
        mSignInManagementDetailsAdapter!!.setEmptyView(R.layout.empty_view_message)
        mSignInManagementDetailsAdapter!!.setOnItemClickListener { adapter, view, position ->

        }
        mBind.tvSearchCommit.setOnClickListener {
            // Hide the keyboard before the loading dialog appears.
            KeyboardUtil.closeKBoard(this@SearchStudentsActivity, it)
            showLoadingDialog()
            val studentName = mBind.etSearchStudents.text.toString()
            // The typed name is sent unchanged, even when empty.
            mWorkBenChesViewModel.getStudentSignInfoDetailList(
                signInTime!!, signInTimeRange!!, studentName, schoolId!!, "", "", pageIndex.toString(),
                "20"
            )
        }
        mBind.etSearchStudents.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    showLoadingDialog()
                    val studentName = mBind.etSearchStudents.text.toString()
                    mWorkBenChesViewModel.getStudentSignInfoDetailList(
                        signInTime!!, signInTimeRange!!, studentName, schoolId!!, "", "",
                        pageIndex.toString(),
                        "20"
                    )
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(mBind.etSearchStudents.windowToken, 0)
                    // Returning true consumes the search action, while other actions fall through
                    // to the editor's default handling.
                    true
                }
                else -> {
                    false
                }
            }
        }
        // Bound to this activity's lifecycle, so callbacks stop once it is destroyed.
        mWorkBenChesViewModel.mStudentSignInfoDetailList.observe(this,
            object : BaseStateObserver<StudentSignInfoDetailList>() {
                // Each callback dismisses the dialog, so it does not stay up whichever path the
                // result takes.
                override fun getRespDataEnd() {
                    dismissLoadingDialog()
                }

                override fun getRespDataSuccess(it: BaseResp<StudentSignInfoDetailList>) {
                    dismissLoadingDialog()
                    // On an unsuccessful response only its message is shown, and the list keeps
                    // its previous rows.
                    if (it.success) {
                        pageCount = it.response!!.pageCount
                        // Offset for row numbering is (pageIndex - 1) * pageSize, so page 1 gives
                        // 0 and page 3 would give 40.
                        mSignInManagementDetailsAdapter?.updateBaseIndex((pageIndex - 1) * pageSize)
                        // The cast only changes the static type, since List and MutableList map to
                        // the same interface on the JVM.
                        mSignInManagementDetailsAdapter!!.setNewInstance(it.response!!.data as MutableList<StudentSignInfoDetail>) //设置新的列表bean
                        mSignInManagementDetailsAdapter!!.notifyDataSetChanged()
                    } else {
                        ToastUtil.showMsg(it.message)
                    }
                }

                override fun getRespSuccess() {
                    dismissLoadingDialog()
                }
            })
    }
}
