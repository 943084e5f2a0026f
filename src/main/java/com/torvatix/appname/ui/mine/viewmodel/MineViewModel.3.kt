package com.torvatix.appname.ui.mine.viewmodel

import com.torvatix.appname.common.base.BaseViewModel
import com.torvatix.appname.common.network.RespStateData
import com.torvatix.appname.ui.home.bean.Banner
import com.torvatix.appname.ui.mine.bean.APPVersionInfoResponse
import com.torvatix.appname.ui.mine.bean.AgStudentAgreementInfo
import com.torvatix.appname.ui.mine.bean.AreaDictionaryResponse
import com.torvatix.appname.ui.mine.bean.AreaListProvinceByActive
import com.torvatix.appname.ui.mine.bean.BookCategoryResponse
import com.torvatix.appname.ui.mine.bean.BookContentByIdWithHighlightResponse
import com.torvatix.appname.ui.mine.bean.ButtonDetailBean
import com.torvatix.appname.ui.mine.bean.ChooseSchool
import com.torvatix.appname.ui.mine.bean.ProvinceDataBean
import com.torvatix.appname.ui.mine.repo.MineRepo
import okhttp3.RequestBody

// Network-backed actions for profile filling, agreements, schools, areas, banners,
// books, buttons and trade cancellation, plus the state holders they write into.
class MineViewModel : BaseViewModel() {

    /**
     * Must be assigned before any action below runs, because reading an unset lateinit property
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var repo: MineRepo
    /**
     * Each holder must also be assigned before its action runs, since the repo call receives the
     * holder and writes its result there.
     */
    lateinit var aPPVersionInfoResponse: RespStateData<APPVersionInfoResponse>
    lateinit var areaDictionaryResponse: RespStateData<List<AreaDictionaryResponse>>
    lateinit var areaDictionaryUrbanDistrict: RespStateData<List<AreaDictionaryResponse>>
    lateinit var areaDictionaryArea: RespStateData<List<AreaDictionaryResponse>>
    lateinit var areaDictionaryTownshipStreet: RespStateData<List<AreaDictionaryResponse>>
    lateinit var mFillProfile: RespStateData<Any>
    lateinit var mBannerList: RespStateData<List<Banner>>
    lateinit var mButtonDetailResponse: RespStateData<ButtonDetailBean>
    lateinit var mAgStudentAgreementInfo: RespStateData<AgStudentAgreementInfo>
    lateinit var mAreaListProvinceByActive: RespStateData<List<AreaListProvinceByActive>>
    lateinit var mAllSchools: RespStateData<List<ChooseSchool>>
    lateinit var mAreaListProvince: RespStateData<List<ProvinceDataBean>>
    lateinit var mBookContentByIdWithHighlight: RespStateData<BookContentByIdWithHighlightResponse>
    lateinit var mBookCategory: RespStateData<List<BookCategoryResponse>>
    lateinit var mCancelTrade: RespStateData<Any>


    /**
     * The body is passed on exactly as the caller built it, and nothing here checks its contents.
     */
    fun fillProfile(body: RequestBody){
        launch {
            repo.fillProfile(body, mFillProfile)
        }
    }

    fun getAgStudentAgreementInfo(memberId: String) {
        launch {
            repo.getAgStudentAgreementInfo(memberId, mAgStudentAgreementInfo)
        }
    }


    fun getAllSchools(provinceId: String) {
        launch {
            repo.getAllSchools(provinceId, mAllSchools)
        }
    }

    fun getAreaListProvince() {
        launch {
            repo.getAreaListProvince(mAreaListProvince)
        }
    }

    fun getAreaListProvinceByActive() {
        launch {
            repo.getAreaListProvinceByActive(mAreaListProvinceByActive)
        }
    }

    fun getBannerList(appType: String) {
        launch {
            repo.getBannerList(appType, mBannerList)
        }
    }

    fun getBookCategory(bookId: String) {
        launch {
            repo.getBookCategory(bookId, mBookCategory)
        }
    }

    /**
     * All three strings go to the repo unchanged and by position. Swapping stype and searchContent
     * would still compile.
     */
    fun getBookContentByIdWithHighlight(
        contentId: String,
        stype: String,
        searchContent: String
    ) {
        launch {
            repo.getBookContentByIdWithHighlight(
                contentId,
                stype,
                searchContent,
                mBookContentByIdWithHighlight
            )
        }
    }

    /**
     * The repo takes memberId first and buttonId second, the reverse of the order in the method
     * name. Keep this argument order.
     */
    fun getButtonDetailByButtonIdAndMemberId(memberId: String, buttonId: String) {
        launch {
            repo.getButtonDetailByButtonIdAndMemberId(memberId, buttonId, mButtonDetailResponse)
        }
    }

    fun getCancelTrade(tradeNo: String) {
        launch {
            repo.getCancelTrade(tradeNo, mCancelTrade)
        }
    }

}
