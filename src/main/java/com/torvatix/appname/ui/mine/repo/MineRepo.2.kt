package com.torvatix.appname.ui.mine.repo

import com.torvatix.appname.common.base.BaseRepository
import com.torvatix.appname.common.network.RespStateData
import com.torvatix.appname.ui.home.bean.Banner
import com.torvatix.appname.ui.mine.api.MineApi
import com.torvatix.appname.ui.mine.bean.AgStudentAgreementInfo
import com.torvatix.appname.ui.mine.bean.AreaListProvinceByActive
import com.torvatix.appname.ui.mine.bean.BookCategoryResponse
import com.torvatix.appname.ui.mine.bean.BookContentByIdWithHighlightResponse
import com.torvatix.appname.ui.mine.bean.ButtonDetailBean
import com.torvatix.appname.ui.mine.bean.CategoryList
import com.torvatix.appname.ui.mine.bean.ChooseSchool
import com.torvatix.appname.ui.mine.bean.ProvinceDataBean
import okhttp3.RequestBody

// Repository calls that fetch and submit profile, school, area, banner,
// book, button, trade and category data through the MineApi and report
// their results into the given RespStateData.
class MineRepo : BaseRepository() {

    /**
     * The service is created once for each MineRepo, so every call below shares it, along with
     * whatever Config.useApi selected at that moment.
     */
    private val api:MineApi = mApiService(MineApi::class.java, Config.useApi)

    /**
     * Each request is wrapped in a lambda, so the network call only happens when dealResp invokes
     * it. The outcome goes into data rather than being returned directly.
     */
    suspend fun fillProfile(body: RequestBody,data: RespStateData<Any>) =
        dealResp({ api.fillProfile(body) }, data)

    suspend fun getAgStudentAgreementInfo(memberId:String,data: RespStateData<AgStudentAgreementInfo>) =
        dealResp({ api.getAgStudentAgreementInfo(memberId) }, data)

    /**
     * provinceId is passed through unchanged, and an empty or unknown id is not checked here.
     */
    suspend fun getAllSchools(provinceId:String,data: RespStateData<List<ChooseSchool>>) =
        dealResp({ api.getAllSchools(provinceId) }, data)

    suspend fun getAreaListProvince(data: RespStateData<List<ProvinceDataBean>>) =
        dealResp({ api.getAreaListProvince() }, data)

    suspend fun getAreaListProvinceByActive(data: RespStateData<List<AreaListProvinceByActive>>) =
        dealResp({ api.getAreaListProvinceByActive() }, data)

    suspend fun getBannerList(appType: String,data: RespStateData<List<Banner>>) =
        dealResp({ api.getBannerList(appType) }, data)

    suspend fun getBookCategory(bookId: String,data: RespStateData<List<BookCategoryResponse>>) =
        dealResp({ api.getBookCategory(bookId) }, data)

    /**
     * The three strings go to the api in the same order they are received.
     */
    suspend fun getBookContentByIdWithHighlight(
        contentId: String,
        stype: String,
        searchContent: String,
        data: RespStateData<BookContentByIdWithHighlightResponse>
    ) =
        dealResp({ api.getBookContentByIdWithHighlight(contentId,stype,searchContent) }, data)

    /**
     * memberId comes before buttonId here and in the api call, so callers must not swap them.
     */
    suspend fun getButtonDetailByButtonIdAndMemberId(
        memberId: String,
        buttonId: String,
        data: RespStateData<ButtonDetailBean>
    ) =
        dealResp({ api.getButtonDetailByButtonIdAndMemberId(memberId,buttonId) }, data)

    suspend fun getCancelTrade(tradeNo: String,data: RespStateData<Any>) =
        dealResp({ api.getCancelTrade(tradeNo) }, data)

    suspend fun getCategoryList(data: RespStateData<List<CategoryList>>) =
        dealResp({ api.getCategoryList() }, data)

}
