/*
 * Shows a sign-in QR code and a list of daily student sign-in counts for a date range. init asks
 * the view model for QR info using the stored user's mobile phone. The QR observer saves the image
 * URL and school id, loads the image, fills the range from the first of the month to today, and
 * then requests the list. The list observer fills the adapter. Each date picker rewrites one end
 * of the range and requests again. Row buttons open follow-up screens with "1" for morning and "2"
 * for afternoon.
 */
package com.torvatix.appname.ui.workbenches.ui

import android.content.Intent
import android.graphics.Color
import android.text.Html
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bumptech.glide.Glide
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.databinding.ActivitySignInManagementBinding
import com.torvatix.appname.dialog.QrCodePopUpDialog
import com.torvatix.appname.ui.mine.viewmodel.WorkBenChesViewModel
import com.torvatix.appname.ui.workbenches.adapter.SignInManagementAdapter
import com.torvatix.appname.ui.workbenches.bean.GetSignQrcode
import com.torvatix.appname.ui.workbenches.bean.StudentSignInManageList
import com.torvatix.appname.utils.AppUtils
import com.torvatix.appname.utils.KeyboardUtil
import com.torvatix.appname.window.PermissionPopUpKtWindow
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

import org.koin.androidx.viewmodel.ext.android.viewModel

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SignInManagementActivity : BaseActivity<ActivitySignInManagementBinding>() {
    /**
     * Injected through Koin for this activity; its two results, mGetSignQrcode and
     * mStudentSignInManageList, are observed at the end of init.
     */
    private val mWorkBenChesViewModel: WorkBenChesViewModel by viewModel()
    /**
     * Created in init and used with !! after that, so it must not be read before init runs.
     */
    var mSignInManagementAdapter: SignInManagementAdapter? = null
    /**
     * Null until the QR response sets it; both the image tap handler and the permission callback
     * read it.
     */
    var mSignQrcode: String? = null
    /**
     * Starts as an empty string and is then replaced by the response's schoolId, which may be
     * null; every list request needs it to be non-null.
     */
    var schoolId: String? = ""

    /**
     * Built on first use with this activity's content resolver, so its first show() creates it.
     */
    private val mQrCodePopUpDialog: QrCodePopUpDialog by lazy {
        QrCodePopUpDialog(
            this,
            this.contentResolver
        )
    }

    /**
     * Built on first use and tied to the root layout clSignInManagement, which is also the anchor
     * passed to show().
     */
    private val mPermissionPopUpKtWindow: PermissionPopUpKtWindow by lazy {
        PermissionPopUpKtWindow(
            this,
            mBind.clSignInManagement
        )
    }


    /**
     * 获取当前时间和第一天的时间(yyyy-MM-dd)
     */
    fun getCurrentDateInfo(): Pair<String, String> {
        val calendar = Calendar.getInstance()
        val currentTime = calendar.time // 获取当前时间
        // Only the day field changes; year, month and time of day stay as they were, so on the
        // 17th the result is the 1st of the same month.
        calendar.set(Calendar.DAY_OF_MONTH, 1) // 设置日期为本月的第一天
        val firstDayTime = calendar.time // 获取本月第一天的时间点

        val dateFormatDemo: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val currentTimeFormatted = dateFormatDemo.format(currentTime) // 格式化当前时间
        val firstDayTimeFormatted = dateFormatDemo.format(firstDayTime) // 格式化第一天的时间

        // The order is today first, month start second, which is the reverse of the range's start
        // and end; callers take second as the start date.
        return Pair(currentTimeFormatted, firstDayTimeFormatted)
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_sign_in_management
    }

    override fun init() {
        mBind.signInManagementTitle.setTitle("签到管理").setOnClickListener(object :
            SimpleTitleBar.OnClickListener {
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {
            }
        })
        // The !! throws a NullPointerException if no user is stored; the reply arrives through the
        // mGetSignQrcode observer registered below.
        mWorkBenChesViewModel.getQrcodeInfo(KVUtil.getUser()!!.mobilePhone)
        mBind.ivSignInQrCode.setOnClickListener {
            // Taps that AppUtils.isFastClick() reports as too quick are dropped, so a double tap
            // cannot open two dialogs or permission flows.
            if (AppUtils.isFastClick()) return@setOnClickListener
            // The QR dialog only opens once this permission is granted; otherwise the user first
            // sees an explanation window and the system request follows.
            if (XXPermissions.isGranted(this, Permission.MANAGE_EXTERNAL_STORAGE)) {
                this.mQrCodePopUpDialog.show()
                // The dialog is shown before setData. mSignQrcode is only assigned in the QR
                // response handler; until that response arrives the dialog shows no image.
                this.mSignQrcode?.let { this.mQrCodePopUpDialog.setData(it) }
            } else {
                // 未授予存储权限时先弹出说明窗口
                if (!isFinishing && !isDestroyed) {
                    // The title names the app from R.string.app_name, and the HTML body below
                    // explains why storage access is asked for.
                    this.mPermissionPopUpKtWindow.setData(
                        Html.fromHtml(
                            "“"
                                    + resources.getString(R.string.app_name)
                                    + "”需要申请您的存储权限"
                        )
                    )
                    this.mPermissionPopUpKtWindow.setContent(
                        Html.fromHtml(
                            "<p style=\"line-height: 28px;font-size:15px;text-align:center;\">用于查看签到二维码的图片和存储 。拒绝或取消授权不影响使用其他服务</p>"
                        )
                    )
                    this.mPermissionPopUpKtWindow.show(mBind.clSignInManagement)
                    // The listener is set after show(); the system permission request starts only
                    // when the user confirms in the window.
                    this.mPermissionPopUpKtWindow.setOnSelectItemKtListener(object :
                        PermissionPopUpKtWindow.OnSelectItemListener {
                        override fun onSelectItem() {
                            this@SignInManagementActivity.mPermissionPopUpKtWindow.dismiss()
                            XXPermissions.with(this@SignInManagementActivity)
                                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                                .request(object : OnPermissionCallback {
                                    override fun onGranted(permissions: List<String>, all: Boolean) {
                                        // If only some of the permissions were granted, nothing is
                                        // shown and the user must tap the image again.
                                        if (!all) {
                                            return
                                        }
                                        this@SignInManagementActivity.mQrCodePopUpDialog.show()
                                        this@SignInManagementActivity.mSignQrcode?.let { this@SignInManagementActivity.mQrCodePopUpDialog.setData(it) }
                                    }

                                    override fun onDenied(
                                        permissions: List<String>,
                                        never: Boolean
                                    ) {
                                        // When the denial is permanent, the app's permission
                                        // settings page opens; a plain denial does nothing.
                                        if (never) {
                                            XXPermissions.startPermissionActivity(
                                                this@SignInManagementActivity,
                                                permissions
                                            )
                                        }

                                    }
                                })
                        }
                    })
                } else {
                    TAG
                }
            }
        }

        // Starts with no data; setNewInstance in the list observer supplies the rows later.
        this.mSignInManagementAdapter = SignInManagementAdapter(null, null)
        val linearLayoutManager = LinearLayoutManager(this)
        mBind.rvSignInManagement.adapter = this.mSignInManagementAdapter
        mBind.rvSignInManagement.layoutManager = linearLayoutManager

        // This layout shows whenever the list is empty, including before the first response and
        // after an empty one.
        mSignInManagementAdapter!!.setEmptyView(R.layout.empty_view_message)
        mSignInManagementAdapter!!.addChildClickViewIds(
            R.id.tv_morning_supplementary_sign_in,
            R.id.tv_afternoon_supplementary_sign_in,
            R.id.tv_morning_check_in,
            R.id.tv_afternoon_check_in
        ) // itemView内多个控件点击，也可通过setOnItemChildClickListener来监听点击事件

        // position indexes the adapter's current data, so the row read here matches the list last
        // passed to setNewInstance.
        mSignInManagementAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.data[position] as StudentSignInManageList
            when (view.id) {
                // The supplementary screen receives the row date, "1" for morning, and the raw
                // nullable school id under the key teacherSchoolId.
                R.id.tv_morning_supplementary_sign_in -> {
                    val intents = Intent(this, SupplementarySignInActivity::class.java)
                    intents.putExtra("signInTime", bean.date)
                    intents.putExtra("signInTimeRange", "1")
                    intents.putExtra("teacherSchoolId", schoolId)
                    startActivity(intents)
                }
                R.id.tv_afternoon_supplementary_sign_in -> {
                    val intents = Intent(this, SupplementarySignInActivity::class.java)
                    intents.putExtra("signInTime", bean.date)
                    intents.putExtra("signInTimeRange", "2")
                    intents.putExtra("teacherSchoolId", schoolId)
                    startActivity(intents)
                }
                // The details screen gets the school id through toString(), so a null id arrives
                // as the text "null"; it also receives the morning head count.
                R.id.tv_morning_check_in -> {
                    val intents = Intent(this, SignInManagementDetailsActivity::class.java)
                    intents.putExtra("signInTime", bean.date)
                    intents.putExtra("signInTimeRange", "1")
                    intents.putExtra("schoolId", schoolId.toString())
                    intents.putExtra("peopleCountsAmPm", bean.peopleCountsAm.toString())
                    startActivity(intents)
                }
                // Same as the morning branch but uses "2" and peopleCountsPm.
                R.id.tv_afternoon_check_in -> {
                    val intents = Intent(this, SignInManagementDetailsActivity::class.java)
                    intents.putExtra("signInTime", bean.date)
                    intents.putExtra("signInTimeRange", "2")
                    intents.putExtra("schoolId", schoolId.toString())
                    intents.putExtra("peopleCountsAmPm", bean.peopleCountsPm.toString())
                    startActivity(intents)
                }
            }
        }


        // The keyboard is closed before the picker opens so it does not cover the wheel.
        mBind.tvStartTime.setOnClickListener { view ->
            //点击弹出框
            KeyboardUtil.closeKBoard(this@SignInManagementActivity, view)
            showDatePicker(view)
        }

        mBind.tvEndTime.setOnClickListener { view ->
            //点击弹出框
            KeyboardUtil.closeKBoard(this@SignInManagementActivity, view)
            showEndDatePicker(view)
        }

        // This observer drives the first list load; without a QR response the range fields stay
        // empty and no list is requested.
        mWorkBenChesViewModel.mGetSignQrcode.observe(this,
            object : BaseStateObserver<GetSignQrcode>(null) {
                override fun getRespDataSuccess(it: BaseResp<GetSignQrcode>) {
                    dismissLoadingDialog()
                    // The !! throws if the response body is missing; the URL is saved before the
                    // image loads so a tap right after can pass it to the dialog.
                    this@SignInManagementActivity.mSignQrcode = it.response!!.url
                    Glide.with(this@SignInManagementActivity)
                        .load(this@SignInManagementActivity.mSignQrcode)
                        .fitCenter()
                        .into(mBind.ivSignInQrCode)
                    // Default range: from the 1st of the current month to today, both as
                    // yyyy-MM-dd.
                    val currentDateInfo = getCurrentDateInfo()
                    val currentTimeFormatted = currentDateInfo.first // 当前时间
                    val firstDayTimeFormatted = currentDateInfo.second // 本月第一天的时间

                    mBind.tvStartTime.text = firstDayTimeFormatted.trim().toString()
                    mBind.tvEndTime.text = currentTimeFormatted.trim().toString()

                    // The school id may be null here; the check below then skips the list request
                    // and leaves the empty view showing.
                    this@SignInManagementActivity.schoolId = it.response!!.schoolId

                    if (this@SignInManagementActivity.schoolId != null) {
                        mWorkBenChesViewModel.getStudentSignInManageList(
                            firstDayTimeFormatted,
                            currentTimeFormatted,
                            this@SignInManagementActivity.schoolId!!
                        )
                    }

                }

                // Each ending callback hides the loading dialog, so it closes on success, failure
                // or completion.
                override fun getRespDataEnd() {
                    dismissLoadingDialog()
                }

                override fun getRespSuccess() {
                    dismissLoadingDialog()
                }

            })
        mWorkBenChesViewModel.mStudentSignInManageList.observe(this,
            object : BaseStateObserver<List<StudentSignInManageList>>(null) {
                override fun getRespDataSuccess(it: BaseResp<List<StudentSignInManageList>>) {
                    dismissLoadingDialog()
                    // When success is false, only the server message is shown as a toast and the
                    // current rows stay in place.
                    if (it.success) {
                        // The cast lets a null response through; setNewInstance replaces the
                        // adapter's whole list with the response.
                        mSignInManagementAdapter!!.setNewInstance(it.response as MutableList<StudentSignInManageList>?)
                        // Redraws every row from the new list.
                        mSignInManagementAdapter!!.notifyDataSetChanged()
                    } else {
                        ToastUtil.showMsg(it.message)
                    }
                }

                override fun getRespDataEnd() {
                    dismissLoadingDialog()
                }

                override fun getRespSuccess() {
                    dismissLoadingDialog()
                }

            })
    }


    /**
     * The picker allows dates from the first day of 1980 up to today; Calendar months start at
     * zero, so 0 means January.
     */
    private fun showDatePicker(view: View) {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()

        startDate.set(1980, 0, 1)
        // Only year, month and day are copied, so the time of day stays the current time, which
        // lets today itself be picked.
        endDate.set(
            Calendar.getInstance().get(Calendar.YEAR),
            Calendar.getInstance().get(Calendar.MONTH),
            Calendar.getInstance().get(Calendar.DATE)
        )

        //时间选择器
        val pvTime = TimePickerBuilder(view.context) { date, v ->//选中事件回调
            val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val formattedDate = formatter.format(date as Date)
            this.mBind.tvStartTime.text = formattedDate
            // Both ends are read back from the TextViews, so the request always uses the pair the
            // user currently sees.
            val startDate = this.mBind.tvStartTime.text.toString()
            val endData = this.mBind.tvEndTime.text.toString()
            mWorkBenChesViewModel.getStudentSignInManageList(
                startDate,
                endData,
                // as on opening, no list is requested until the QR response gave a school id
                this.schoolId ?: return@TimePickerBuilder
            )
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))// 只显示年月日
            .setTitleText("选择日期") //标题文字
            .setOutSideCancelable(true)
