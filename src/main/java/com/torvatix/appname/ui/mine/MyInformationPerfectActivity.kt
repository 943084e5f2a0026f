/*
 * Shows the signed-in user's profile for completion and sends the edited form back to the server.
 * init requests the stored user info and the province list, fills the fields from the reply, and
 * wires pickers for gender, nationality, education, region and work month, plus an ID-card camera
 * flow whose result fills name, gender and ID number. Picker callbacks and the user-info reply
 * write the shared fields culture, race, provinceId, cityId and areaId, which onConfirmSave later
 * reads. Submitting validates required text and opens the confirmation dialog, whose onConfirmSave
 * posts JSON through fillProfile; a successful reply closes the screen.
 */
package com.torvatix.appname.ui.mine

import android.Manifest
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import android.text.Editable
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.databinding.ActivityMyinformationPerfectBinding
import com.torvatix.appname.dialog.ImproveInformationDialog
import com.torvatix.appname.dialog.ImproveInformationDialogListener
import com.torvatix.appname.ui.camera.TextureCameraCopyActivity
import com.torvatix.appname.ui.home.viewmodel.HomeViewModel
import com.torvatix.appname.ui.mine.bean.CityDataBean
import com.torvatix.appname.ui.mine.bean.PersonalCenterResponseData
import com.torvatix.appname.ui.mine.bean.ProvinceDataBean
import com.torvatix.appname.ui.mine.bean.RegionDataBean
import com.torvatix.appname.ui.mine.bean.SocialUnitByPhoneNumberResponse
import com.torvatix.appname.ui.mine.bean.UserInfo
import com.torvatix.appname.ui.mine.viewmodel.MineViewModel
import com.torvatix.appname.utils.AppUtils
import com.torvatix.appname.utils.EducationLevel
import com.torvatix.appname.utils.KeyboardUtil
import com.torvatix.appname.window.CurrencyPopUpUnitWindow
import com.torvatix.appname.window.CurrencyPopUpWindow
import com.torvatix.appname.window.DoublePermissionWindow
import com.torvatix.appname.window.PermissionPopUpKtWindow
import com.torvatix.appname.window.PhotoAlbumKtWindow
import com.torvatix.appname.window.ProvinceCityDistrictPopupWindow
import com.torvatix.appname.window.UniversalPopupWindow

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements the dialog listener so the confirmation dialog built below can call back into
 * onConfirmSave and onRecheck.
 */
class MyInformationPerfectActivity : BaseActivity<ActivityMyinformationPerfectBinding>(), ImproveInformationDialogListener {

    override fun getLayoutID(): Int = R.layout.activity_myinformation_perfect

    //地区位置
    private val mineViewModel by viewModel<MineViewModel>()

