/*
 * Scans QR codes and sends each result on by its content. Text containing "qrCode" is parsed as
 * JSON and opens project details. Video links open PolyWeiActivity. Sign-in paths on the two
 * accepted https hosts start a location-permission flow, other links on those hosts open a web
 * preview, and anything else shows a toast and closes. For sign-in, the screen gets a location
 * fix, reads the school id from the scanned URL when the teacher flag is set, and requests a
 * category list and sign-in config. Observers registered in init then send the sign-in record and
 * show its result. scannedUrl, latitude/longitude, teacherSchoolId, mStudentSignInConfig and
 * dataTime are shared between the scan, location and request steps, so the location step must
 * finish before a record is built.
 */
package com.torvatix.appname.ui.home.ui

import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonParseException
import com.google.zxing.ResultPoint
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.databinding.ActivityScancodeBinding
import com.torvatix.appname.dialog.SelectTrainingProgramDialog
import com.torvatix.appname.dialog.SelectTrainingProgramDialogListener
import com.torvatix.appname.dialog.SignInDialog
import com.torvatix.appname.dialog.SignInDialogListener
import com.torvatix.appname.ui.PolyWeiActivity
import com.torvatix.appname.ui.home.bean.CategoryDropDownList
import com.torvatix.appname.ui.home.bean.StudentSignInConfig
import com.torvatix.appname.ui.home.viewmodel.HomeViewModel
import com.torvatix.appname.ui.mine.CertificatePreviewActivity
import com.torvatix.appname.ui.mine.viewmodel.MineViewModel
import com.torvatix.appname.ui.mine.viewmodel.WorkBenChesViewModel
import com.torvatix.appname.ui.workbenches.bean.QRCode
import com.torvatix.appname.ui.workbenches.ui.ViewProjectDetailsActivity
import com.torvatix.appname.utils.AppUtils
import com.torvatix.appname.utils.LogUtil
import com.torvatix.appname.window.DoublePermissionWindow
import com.torvatix.appname.window.PermissionPopUpKtWindow
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ScanCodeActivity : BaseActivity<ActivityScancodeBinding>(), SelectTrainingProgramDialogListener, SignInDialogListener {
    /**
     * Starts at 0, so the first call to checkIsTeacherAndShowToast always passes the 5000 ms
     * check.
     */
    private var lastToastTime: Long = 0 // 记录上次弹出 Toast 的时间戳
    private var barcodeScannerView: DecoratedBarcodeView? = null
    /**
     * Raw text of the latest scan; the location callbacks read it with !! to pull the school id,
     * so it must be set before location handling runs.
     */
    private var scannedUrl: String? = null
    private var mID: String? = null
    private var teacherSchoolId: String? = null
    /**
     * Stays false until the checkStaffTeacherPhone response arrives in the observer set up in
     * init.
     */
    private var isTeacher = false
    private val mineViewModel: MineViewModel by viewModel()
    private val homeViewModel: HomeViewModel by viewModel()
    private val mWorkBenChesViewModel: WorkBenChesViewModel by viewModel()

    private lateinit var locationManager: LocationManager
    private var _currentLocation: Location? = null
    private var latitude: Double? = null
    private var longitude: Double? = null
    /**
     * Both location paths set this to an empty string; it is sent only when the loaded config has
     * isAreaCheck == 1.
     */
    private var signInAddress: String? = null
    private var mCity: String? = null
    private var mProjectId: String? = null
    private var projectName: String? = null
    private var mStudentSignInConfig: StudentSignInConfig? = null
    /**
     * Guards startLocationUpdates against registering a second listener, and makes
     * stopLocationUpdates do nothing when no listener is registered.
     */
    private var isRequestingUpdates = false
    private var locationListener: LocationListener? = null
    /**
     * Time of the latest sign-in request, set just before the request is sent; the success branch
     * of the result observer reads it with !!.
     */
    private var dataTime: String? = null
    private lateinit var selectCompanyLauncher: ActivityResultLauncher<Intent>
    /**
     * Created on first show; the activity is passed as both context and listener, so dialog events
     * come back to onConfirm, onCloseSelectTrainingProgram and onClose.
     */
    private val mSelectTrainingProgramDialog: SelectTrainingProgramDialog by lazy {
        SelectTrainingProgramDialog(this, this)
    }
    private val mSignInDialog: SignInDialog by lazy {
        SignInDialog(this, this)
    }
    /**
     * Both windows are lazy, so mBind is already bound when they are first built and anchored to
     * clLayoutActivity.
     */
    private val mPermissionPopUpKtWindow: PermissionPopUpKtWindow by lazy {
        PermissionPopUpKtWindow(this, mBind.clLayoutActivity)
    }
    private val mDoublePermissionWindow: DoublePermissionWindow by lazy {
        DoublePermissionWindow(this, mBind.clLayoutActivity)
    }
    /**
     * Registered as a property initializer, so it exists before the activity starts, as the
     * Activity Result API requires. A fine or coarse grant leads to getCurrentLocation; if neither
     * is granted, no branch matches and nothing further happens.
     */
    private val locationPermissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            when {
                permissions.getOrDefault(android.Manifest.permission.ACCESS_FINE_LOCATION, false) -> {
                    getCurrentLocation()
                }
                permissions.getOrDefault(android.Manifest.permission.ACCESS_COARSE_LOCATION, false) -> {
                    getCurrentLocation()
                }
            }
        }
    /**
     * decodeContinuous calls this for each decoded code until the view is paused.
     */
    private val callback: BarcodeCallback = object : BarcodeCallback {
        override fun barcodeResult(result: BarcodeResult) {
            var myUrl = result.text
            scannedUrl = result.text
            val uri = scannedUrl!!.toUri()

            // The "qrCode" check comes first, so a JSON payload whose text also holds a URL is
            // still treated as a project code.
            if (scannedUrl!!.contains("qrCode")) {
                // String fields are read through asString, so a numeric JSON value such as 12 is
                // stored as the string "12".
                val gson = GsonBuilder().registerTypeAdapter(String::class.java,
                    JsonDeserializer { json, type, context ->
                        json?.asString ?: ""
                    }).create()
                // Text that is not valid JSON makes fromJson throw, and the catch turns that into
                // null, which leads to the failure toast below.
                val code = try {
                    gson.fromJson(scannedUrl, QRCode::class.java)
                } catch (e: JsonParseException) {
                    null
                }
                if (code == null) {
                    ToastUtil.showMsg("扫描二维码失败，请更换二维码后重试！")
                    finish()
                } else {
                    val intent = Intent(this@ScanCodeActivity, ViewProjectDetailsActivity::class.java)
                    // The string templates turn a null id into the literal text "null".
                    intent.putExtra("enrollId", "${code.enrollId}")
                    intent.putExtra("memberId", "${code.memberId}")
                    startActivity(intent)
                    finish()
                }

            }
            // 处理扫码后的URL
            else if (scannedUrl!!.contains("https://video.example")) {
                // Parameters missing from the link come back as null and reach the extras as the
                // text "null".
                val lessonId: String? = uri.getQueryParameter("lessonid")
                val uservideotype: String? = uri.getQueryParameter("uservideotype")
                val videosource: String? = uri.getQueryParameter("videosource")
                val videoId: String? = uri.getQueryParameter("videoid")
                val intent = Intent(this@ScanCodeActivity, PolyWeiActivity::class.java)
                intent.putExtra("lessonId", "${lessonId}")
                intent.putExtra("uservideotype", "${uservideotype}")
                intent.putExtra("videosource", "${videosource}")
                intent.putExtra("videoid", "${videoId}")
                // Example: a link without videosource sends scanCode 1, and one with videosource=x
                // sends 2.
                intent.putExtra("scanCode", if (videosource == null) 1 else 2)
                intent.putExtra("isPDF", false)
                intent.putExtra("corresponding", true)
                startActivity(intent)
                finish()
            } else if (uri.scheme.equals("https", ignoreCase = true) &&
                (uri.host.equals("edu.example", ignoreCase = true) || uri.host.equals("edu-test.example", ignoreCase = true))
            ) {
                // Only the two sign-in paths keep the activity open; they continue through the
                // permission and location chain instead of calling finish.
                if (scannedUrl!!.contains("appStudent/addMemberSignRecord") || scannedUrl!!.contains("appStudent/getSignQrcode")) {
                    showPermissionPopupAndRequest()
                } else {
                    val intent = Intent(this@ScanCodeActivity, CertificatePreviewActivity::class.java)
                    intent.putExtra("web_link", result.text)
                    intent.putExtra("web_title", resources.getString(R.string.app_name))
                    startActivity(intent)
                    finish()
                }
            } else {
                ToastUtil.showMsg("扫描二维码失败，请更换二维码后重试！")
                finish()
            }
            // Runs after every branch, including the ones that call finish, so no further codes
            // are decoded while the next step runs; onResume or onCloseSelectTrainingProgram
            // restart scanning.
            barcodeScannerView!!.pause()
        }

        override fun possibleResultPoints(resultPoints: List<ResultPoint>) {}
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_scancode
    }

    /**
     * barcodeScannerView is looked up first because the callback and lifecycle methods reach it
     * through !!. The teacher check is requested before scanning starts so the flag is likely
     * known before a location fix arrives.
     */
    override fun init() {
        barcodeScannerView = findViewById(R.id.decoratedBarcodeView)
        //检查是否为老师
        mineViewModel.checkStaffTeacherPhone(KVUtil.getUser()?.mobilePhone.toString(), KVUtil.getUser()?.userId.toString())
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        barcodeScannerView!!.decodeContinuous(callback)
        selectCompanyLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
            }
        }
        mineViewModel.mCheckStaffTeacherPhone.observe(this, object : BaseStateObserver<Any>(null) {
            override fun getRespDataEnd() {}

            override fun getRespDataSuccess(it: BaseResp<Any>) {
                // The response is expected to be a Boolean and becomes the teacher flag read by
                // the location callbacks.
                setTeacher(it.response as Boolean)

            }
        })
        homeViewModel.mCategoryDropDownList.observe(this, object : BaseStateObserver<List<CategoryDropDownList>>(null) {
            override fun getRespDataEnd() {}
            override fun getRespDataSuccess(it: BaseResp<List<CategoryDropDownList>>) {
                if (it.response == null) {
                    ToastUtil.showMsg(it.message)
                    return
                }
                // One category signs in at once, several open the picker dialog, and an empty list
                // does nothing.
                if (it.response!!.size == 1) {
                    addMemberSignRecord(it.response!!.first())
                } else if (it.response!!.size > 1) {
                    mSelectTrainingProgramDialog.show()
                    mSelectTrainingProgramDialog.setDataList(it.response!!)
                }
            }

            // A failed response with status 201 still sends a sign-in record, with memberId and
            // enrollId set to 0 and the other fields built as in addMemberSignRecord.
            override fun getRespDataEnd(it: BaseResp<List<CategoryDropDownList>>) {
                if (it.success == false && it.status == 201) {
                    dataTime = AppUtils.formatTimestamp(System.currentTimeMillis())
                    val json = JSONObject()
                    json.put("teacherSchoolId", teacherSchoolId)
                    json.put("memberId", 0)
                    json.put("enrollId", 0)
                    json.put("mobilePhone", KVUtil.getUser()!!.mobilePhone)
                    json.put("longitude", longitude.toString())
                    json.put("latitude", latitude.toString())
                    json.put("signInSource", "1")
                    json.put("signInType", "1")
                    json.put("signInTime", dataTime)
                    json.put("signInTimeRange", AppUtils.getAmOrPm())
                    // The address is added only if the config request has already returned with
                    // isAreaCheck 1; the config and category requests are sent together, so this
                    // depends on which one returns first.
                    if (mStudentSignInConfig?.isAreaCheck == 1) {
                        json.put("signInAddress", signInAddress)
                    }
                    val requestBody: RequestBody = json.toString().toRequestBody("application/json".toMediaType())
                    mWorkBenChesViewModel.addMemberSignRecord(requestBody)
                }

            }
        })
        homeViewModel.mStudentSignInConfig.observe(this, object : BaseStateObserver<StudentSignInConfig>(null) {
            override fun getRespDataEnd() {
            }

            override fun getRespDataSuccess(it: BaseResp<StudentSignInConfig>) {
                if (it.response == null) {
                    ToastUtil.showMsg(it.message)
                    return
                }
                mStudentSignInConfig = it.response
            }
        })
        // On success the dialog shows the Boolean response with dataTime. Otherwise a non-Boolean
        // response counts as false and the server message is shown instead.
        mWorkBenChesViewModel.mAddMemberSignRecord.observe(this, object : BaseStateObserver<Any>(null) {
            override fun getRespDataEnd() {}

            override fun getRespDataSuccess(it: BaseResp<Any>) {
                mSignInDialog.show()
                if (it.success) {
                    mSignInDialog.setDataStatus(it.response as Boolean, dataTime!!)
                } else {
                    mSignInDialog.setDataStatus((it.response as? Boolean) ?: false, it.message)
                }
            }
        })
        barcodeScannerView!!.resume()
    }

    // 权限请求逻辑
    private fun requestCameraPermission() {
        // Shows the explanation window, then asks XXPermissions for both location permissions.
        // Full grant closes the window and calls requestTencentLocation, which asks again through
        // locationPermissionRequest to reach getCurrentLocation. A partial grant returns and
        // leaves the window open. A permanent denial opens the system permission page.
        mDoublePermissionWindow.setData("消防课堂，需要申请您的位置权限", "用于签到时校验您的所在位置。拒绝或取消授权不影响使用其他服务")
        mDoublePermissionWindow.show(mBind.clLayoutActivity)

        XXPermissions.with(this).permission(Permission.ACCESS_FINE_LOCATION).permission(Permission.ACCESS_COARSE_LOCATION)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {

                    if (!allGranted) {
                        // 如果未授予全部权限，则返回

                        return
                    }
                    mDoublePermissionWindow.dismiss()
                    requestTencentLocation()
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {

                    if (doNotAskAgain) {
                        mDoublePermissionWindow.dismiss()
                        XXPermissions.startPermissionActivity(this@ScanCodeActivity, permissions)
                    }
                }
            })
    }

    /**
     * Removes the GPS listener before the activity goes away, so it is not left registered with
     * LocationManager.
     */
    override fun onDestroy() {
        stopLocationUpdates()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // 恢复相机
        barcodeScannerView!!.resume()
    }

    override fun onPause() {
        super.onPause()
        // 暂停相机
        barcodeScannerView!!.pause()
    }

    override fun onClose(close: Boolean) {
        finish()
    }

    /**
     * The scanner view gets the key first; default handling runs only when it returns false.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return barcodeScannerView!!.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
    }

    private fun showLocationSettings() {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        startActivity(intent)
    }

    /**
     * True if either the GPS or the network provider is on; both off sends the user to location
     * settings.
     */
    private fun isLocationEnabled(): Boolean {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * True if either permission is held, which matches the fine-or-coarse grant check in
     * locationPermissionRequest.
     */
    private fun hasLocationPermissions(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) == android.content.pm.PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
            context, android.Manifest.permission.ACCESS_COARSE_LOCATION
        ) == android.content.pm.PackageManager.PERMISSION_GRANTED
    }

    /**
     * Order of the chain: this popup, then requestCameraPermission, requestTencentLocation,
     * locationPermissionRequest and finally getCurrentLocation.
     */
    private fun showPermissionPopupAndRequest() {
        // 显示权限说明弹窗，并在用户同意后请求权限
        mPermissionPopUpKtWindow.setData("消防课堂，需要申请您的位置权限", "用于签到时校验您的所在位置。拒绝或取消授权不影响使用其他服务")
        mPermissionPopUpKtWindow.show(mBind.clLayoutActivity)
        mPermissionPopUpKtWindow.setOnSelectItemKtListener(object : PermissionPopUpKtWindow.OnSelectItemListener {
            override fun onSelectItem() {
                mPermissionPopUpKtWindow.dismiss()
                requestCameraPermission()
            }
        })
    }

    fun requestTencentLocation() {
        locationPermissionRequest.launch(
            arrayOf(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )

    }

    /**
     * With providers off, this opens settings and returns before the loading dialog appears.
     * Otherwise it tries the last GPS fix, then the last network fix. With a fix, it stores the
     * coordinates and branches on the teacher flag. Without one, it starts live updates and the
     * loading dialog stays until the first update.
     */
    private fun getCurrentLocation() {
        if (!isLocationEnabled()) {
            showLocationSettings()
            return
        }
        showLoadingDialog()
        try {
            // 获取最后一次已知位置
            var lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            if (lastKnownLocation == null) {
                lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            }
            if (lastKnownLocation != null) {
                _currentLocation = lastKnownLocation
                LogUtil.i("自带定位onLocationChanged打印参数lastKnownLocation == $_currentLocation")
                longitude = _currentLocation!!.longitude
                latitude = _currentLocation!!.latitude
                signInAddress = ""
                LogUtil.i("自带定位onLocationChanged获取经纬度 latitude==${_currentLocation!!.latitude}longitude==  ${_currentLocation!!.longitude}")
                dismissLoadingDialog()
                // 停止相机
                barcodeScannerView!!.pause()
                // A false flag only reaches the throttled toast and sends no request.
                if (!isTeacher()) {
                    checkIsTeacherAndShowToast(isTeacher())
                } else {
                    // Example: "?schoolId=&teacherSchoolId=42" gives "42", because a blank
                    // schoolId falls through to the second key.
                    LogUtil.i("打印下数据" + getQueryParam(scannedUrl!!, "schoolId", "teacherSchoolId"))
                    teacherSchoolId = getQueryParam(scannedUrl!!, "schoolId", "teacherSchoolId")
                    homeViewModel.getCategoryDropDownList()
                    homeViewModel.getStudentSignInConfig(teacherSchoolId)
                }
            } else {
                //没有最后位置 开始位置更新之后再获取
                startLocationUpdates()
            }
        } catch (e: SecurityException) {
            // A SecurityException is caught and dropped, so no location handling follows.
            e.message
        }

    }

    /**
     * Returns early without permission or when a listener is already active. Updates come from GPS
     * only, at most every 1000 ms and after 1 m of movement, and each update repeats the handling
     * in getCurrentLocation.
     */
    private fun startLocationUpdates() {
        if (!hasLocationPermissions(this) || isRequestingUpdates) return
        try {
            // 创建一个位置更新监听器
            val locationListener = object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    _currentLocation = location
                    LogUtil.i("自带定位onLocationChanged打印参数lastKnownLocation == ${_currentLocation.toString()}")
                    longitude = _currentLocation!!.longitude
                    latitude = _currentLocation!!.latitude
                    LogUtil.i("自带定位onLocationChanged获取经纬度 latitude==${_currentLocation!!.latitude}longitude==  ${_currentLocation!!.longitude}")
                    signInAddress = ""
                    dismissLoadingDialog()
                    // 停止相机
                    barcodeScannerView!!.pause()

                    // Only the teacher branch stops updates; otherwise updates keep arriving and
                    // the toast stays limited to once per 5 s.
                    if (!isTeacher()) {
                        checkIsTeacherAndShowToast(isTeacher())
                    } else {
                        LogUtil.i("打印下数据" + getQueryParam(scannedUrl!!, "schoolId", "teacherSchoolId"))
                        teacherSchoolId = getQueryParam(scannedUrl!!, "schoolId", "teacherSchoolId")
                        homeViewModel.getCategoryDropDownList()
                        homeViewModel.getStudentSignInConfig(teacherSchoolId)
                        // 停止位置更新
                        stopLocationUpdates()
                    }
                }

                override fun onProviderEnabled(provider: String) {
                }

                override fun onProviderDisabled(provider: String) {
                }

                override fun onStatusChanged(
                    provider: String, status: Int, extras: Bundle
                ) {
                }
            }
            // 请求位置更新
            locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER, // 位置提供者
                1000L, // 最小时间间隔（毫秒）
                1.0f, // 最小距离间隔（米）
                locationListener // 位置更新监听器
            )
            // Kept so stopLocationUpdates can remove this exact listener.
            this.locationListener = locationListener
            isRequestingUpdates = true
        } catch (e: SecurityException) {
            e.message
        }
    }

    /**
     * Clears the listener and the flag together, so a later startLocationUpdates can register
     * again.
     */
    private fun stopLocationUpdates() {
        if (isRequestingUpdates) {
            locationListener?.let { locationManager.removeUpdates(it) }
            locationListener = null
            isRequestingUpdates = false
        }
    }

    /**
     * The first key wins unless it is missing or blank; the second key's value is returned as is
     * and may be null.
     */
    fun getQueryParam(url: String, key1: String, key2: String): String? {
        val uri = url.toUri()
        return uri.getQueryParameter(key1)?.takeIf { it.isNotBlank() } ?: uri.getQueryParameter(key2)
    }

    /**
     * Example: calls at 10 000, 13 000 and 16 000 ms with lastToastTime 0 show the toast at 10 000
     * and 16 000 only, since 13 000 is within 5000 ms of the last toast.
     */
    fun checkIsTeacherAndShowToast(isTeacher: Boolean) {
        val currentTime = System.currentTimeMillis()
        if (!isTeacher && (currentTime - lastToastTime >= 5000)) {
            ToastUtil.showMsg("抱歉，老师身份目前不支持扫码签到")
            lastToastTime = currentTime // 更新上次弹出 Toast 的时间
        }
    }


    fun setTeacher(value: Boolean) {
        isTeacher = value
    }

    fun isTeacher(): Boolean {
        return isTeacher
    }

    /**
     * Closing the picker without choosing restarts decoding.
     */
    override fun onCloseSelectTrainingProgram() {
        barcodeScannerView!!.resume()
    }

    override fun onConfirm(data: CategoryDropDownList) {
        addMemberSignRecord(data)
    }

    //添加会员签到记录
    fun addMemberSignRecord(data: CategoryDropDownList) {
        dataTime = AppUtils.formatTimestamp(System.currentTimeMillis())
        val json = JSONObject()
        json.put("teacherSchoolId", teacherSchoolId)
        json.put("memberId", data.memberId)
        json.put("enrollId", data.enrollId)
        json.put("mobilePhone", KVUtil.getUser()!!.mobilePhone)
        json.put("longitude", longitude.toString())
        json.put("latitude", latitude.toString())
        json.put("signInSource", "1")
        json.put("signInType", "1")
        json.put("signInTime", dataTime)
        json.put("signInTimeRange", AppUtils.getAmOrPm())
        if (mStudentSignInConfig?.isAreaCheck == 1) {
            json.put("signInAddress", signInAddress)
        }
        val requestBody: RequestBody = json.toString().toRequestBody("application/json".toMediaType())
        mWorkBenChesViewModel.addMemberSignRecord(requestBody)
    }

}
