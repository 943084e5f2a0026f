package com.torvatix.appname.ui.home.viewmodel

import com.torvatix.appname.common.base.BaseViewModel
import com.torvatix.appname.common.network.RespStateData
import com.torvatix.appname.ui.home.bean.AnalyseVoiceIn
import com.torvatix.appname.ui.home.bean.ApplyOpenIntelLearnCheck
import com.torvatix.appname.ui.home.bean.AppraisalStationList
import com.torvatix.appname.ui.home.bean.CategoryDropDownList
import com.torvatix.appname.ui.home.bean.CategoryListOfEnroll
import com.torvatix.appname.ui.home.bean.DetailResponse
import com.torvatix.appname.ui.home.bean.EnrollPlan
import com.torvatix.appname.ui.home.bean.ExamItemsBeanResponse
import com.torvatix.appname.ui.home.bean.ExamPaperExplainResponse
import com.torvatix.appname.ui.home.bean.ExamPlan
import com.torvatix.appname.ui.home.bean.ExamResult
import com.torvatix.appname.ui.home.bean.FVBioOnlyBeanResponse
import com.torvatix.appname.ui.home.bean.JoinStudentExamineeExam
import com.torvatix.appname.ui.home.bean.RefreshTokenByApp
import com.torvatix.appname.ui.home.repo.HomeRepo
import okhttp3.RequestBody

/**
 * Each request below passes one of these RespStateData holders to HomeRepo as its last argument.
 * The field is read inside the launched block, so a holder swapped in by a setter before that
 * block runs gets the result.
 */
class HomeViewModel : BaseViewModel() {
    private val repo: HomeRepo = HomeRepo()
    private var listExplainResponse: RespStateData<ExamItemsBeanResponse> = RespStateData()
    private var listDetail: RespStateData<List<DetailResponse>> = RespStateData()

    //获取配置类别
    private var mCategoryListOfEnroll: RespStateData<List<CategoryListOfEnroll>> = RespStateData()

    //试卷讲解
    private var mExamPaperExplainResponse: RespStateData<ExamPaperExplainResponse> = RespStateData()

    private var generateStudentExamineeExam: RespStateData<Any> = RespStateData()

    /**
     * Shared by newOpenGraduationExam and openMocktest. Whichever of the two finishes last leaves
     * its result here, and a single observer cannot tell which request produced it.
     */
    private var mJoinStudentExamineeResponse: RespStateData<JoinStudentExamineeExam> = RespStateData()

    //考试测试
    private var mExamSelfTest: RespStateData<JoinStudentExamineeExam> = RespStateData()

    /**
     * Only setLastViewExam writes here, and there is no setter, so this holder stays the same for
     * the life of the view model.
     */
    private var mPaperInformation: RespStateData<Any> = RespStateData()
    //人脸核验
    private var mCompareFacesInPrograss: RespStateData<AnalyseVoiceIn> = RespStateData()


    private var mCancelExamineeStatus: RespStateData<Any> = RespStateData()

    private var mFVBioOnlyBeanResponse: RespStateData<FVBioOnlyBeanResponse> = RespStateData()

    private var mAnalyseVoiceInPrograssNew: RespStateData<AnalyseVoiceIn> = RespStateData()

    //获取考试成绩
    private var mExamResult: RespStateData<ExamResult> = RespStateData()

    //毕业答辩信息
    private var mExamGraduationList: RespStateData<List<ExamPlan>> = RespStateData()
    //考试信息
    private var mExamPlan: RespStateData<List<ExamPlan>> = RespStateData()
    //报名及缴费信息
    private var mEnrollPlan: RespStateData<EnrollPlan> = RespStateData()

    private var mCheckHasAddedCorpWx: RespStateData<Any> = RespStateData()

    private var mCategoryDropDownList: RespStateData<List<CategoryDropDownList>> = RespStateData()

    private var mAppraisalStationList: RespStateData<List<AppraisalStationList>> = RespStateData()

    private var mApplyOpenIntelLearnCheck: RespStateData<ApplyOpenIntelLearnCheck> = RespStateData()

    //刷新token
    private var mRefreshTokenByApp: RespStateData<RefreshTokenByApp> = RespStateData()
    private var mBindCustomerMessage: RespStateData<Any> = RespStateData()

    /**
     * Writes into the same holder as openMocktest. Avoid running both at once if the screen needs
     * to know which exam mode opened.
     */
    fun newOpenGraduationExam(
        examRelationId: String, lessonId: String, memberId: String,
        examLibraryId: String, batch: String, learnMode: String, isSmartStudent: Boolean, mode: String
    ) {
        launch {
            repo.newOpenGraduationExam(examRelationId, lessonId, memberId, examLibraryId, batch, learnMode, isSmartStudent, mode, mJoinStudentExamineeResponse)
        }
    }

