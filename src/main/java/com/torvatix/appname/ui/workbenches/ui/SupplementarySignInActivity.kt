/*
 * Runs a supplementary sign-in screen: the user types a search text and presses the keyboard
 * search key, and the view model is asked for matching student records using the signInTime and
 * signInTimeRange intent extras. Results fill a list. Tapping a row stores it, highlights it and
 * opens a confirmation dialog, and confirming posts a JSON sign record through the view model. The
 * outcome appears in a second dialog, and closing that dialog with true reruns the same search. A
 * row must be tapped before confirming, and dataTime is set just before the post so the success
 * path can show it.
 */
package com.torvatix.appname.ui.workbenches.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.databinding.ActivitySupplementarySignInBinding
import com.torvatix.appname.dialog.SignInDialog
import com.torvatix.appname.dialog.SignInDialogListener
import com.torvatix.appname.dialog.SupplementarySignInDialog
import com.torvatix.appname.dialog.SupplementarySignInDialogListener
import com.torvatix.appname.ui.mine.viewmodel.WorkBenChesViewModel
import com.torvatix.appname.ui.workbenches.adapter.SupplementaryAdapter
import com.torvatix.appname.ui.workbenches.bean.StudentInfoOfSupplementSign

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The activity passes itself to both dialogs it creates, so their callbacks arrive in the override
 * methods below.
 */
