/*
 * Drives the personal-center screen: it shows the user's name or masked phone, hides or shows menu
 * rows by login state, category and staff status, and sends taps to activities, routed pages or
 * web pages. init sets the click handlers and two observers and starts the staff-phone check.
 * observe registers the other LiveData observers. onResume refreshes the header and starts the
 * agreement and user-info loads. sharedViewModel.showButton builds the QR bitmaps and applies the
 * category layout. The WeiXin flow runs from savingAuthorizationWeChatQR through the EventBus
 * LoginEvent, the union-id observer, the add-teacher dialog and the storage permission, ending in
 * an image save. isWeiXinAuth then makes the next onResume reload the user.
 */
package com.torvatix.appname.ui

import android.annotation.TargetApi
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseVMFragment
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.databinding.FragmentMineBinding
import com.torvatix.appname.dialog.AddCustomerServiceTeacherDialog
import com.torvatix.appname.dialog.AddCustomerServiceTeacherDialogListener
import com.torvatix.appname.dialog.MineQrCodePopUpDialog
import com.torvatix.appname.login.LoginActivity
import com.torvatix.appname.ui.customer.bean.LoginEvent
import com.torvatix.appname.ui.home.PdfActivity
import com.torvatix.appname.ui.home.viewmodel.HomeViewModel
import com.torvatix.appname.ui.mine.AboutUsActivity
import com.torvatix.appname.ui.mine.LearningProgressActivity
import com.torvatix.appname.ui.mine.MyCheckInActivity
import com.torvatix.appname.ui.mine.MyCoursesActivity
import com.torvatix.appname.ui.mine.MyGradesActivity
import com.torvatix.appname.ui.mine.MyInformationActivity
import com.torvatix.appname.ui.mine.MyInvoiceActivity
import com.torvatix.appname.ui.mine.SecurityManagementActivity
import com.torvatix.appname.ui.mine.bean.AgStudentAgreementInfo
import com.torvatix.appname.ui.mine.bean.MyCertStatus
import com.torvatix.appname.ui.mine.bean.PersonalCenterResponseData
import com.torvatix.appname.ui.mine.bean.ToBeLearnEnrollInfoResponse
import com.torvatix.appname.ui.mine.bean.UserInfo
import com.torvatix.appname.ui.mine.viewmodel.MineViewModel
import com.torvatix.appname.ui.mine.viewmodel.SharedViewModel
import com.torvatix.appname.utils.AppUtils
import com.torvatix.appname.utils.ImageSaveUtil
import com.torvatix.appname.utils.LogUtil
import com.torvatix.appname.widget.CircularBorderTransformation
import com.torvatix.appname.window.ButtonPromptBoxWindow
import com.torvatix.appname.window.DoublePermissionWindow
import com.torvatix.appname.window.MineExamWindow
import com.torvatix.appname.window.PermissionPopUpKtWindow
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import java.util.EnumMap
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the add-teacher dialog's listener, so onAddCustomerService and
 * onConfirmAddCustomerServiceTeacher are called back here from mAddCustomerServiceTeacherDialog.
 */
class MineFragment : BaseVMFragment<FragmentMineBinding>(), AddCustomerServiceTeacherDialogListener {

