package com.torvatix.appname.ui.mine.viewmodel

import com.torvatix.appname.common.base.BaseViewModel
import com.torvatix.appname.common.network.RespStateData
import com.torvatix.appname.ui.mine.bean.CategoryList
import com.torvatix.appname.ui.mine.bean.CategoryTitle
import com.torvatix.appname.ui.mine.bean.CityDataBean
import com.torvatix.appname.ui.mine.bean.ClassTypeByEnroll
import com.torvatix.appname.ui.mine.bean.CustomerKnowledgeInfo
import com.torvatix.appname.ui.mine.bean.MyCertStatus
import com.torvatix.appname.ui.mine.repo.MineRepo
import okhttp3.RequestBody

/**
 * Each request method hands the repo one of the holders below and returns nothing, so screens read
 * results only by watching these holders.
 */
class MineViewModel : BaseViewModel() {
    /**
     * A single repo instance serves every request made by this view model.
     */
    private val repo = MineRepo()


    //考种选择
    val mCategoryList: RespStateData<List<CategoryList>> = RespStateData<List<CategoryList>>()

    /**
     * Every call starts its own launch, and repeated calls all write into mCategoryList, so
     * overlapping results share one holder.
     */
    fun getCategoryList() {
        launch {
            repo.getCategoryList(
                mCategoryList
            )
        }
    }


    //市政选择
    val mCategoryTitle: RespStateData<List<CategoryTitle>> = RespStateData<List<CategoryTitle>>()

    fun getCategoryListOfSzxjb() {
        launch {
            repo.getCategoryListOfSzxjb(
                mCategoryTitle
            )
        }
    }


    //查询证书管理
    val mMyCertStatus: RespStateData<List<MyCertStatus>> = RespStateData<List<MyCertStatus>>()

    fun getCertificateApp(
        memberId: String
    ) {
        launch {
            repo.getCertificateApp(
                memberId,
                mMyCertStatus
            )
        }
    }

    //修改绑定手机号短信验证码
    val chageSmsCode: RespStateData<Any> = RespStateData<Any>()
    /**
     * The send-code result and the phone-change result go into separate holders, so each can be
     * watched on its own.
     */
    fun getChangeSendSMSCode(
        body: RequestBody
    ) {
        launch {
            repo.getChangeSendSMSVerificationCode(
                body, chageSmsCode
            )
        }
    }


    //修改绑定手机号
    val mChangeStudentExamineePhoneNumber: RespStateData<Any> = RespStateData<Any>()

    fun getChangeStudentExamineePhoneNumber(
        body: RequestBody
    ) {
        launch {
            repo.getChangeStudentExamineePhoneNumber(
                body, mChangeStudentExamineePhoneNumber
            )
        }
    }

    //获取省市区
    val mCityAreaListByProvinceId: RespStateData<List<CityDataBean>> = RespStateData<List<CityDataBean>>()

    fun getCityAreaListByProvinceId(
        provinceId: String
    ) {
        launch {
            repo.getCityAreaListByProvinceId(
                provinceId, mCityAreaListByProvinceId
            )
        }
    }


    //获取班型分类
    val mClassTypeByEnroll: RespStateData<List<ClassTypeByEnroll>> = RespStateData<List<ClassTypeByEnroll>>()

    /**
     * The repo receives both categoryId and gradeName, and mClassTypeByEnroll holds the result for
     * the most recent pair requested.
     */
    fun getClassTypeByEnroll(
        categoryId: String, gradeName: String
    ) {
        launch {
            repo.getClassTypeByEnroll(
                categoryId, gradeName, mClassTypeByEnroll
            )
        }
    }


    //复制消息
    val mCopyMessage: RespStateData<Any> = RespStateData<Any>()

    /**
     * The token is passed in by the caller for this request, unlike the other requests here.
     */
    fun getCopyMessage(customerUuid: String, messageId: String, token: String) {
        launch {
            repo.getCopyMessage(customerUuid, messageId, token, mCopyMessage)
        }
    }


    //获取版权声明
    val mCopyrightNotice: RespStateData<Any> = RespStateData<Any>()

    fun getCopyrightNotice() {
        launch {
            repo.getCopyrightNotice(
                mCopyrightNotice
            )
        }
    }


    //获取客服知识库信息
    val mCustomerKnowledgeInfo: RespStateData<CustomerKnowledgeInfo> = RespStateData<CustomerKnowledgeInfo>()

     fun getCustomerKnowledgeInfo(
        bizType: String, lessonId: String
    ) {
        launch {
            repo.getCustomerKnowledgeInfo(
                bizType, lessonId, mCustomerKnowledgeInfo
            )
        }
    }

}