class SupplementarySignInActivity : BaseActivity<ActivitySupplementarySignInBinding>(),
    SupplementarySignInDialogListener, SignInDialogListener {

    private val mWorkBenChesViewModel: WorkBenChesViewModel by viewModel()
    /**
     * Set only by a row tap and read by onConfirm; it stays null until the first tap.
     */
    var mStudentInfoOfSupplementSign: StudentInfoOfSupplementSign? = null
    /**
     * Read once in init. If the extra is missing it stays null, and org.json's put with a null
     * value leaves the key out of the request.
     */
    private var teacherSchoolId: String? = null
    private var signInTimeRange: String? = null
    /**
     * Filled from the signInTime extra on each post and shown by the result dialog when the post
     * succeeds.
     */
    private var dataTime: String? = null
    var mSupplementaryAdapter: SupplementaryAdapter? = null

    /**
     * Lazy, so each dialog is built on first use and reused after that.
     */
    private val mSignInDialog by lazy {
        SignInDialog(this, this)
    }
    val mSupplementarySignInDialog by lazy {
        SupplementarySignInDialog(this, this)
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_supplementary_sign_in
    }

    override fun init() {
        if (intent != null){
            teacherSchoolId = intent.getStringExtra("teacherSchoolId")
            // The search paths read this extra from the intent again instead of using the field;
            // only addMemberSignRecord uses the field.
            val signInTimeRange = intent.getStringExtra("signInTimeRange")
            this.signInTimeRange = signInTimeRange
        }
        mBind.stbSupplementarySignIn.setTitle("补签到").setOnClickListener(object :
            SimpleTitleBar.OnClickListener {
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {

            }
        })

        mBind.etPhoneIdcard.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // Only the search action is handled, and returning true consumes it. Any other action
        // returns false and keeps its default behaviour.
        mBind.etPhoneIdcard.setOnEditorActionListener(TextView.OnEditorActionListener{ v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (intent != null) {
                    showLoadingDialog()
                    // The !! throws if the extra is absent. The typed text is sent as is, even
                    // when empty.
                    val signInTime = intent.getStringExtra("signInTime")!!
                    val signInTimeRange = intent.getStringExtra("signInTimeRange")!!
                    mWorkBenChesViewModel.getStudentInfoOfSupplementSign(signInTime,signInTimeRange,mBind.etPhoneIdcard.text.toString())
                }
                //隐藏键盘
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(mBind.etPhoneIdcard.windowToken, 0)
                return@OnEditorActionListener true
            }
            false
        })
        // Starts with no data, so the empty-view layout set below shows until the first result
        // arrives.
        mSupplementaryAdapter = SupplementaryAdapter(null,null)
        val linearLayoutManager = LinearLayoutManager(this)
        mBind.rvSupplementarySignIn.layoutManager = linearLayoutManager
        mBind.rvSupplementarySignIn.adapter = mSupplementaryAdapter
        mSupplementaryAdapter!!.setEmptyView(R.layout.empty_view_message)
        // Stores the tapped row, marks its position for the adapter and refreshes the whole list
        // before opening the confirm dialog.
        mSupplementaryAdapter!!.setOnItemClickListener { adapter, view, position ->
            mStudentInfoOfSupplementSign = adapter.data[position] as StudentInfoOfSupplementSign
            mSupplementaryAdapter!!.setPosition(position)
            mSupplementaryAdapter!!.notifyDataSetChanged()
            mSupplementarySignInDialog.show()
        }
        // Every callback dismisses the loading dialog, so it closes whatever the outcome.
        mWorkBenChesViewModel.mStudentInfoOfSupplementSign.observe(this,object:
            BaseStateObserver<List<StudentInfoOfSupplementSign>>(null){
            override fun getRespSuccess() {
              dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<List<StudentInfoOfSupplementSign>>) {
                dismissLoadingDialog()
                // On failure only a toast is shown and the previous list stays on screen.
                if(!it.success){
                    ToastUtil.showMsg(it.message)
                    return
                }
                // The response list replaces the adapter data.
                mSupplementaryAdapter!!.setNewInstance(it.response as MutableList<StudentInfoOfSupplementSign>?)
                mSupplementaryAdapter!!.notifyDataSetChanged()
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

        })

        // The result dialog is shown first and then given its status, for success and failure
        // alike.
        mWorkBenChesViewModel.mAddMemberSignRecord.observe(this, object : BaseStateObserver<Any>(null){
            override fun getRespDataSuccess(it: BaseResp<Any>) {
                mSignInDialog.show()
                if(it.success){
                    // A successful request shows the stored sign-in time; a failed one shows the
                    // server message instead. On success the response must be a Boolean or the
                    // cast throws.
                    mSignInDialog.setDataStatus(it.response as Boolean,dataTime!!)
                    return
                }
                // A failed post clears the highlight, so no row looks selected. The stored row is
                // kept, though.
                mSupplementaryAdapter!!.setPosition(-1)
                mSupplementaryAdapter!!.notifyDataSetChanged()
                mSignInDialog.setDataStatus(it.response as? Boolean ?: false,it.message)
            }

            override fun getRespDataEnd() {

            }

        })
    }

    /**
     * Cancelling clears only the highlight; mStudentInfoOfSupplementSign still holds the last
     * tapped row.
     */
    override fun onCancel() {
        mSupplementaryAdapter!!.setPosition(-1)
        mSupplementaryAdapter!!.notifyDataSetChanged()
    }

    /**
     * true reruns the last search with the current field text, so the list is reloaded after the
     * dialog closes.
     */
    override fun onClose(result: Boolean) {
        if (result){
            showLoadingDialog()
            val signInTime = intent.getStringExtra("signInTime")!!
            val signInTimeRange = intent.getStringExtra("signInTimeRange")!!
            mWorkBenChesViewModel.getStudentInfoOfSupplementSign(signInTime,signInTimeRange,mBind.etPhoneIdcard.text.toString())
        }
    }

    /**
     * Throws if no row was tapped, because the stored row is still null.
     */
    override fun onConfirm() {
        addMemberSignRecord(mStudentInfoOfSupplementSign!!)
    }

    /**
     * Builds the JSON body from the tapped row, the stored intent values and the saved user's
     * phone number, then hands it to the view model. The result arrives through the
     * mAddMemberSignRecord observer.
     */
    fun addMemberSignRecord(mStudentInfoOfSupplementSign:StudentInfoOfSupplementSign){
        dataTime = intent.getStringExtra("signInTime")!!
        val jsonObject = JSONObject()
        jsonObject.put("teacherSchoolId", teacherSchoolId)
        jsonObject.put("memberId", mStudentInfoOfSupplementSign.memberId)
        jsonObject.put("enrollId", mStudentInfoOfSupplementSign.enrollId)
        // Throws if KVUtil holds no user.
        val mobilePhone =  KVUtil.user!!.mobilePhone
        jsonObject.put("mobilePhone", mobilePhone)
        // Both location fields are sent as empty strings, and the source and type fields below are
        // fixed on every call.
        jsonObject.put("longitude", "")
        jsonObject.put("latitude", "")
        jsonObject.put("signInSource", "1")
        jsonObject.put("signInType", "2")
        jsonObject.put("signInTime", dataTime)
        jsonObject.put("signInTimeRange", signInTimeRange)
        // The JSON text is sent as the request body with an application/json media type.
        val body: RequestBody = jsonObject.toString().toRequestBody("application/json".toMediaType())
        mWorkBenChesViewModel.addMemberSignRecord(body)
    }

}
