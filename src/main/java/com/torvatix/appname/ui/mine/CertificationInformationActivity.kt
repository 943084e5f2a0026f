/*
 * Collects the certificate-issuing details for an enrollment and submits them, either as a
 * personal enrollment for the signed-in user or as a batch enrollment for other people, depending
 * on the isRegisteringSomeone extra. init reads the StudentInfo passed in the intent and shows the
 * matching set of fields. It also asks MineViewModel for the user's saved details to prefill the
 * form and for the province list that feeds the region picker, then wires up the pickers and the
 * submit button. The gender, education and region pickers write their choices into the text views
 * and into the shared culture, provinceId, cityId and areaId fields, which the submit handler
 * merges with the passed StudentInfo into a JSON body. Results arrive through LiveData observers
 * registered in init, which close the loading dialog and either open RegistrationPayActivity or
 * show the server message.
 */
package com.torvatix.appname.ui.mine

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.text.Editable
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.databinding.ActivityCertificationinformationBinding
import com.torvatix.appname.ui.RegistrationPayActivity
import com.torvatix.appname.ui.camera.TextureCameraCopyActivity
import com.torvatix.appname.ui.home.bean.JobIndustryResponse
import com.torvatix.appname.ui.home.bean.StudentInfo
import com.torvatix.appname.ui.home.bean.UserDetail
import com.torvatix.appname.ui.home.viewmodel.HomeViewModel
import com.torvatix.appname.ui.mine.bean.CityDataBean
import com.torvatix.appname.ui.mine.bean.EnrollNewBatch
import com.torvatix.appname.ui.mine.bean.EnrollPersonal
import com.torvatix.appname.ui.mine.bean.ProvinceDataBean
import com.torvatix.appname.ui.mine.bean.RegionDataBean
import com.torvatix.appname.ui.mine.viewmodel.MineViewModel
import com.torvatix.appname.utils.AppUtils
import com.torvatix.appname.utils.EducationLevel
import com.torvatix.appname.utils.KeyboardUtil
import com.torvatix.appname.utils.LogUtil
import com.torvatix.appname.window.CurrencyPopUpUnitWindow
import com.torvatix.appname.window.CurrencyPopUpWindow
import com.torvatix.appname.window.CustomDialogListener
import com.torvatix.appname.window.CustomIdentifyImmediatelyDialog
import com.torvatix.appname.window.HomeExamWindow
import com.torvatix.appname.window.IndustryIndustryPopupKtWindow
import com.torvatix.appname.window.IndustryPostPopupKtWindow
import com.torvatix.appname.window.MineSecurityManagementWindow
import com.torvatix.appname.window.PermissionPopUpKtWindow
import com.torvatix.appname.window.ProvinceCityDistrictPopupWindow
import com.torvatix.appname.window.UniversalPopupWindow
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import java.io.File
import java.io.IOException

/**
 * Registered with ARouter under this path so it can be opened by path string. Callers are expected
 * to put a studentInfo Parcelable extra and, optionally, an isRegisteringSomeone boolean extra.
 */
