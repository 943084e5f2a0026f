/*
 * Shows the back-camera preview and returns ID card details read from a photo. A tap opens a
 * loading dialog and starts capture and upload through CameraBackHelper, and the OCR reply arrives
 * through mineViewModel.mOCRIDCordBean. On a successful reply the JSON is parsed into
 * NestedResponse, and the first card's number, name and gender go back to the caller under result
 * code 10001. The local images are then deleted and the screen closes.
 */
package com.torvatix.appname.ui.camera

import android.content.Intent
import com.google.gson.Gson
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.databinding.ActivityTextureCameraBinding
import com.torvatix.appname.ui.mine.bean.NestedResponse
import com.torvatix.appname.ui.mine.viewmodel.MineViewModel
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel

class TextureCameraCopyActivity : BaseActivity<ActivityTextureCameraBinding>() {
    override val TAG: String = "TextureCameraActivity"

    override fun getLayoutID(): Int {
        return R.layout.activity_texture_camera
    }

    val mineViewModel: MineViewModel by viewModel()

    companion object {
        // Held in the companion, so every instance of this activity shares one helper, and each
        // init replaces it.
        private lateinit var cameraHelper: CameraBackHelper
        private var mfile: File? = null
    }

    override fun init() {
        cameraHelper = CameraBackHelper(
            context = this,
            previewView = mBind.previewView,
            mMineViewModel = mineViewModel
        )

        cameraHelper.startCamera()

        mBind.takePictureIv.setOnClickListener {
            // The dialog opened here is dismissed by whichever observer callback below fires.
            showLoadingDialog()
            cameraHelper.takePhotoAndUpload()
        }

        mineViewModel.mOCRIDCordBean.observe(this, object : BaseStateObserver<Any>(null) {
            override fun getRespDataEnd() {

                dismissLoadingDialog()

            }

            override fun getRespDataSuccess(it: BaseResp<Any>) {

                dismissLoadingDialog()

                // A null or empty response, or an empty card list, ends with a toast and no result
                // set, so the caller gets the default cancelled result.
                if (it.response == "" || it.response == null) {
                    ToastUtil.showMsg("未识别到图片数据")
                } else {
                    val compatDiseaseInfo: NestedResponse =
                        Gson().fromJson(it.response.toString(), NestedResponse::class.java)

                    if (compatDiseaseInfo.cards.isEmpty()) {
                        ToastUtil.showMsg("未识别到图片数据")
                    } else {

                        val intent = Intent()
                        intent.putExtra(
                            "id_card_number",
                            compatDiseaseInfo.cards[0].id_card_number
                        )
                        intent.putExtra("name", compatDiseaseInfo.cards[0].name)
                        intent.putExtra("gender", compatDiseaseInfo.cards[0].gender)

                        // Callers must check for result code 10001 to read these three extras.
                        setResult(10001, intent)

                    }
                }

                // Runs after every successful reply, whether or not a card was found, so each
                // successful reply removes the images and closes the screen.
                cameraHelper.deleteFile()
                finish()

            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }
        })


    }

    override fun onDestroy() {
        super.onDestroy()
        // Unbinds the camera use cases held by the shared helper.
        cameraHelper.releaseCamera()
    }

}