    /**
     * Scoped to the hosting activity by activityViewModels, so a showButton value posted by
     * another fragment of the same activity reaches this fragment's observer.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Koin view model scoped to this fragment; every request below writes its result into one of
     * its LiveData fields, which observe and init listen to.
     */
    private val mineViewModel: MineViewModel by viewModel()
    /**
     * Lazy, so it is built on first access; it reads mBind.fragmentLl, so it must not be touched
     * before the binding exists. The same holds for the other lazy windows below.
     */
    private val mMineExamWindow: MineExamWindow by lazy {
        MineExamWindow(mContext, mBind.fragmentLl)
    }
    private val homeViewModel by viewModel<HomeViewModel>()
    /**
     * Set to true after the union id is bound or after the storage grant for a bound user. While
     * it is true, onResume shows the loading dialog and calls getUser; the personalCenterResponse
     * observer sets it back to false.
     */
    var isWeiXinAuth = false
    private val mMineQrCodePopUpDialog by lazy { MineQrCodePopUpDialog(mContext) }
    /**
     * Black-on-white QR built in the showButton observer and handed to the popup dialog when
     * ivMineQrcode is tapped. It stays null until showButton posts true for a logged-in user, or
     * if encoding throws WriterException.
     */
    var bitmap: Bitmap? = null
    private var mToBeLearnEnrollInfoResponse: ToBeLearnEnrollInfoResponse? = null
    private var mIsChange = false
    private var mAgStudentAgreement = false
    /**
     * Latest agreement response. It is null until the first successful getAgStudentAgreementInfo,
     * and while it is null the sign-agreement tap does nothing.
     */
    private var mAgStudentAgreementInfo: AgStudentAgreementInfo? = null
    private val mPermissionPopUpKtWindow by lazy {
        PermissionPopUpKtWindow(
            mContext,
            mBind.fragmentLl
        )
    }
    private val mAddCustomerServiceTeacherDialog by lazy { AddCustomerServiceTeacherDialog(mContext, this) }
    private val mDoublePermissionWindow by lazy { DoublePermissionWindow(mContext, mBind.fragmentLl) }
    private val mButtonPromptBoxWindow by lazy { ButtonPromptBoxWindow(mContext, mBind.fragmentLl) }
    /**
     * Main-looper handler that holds the delayed MainActivity start after a learning-record reset.
     * onDestroyView clears it so the navigation cannot run after the view is gone.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Builds the icon variant of the QR: set modules are opaque white and the rest is fully
     * transparent. The matrix is requested at 512 by 512 with no quiet zone, and the bitmap takes
     * whatever size the matrix reports. Returns null when encoding throws WriterException.
     */
    private fun generateMineQRCode(content: String): Bitmap? {
        val writer = QRCodeWriter()
        try {
            // 设置二维码的编码格式
            val hints: MutableMap<EncodeHintType, Any> = EnumMap(EncodeHintType::class.java)
            hints[EncodeHintType.CHARACTER_SET] = "UTF-8"
            hints[EncodeHintType.MARGIN] = 0 // 设置生成的二维码的边距（白边）为0

            val bitMatrix: BitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, 512, 512, hints)
            val width = bitMatrix.width // 二维码宽度
            val height = bitMatrix.height // 二维码高度
            // ARGB_8888 is needed here because the empty cells use alpha 0; a format without alpha
            // could not show them as transparent.
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // Column by column, each pixel is written from the matrix; a 512 by 512 matrix means
            // 262,144 setPixel calls on the calling thread.
            for (x in 0 until width) {
                for (y in 0 until height) {
                    bitmap.setPixel(
                        x, y, if (bitMatrix[x, y]) {
                            0xFFFFFFFF.toInt() // 设置二维码的颜色为纯白色 (不透明)
                        } else {
                            0x00000000 // 设置空白处的颜色为透明
                        }
                    )
                }
            }
            return bitmap
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 用于生成二维码的bitmap
     */
    private fun generateQRCode(str: String): Bitmap? {
        // Same encoding as generateMineQRCode but opaque black on white. This is the bitmap kept
        // in the bitmap field for the popup dialog. Returns null on WriterException.
        val writer = QRCodeWriter()
        try {
            // 设置二维码的编码格式
            val hints: MutableMap<EncodeHintType, Any> = EnumMap(EncodeHintType::class.java)
            hints[EncodeHintType.CHARACTER_SET] = "UTF-8"
            hints[EncodeHintType.MARGIN] = 0 // 设置生成的二维码的边距（白边）为0
            val bitMatrix: BitMatrix = writer.encode(str, BarcodeFormat.QR_CODE, 512, 512, hints)
            val width = bitMatrix.width
            val height = bitMatrix.height
            // RGB_565 is enough because only black and white are drawn, and it uses 2 bytes a
            // pixel: 512 by 512 gives 524,288 bytes against 1,048,576 for ARGB_8888.
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
            for (x in 0 until width) {
                for (y in 0 until height) {
                    bitmap.setPixel(
                        x, y, if (bitMatrix[x, y]) {
                            Color.BLACK // 设置二维码的颜色为黑色
                        } else {
                            Color.WHITE // 设置空白处的颜色为白色
                        }
                    )
                }
            }
            return bitmap
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        return null
    }

    // 获取百分比
    private fun getPercent(x: Int, y: Int): Float {
        // Float division, so x = 3 and y = 4 give 75.0; with y = 0 the result is Infinity or NaN
        // rather than an exception.
        return x.toFloat() / y * 100
    }

    @TargetApi(21)
    private fun setStatusBarTranslucentCompat(transparent: Boolean) {
        val window = requireActivity().window
        if (transparent) {
            window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            window?.statusBarColor = Color.TRANSPARENT
        } else {
            window?.decorView?.systemUiVisibility = 0
            window?.statusBarColor = ContextCompat.getColor(mContext, R.color.theme_color)
        }
    }

    override fun getLayoutID() = R.layout.fragment_mine
    /**
     * Runs the one-time wiring. The user fields are passed through toString, so a missing user or
     * field is sent as the text "null" rather than skipping the call.
     */
    override fun init() {

        // Must come before any WeiXin authorization can finish, because the LoginEvent carrying
        // the code is delivered only to registered subscribers; onDestroyView balances it with
        // unregister.
        EventBus.getDefault().register(this)

        mineViewModel.checkStaffTeacherPhone(KVUtil.getUser()?.mobilePhone.toString(), KVUtil.getUser()?.userId.toString())
        mMineExamWindow.setOnfitListener(object : MineExamWindow.OnfitListener {
            override fun onChange() {
            }
        })

        // Every guarded row follows the same order: drop rapid repeat taps, send the user to login
        // while AppUtils.isUserPhone() is true, and otherwise open the target screen.
        mBind.ivMineImage.setOnClickListener {
            if (AppUtils.isFastClick()) {
                return@setOnClickListener
            }
            if (AppUtils.isUserPhone()) {
                startActivity(Intent(context, LoginActivity::class.java))
                return@setOnClickListener
            }
            startActivity(Intent(context, MyInformationActivity::class.java))
        }

        mBind.tvMinePhone.setOnClickListener {
            if (AppUtils.isFastClick()) {
                return@setOnClickListener
            }
            if (AppUtils.isUserPhone()) {
                startActivity(Intent(context, LoginActivity::class.java))
                return@setOnClickListener
            }
            startActivity(Intent(context, MyInformationActivity::class.java))
        }

        // Only starts a request. The channel-52 branch answers in the mMyCertStatus observer and
        // the other branch in mIsExitGraduationCertificate, and both observers open the
        // certificate web page.
        mBind.rlChangeTrainingInstitution.setOnClickListener {
            if (AppUtils.isFastClick()) {
                return@setOnClickListener
            }
            if (AppUtils.isUserPhone()) {
                startActivity(Intent(context, LoginActivity::class.java))
                return@setOnClickListener
            }
            // 报名渠道为52的学员查询证书，其余查询结业证书
            if (KVUtil.getUser()?.enrollChannel == 52) {
                mineViewModel.getCertificateApp(KVUtil.getUser()?.memberId.toString())
                return@setOnClickListener
            }
            mineViewModel.isExitGraduationCertificate(KVUtil.getUser()?.memberId.toString())
        }

        // Unlike most rows, the login check runs before the fast-click guard here.
        mBind.rlSignAnAgreement.setOnClickListener {
            if (AppUtils.isUserPhone()) {
                ARouter.getInstance().build("/login/LoginActivity").navigation()
                return@setOnClickListener
            }
            if (AppUtils.isFastClick()) {
                return@setOnClickListener
            }
            //跳转签署协议页面
            if (mAgStudentAgreementInfo == null) {
                return@setOnClickListener
            }
            // Reset on every tap that passes the guards; the agreement observer sets it back to
            // true.
            mAgStudentAgreement = false
            // If isSignAgreement is true, the routed web page opens the signing route, with
            // memberId and the stored user_token in the query. If it is false, the stored document
            // opens in PdfActivity, or the server message is shown when no doPath came back.
            if (mAgStudentAgreementInfo!!.isSignAgreement) {
                // substringBefore keeps only the part of the base address before "omsappwebapi/",
                // and the "#/signProtocol" hash route is appended to that.
                ARouter.getInstance().build("/ui/WebActivity")
                    .withString(
                        "web_link",
                        "${
                            "https://newedu.example/omsappwebapi/".substringBefore("omsappwebapi/")
                        }#/signProtocol?memberid=${
                            KVUtil.getUser()?.memberId
                        }&token=${
                            KVUtil.getString(
                                "user_token"
                            )

                        }"
                    )
                    .withString(
                        "web_title",
                        "签署协议"
                    ).navigation()
            } else {
                // A null doPath means there is nothing to open, so the response's message is shown
                // as a toast instead.
                if (mAgStudentAgreementInfo?.doPath != null) {
                    val teaching = Intent(
                        mContext,
                        PdfActivity::class.java
                    )
                    teaching.putExtra("subject", "签署协议")
                    teaching.putExtra("fileName", mAgStudentAgreementInfo?.doPath)
                    startActivity(teaching)
                    LogUtil.i("打印下连接地址" + mAgStudentAgreementInfo?.doPath + "和memberId=" + KVUtil.getUser()?.memberId)
                } else {
                    ToastUtil.showMsg(mAgStudentAgreementInfo?.message)
                }
            }
        }

        mBind.rlLearningProgress.setOnClickListener {
            if (AppUtils.isFastClick()) {
                return@setOnClickListener
            }
            if (AppUtils.isUserPhone()) {
                ARouter.getInstance().build("/login/LoginActivity").navigation()
                return@setOnClickListener
            }
            startActivity(Intent(context, LearningProgressActivity::class.java))
        }

        mBind.rlMyCourses.setOnClickListener {
            if (AppUtils.isFastClick()) {
                return@setOnClickListener
            }
            if (AppUtils.isUserPhone()) {
                ARouter.getInstance().build("/login/LoginActivity").navigation()
                return@setOnClickListener
            }
            startActivity(Intent(mContext, MyCoursesActivity::class.java))
        }

        mBind.rlMyGrades.setOnClickListener {
            if (AppUtils.isFastClick()) {
                return@setOnClickListener
            }
            if (AppUtils.isUserPhone()) {
                ARouter.getInstance().build("/login/LoginActivity").navigation()
                return@setOnClickListener
            }
            startActivity(Intent(context, MyGradesActivity::class.java))
        }

        mBind.rlMyInvoice.setOnClickListener {
            if (AppUtils.isUserPhone()) {
                ARouter.getInstance().build("/login/LoginActivity").navigation()
                return@setOnClickListener
            }
            startActivity(Intent(context, MyInvoiceActivity::class.java))
        }
        mBind.rlSecurityManagement.setOnClickListener {
            if (AppUtils.isFastClick()) {
                return@setOnClickListener
            }
            if (AppUtils.isUserPhone()) {
                ARouter.getInstance().build("/login/LoginActivity").navigation()
                return@setOnClickListener
            }
            startActivity(Intent(context, SecurityManagementActivity::class.java))
        }
        // This is the only row here that opens without any login check.
        mBind.rlAbout.setOnClickListener {
            if (AppUtils.isFastClick()) {
                return@setOnClickListener
            }
            startActivity(Intent(context, AboutUsActivity::class.java))
        }

        // Uses the memberId of the stored course data, not the user record; the result arrives in
        // the mLearnRecordReset observer.
        mBind.rlOneClickReset.setOnClickListener {
            mineViewModel.setLearnRecordReset(KVUtil.getCourseData()?.memberId.toString())
        }

        //添加客服
        mBind.rlAddCustomerService.setOnClickListener {
            // The helper returns true only when WeiXin is both bound and added; in every other
            // case it has already opened the matching prompt, so the tap stops there.
            if (!savingAuthorizationWeChatQR()) return@setOnClickListener
            ToastUtil.showMsg("微信已添加")
        }

        // Also clears the loading dialog. The two rows are hidden for an old student even though
        // onResume and showButton make them visible first, because this response arrives after
        // those calls.
        mineViewModel.mAgStudentAgreementInfo.observe(this, object : BaseStateObserver<AgStudentAgreementInfo>(null) {
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<AgStudentAgreementInfo>) {
                dismissLoadingDialog()
                mAgStudentAgreement = true
                mAgStudentAgreementInfo = it.response
                // The !! assumes a successful response always carries a body.
                if (mAgStudentAgreementInfo!!.isOldStudent) {
                    mBind.rlSignAnAgreement.visibility = View.GONE
                    mBind.viewSignAnAgreement.visibility = View.GONE
                } else {
                    mBind.rlSignAnAgreement.visibility = View.VISIBLE
                    mBind.viewSignAnAgreement.visibility = View.VISIBLE
                }
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }
        })