    /**
     * This is the only request that takes orderId, and its result goes to mExamSelfTest, separate
     * from the graduation and mock exam holder.
     */
    fun openExamSelfTest(
        examRelationId: String,
        lessonId: String,
        examLibraryId: String,
        mode: String,
        orderId: String,
        memberId: String
    ) {
        launch {
            repo.openExamSelfTest(examRelationId, lessonId, examLibraryId, mode, orderId, memberId, mExamSelfTest)
        }
    }

    /**
     * The source argument is passed only here. Otherwise the parameters match
     * newOpenGraduationExam, in the same order, apart from source sitting before batch.
     */
    fun openMocktest(
        examRelationId: String, lessonId: String, memberId: String,
        examLibraryId: String, source: String, batch: String, learnMode: String, isSmartStudent: Boolean, mode: String
    ) {
        launch {
            repo.openMocktest(examRelationId,lessonId,memberId, examLibraryId, source, batch, learnMode, isSmartStudent, mode, mJoinStudentExamineeResponse)
        }
    }

    fun refreshTokenByApp(token: String) {
        launch { repo.refreshTokenByApp(token, mRefreshTokenByApp) }
    }

    /**
     * This and the setters below only swap the holder reference and start no request. Observers
     * attached to the previous holder stop getting updates from any request launched after the
     * swap.
     */
    fun setGenerateStudentExamineeExam(generateStudentExamineeExam: RespStateData<Any>) {
        this.generateStudentExamineeExam = generateStudentExamineeExam
    }

    /**
     * The request body goes to the repo unchanged. Building it is left to the caller.
     */
    fun setLastViewExam(body: RequestBody) {
        launch { repo.setLastViewExam(body, mPaperInformation) }
    }

    fun setListDetail(listDetail: RespStateData<List<DetailResponse>>) {
        this.listDetail = listDetail
    }

    fun setListExplainResponse(listExplainResponse: RespStateData<ExamItemsBeanResponse>) {
        this.listExplainResponse = listExplainResponse
    }

    fun setMAnalyseVoiceInPrograssNew(mAnalyseVoiceInPrograssNew: RespStateData<AnalyseVoiceIn>) {
        this.mAnalyseVoiceInPrograssNew = mAnalyseVoiceInPrograssNew
    }

    fun setMApplyOpenIntelLearnCheck(mApplyOpenIntelLearnCheck: RespStateData<ApplyOpenIntelLearnCheck>) {
        this.mApplyOpenIntelLearnCheck = mApplyOpenIntelLearnCheck
    }

    fun setMAppraisalStationList(mAppraisalStationList: RespStateData<List<AppraisalStationList>>) {
        this.mAppraisalStationList = mAppraisalStationList
    }

    fun setMBindCustomerMessage(mBindCustomerMessage: RespStateData<Any>) {
        this.mBindCustomerMessage = mBindCustomerMessage
    }

    fun setMCancelExamineeStatus(mCancelExamineeStatus: RespStateData<Any>) {
        this.mCancelExamineeStatus = mCancelExamineeStatus
    }

    fun setMCategoryDropDownList(mCategoryDropDownList: RespStateData<List<CategoryDropDownList>>) {
        this.mCategoryDropDownList = mCategoryDropDownList
    }

    fun setMCategoryListOfEnroll(mCategoryListOfEnroll: RespStateData<List<CategoryListOfEnroll>>) {
        this.mCategoryListOfEnroll = mCategoryListOfEnroll
    }

    fun setMCheckHasAddedCorpWx(mCheckHasAddedCorpWx: RespStateData<Any>) {
        this.mCheckHasAddedCorpWx = mCheckHasAddedCorpWx
    }

    fun setMCompareFacesInPrograss(mCompareFacesInPrograss: RespStateData<AnalyseVoiceIn>) {
        this.mCompareFacesInPrograss = mCompareFacesInPrograss
    }

    fun setMEnrollPlan(mEnrollPlan: RespStateData<EnrollPlan>) {
        this.mEnrollPlan = mEnrollPlan
    }

    fun setMExamGraduationList(mExamGraduationList: RespStateData<List<ExamPlan>>) {
        this.mExamGraduationList = mExamGraduationList
    }

    fun setMExamPaperExplainResponse(mExamPaperExplainResponse: RespStateData<ExamPaperExplainResponse>) {
        this.mExamPaperExplainResponse = mExamPaperExplainResponse
    }

    fun setMExamPlan(mExamPlan: RespStateData<List<ExamPlan>>) {
        this.mExamPlan = mExamPlan
    }

    fun setMExamResult(mExamResult: RespStateData<ExamResult>) {
        this.mExamResult = mExamResult
    }

    fun setMExamSelfTest(mExamSelfTest: RespStateData<JoinStudentExamineeExam>) {
        this.mExamSelfTest = mExamSelfTest
    }

    fun setMFVBioOnlyBeanResponse(mFVBioOnlyBeanResponse: RespStateData<FVBioOnlyBeanResponse>) {
        this.mFVBioOnlyBeanResponse = mFVBioOnlyBeanResponse
    }

}