@Route(path = "/ui/mine/CertificationInformationActivity")
class CertificationInformationActivity : BaseActivity<ActivityCertificationinformationBinding>(),
    CustomDialogListener {

    /**
     * Provided by Koin and scoped to this activity; every request made here goes through it, and
     * the activity observes its LiveData fields in init to receive the results.
     */
    private val mineViewModel: MineViewModel by viewModel()  //我的 viewmodel
    private val homeViewModel: HomeViewModel by viewModel() //首页viewModel

    private var examEnrollInfoID: String? = null

    //报名学员信息
    private var mStudentInfo: StudentInfo? = null

    //工种
    private var mIndustryPostResponse: List<JobIndustryResponse>? = null

    //行业
    private var mIndustryResponse: List<JobIndustryResponse>? = null

    //性别list
    private var mGenderItems: List<String> = listOf("男", "女")

    //用户头像
    private var img: String? = null

    //省
    private var provinceId: Int = 0

    //市
    private var cityId: Int = 0

    //地区
    private var areaId: Int = 0

    //学历
    private var culture = 0

    //BizId
    private var BizId: String? = null

    //token
    private var token: String? = null

    /**
     * Gender picker, filled by showWindowList. It is lazy because mBind only exists once the
     * binding has been inflated, and it is anchored to the root llCertificateInfor layout like the
     * other popups.
     */
    private val mPopUpWindow: CurrencyPopUpWindow by lazy {
        CurrencyPopUpWindow(
            this,
            mBind.llCertificateInfor
        )
    }

    private val mPopUpUnitWindow: CurrencyPopUpUnitWindow by lazy {
        CurrencyPopUpUnitWindow(
            this,
            mBind.llCertificateInfor
        )
    }

    //权限
    private val mPermissionPopUpKtWindow: PermissionPopUpKtWindow by lazy {
        // Explanation popup shown before the system permission request; only its confirm callback
        // starts the real request.
        PermissionPopUpKtWindow(this, mBind.llCertificateInfor)
    }

    private val mMineExamWindow: HomeExamWindow by lazy { //请先选择考试 弹窗
        HomeExamWindow(this, mBind.llCertificateInfor)
    }
    private val mWindowIndustryPost: IndustryPostPopupKtWindow by lazy {
        IndustryPostPopupKtWindow(this, mBind.llCertificateInfor)
    }

    private val windowIndustry: IndustryIndustryPopupKtWindow by lazy {
        IndustryIndustryPopupKtWindow(this, mBind.llCertificateInfor)
    }

    /**
     * Education picker; showEducation replaces its data and listener every time the education row
     * is tapped.
     */
    private val mEducationWindow: UniversalPopupWindow by lazy {
        UniversalPopupWindow(
            this,
            mBind.llCertificateInfor
        )
    }

    /**
     * Region picker. It gets its province data from showRegion once the province list request
     * succeeds, so tapping the address row earlier shows it without any data from this file.
     */
    private val mProvinceCityDistrictPopupWindow: ProvinceCityDistrictPopupWindow by lazy {
        ProvinceCityDistrictPopupWindow(
            this,
            mBind.llCertificateInfor
        )
    }

    //通讯地址为空提示
    private val mMailAddressWindow: MineSecurityManagementWindow by lazy {
        // Prompt shown by the submit handler when a mailing address is required but the detail
        // field is blank.
        MineSecurityManagementWindow(this, mBind.llCertificateInfor)
    }

    private var mIsRelation: Boolean? = false // 定义为可为空的 Boolean

    var mTradeCode: String? = "" // 行业code

    var mStationCode: String? = "" // 工种code

    var mStationID: String? = "" // 工种id

    var mStationName: String? = "" // 工种名字

    var mTradeID: String? = "" // 行业id

    var mTradeName: String? = "" // 行业名称

    var mExamEnrollInfoID: String? = "" // 默认为空字符串，避免为 null

    var mHeadPhotoUrl: String? = ""

    private var mPromptPopup: Boolean? = false // 非下拉框的

    /**
     * Read from the intent in init before any click handler can run; it selects both the visible
     * fields and which request submit sends.
     */
    private var isRegisteringSomeone: Boolean? = false // 为某人报名

    private var mCheckHasEnroll: Boolean? = false


    /**
     * Registered as a property initializer because an activity result launcher must be registered
     * before the activity reaches STARTED. Only the custom result code 10001 with non-null data
     * fills the form; any other result, such as the user backing out, leaves the fields unchanged.
     */
    private val getContent =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data: Intent? = result.data
            // 处理返回的数据
            if (result.resultCode == 10001 && data != null) {
                mBind.etCertificationIdcard.setText(
                    Editable.Factory.getInstance()
                        .newEditable(data.getStringExtra("id_card_number"))
                )
                mBind.etCertificationName.setText(
                    Editable.Factory.getInstance().newEditable(data.getStringExtra("name"))
                )
                // The gender text is taken as-is from the camera result; submit later sends 1 only
                // when it is exactly 男.
                mBind.tvCertificationSelectGender.setText(data.getStringExtra("gender"))
            }
        }

    /**
     * Launches through getContent so the recognised name, ID number and gender come back to the
     * result callback above. It is called only after every requested permission was granted.
     */
    private fun startTextureCameraActivity() {
        val intent = Intent(this, TextureCameraCopyActivity::class.java)
        getContent.launch(intent)
    }

    /**
     * Wraps the file at the given path as a multipart form part named file with the image/jpeg
     * media type and hands it to the view model upload call. The loading dialog is shown and the
     * submit button disabled first, so submit cannot be tapped while the upload is under way.
     */
    fun imageCropping(img: String) {
        showLoadingDialog()
        mBind.tvSubmitSaveInformation.isEnabled = false
        try {
            val cacheFile = File(img)
            val imgBODY = RequestBody.create("image/jpeg".toMediaType(), cacheFile)
            val body = MultipartBody.Part.createFormData("file", cacheFile.name, imgBODY)
            val file = body.toString()
            val fileName = cacheFile.name

            // 调用接口
            mineViewModel.getUploadTempImage(body)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }


    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun init() {
        // The typed getParcelableExtra overload exists only from API 33, so older devices fall
        // back to the untyped one. Callers must supply studentInfo, because the submit handler
        // dereferences mStudentInfo with !!.
        mStudentInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("studentInfo", StudentInfo::class.java)
        } else {
            intent.getParcelableExtra("studentInfo")
        }
        // Defaults to false when the extra is absent, which selects the personal enrollment layout
        // and request.
        isRegisteringSomeone = intent.getBooleanExtra("isRegisteringSomeone", false)
        // Registering someone else hides the personal identity rows (ID card scan, name, gender,
        // ID number, education) and shows the batch registration input; the other branch does the
        // reverse. The submit handler validates the same split, checking only the fields that are
        // visible.
        if (isRegisteringSomeone!!) {
            mBind.llCertificateSmsfz.visibility = View.GONE
            mBind.llTrueName.visibility = View.GONE
            mBind.viewTrueNameDown.visibility = View.GONE
            mBind.rlCertificationGender.visibility = View.GONE
            mBind.viewCertificationGender.visibility = View.GONE
            mBind.llCertificationIdcardNumber.visibility = View.GONE
            mBind.viewCertificationIdcardNumber.visibility = View.GONE
            mBind.rlEducationName.visibility = View.GONE
            mBind.viewEducationName.visibility = View.GONE
            mBind.llBatchRegistration.visibility = View.VISIBLE
        } else {
            mBind.llCertificateSmsfz.visibility = View.VISIBLE
            mBind.llTrueName.visibility = View.VISIBLE
            mBind.viewTrueNameDown.visibility = View.VISIBLE
            mBind.rlCertificationGender.visibility = View.VISIBLE
            mBind.viewCertificationGender.visibility = View.VISIBLE
            mBind.llCertificationIdcardNumber.visibility = View.VISIBLE
            mBind.viewCertificationIdcardNumber.visibility = View.VISIBLE
            mBind.rlEducationName.visibility = View.VISIBLE
            mBind.viewEducationName.visibility = View.VISIBLE
            mBind.llBatchRegistration.visibility = View.GONE
        }

        //用户详细信息-回显
        mineViewModel.getUserDetail()

        // Registered right after the request. LiveData delivers the latest value once the activity
        // is at least STARTED, so the reply still reaches this observer even if it is posted
        // before the observer is attached.
        mineViewModel.mUserDetail.observe(this, object : BaseStateObserver<UserDetail>(null) {
            override fun getRespDataEnd() {
                // 通常在这里记录任何最终需要执行的操作，如日志
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<UserDetail>) {
                dismissLoadingDialog()
                if (it.response != null) {
                    // culture arrives as a numeric string such as "3" and becomes 3. A non-numeric
                    // value would make toInt throw NumberFormatException. When this callback runs
                    // after init has finished, these values replace the defaults set further down.
                    culture = it.response!!.culture.toInt()
                    provinceId = it.response!!.corAddressProvinceId
                    cityId = it.response!!.corAddressCityId
                    areaId = it.response!!.corAddressAreaId

                    mBind.etCertificationName.setText(Editable.Factory.getInstance().newEditable(it.response!!.trueName))
                    // Maps the sex code to a label: "0" gives 保密, "1" gives 男, "2" gives 女, and
                    // anything else gives an empty text that submit rejects. On submit, 女 and 保密
                    // both send gender 0.
                    mBind.tvCertificationSelectGender.setText(
                        Editable.Factory.getInstance()
                            .newEditable(
                                when (it.response?.sex) {
                                    "0" -> "保密"
                                    "1" -> "男"
                                    "2" -> "女"
                                    else -> ""
                                }
                            )
                    )

                    mBind.etCertificationIdcard.setText(Editable.Factory.getInstance().newEditable(it.response!!.shenFenCode))

                    //学历
                    val map = mapOf(
                        "0" to "博士",
                        "1" to "研究生",
                        "2" to "本科",
                        "3" to "大专",
                        "4" to "技校",
                        "5" to "技校",
                        "6" to "职高",
                        "7" to "高中",
                        "8" to "初中",
                        "9" to "请选择"
                    )

                    // Code "9" maps to the placeholder 请选择, which is shown as a hint with empty
                    // text, so submit keeps asking for an education level until one is picked.
                    if (it.response!!.culture == "9") {
                        mBind.tvEducationAddress.text = ""
                        mBind.tvEducationAddress.hint = map[it.response!!.culture].toString()
                    } else {
                        mBind.tvEducationAddress.text = map[it.response!!.culture].toString()

                    }


                    //所在地区
                    val corAddressProvinceName = it.response?.corAddressProvinceName
                    val corAddressCityName = it.response?.corAddressCityName
                    val corAddressAreaName = it.response?.corAddressAreaName

                    // Formats the region label from whichever names are present. With all three
                    // present, province P, city C and area A give "P、C、A". A missing province
                    // clears the text and restores the hint. The ids stored above are kept
                    // regardless of which names were null, and this label is later prepended to
                    // addressAll on submit.
                    mBind.tvCertificationDetailedAddress.text = if (corAddressProvinceName == null) {
                        mBind.tvCertificationDetailedAddress.hint = "省、市、区"
                        ""
                    } else if (corAddressCityName == null) {
                        "$corAddressProvinceName、市、区"
                    } else if (corAddressAreaName == null) {
                        "$corAddressProvinceName$corAddressCityName、区"
                    } else {
                        "$corAddressProvinceName、$corAddressCityName、$corAddressAreaName"
                    }

                    //学校单位名称
                    mBind.etUnitName.setText(Editable.Factory.getInstance().newEditable(it.response!!.workCompany))
                    //学校单位名称
                    mBind.etUnitName.setText(Editable.Factory.getInstance().newEditable(it.response!!.workCompany))

                    //通讯地址
                    mBind.etAddress.setText(Editable.Factory.getInstance().newEditable(it.response!!.corAddressDetail))

                }
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }
        })


        //姓名地址
        mStudentInfo?.let {
            it.name
            it.mobile
        }

        //地区码
        mineViewModel.getAreaListProvince()

        // Back on the title bar simply finishes the activity; the other button has no action.
        mBind.stbCertificationTitle.setTitle("填写发证信息")
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickBack() {
                    finish()
                }

                override fun onClickOther() {

                }
            })

        // Initial gender is the first list item, 男, until the saved details or a picker choice
        // replace it.
        mBind.tvCertificationSelectGender.text = mGenderItems.first().toString()

        // Defaults the education label and culture to the level at index 1, so getEducationLevels
        // must return at least two entries or the indexing throws.
        mBind.tvEducationAddress.text = AppUtils.getEducationLevels()[1].name
        culture = AppUtils.getEducationLevels()[1].id
        //性别
        mBind.rlCertificationGender.setOnClickListener {
            // Closes the soft keyboard first so it does not cover the popup. The data and listener
            // are bound again on every tap before the popup is shown.
            KeyboardUtil.closeKBoard(this, it)
            showWindowList(mGenderItems)
            mPopUpWindow.show(mBind.llCertificateInfor)
        }

        //省市区
        mBind.tvCertificationDetailedAddress.setOnClickListener {
            // Shows whatever province data showRegion last set; before the province reply arrives,
            // nothing has been set from here.
            mProvinceCityDistrictPopupWindow.show(mBind.llCertificateInfor)
        }

        //身份证点击
        mBind.llCertificationIdCard.setOnClickListener { view ->
            KeyboardUtil.closeKBoard(this, view)
            // A popup window cannot be attached to an activity that is finishing or destroyed, so
            // the click is ignored in that state.
            if (!this.isFinishing && !this.isDestroyed) {
                mPermissionPopUpKtWindow.show(mBind.llCertificateInfor)

                // 权限选择监听
                mPermissionPopUpKtWindow.setOnSelectItemKtListener(object :
                    PermissionPopUpKtWindow.OnSelectItemListener {
                    // Confirming closes the explanation popup and then requests CAMERA and
                    // MANAGE_EXTERNAL_STORAGE through XXPermissions. The listener is set again on
                    // each click, replacing the previous one.
                    override fun onSelectItem() {
                        mPermissionPopUpKtWindow.dismiss()

                        XXPermissions.with(this@CertificationInformationActivity).permission(Manifest.permission.CAMERA)
                            .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                            .request(object : OnPermissionCallback {
                                override fun onGranted(
                                    permissions: MutableList<String>,
                                    allGranted: Boolean
                                ) {
                                    // A partial grant returns without opening the camera; the
                                    // camera starts only when every requested permission was
                                    // granted.
                                    if (!allGranted) {
                                        return
                                    }
                                    startTextureCameraActivity()
                                }

                                // A plain denial, where doNotAskAgain is false, does nothing, so
                                // tapping the ID card row again asks once more.
                                override fun onDenied(
                                    permissions: MutableList<String>,
                                    doNotAskAgain: Boolean
                                ) {
                                    // When the system will no longer prompt, the denied list is
                                    // handed to XXPermissions.startPermissionActivity.
                                    if (doNotAskAgain) {
                                        XXPermissions.startPermissionActivity(
                                            this@CertificationInformationActivity,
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

        //学历
        mBind.llEducationName.setOnClickListener { view ->
            KeyboardUtil.closeKBoard(this, view)
            // The popup's list is rebuilt from AppUtils.getEducationLevels on every tap, so
            // changes to that list show up the next time it opens.
            showEducation(AppUtils.getEducationLevels())
            mEducationWindow.show(mBind.llCertificateInfor)
        }

        //提交保存
        mBind.tvSubmitSaveInformation.setOnClickListener { view ->
            if (!isRegisteringSomeone!!) {
                //真实姓名
                if (mBind.etCertificationName.text.isNullOrBlank()) {
                    // Checks run top to bottom and stop at the first blank field, so each tap
                    // shows at most one toast.
                    ToastUtil.showMsg("请先填写姓名")
                    return@setOnClickListener
                }

                //性别
                if (mBind.tvCertificationSelectGender.text.isNullOrBlank()) {
                    ToastUtil.showMsg("请先选择性别")
                    return@setOnClickListener
                }

                //身份证号码
                if (mBind.etCertificationIdcard.text.isNullOrBlank()) {
                    ToastUtil.showMsg("请先填写身份证号")
                    return@setOnClickListener
                }

                //学历
                if (mBind.tvEducationAddress.text.isNullOrBlank()) {
                    ToastUtil.showMsg("请先选择学历")
                    return@setOnClickListener
                }
            } else {
                //联系人姓名
                if (mBind.etContactName.text.isNullOrBlank()) {
                    // When registering someone else, only the contact name and phone are required,
                    // because the personal fields are hidden.
                    ToastUtil.showMsg("请先填写联系人姓名")
                    return@setOnClickListener
                }
                //联系人手机号
                if (mBind.etContactPhoneNumber.text.isNullOrBlank()) {
                    ToastUtil.showMsg("请先填写联系人手机号")
                    return@setOnClickListener
                }
            }



            LogUtil.i("传递参数打印$mStudentInfo")


            //通讯地址
            if (mStudentInfo!!.categoryId == 1026 && (mStudentInfo!!.schoolId == 0 || mStudentInfo!!.provinceId == 19) || KVUtil.getEnrollPlan()!!.userRes.isSetBook) {
                // Reached when the student's categoryId is 1026 and either schoolId is 0 or
                // provinceId is 19, or when the cached enrollment plan has userRes.isSetBook set.
                // Because && binds tighter than ||, the isSetBook check alone is enough, and
                // getEnrollPlan is called only when the first part is false. In that case a blank
                // detail address shows the prompt and stops the submit.
                if (mBind.etAddress.text.isNullOrBlank()) {
                    mMailAddressWindow.show(
                        mBind.llCertificateInfor,
                        "【通讯地址】为空，无法寄送教材、证书"
                    )
                    // Choosing to change closes the prompt and opens the region picker; the cancel
                    // callback does nothing here.
                    mMailAddressWindow.setOnfitListener(object :
                        MineSecurityManagementWindow.OnfitListener {

                        override fun onChange() {
                            mMailAddressWindow.dismiss()
                            mProvinceCityDistrictPopupWindow.show(mBind.llCertificateInfor)
                        }

                        override fun onCancel() {

                        }
                    })
                    // Ends this tap; the user has to fill in the address and tap submit again.
                    return@setOnClickListener
                }
            }

            var info: StudentInfo? = null
            // The address check above has already dereferenced mStudentInfo with !!, so this
            // branch is always taken when it is reached, and the later info!! calls rely on that.
            if (mStudentInfo != null) {
                // Merges two sources. Name, ID number, gender, address and company come from the
                // form. Region ids and culture come from picker or prefill state. Plan, course,
                // school, staff and referral ids are copied from the passed StudentInfo.
                // addressAll joins the region label and the detail text directly: "P、C、A" plus
                // "Room 5" gives "P、C、ARoom 5", and a blank region label gives an empty addressAll
                // even when a detail address is filled in.
                info = StudentInfo(
                    address = if (mBind.etAddress.text.isNullOrBlank()) {
                        ""
                    } else {
                        mBind.etAddress.text.toString()
                    },
                    addressAll = if (mBind.tvCertificationDetailedAddress.text.isNullOrBlank()) {
                        ""
                    } else {
                        mBind.tvCertificationDetailedAddress.text.toString() + if (mBind.etAddress.text.isNullOrBlank()) {
                            ""
                        } else {
                            mBind.etAddress.text.toString()
                        }
                    },
                    agencyUid = mStudentInfo!!.agencyUid,
                    areaId = areaId,
                    carrot = mStudentInfo!!.carrot,
                    categoryId = mStudentInfo!!.categoryId,
                    cityId = cityId,
                    classTypeId = mStudentInfo!!.classTypeId,
                    culture = culture,
                    gender = if (mBind.tvCertificationSelectGender.text.toString() == "男") {
                        // Only the exact text 男 maps to 1; 女, 保密 or any other text maps to 0.
                        1
                    } else {
                        0
                    },
                    idcard = mBind.etCertificationIdcard.text.toString(),
                    industryId = mStudentInfo!!.industryId,
                    isGdApp = mStudentInfo!!.isGdApp,
                    mobile = mStudentInfo!!.mobile,
                    name = mBind.etCertificationName.text.toString(),
                    planId = mStudentInfo!!.planId,
                    postId = mStudentInfo!!.postId,
                    professionDirectionId = mStudentInfo!!.professionDirectionId,
                    professionLevelId = mStudentInfo!!.professionLevelId,
                    provinceId = provinceId,
                    referralUserId = mStudentInfo!!.referralUserId,
                    schoolId = mStudentInfo!!.schoolId,
                    staffTeacherId = mStudentInfo!!.staffTeacherId,
                    staffTeacherSchoolId = mStudentInfo!!.staffTeacherSchoolId,
                    workCompany = if (mBind.etUnitName.text.isNullOrBlank()) {
                        ""
                    } else {
                        mBind.etUnitName.text.toString()
                    },
                )
            }

            // The loading dialog stays up until one of the enrollment observers below dismisses
            // it.
            showLoadingDialog()

            // The batch request sends the signed-in user's id from KVUtil, the plan and location
            // ids, the contact name and phone, and batchInfo parsed from the batch text field by
            // AppUtils. It leaves out name, ID number, gender, culture and mobile, even though
            // info still holds them from the hidden fields.
            if (isRegisteringSomeone!!) {
                val jsonObject = JSONObject()
                jsonObject.put("userId", KVUtil.getUser()?.userId.toString()) // 当前登录的用户
                jsonObject.put("categoryId", info!!.categoryId)
                jsonObject.put("professionLevelId", info!!.professionLevelId)
                jsonObject.put("professionDirectionId", info!!.professionDirectionId)
                jsonObject.put("postId", info!!.postId)
                jsonObject.put("industryId", info!!.industryId)
                jsonObject.put("staffTeacherSchoolId", info!!.staffTeacherSchoolId)
                jsonObject.put("staffTeacherId", info!!.staffTeacherId)
                jsonObject.put("schoolId", info!!.schoolId)
                jsonObject.put("provinceId", info!!.provinceId)
                jsonObject.put("planId", info!!.planId)
                jsonObject.put(
                    "customerName",
                    if (mBind.etContactName.text.isNullOrBlank()) {
                        ""
                    } else {
                        mBind.etContactName.text.toString()
                    }
                )
                jsonObject.put(
                    "mobilePhone",
                    if (mBind.etContactPhoneNumber.text.isNullOrBlank()) {
                        ""
                    } else {
                        mBind.etContactPhoneNumber.text.toString()
                    }
                )
                jsonObject.put("classTypeId", info!!.classTypeId)
                jsonObject.put("cityId", info!!.cityId)
                jsonObject.put("areaId", info!!.areaId)
                jsonObject.put("addressAll", info!!.addressAll)
                jsonObject.put("address", info!!.address)
                jsonObject.put("workCompany", info!!.workCompany)


                jsonObject.put(
                    "batchInfo",
                    AppUtils.convertToEnrollmentInfoList(mBind.etBatchRegistration)
                )
                // Serialised once and sent as an application/json body through OkHttp's
                // toRequestBody extension.
                val body = jsonObject.toString().toRequestBody("application/json".toMediaType())
                mineViewModel.enrollNewBatch(body)
            } else {
                // The personal request sends every field of the merged StudentInfo, including the
                // identity fields validated above.
                val jsonObject = JSONObject()
                jsonObject.put("categoryId", info!!.categoryId)
                jsonObject.put("professionLevelId", info!!.professionLevelId)
                jsonObject.put("professionDirectionId", info!!.professionDirectionId)
                jsonObject.put("postId", info!!.postId)
                jsonObject.put("industryId", info!!.industryId)
                jsonObject.put("workCompany", info!!.workCompany)
                jsonObject.put("staffTeacherSchoolId", info!!.staffTeacherSchoolId)
                jsonObject.put("staffTeacherId", info!!.staffTeacherId)
                jsonObject.put("schoolId", info!!.schoolId)
                jsonObject.put("referralUserId", info!!.referralUserId)
                jsonObject.put("provinceId", info!!.provinceId)
                jsonObject.put("planId", info!!.planId)
                jsonObject.put("name", info!!.name)
                jsonObject.put("mobile", info!!.mobile)
                jsonObject.put("isGdApp", info!!.isGdApp)
                jsonObject.put("idcard", info!!.idcard)
                jsonObject.put("gender", info!!.gender)
                jsonObject.put("culture", info!!.culture)
                jsonObject.put("classTypeId", info!!.classTypeId)
                jsonObject.put("cityId", info!!.cityId)
                jsonObject.put("carrot", info!!.carrot)
                jsonObject.put("areaId", info!!.areaId)
                jsonObject.put("agencyUid", info!!.agencyUid)
                jsonObject.put("addressAll", info!!.addressAll)
                jsonObject.put("address", info!!.address)
                val body = jsonObject.toString().toRequestBody("application/json".toMediaType())
                mineViewModel.enrollPersonal(body)

            }
        }


        // On success this opens the payment screen with enrollId as a string, passes the batch
        // flag along, and finishes this activity so that backing out of payment does not return to
        // the form. On failure it shows the server message and leaves the form as it is for a
        // retry.
        mineViewModel.mEnrollPersonal.observe(this, object : BaseStateObserver<EnrollPersonal>(null) {
            override fun getRespDataEnd() {
                // 通常在这里记录任何最终需要执行的操作，如日志
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<EnrollPersonal>) {
                dismissLoadingDialog()
                if (it.success) {
                    val intent = Intent(this@CertificationInformationActivity, RegistrationPayActivity::class.java)
                    intent.putExtra(
                        "enrollId", it.response!!.enrollId.toString()
                    )
                    intent.putExtra("isRegisteringSomeone",  isRegisteringSomeone)
                    startActivity(intent)
                    finish()
                } else {
                    ToastUtil.showMsg(it.message)
                }
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }
        })



        // On success this opens the payment screen with parentTradeNo. Unlike the personal flow it
        // does not finish this activity, so the form stays in the back stack. On failure it shows
        // the server message.
        mineViewModel.mEnrollNewBatch.observe(this, object : BaseStateObserver<EnrollNewBatch>(null) {
            override fun getRespDataEnd() {
                // 通常在这里记录任何最终需要执行的操作，如日志
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<EnrollNewBatch>) {
                dismissLoadingDialog()
                if (it.success) {
                    val intent = Intent(this@CertificationInformationActivity, RegistrationPayActivity::class.java)
                    intent.putExtra(
                        "parentTradeNo", it.response!!.parentTradeNo
                    )
                    startActivity(intent)
                    dismissLoadingDialog()
                } else {
                    ToastUtil.showMsg(it.message)
                }
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }
        })




        //需要观察，拿到返回得数据源. 给页面去做数据更新

        mineViewModel.mAreaListProvince.observe(this,
            object : BaseStateObserver<List<ProvinceDataBean>>(null) {
                override fun getRespDataEnd() {
                    // 通常在这里记录任何最终需要执行的操作，如日志
                    dismissLoadingDialog()
                }

                // The province list is passed to the region picker together with the view model.
                // response!! requires a non-null list on success.
                override fun getRespDataSuccess(it: BaseResp<List<ProvinceDataBean>>) {
                    showRegion(it.response!!, mineViewModel)
                    dismissLoadingDialog()
                }

                override fun getRespSuccess() {
                    dismissLoadingDialog()
                }
            })


    }

    /**
     * 获取布局文件
     *
     * @return
     */
    override fun getLayoutID(): Int {
        // Must be the layout that ActivityCertificationinformationBinding is generated from, since
        // the binding and mBind are tied to it.
        return R.layout.activity_certificationinformation
    }

    /**
     * Negative button of the CustomDialogListener dialog: closes the dialog and leaves this
     * screen.
     */
    override fun onNegativeClick() {
        customDialog.dismiss() // 关闭对话框
        finish() // 关闭 Activity
    }

    override fun onPositiveClick() {
    }

    /**
     * 销毁数据
     */
    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * 当前页面没有任何处理不要删除或者注释
     */
    override fun onResume() {
        super.onResume()

    }

    //自定义提示框
    private val customDialog by lazy { CustomIdentifyImmediatelyDialog(this, this) }


    //学历
    @SuppressLint("NotifyDataSetChanged")
    private fun showEducation(mOptionsItems: List<EducationLevel>) {
        // An empty list leaves the popup as it was. Otherwise the popup rows start with the
        // placeholder 请选择, followed by each level name, and a selection at position -1 or below is
        // ignored.
        if (mOptionsItems.isNotEmpty()) {
            val strings = mutableListOf<String>()
            strings.add("请选择")
            for (level in mOptionsItems) {
                strings.add(level.name)
            }

            // 设置数据
            mEducationWindow.setData(strings)

            mEducationWindow.setOnSelectItemPopUpListener(object :
                UniversalPopupWindow.OnSelectItemPopUpListener {
                override fun onSelectItem(position: Int) {
                    if (position > -1) {
                        // The popup position is used directly as an index into mOptionsItems to
                        // set both culture and the shown name.
                        culture = mOptionsItems[position].id

                        mBind.tvEducationAddress.text = mOptionsItems[position].name
                    }

                }
            })
        }
    }


    //省市区=========================================================================
    @SuppressLint("NotifyDataSetChanged")
    private fun showRegion(mOptionsItems: List<ProvinceDataBean>, view: MineViewModel) {
        // An empty province list leaves the picker's data and listener untouched.
        if (mOptionsItems.isNotEmpty()) {

            mProvinceCityDistrictPopupWindow.setData(mOptionsItems, view)

            mProvinceCityDistrictPopupWindow.setOnSelectItemPopUpListener(object :
                ProvinceCityDistrictPopupWindow.OnSelectItemPopUpListener {
                override fun onSelectItem(
                    mProvinceData: ProvinceDataBean?,
                    mCityData: CityDataBean?,
                    mDistrictData: RegionDataBean?
                ) {
                    // Which ids are stored depends on how deep the selection goes, and each id
                    // comes from the chosen item's cintFlagOne. Province only updates provinceId.
                    // Province and city update both of those. All three levels update all three
                    // ids. Ids for levels that were not chosen keep their previous values, for
                    // example ones prefilled from the user details.
                    mBind.tvCertificationDetailedAddress.text = if (mProvinceData == null) {
                        "省、市、区"
                    } else if (mCityData == null) {
                        provinceId = mProvinceData.cintFlagOne
                        "${mProvinceData.categoryName}、市、区"
                    } else if (mDistrictData == null) {

                        provinceId = mProvinceData.cintFlagOne
                        cityId = mCityData.cintFlagOne
                        "${mProvinceData.categoryName}、${mCityData.categoryName}、区"
                    } else {
                        provinceId = mProvinceData.cintFlagOne
                        cityId = mCityData.cintFlagOne
                        areaId = mDistrictData.cintFlagOne
                        "${mProvinceData.categoryName}、${mCityData.categoryName}、${mDistrictData.categoryName}"
                    }

                }
            })


        }
    }

    //性别筛选
    @SuppressLint("NotifyDataSetChanged")
    private fun showWindowList(mOptionsItems: List<String>) {
        // Binds the given list and its listener again on every call; a selection writes the item
        // text straight into the gender field, and submit later maps that text to a code.
        mPopUpWindow.setData(mOptionsItems.toMutableList())
        mPopUpWindow.setOnSelectItemPopUpListener(object :
            CurrencyPopUpWindow.OnSelectItemPopUpListener {
            override fun onSelectItem(position: Int) {
                mBind.tvCertificationSelectGender.text = mOptionsItems[position]
            }
        })
    }
}