//             点击外部空白处是否关闭
            .setDate(endDate)
            .setRangDate(startDate, endDate)
            .setLabel("年", "月", "日", "", "", "")
            .setDividerColor(Color.DKGRAY)
            .setTextColorCenter(Color.BLACK)
            .setTextColorOut(Color.GRAY)
            .setContentTextSize(18) //滚轮文字大小
            .setLineSpacingMultiplier(2f)
            .build()

        pvTime.show()
    }

    /**
     * Works the same way as showDatePicker but writes the picked date into tvEndTime and keeps the
     * current start date.
     */
    private fun showEndDatePicker(view: View) {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()

        startDate.set(1980, 0, 1)
        endDate.set(
            Calendar.getInstance().get(Calendar.YEAR),
            Calendar.getInstance().get(Calendar.MONTH),
            Calendar.getInstance().get(Calendar.DATE)
        )

        //时间选择器
        val pvTime = TimePickerBuilder(view.context) { date, v ->//选中事件回调
            val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val formattedDate = formatter.format(date as Date)

            // The new end date is written first so that reading both fields below picks it up.
            this.mBind.tvEndTime.text = formattedDate
            val startDate = this.mBind.tvStartTime.text.toString()
            val endData = this.mBind.tvEndTime.text.toString()
            mWorkBenChesViewModel.getStudentSignInManageList(
                startDate,
                endData,
                // as on opening, no list is requested until the QR response gave a school id
                this.schoolId ?: return@TimePickerBuilder
            )
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))// 只显示年月日
            .setTitleText("选择日期") //标题文字
            .setOutSideCancelable(true)
//             点击外部空白处是否关闭
            .setDate(endDate)
            .setRangDate(startDate, endDate)
            .setLabel("年", "月", "日", "", "", "")
            .setDividerColor(Color.DKGRAY)
            .setTextColorCenter(Color.BLACK)
            .setTextColorOut(Color.GRAY)
            .setContentTextSize(18) //滚轮文字大小
            .setLineSpacingMultiplier(2f)
            .build()

        pvTime.show()
    }


}