        mineViewModel.mLearnRecordReset.observe(this, object : BaseStateObserver<Any>(null) {
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<Any>) {
                dismissLoadingDialog()
                // The response body is cast straight to Boolean. On true, it saves login = true
                // and user_position = "0" and then restarts MainActivity 3000 ms later; on false,
                // only the message is shown.
                if (it.response as Boolean) {
                    ToastUtil.showMsg(it.message)
                    KVUtil.put("login", true)
                    KVUtil.put("user_position", "0")
                    val runnable = Runnable {
                        startActivity(
                            Intent(
                                mContext,
                                MainActivity::class.java
                            )
                        )
                    }
                    // This runnable is held by handler, so onDestroyView's
                    // removeCallbacksAndMessages cancels it if the view goes away within the 3
                    // seconds.
                    handler.postDelayed(runnable, 3000)
                } else {
                    ToastUtil.showMsg(it.message)
                }
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }
        })

        // The dialog gets the current bitmap after it is shown, which is null if showButton has
        // not yet posted true for a logged-in user.
        mBind.ivMineQrcode.setOnClickListener {
            mMineQrCodePopUpDialog.show()
            mMineQrCodePopUpDialog.setData(bitmap)
        }
        mBind.rlMyCheckIn.setOnClickListener {
            if (AppUtils.isUserPhone()) {
                ARouter.getInstance().build("/login/LoginActivity").navigation()
                return@setOnClickListener
            }
            startActivity(Intent(mContext, MyCheckInActivity::class.java))
        }
    }

    /**
     * Registers the observers for responses started by init, onResume, onMessageEvent and the
     * showButton observer.
     */
    override fun observe() {
        // 通过微信验证码获取当前用户UnionId
        homeViewModel.mUnionIdByCode.observe(this, object : BaseStateObserver<Any>(null) {
            override fun getRespDataEnd() {
            }

            // Reacts to getUnionIdByCode, which onMessageEvent calls after a WeiXin authorization
            // returns a code.
            override fun getRespDataSuccess(it: BaseResp<Any>) {
                if (it.success) {
                    // The body is cast to Boolean and stored as isBindUnionId on the saved user.
                    // isWeiXinAuth then makes the next onResume reload the user. If WeiXin is not
                    // yet added, the add-teacher dialog opens, and its confirm leads to
                    // onConfirmAddCustomerServiceTeacher.
                    KVUtil.updateUser {
                        isBindUnionId = it.response as Boolean
                    }
                    isWeiXinAuth = true
                    if (!AppUtils.isAddWeiXin()) {
                        mAddCustomerServiceTeacherDialog.show()
                    }
                } else {
                    ToastUtil.showMsg(it.message)
                }
            }
        })

        // Answers init's checkStaffTeacherPhone: a true body shows the QR icon and the check-in
        // row with its divider, and false hides all three.
        mineViewModel.mCheckStaffTeacherPhone.observe(this, object : BaseStateObserver<Any>(null) {
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<Any>) {
                dismissLoadingDialog()
                if (it.response as Boolean) {
                    mBind.ivMineQrcode.visibility = View.VISIBLE
                    mBind.rlMyCheckIn.visibility = View.VISIBLE
                    mBind.viewMyCheckIn.visibility = View.VISIBLE
                } else {
                    mBind.ivMineQrcode.visibility = View.GONE
                    mBind.rlMyCheckIn.visibility = View.GONE
                    mBind.viewMyCheckIn.visibility = View.GONE
                }
            }
        })

        // Tied to viewLifecycleOwner, so it stops with the view. Only a true value changes
        // anything; false leaves the screen as it is.
        sharedViewModel.showButton.observe(
            viewLifecycleOwner
        ) {
            // 在这里处理按钮的显示和隐藏
            if (it) {
                if (!AppUtils.isUserPhone()) {
                    if (KVUtil.getUser() != null) {
                        val jsonObject = JSONObject()
                        // A stored enroll plan takes priority over the user record for both ids.
                        // For example, memberId 7 and enrollId 9 give
                        // {"memberId":7,"enrollId":9,"qrCode":"App"}. With org.json, putting a
                        // null value removes the key, so a missing id is left out of the payload.
                        if (KVUtil.getEnrollPlan() != null) {
                            jsonObject.put("memberId", KVUtil.getEnrollPlan()?.userRes!!.memberId)
                            jsonObject.put("enrollId", KVUtil.getEnrollPlan()?.userRes!!.enrollId)
                        } else {
                            jsonObject.put("memberId", KVUtil.getUser()?.memberId)
                            jsonObject.put("enrollId", KVUtil.getUser()?.enrollId)
                        }
                        jsonObject.put("qrCode", "App")
                        val contents = jsonObject.toString()
                        //用于生成二维码的 bitmap
                        bitmap = generateQRCode(contents)
                        val contentsMine = jsonObject.toString()
                        val mineBitmap = generateMineQRCode(contentsMine)
                        if (mineBitmap != null) {
                            mBind.ivMineQrcode.setImageBitmap(mineBitmap) //设置生成的二维码
                        }
                        // Category 1024 and the else branch show learning progress, grades and
                        // change-institution. 1025 and 77184 keep only learning progress and also
                        // hide one-click reset. 1026 keeps only change-institution and hides
                        // reset. 5302 leaves everything as it is. Branches that do not touch the
                        // reset row keep the visibility set by the mUserInfo observer.
                        when (KVUtil.getUser()?.categoryId) {
                            1024 -> {
                                mBind.rlLearningProgress.visibility = View.VISIBLE
                                mBind.viewLearningProgress.visibility = View.VISIBLE
                                mBind.rlMyGrades.visibility = View.VISIBLE
                                mBind.viewMyGrades.visibility = View.VISIBLE
                                mBind.rlChangeTrainingInstitution.visibility = View.VISIBLE
                                mBind.viewChangeTrainingInstitution.visibility = View.VISIBLE
                            }

                            1025, 77184 -> {
                                mBind.rlLearningProgress.visibility = View.VISIBLE
                                mBind.viewLearningProgress.visibility = View.VISIBLE
                                mBind.rlMyGrades.visibility = View.GONE
                                mBind.viewMyGrades.visibility = View.GONE
                                mBind.rlChangeTrainingInstitution.visibility = View.GONE
                                mBind.viewChangeTrainingInstitution.visibility = View.GONE
                                mBind.rlOneClickReset.visibility = View.GONE
                                mBind.viewOneClickReset.visibility = View.GONE
                            }

                            1026 -> {
                                mBind.rlLearningProgress.visibility = View.GONE
                                mBind.viewLearningProgress.visibility = View.GONE
                                mBind.rlMyGrades.visibility = View.GONE
                                mBind.viewMyGrades.visibility = View.GONE
                                mBind.rlChangeTrainingInstitution.visibility = View.VISIBLE
                                mBind.viewChangeTrainingInstitution.visibility = View.VISIBLE
                                mBind.rlOneClickReset.visibility = View.GONE
                                mBind.viewOneClickReset.visibility = View.GONE
                            }

                            // 该类别不调整菜单显示
                            5302 -> {
                            }

                            else -> {
                                mBind.rlLearningProgress.visibility = View.VISIBLE
                                mBind.viewLearningProgress.visibility = View.VISIBLE
                                mBind.rlMyGrades.visibility = View.VISIBLE
                                mBind.viewMyGrades.visibility = View.VISIBLE
                                mBind.rlChangeTrainingInstitution.visibility = View.VISIBLE
                                mBind.viewChangeTrainingInstitution.visibility = View.VISIBLE
                            }
                        }
                    }
                    //签协议
                    if (KVUtil.getUser()?.memberId!! > 0) {
                        mBind.rlSignAnAgreement.visibility = View.VISIBLE
                        mBind.viewSignAnAgreement.visibility = View.VISIBLE

                        mineViewModel.getAgStudentAgreementInfo(KVUtil.getUser()?.memberId.toString())
                    } else {
                        mBind.rlSignAnAgreement.visibility = View.GONE
                        mBind.viewSignAnAgreement.visibility = View.GONE
                    }
                } else {
                    // For users sent to login, these three rows stay visible, but their taps lead
                    // to the login screen.
                    mBind.rlLearningProgress.visibility = View.VISIBLE
                    mBind.viewLearningProgress.visibility = View.VISIBLE
                    mBind.rlMyGrades.visibility = View.VISIBLE
                    mBind.viewMyGrades.visibility = View.VISIBLE
                    mBind.rlChangeTrainingInstitution.visibility = View.VISIBLE
                    mBind.viewChangeTrainingInstitution.visibility = View.VISIBLE
                }
            }
        }

        // With channel 52, the certificate page uses the certificateId of the first item. If the
        // list is empty or that id is null, the elvis return leaves getRespDataSuccess without
        // opening anything. Other channels use the memberId page. A response without success does
        // nothing here.
        mineViewModel.mMyCertStatus.observe(this, object : BaseStateObserver<List<MyCertStatus>>(null) {
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<List<MyCertStatus>>) {
                dismissLoadingDialog()
                if (it.success) {
                    val apiUrl = if (KVUtil.getUser()?.enrollChannel == 52) {
                        "https://gd.119.gov.cn/kaoshi/api/certificate/getstudentExamineecertificateBycertificateId?certificateId=${it.response!!.firstOrNull()?.certificateId ?: return}&type=1"
                    } else {
                        "https://newedu.example/omsappwebapi/appStudent/getMemberCertificateByMemberId?memberId=${
                            KVUtil.getUser()?.memberId.toString()
                        }&type=1"
                    }

                    ARouter.getInstance().build("/ui/WebActivity")
                        .withString("web_link", apiUrl).withString(
                            "web_title",
                            this@MineFragment.resources.getString(R.string.app_name)
                        ).navigation()
                }

            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }
        })

        // On success it always opens the memberId certificate page with the app name as title;
        // otherwise the server message is shown.
        mineViewModel.mIsExitGraduationCertificate.observe(this, object : BaseStateObserver<Any>(null) {

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<Any>) {
                dismissLoadingDialog()
                if (it.success) {
                    val apiUrl =
                        "https://newedu.example/omsappwebapi/appStudent/getMemberCertificateByMemberId?memberId=${
                            KVUtil.getUser()?.memberId.toString()
                        }&type=1"
                    ARouter.getInstance().build("/ui/WebActivity")
                        .withString("web_link", apiUrl).withString(
                            "web_title",
                            this@MineFragment.resources.getString(R.string.app_name)
                        ).navigation()

                } else {
                    ToastUtil.showMsg(it.message)
                }

            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }
        })
        // Answers onResume's getUserInfo: only the identity type "marketing" shows the one-click
        // reset row and its divider.
        mineViewModel.mUserInfo.observe(this, object : BaseStateObserver<UserInfo>(null) {
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<UserInfo>) {
                dismissLoadingDialog()
                if (it.success) {
                    if (it.response!!.dentityType == "marketing") {
                        mBind.rlOneClickReset.visibility = View.VISIBLE
                        mBind.viewOneClickReset.visibility = View.VISIBLE
                    } else {
                        mBind.rlOneClickReset.visibility = View.GONE
                        mBind.viewOneClickReset.visibility = View.GONE
                    }
                } else {
                    ToastUtil.showMsg(it.message)
                }
            }
        })

        // Saves the returned isAddWeiXin on the stored user and clears isWeiXinAuth, so onResume
        // stops reloading. It also closes the loading dialog that onResume opened.
        mineViewModel.personalCenterResponse.observe(this, object : BaseStateObserver<PersonalCenterResponseData>(null) {
            override fun getRespDataEnd() {
            }

            override fun getRespDataSuccess(it: BaseResp<PersonalCenterResponseData>) {
                KVUtil.updateUser {
                    isAddWeiXin = it.response!!.isAddWeiXin
                }
                isWeiXinAuth = false
                dismissLoadingDialog()
            }
        })
    }

    /**
     * Opens ShowImageActivity with a single image address in the "images" extra.
     */
    override fun onAddCustomerService() {
        val intent = Intent(mContext, ShowImageActivity::class.java)

        //图片URL
        intent.putExtra("images", "https://newedu.example/omsappwebapi/obs/public/oms_app_shared.png")
        startActivity(intent)
    }

    /**
     * The dialog is closed before the permission flow starts, and the url is kept for
     * ImageSaveUtil once access is granted.
     */
    override fun onConfirmAddCustomerServiceTeacher(url: String) {
        mAddCustomerServiceTeacherDialog.dismiss()
        requestPermission(url)
    }

    /**
     * With all-files access already granted, the request is made at once. Otherwise the
     * explanation popup is shown first, and the request starts only after its item is selected.
     */
    private fun requestPermission(url: String) {
        if (XXPermissions.isGranted(mContext, Permission.MANAGE_EXTERNAL_STORAGE)) {
            XXPermissions.with(mContext)
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {
                    // A partial grant returns at once, so the window stays up and no image is
                    // saved.
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (!all) {
                            return
                        }
                        mDoublePermissionWindow.dismiss()

                        // With a stored user, the !! assumes isBindUnionId is set. A bound user
                        // gets isWeiXinAuth so the next onResume reloads the profile.
                        if (KVUtil.getUser() != null && KVUtil.getUser()?.isBindUnionId!!) {
                            isWeiXinAuth = true
                        }

                        ImageSaveUtil.saveImageFromUrl(mContext, url)
                    }

                    // Only a permanent denial closes the window and opens the system's app
                    // permission settings; an ordinary denial does nothing here.
                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        if (never) {
                            mDoublePermissionWindow.dismiss()
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(mContext, permissions)
                        }
                    }
                })
        } else {
            mPermissionPopUpKtWindow.show(mBind.fragmentLl)
            // The listener is set again on each call and replaces the previous one; the request
            // starts only when the popup's item is selected.
            mPermissionPopUpKtWindow.setOnSelectItemKtListener(object : PermissionPopUpKtWindow.OnSelectItemListener {
                override fun onSelectItem() {
                    mPermissionPopUpKtWindow.dismiss()
                    // The explanation window stays on screen during the system request. It is
                    // dismissed on a full grant or a permanent denial.
                    mDoublePermissionWindow.setData(
                        "“消防课堂”想访问你的存储权限",
                        "用于保存图片到相册。拒绝或取消授权不影响使用其他服务"
                    )
                    mDoublePermissionWindow.show(mBind.fragmentLl)
                    XXPermissions.with(mContext)
                        .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                if (!all) {
                                    return
                                }
                                mDoublePermissionWindow.dismiss()

                                if (KVUtil.getUser() != null && KVUtil.getUser()?.isBindUnionId!!) {
                                    isWeiXinAuth = true
                                }

                                ImageSaveUtil.saveImageFromUrl(mContext, url)
                            }

                            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                                if (never) {
                                    mDoublePermissionWindow.dismiss()
                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                    XXPermissions.startPermissionActivity(mContext, permissions)
                                }
                            }
                        })
                }
            })
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    //微信返回 EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginEvent?) {
        // Delivered on the main thread by ThreadMode.MAIN. The !! on the event and on its code
        // assume that a LoginEvent with isSendAuth always carries a code.
        if (event!!.isSendAuth) {
            homeViewModel.getUnionIdByCode(event.code!!)
        }
    }

    override fun onResume() {
        // Runs on every return to the screen, so the header, the agreement state and the user info
        // are refetched each time.
        super.onResume()
        LogUtil.i("生命周期onResume" + KVUtil.getUser())

        if (!AppUtils.isUserPhone()) {

            // A non-empty trueName takes priority over the phone number as the header text.
            if (!KVUtil.getUser()?.trueName.isNullOrEmpty()) {
                mBind.tvMinePhone.text = KVUtil.getUser()?.trueName.toString()
            } else {
                //保密电话
                val phoneNumber = KVUtil.getUser()?.mobilePhone?.toString()
                // Numbers longer than 7 characters keep the first 3 and last 4 characters around
                // four stars: "12345678901" becomes "123****8901". Numbers of 7 characters or
                // fewer are shown as they are, and a null number clears the text.
                if (!phoneNumber.isNullOrEmpty() && phoneNumber.length > 7) {
                    val first3 = phoneNumber.substring(0, 3)
                    val last4 = phoneNumber.substring(phoneNumber.length - 4)
                    mBind.tvMinePhone.text = "$first3****$last4" // 使用替换的电话号码
                } else {
                    mBind.tvMinePhone.text = phoneNumber // 使用原来的电话号码
                }
            }
            // Same memberId rule as the showButton observer. getUserInfo then passes memberId and
            // planId as text, and its answer sets the reset row in the mUserInfo observer.
            if (KVUtil.getUser() != null) {
                if (KVUtil.getUser()?.memberId!! > 0) {
                    mBind.rlSignAnAgreement.visibility = View.VISIBLE
                    mBind.viewSignAnAgreement.visibility = View.VISIBLE

                    mineViewModel.getAgStudentAgreementInfo(KVUtil.getUser()?.memberId.toString())
                } else {
                    mBind.rlSignAnAgreement.visibility = View.GONE
                    mBind.viewSignAnAgreement.visibility = View.GONE
                }
                mineViewModel.getUserInfo(KVUtil.getUser()?.memberId.toString(), KVUtil.getUser()?.planId.toString())
            }
        } else {
            // Users sent to login lose the QR icon, see the login/register label and get the
            // default avatar cropped by CircularBorderTransformation.
            mBind.ivMineQrcode.visibility = View.GONE
            mBind.tvMinePhone.text = "登录/注册"

            // 加载并显示用户头像，使用 Glide 的 CircularBorderTransformation
            Glide.with(mContext).load(R.mipmap.avatar_icon)
                .apply(
                    RequestOptions().transform(
                        CircularBorderTransformation(
                            mContext
                        )
                    )
                )
                .into(mBind.ivMineImage)

        }
        // Once isWeiXinAuth is set, the next onResume shows the loading dialog and calls getUser;
        // the user observer clears it.
        if (isWeiXinAuth) {
            showLoadingDialog()
            mineViewModel.getUser(KVUtil.getUser()?.planId.toString())
        }
    }

    override fun onStart() {
        super.onStart()
        LogUtil.i("生命周期onStart")
    }

    override fun onDestroyView() {
        // Cancels any pending MainActivity start and balances init's EventBus registration before
        // the view is torn down.
        handler.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * 检查是否已绑定微信并添加客服老师
     */
    fun savingAuthorizationWeChatQR(): Boolean {
        // Binding is checked before adding. If WeiXin is not bound, the prompt's button starts
        // AppUtils.startWeiXinAuth, and its result returns through onMessageEvent. If it is bound
        // but not added, the add-teacher dialog opens. Both cases return false.
        if (!AppUtils.isBindWeiXin()) {
            // 绑定微信
            mButtonPromptBoxWindow.show(
                mBind.fragmentLl,
                "温馨提示",
                "为了提供更好的学习体验，请您绑定微信，添加我们的客服老师，方便老师进行学习指导。",
                "0",
                "去绑定"
            )
            // The listener is set after show and replaced on each call, so only the latest one
            // handles the button.
            mButtonPromptBoxWindow.setOnfitListener(object : ButtonPromptBoxWindow.OnfitListener {
                override fun onChange() {
                    AppUtils.startWeiXinAuth(mContext)
                }
            })
            return false
        }

        if (!AppUtils.isAddWeiXin()) {
            // 添加微信
            mAddCustomerServiceTeacherDialog.show()
            return false
        }
        // Reached only when WeiXin is both bound and added.
        return true
    }
}
