package com.torvatix.appname.ui.mine.repo

import com.torvatix.appname.common.base.BaseRepository
import com.torvatix.appname.common.network.RespStateData
import com.torvatix.appname.ui.mine.api.MineApi
import com.torvatix.appname.ui.mine.bean.CategoryTitle
import com.torvatix.appname.ui.mine.bean.CityDataBean
import com.torvatix.appname.ui.mine.bean.ClassTypeByEnroll
import com.torvatix.appname.ui.mine.bean.CommonSettingResponse
import com.torvatix.appname.ui.mine.bean.CustomerKnowledgeInfo
import com.torvatix.appname.ui.mine.bean.MyCertStatus
import okhttp3.RequestBody

// Suspend functions that fetch mine-section data from the API and hand each
// result to the inherited dealResp helper.
class MineRepo(private val api: MineApi) : BaseRepository() {

    suspend fun getCategoryListOfSzxjb(
        data: RespStateData<List<CategoryTitle>>
    ) {
        // The API call is passed as a lambda, so it runs inside dealResp and not before it. The
        // result reaches the caller only through the data holder; the function itself returns
        // nothing.
        dealResp({
            api.getCategoryListOfSzxjb()
        }, data)
    }

    suspend fun getCertificateApp(
        memberId: String,
        data: RespStateData<List<MyCertStatus>>
    ) {
        dealResp({
            api.getCertificateApp(memberId)
        }, data)
    }

    /**
     * The phone-change flow sends its SMS code through the register endpoint's with-verify
     * variant, so the body must fit that endpoint's format.
     */
    suspend fun getChangeSendSMSVerificationCode(
        body: RequestBody,
        data: RespStateData<Any>
    ) {
        dealResp({
            api.getRegisterSendSMSVerificationCodeWithVerify(body)
        }, data)
    }

    suspend fun getChangeStudentExamineePhoneNumber(
        body: RequestBody,
        data: RespStateData<Any>
    ) {
        dealResp({
            api.getChangeStudentExamineePhoneNumber(body)
        }, data)
    }

    suspend fun getCityAreaListByProvinceId(
        provinceId: String,
        data: RespStateData<List<CityDataBean>>
    ) {
        dealResp({
            api.getCityAreaListByProvinceId(provinceId)
        }, data)
    }

    suspend fun getClassTypeByEnroll(
        categoryId: String,
        gradeName: String,
        data: RespStateData<List<ClassTypeByEnroll>>
    ) {
        dealResp({
            api.getClassTypeByEnroll(categoryId, gradeName)
        }, data)
    }

    suspend fun getCommonSetting(
        type: String,
        data: RespStateData<CommonSettingResponse>
    ) {
        dealResp({
            api.getCommonSetting(type)
        }, data)
    }

    suspend fun getCopyMessage(
        customerUuid: String,
        messageId: String,
        token: String,
        data: RespStateData<Any>
    ) {
        // The token is sent as an explicit argument to this call, along with the customer and
        // message ids.
        dealResp({
            api.getCopyMessage(customerUuid, messageId, token)
        }, data)
    }

    suspend fun getCopyrightNotice(data: RespStateData<Any>) {
        dealResp({
            api.getCopyrightNotice()
        }, data)
    }

    suspend fun getCustomerKnowledgeInfo(
        bizType: String,
        lessonId: String,
        data: RespStateData<CustomerKnowledgeInfo>
    ) {
        dealResp({
            api.getCustomerKnowledgeInfo(bizType, lessonId)
        }, data)
    }

}