    //首页
    private val homeViewModel by viewModel<HomeViewModel>()
    /**
     * Gates the unit-name clicks: only the value 2 opens the unit list window, 1 does nothing, and
     * the default -1 matches neither branch.
     */
    private var mPhoneNumber: Int? = -1//默认确认信息  确认单位信息
    /**
     * Built on first use, with this activity as both its context and its listener.
     */
    private val mImproveInformationDialog: ImproveInformationDialog by lazy {
        ImproveInformationDialog(
            this,
            this
        )
    }
    /**
     * Gender picker; it is a separate instance from the nationality window so that each keeps its
     * own data and selection listener.
     */
    private val mPopUpWindow: CurrencyPopUpWindow by lazy {
        CurrencyPopUpWindow(
            this,
            mBind.llInformationPerfect
        )
    }
    private val mNationalityPopUpWindow: CurrencyPopUpWindow by lazy {
        CurrencyPopUpWindow(
            this,
            mBind.llInformationPerfect
        )
    }
    private val mPhotoAlbumWindow: PhotoAlbumKtWindow by lazy {
        PhotoAlbumKtWindow(
            this,
            mBind.llInformationPerfect
        )
    }
    /**
     * Unit list window, shown from the unit-name row and its change button when isChangePhoto is
     * set and mPhoneNumber is 2.
     */
    private val mPopUpUnitWindow: CurrencyPopUpUnitWindow by lazy {
        CurrencyPopUpUnitWindow(
            this,
            mBind.llInformationPerfect
        )
    }
    /**
     * First step of the ID-card flow: choosing its item starts the camera permission request.
     */
    private val mPermissionPopUpKtWindow: PermissionPopUpKtWindow by lazy {
        PermissionPopUpKtWindow(
            this,
            mBind.llInformationPerfect
        )
    }
    private val mEducationWindow: UniversalPopupWindow by lazy {
        UniversalPopupWindow(
            this,
            mBind.llInformationPerfect
        )
    }
    /**
     * Region picker; it receives the province list and the view model in showRegion once the
     * province request succeeds.
     */
    private val mProvinceCityDistrictPopupWindow: ProvinceCityDistrictPopupWindow by lazy {
        ProvinceCityDistrictPopupWindow(
            this,
            mBind.llInformationPerfect
        )
    }
    private val mDoublePermissionWindow: DoublePermissionWindow by lazy {
        DoublePermissionWindow(
            this,
            mBind.llInformationPerfect
        )
    }
    /**
     * Must be true for either unit-name click handler to react at all.
     */
    var isChangePhoto = false//是否为代替照拍摄
    private val REQUEST_CAMERA_CODE = 1 // 拍照
    private var REQUEST_LIST_CODE = 0 // 相册
    /**
     * Only these two labels are offered here, while the server reply can also display 保密 for sex
     * code 0.
     */
    private var mGenderItems = listOf("男", "女")

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun init() {
        mBind.stbMyInformationPerfect.setTitle("完善资料")
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickBack() {
                    finish()
                }

                override fun onClickOther() {
                }
            })
        //默认给定学历名字
        culture = AppUtils.educationLevels[1].id
        mBind.tvInformationCulture.setText(AppUtils.educationLevels[1].name)

        //省市区地址选择
        mBind.tvPerfectDetailedAddress.setOnClickListener {
            mProvinceCityDistrictPopupWindow.show(mBind.llInformationPerfect)
        }
        //民族
        mBind.rlNationPerfect.setOnClickListener {
            // Data and listener are set again on every click before the window is shown, so the
            // one lazy instance is reused.
            showNationalityWindow(AppUtils.nationData)
            mNationalityPopUpWindow.show(mBind.llInformationPerfect)
        }
        //学历选择
        mBind.llInformationCulture.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)
            showEducation(AppUtils.educationLevels)
            mEducationWindow.show(mBind.llInformationPerfect)
        }
        // Requests the profile for the stored member and plan; the reply is handled by the
        // mUserInfo observer registered next.
        mineViewModel.getUserInfo(
            KVUtil.user?.memberId.toString(), KVUtil.user?.planId.toString()
        )
        mineViewModel.mUserInfo.observe(this, object : BaseStateObserver<UserInfo>() {
            override fun getRespDataEnd() {

            }

            // Assumes response is non-null. Name and ID number are locked once the server has them
            // and stay editable with a 必填 hint otherwise, so the submit checks only stop the user
            // on fields they must type.
            override fun getRespDataSuccess(it: BaseResp<UserInfo>) {
                //手机号
                mBind.tvInforMationPhonePerfect.text = it.response!!.mobilePhone
                //姓名
                if (it.response!!.trueName != null && it.response!!.trueName != "") {
                    mBind.etInforMationName.text =
                        Editable.Factory.getInstance().newEditable(it.response!!.trueName);

                    mBind.etInforMationName.isEnabled = false
                } else {
                    mBind.etInforMationName.isFocusable = true
                    mBind.etInforMationName.hint = "必填"
                    mBind.etInforMationName.isEnabled = true
                }
                //性别
                when (it.response!!.sex) {
                    // The sex code maps to a label: 0 is 保密, 1 男, 2 女, and any other code clears
                    // the field, which then fails the gender check on submit.
                    0 -> {
                        "保密"
                    }
                    1 -> {
                        "男"
                    }
                    2 -> {
                        "女"
                    }
                    else -> {
                        ""
                    }
                }.let { mBind.tvInforMationGenderPerfect.text = it }
                //民族
                if (it.response!!.nation == null) {
                    mBind.tvNationPerfect.hint =
                        Editable.Factory.getInstance().newEditable("请选择")
                } else {
                    mBind.tvNationPerfect.text =
                        if (it.response!!.nation == null) "" else "${it.response!!.nation}"
                }
                //身份证号
                if (it.response!!.shenFenCode == null || it.response!!.shenFenCode == "") {
                    mBind.etInforMationCardNubmerPerfect.hint = "必填"
                    mBind.etInforMationCardNubmerPerfect.isEnabled = true
                    mBind.etInforMationCardNubmerPerfect.isFocusable = true
                } else {
                    mBind.etInforMationCardNubmerPerfect.text =
                        Editable.Factory.getInstance().newEditable(it.response!!.shenFenCode);
                    mBind.etInforMationCardNubmerPerfect.isEnabled = false
                }
                //身份证地址
                if (it.response!!.huJiAddress == null) {
                    mBind.etInforMationCardNubmerAddressPerfect.hint = "选填"
                } else {
                    mBind.etInforMationCardNubmerAddressPerfect.text =
                        Editable.Factory.getInstance().newEditable(it.response!!.huJiAddress)
                }
                //单位名称
                if (it.response!!.workCompany == null) {
                    mBind.etInforMationUnitNamePerfect.hint = "选填"
                } else {
                    mBind.etInforMationUnitNamePerfect.text =
                        Editable.Factory.getInstance().newEditable(it.response!!.workCompany)
                }
                //上年工作时间
                mBind.tvGoWorkTime.text = if (it.response!!.workTime == null) "" else "${it.response!!.workTime}"
                // Codes are not in rank order; for example code 3 shows 大专 and code 4 shows 中专. A
                // code outside 0 to 8 yields an empty label, and then culture keeps its earlier
                // value, since the server code is only adopted when the label is non-empty.
                when (it.response!!.culture) {
                    0 -> "博士"
                    1 -> "研究生"
                    2 -> "本科"
                    6 -> "职高"
                    7 -> "高中"
                    8 -> "初中"
                    3 -> "大专"
                    5 -> "技校"
                    4 -> "中专"
                    else -> ""
                }.let { mBind.tvInformationCulture.setText(it) }
                // The level shown is the one submitted unless another is picked.
                if (mBind.tvInformationCulture.text.isNotEmpty()) culture = it.response!!.culture
                //地址编号
                provinceId = it.response!!.corAddressProvinceId
                // Together with provinceId just above, these seed the ids that onConfirmSave sends
                // when the region picker is not used; a pick in showRegion overwrites them.
                cityId = it.response!!.corAddressCityId
                areaId = it.response!!.corAddressAreaId
                //省市区地址
                val response13 = it.response
                val s13 = response13?.corAddressProvinceName ?: ""
                val response14 = it.response
                val s132 = response14?.corAddressCityName ?: ""
                val response15 = it.response
                val corAddressAreaName = response15?.corAddressAreaName ?: ""
                // Names missing from the reply become empty strings, so the hint shows only when
                // all three are empty; otherwise they are joined as they are, for example province
                // A, no city and area C give "A、、C".
                if (s13.isEmpty() && s132.isEmpty() && corAddressAreaName.isEmpty()) {
                    mBind.tvPerfectDetailedAddress.hint = "请选择"
                } else {
                    mBind.tvPerfectDetailedAddress.text =
                        s13 + "、" + s132 + "、" + corAddressAreaName
                }
                //详细地址
                if (it.response!!.corAddressDetail == null) {
                    // A missing detail address leaves the field empty, so the submit check on it
                    // stops the form until the user types one.
                    mBind.etPerfectAddress.setText(Editable.Factory.getInstance().newEditable(""))
                } else {
                    mBind.etPerfectAddress.setText(
                        Editable.Factory.getInstance().newEditable(it.response!!.corAddressDetail)
                    )
                }


            }
        })
        //获取省级列表
        mineViewModel.getAreaListProvince()
        // On success the list goes to showRegion; the loading dialog is dismissed on each of the
        // callback paths handled here.
        mineViewModel.mAreaListProvince.observe(this, object : BaseStateObserver<List<ProvinceDataBean>>() {
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<List<ProvinceDataBean>>) {
                showRegion(it.response!!, mineViewModel)
                dismissLoadingDialog()
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }
        })

        //去工作时间
        mBind.rlGoWorkTime.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)
            // The picked month lands in tvGoWorkTime as "yyyy-MM" text.
            showDatePicker(it)

        }
        //身份证
        mBind.llIdCard.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)
            // The popup chain only starts while the activity is neither finishing nor destroyed.
            if (!isFinishing && !isDestroyed) {
                mPermissionPopUpKtWindow.show(mBind.llInformationPerfect)
                mPermissionPopUpKtWindow.setOnSelectItemKtListener(object :
                    PermissionPopUpKtWindow.OnSelectItemListener {
                    override fun onSelectItem() {
                        mPermissionPopUpKtWindow.dismiss()
                        //拍照提示
                        mDoublePermissionWindow.setData(
                            resources.getString(R.string.app_name_permission),
                            "用于拍摄图片，上传图片以及使用扫一扫功能，考试认证、发放证书。拒绝或取消授权不影响使用其他服务"
                        )
                        // The explanation window stays on screen while the permission request
                        // runs, and is dismissed when both permissions are granted or a denial is
                        // permanent.
                        mDoublePermissionWindow.show(mBind.llInformationPerfect)
                        XXPermissions.with(this@MyInformationPerfectActivity)
                            .permission(Manifest.permission.CAMERA)
                            .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                            .request(object : OnPermissionCallback {
                                override fun onDenied(permissions: List<String>, never: Boolean) {
                                    // Only a permanent denial leads anywhere: the permission
                                    // settings page opens for the denied permissions; an ordinary
                                    // denial leaves the flow where it is.
                                    if (never) {
                                        mDoublePermissionWindow.dismiss()
                                        XXPermissions.startPermissionActivity(
                                            this@MyInformationPerfectActivity,
                                            permissions
                                        )
                                    }
                                }

                                override fun onGranted(permissions: List<String>, all: Boolean) {
                                    // Partial grants stop here, so the camera page opens only once
                                    // both the camera and the storage-management permission are
                                    // granted.
                                    if (!all) return
                                    mDoublePermissionWindow.dismiss()

                                    //自定义拍照识别裁切页面 (自定义裁切框)
                                    startTextureCameraActivity()

                                }
                            })
                    }
                })
            } else {
                TAG
            }
        }
        //性别
        mBind.llInfomationGender.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)
            showWindow(mGenderItems)
            mPopUpWindow.show(mBind.llInformationPerfect)
        }
        //单位名称
        mBind.llInformationUnitNamePerfect.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)
            // Both branches are skipped while isChangePhoto is false.
            if (isChangePhoto) {
                when (mPhoneNumber) {
                    1 -> {
                    }
                    2 -> {
                        mPopUpUnitWindow.show(mBind.llInformationPerfect)
                    }
                }
            }
        }
        //单位名称修改
        mBind.tvUnitNameChange.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)
            if (isChangePhoto) {
                when (mPhoneNumber) {
                    1 -> {
                    }
                    2 -> {
                        mPopUpUnitWindow.show(mBind.llInformationPerfect)
                    }
                }
            }
        }

        //用户信息
        mineViewModel.personalCenterResponse.observe(this, object : BaseStateObserver<PersonalCenterResponseData>() {
            override fun getRespDataEnd() {

            }

            override fun getRespDataSuccess(it: BaseResp<PersonalCenterResponseData>) {
                // Copies every listed field of the personal-center reply into the stored user; the
                // screen then closes after the loading dialog is dismissed.
                KVUtil.updateUser {
                    auditStatus = it.response!!.auditStatus
                    categoryId = it.response!!.categoryId
                    dentityType = it.response!!.dentityType
                    enrollId = it.response!!.enrollId
                    isInfoConfirm = it.response!!.isInfoConfirm
                    lessonId = it.response!!.lessonId
                    memberId = it.response!!.memberId
                    mobilePhone = it.response!!.mobilePhone
                    noFinishCount = it.response!!.noFinishCount
                    planId = it.response!!.planId
                    schoolId = it.response!!.schoolId
                    shenFenCode = it.response!!.shenFenCode
                    subSchoolId = it.response!!.subSchoolId
                    trueName = it.response!!.trueName
                    userId = it.response!!.userId
                    userType = it.response!!.userType
                    enrollChannel = it.response!!.enrollChannel
                    isAddWeiXin = it.response!!.isAddWeiXin
                    wxnickName = it.response!!.wxnickName
                    isBindUnionId = it.response!!.isBindUnionId
                }
                dismissLoadingDialog()
                finish()
            }
        })
        //提交
        mBind.tvInformationCommit.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it)
            // Checks run in this order and stop at the first empty field with its toast; work
            // month, education and region are not checked. Name and ID number already hold text
            // when they were locked from the server.
            if (mBind.etInforMationName.text.isNullOrEmpty()) {
                ToastUtil.showMsg("请先填写姓名")
                return@setOnClickListener
            }
            if (mBind.tvInforMationGenderPerfect.text.isNullOrEmpty()) {
                ToastUtil.showMsg("请选择性别")
                return@setOnClickListener
            }
            if (mBind.tvNationPerfect.text.isNullOrEmpty()) {
                ToastUtil.showMsg("请选择民族")
                return@setOnClickListener
            }
            if (mBind.etInforMationCardNubmerPerfect.text.isNullOrEmpty()) {
                ToastUtil.showMsg("请先输入身份证号")
                return@setOnClickListener
            }
            if (mBind.etPerfectAddress.text.isNullOrEmpty()) {
                ToastUtil.showMsg("请输入正确的邮寄地址")
                return@setOnClickListener
            }
            // The dialog was given this activity as its listener, and its onConfirmSave builds and
            // sends the request.
            mImproveInformationDialog.show()

        }
        //信息完善
        mineViewModel.mFillProfile.observe(this, object : BaseStateObserver<Any>() {
            override fun getRespDataEnd() {
            }

            // The server message is shown whatever the outcome; the screen closes only when
            // success is true, so a failed save keeps the edits for another try.
            override fun getRespDataSuccess(it: BaseResp<Any>) {
                dismissLoadingDialog()
                ToastUtil.showMsg(it.message)
                if (it.success) {
                    finish()
                }
            }

        })


    }

    //选择去工作时间
    private fun showDatePicker(v: View) {
        val nowDate = Calendar.getInstance()//当前时间
        var startDate = Calendar.getInstance()//开始时间
        val endDate = Calendar.getInstance()//结束时间
        // Calendar months are zero-based, so 0 means January and the range starts on 1980-01-01.
        startDate.set(1980, 0, 1)
        // Indexed assignment calls Calendar.set(year, month, date): the end is the 20th of the
        // current month, which is also the preselected date.
        endDate[Calendar.getInstance()[Calendar.YEAR], Calendar.getInstance()[Calendar.MONTH]] = 20
        //时间选择器
        val pvTime = TimePickerBuilder(v.context) { date, v ->//选中事件回调
            val format = SimpleDateFormat("yyyy-MM", Locale.getDefault())
            // The "yyyy-MM" text is seven characters long, which is exactly the length
            // onConfirmSave checks before appending day and time.
            var time = format.format(date)
            mBind.tvGoWorkTime.text = time
        }
            .setType(booleanArrayOf(true, true, false, false, false, false)) //年月日时分秒 的显示与否，不设置则默认全部显示
            .setTitleText("选择日期")
            .isCenterLabel(true)
            .setDate(endDate)
            .setRangDate(startDate, endDate)
            .setLabel("年", "月", "日", "", "", "")
            .setDividerColor(-12303292) //确定取消按钮字体颜色
            .setTitleBgColor(0xFF000000.toInt()) //标题的背景颜色
            .setBgColor(-7829368) //滚轮背景颜色
            .setContentTextSize(18)
            .setLineSpacingMultiplier(2f) //线粗细
            .build()
        pvTime.show()
    }

    //学历选择
    var culture = 0
    /**
     * Builds display rows with a leading 请选择 entry, then resolves the chosen index against list
     * itself, not the display rows, so culture and the label come from the same EducationLevel.
     */
    private fun showEducation(list: List<EducationLevel>) {
        if (list.isNotEmpty()) {
            val tmp = mutableListOf<String>()
            tmp.add("请选择")
            list.forEach {
                tmp.add(it.name)
            }
            mEducationWindow.setData(tmp)
            mEducationWindow.setOnSelectItemPopUpListener(object :
                UniversalPopupWindow.OnSelectItemPopUpListener {
                override fun onSelectItem(index: Int) {
                    // The window reports the "请选择" row as -1, which is never applied.
                    if (index > -1 && list[index].name != "请选择") {
                        culture = list[index].id
                        mBind.tvInformationCulture.setText(list[index].name)
                    }
                }
            })
        }
    }

    //民族选择
    private var race: String? = null
    /**
     * Stores the bare item in race and shows it with 族 appended; an item X is sent as X but
     * displayed as X族.
     */
    private fun showNationalityWindow(mOptionsItems: List<String>) {
        mNationalityPopUpWindow.setData(mOptionsItems.toMutableList())
        mNationalityPopUpWindow.setOnSelectItemPopUpListener(object :
            CurrencyPopUpWindow.OnSelectItemPopUpListener {
            override fun onSelectItem(index: Int) {
                race = mOptionsItems[index]
                mBind.tvNationPerfect.setText("${mOptionsItems[index]}" + "族")
            }
        })
    }

    //地址省市区
    private var provinceId = 0
    private var cityId = 0
    private var areaId = 0
    var mHeadPhotoUrl : String? = null
    var mSocialUnitID : String? = null
    /**
     * The data and listener are only attached when the list has entries; with an empty list the
     * window gets nothing here.
     */
    private fun showRegion(list: List<ProvinceDataBean>, model: MineViewModel) {
        if (list.isNotEmpty()) {
            mProvinceCityDistrictPopupWindow.setData(list,model)
            mProvinceCityDistrictPopupWindow.setOnSelectItemPopUpListener(object :
                ProvinceCityDistrictPopupWindow.OnSelectItemPopUpListener {
                override fun onSelectItem(
                    index1: ProvinceDataBean?,
                    index2: CityDataBean?,
                    index3: RegionDataBean?
                ) {
                    // Ids change only for the levels picked: choosing just a province updates
                    // provinceId and leaves cityId and areaId as they were, while the text fills
                    // missing levels with the placeholders 市 and 区.
                    mBind.tvPerfectDetailedAddress.text = if (index1 != null && index2 != null && index3 != null) {
                        provinceId = index1.cintFlagOne
                        cityId = index2.cintFlagOne
                        areaId = index3.cintFlagOne
                        "${index1.categoryName}" + "、" + "${index2.categoryName}" + "、" + "${index3.categoryName}"
                    } else if (index1 != null && index2 != null) {
                        provinceId = index1.cintFlagOne
                        cityId = index2.cintFlagOne
                        "${index1.categoryName}" + "、" + "${index2.categoryName}" + "、" + "区"
                    } else if (index1 != null) {
                        provinceId = index1.cintFlagOne
                        "${index1.categoryName}" + "、" + "市" + "、" + "区"
                    } else {
                        "省、市、区"
                    }
                }
            })
        }


    }

    //性别
    private fun showWindow(mOptionsItems: List<String>) {
        mPopUpWindow.setData(mOptionsItems.toMutableList())
        mPopUpWindow.setOnSelectItemPopUpListener(object :
            CurrencyPopUpWindow.OnSelectItemPopUpListener {
            override fun onSelectItem(index: Int) {
                // The chosen label is shown as it is; onConfirmSave turns it into the gender code
                // that is sent.
                mBind.tvInforMationGenderPerfect.setText(mOptionsItems[index])
            }
        })
    }

    //手机单位列表
    private fun showWindowUnitList(list: List<SocialUnitByPhoneNumberResponse>) {
        // Sets the units shown; the selection callback changes no field.
        mPopUpUnitWindow.setData(list.toMutableList())
        mPopUpUnitWindow.setOnSelectItemPopUpListener(object :
            CurrencyPopUpUnitWindow.OnSelectItemPopUpListener {
            override fun onSelectItem(index: Int) {
            }
        })
    }

    //调用系统照相机拍照
    private fun startCameraIntent() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // resolveActivity returns null when no app handles image capture, and then nothing is
        // launched.
        if (intent.resolveActivity(packageManager) != null) {
            startActivityForResult(intent, 1001);
        }
    }

    //自定义拍照裁切页面
    fun startTextureCameraActivity() {
        // The result comes back through getContent below.
        val intent = Intent(this, TextureCameraCopyActivity::class.java)
        getContent.launch(intent)
    }

    private var img: String? = null
    /**
     * Registered as a field initializer, so it exists before the activity starts, as the Activity
     * Result API requires.
     */
    private val getContent = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        // 在这里处理返回结果
        val data1 = result.data // 获取返回的数据
        if (result.resultCode == RESULT_OK) {

        } else if (result.resultCode == 10001) {
            // Result code 10001 carries the recognised ID-card fields, and data1 is asserted
            // non-null for it. A missing name clears the name field rather than keeping the old
            // text.
            if (data1!!.getStringExtra("name") != null) {
                mBind.etInforMationName.setText(
                    Editable.Factory.getInstance().newEditable(data1.getStringExtra("name"))
                )
            } else {
                mBind.etInforMationName.setText(Editable.Factory.getInstance().newEditable(""))
            }
            // Gender is taken verbatim from the result; only the exact text 女 is later sent as
            // "0".
            mBind.tvInforMationGenderPerfect.setText(data1.getStringExtra("gender"))
            mBind.etInforMationCardNubmerPerfect.setText(
                Editable.Factory.getInstance().newEditable(data1.getStringExtra("id_card_number"))
            )

        }

    }

    //上传图片
    fun imageCropping(img: String) {
        // Wraps the file at img as a multipart part named file with type image/jpeg and hands it
        // to getUploadTempImage; an IOException is only printed.
        showLoadingDialog()
        try {
            val file = File(img)

            val requestFile = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
            val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
            file.name.apply {
            }
            body.apply {

            }
            mineViewModel.getUploadTempImage(body)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    //点击提交然后信息完善
    override fun onConfirmSave() {
        // Each value is read from the screen at the moment of confirming, not from the earlier
        // server reply.
        showLoadingDialog()
        val obj = JSONObject()
        obj.put("name", mBind.etInforMationName.text.toString())
        // Only the exact label 女 sends "0"; 男, 保密 and any other text send "1".
        obj.put(
            "gender",
            if (mBind.tvInforMationGenderPerfect.text.toString() == "女") "0" else "1"
        )
        // race is null unless a nationality was picked in this session; org.json's put removes the
        // key for a null value, so a nationality only shown from the server is not sent.
        obj.put("race", race)
        obj.put("idcard", mBind.etInforMationCardNubmerPerfect.text.toString())
        obj.put("address", mBind.etInforMationCardNubmerAddressPerfect.text.toString())
        // memberId and planId come from the stored user, the same source as the user-info request
        // in init.
        obj.put("memberId", KVUtil.user?.memberId)
        obj.put("planId", KVUtil.user?.planId)
        obj.put("remark", "")
        obj.put("workCompany", mBind.etInforMationUnitNamePerfect.text.toString())
        // Day and clock time of the current moment, used only to pad a seven-character work month.
        val c = Calendar.getInstance()
        val d = c.get(Calendar.DAY_OF_MONTH)
        val h = c.get(Calendar.HOUR_OF_DAY)
        val mi: Int = c.get(Calendar.MINUTE)
        val s: Int = c.get(Calendar.SECOND)
        val times = mBind.tvGoWorkTime.text
        // A year-month picked here gets the current day and clock time appended to fill out
        // "yyyy-MM-dd HH:mm:ss". For example, on day 7 at 9:05:03, a chosen "2015-06" is sent as
        // "2015-06-07 09:05:03". An empty field, or a full date shown from the server, is sent as it is.
        obj.put(
            "workTime",
            if (times.length != 7) times.toString() else "$times-${String.format("%02d", d)} ${
                String.format(
                    "%02d",
                    h
                )
            }:${String.format("%02d", mi)}:${String.format("%02d", s)}"
        )
        // Sends whichever was set last: the default id, the server's code or the last picked
        // education id.
        obj.put("culture", culture)
        //地址
        obj.put("corProvinceId", provinceId)
        // These ids come from the user-info reply or the region picker and stay 0 when neither set
        // them.
        obj.put("corCityId", cityId)
        obj.put("corAreaId", areaId)
        // Sends the display text itself, so placeholders such as 市 or 区 and empty parts go out as
        // shown.
        obj.put("comAddress", mBind.tvPerfectDetailedAddress.text.toString())
        obj.put("corDetail", mBind.etPerfectAddress.text.toString())
        val requestBody = obj.toString()
            .toRequestBody("application/json".toMediaTypeOrNull())
        // The reply is handled by the mFillProfile observer registered in init.
        mineViewModel.fillProfile(requestBody)
    }

    /**
     * No action is taken for a recheck, so the form stays as it is for further edits.
     */
    override fun onRecheck() {
    }
}
