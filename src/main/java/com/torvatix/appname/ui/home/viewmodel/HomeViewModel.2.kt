package com.torvatix.appname.ui.home.viewmodel

import com.torvatix.appname.common.base.BaseViewModel
import com.torvatix.appname.common.network.RespStateData
import com.torvatix.appname.ui.home.bean.AnalyseVoiceIn
import com.torvatix.appname.ui.home.bean.AppraisalStationList
import com.torvatix.appname.ui.home.bean.CategoryDropDownList
import com.torvatix.appname.ui.home.bean.CategoryListOfEnroll
import com.torvatix.appname.ui.home.repo.HomeRepo
import okhttp3.MultipartBody
import okhttp3.RequestBody

// Each request method launches a coroutine that forwards its arguments and the
// matching response-state holder to the repository.
class HomeViewModel : BaseViewModel() {
    private val repo = HomeRepo()

    //备考专区
    var mAnalyseVoiceInPrograssNew: RespStateData<AnalyseVoiceIn> = respStateData<AnalyseVoiceIn>()
    /**
     * Shared by the three answer submissions and the self-test deletion, so observers see
     * whichever of these requests finished last and cannot tell them apart by this holder alone.
     */
    var mPaperInformation: RespStateData<Any> = respStateData<Any>()
    var mCancelExamineeStatus: RespStateData<Any> = respStateData<Any>()
    var generateStudentExamineeExam: RespStateData<Any> = respStateData<Any>()
    var mCheckHasAddedCorpWx: RespStateData<Any> = respStateData<Any>()

    //报名
    var mCategoryListOfEnroll: RespStateData<List<CategoryListOfEnroll>> = respStateData<List<CategoryListOfEnroll>>()
    var mCategoryDropDownList: RespStateData<List<CategoryDropDownList>> = respStateData<List<CategoryDropDownList>>()
    var mAppraisalStationList: RespStateData<List<AppraisalStationList>> = respStateData<List<AppraisalStationList>>()

    /**
     * Both parts are forwarded unchanged, so the caller must build the multipart file and the
     * paper id body.
     */
    fun getAnalyseVoiceInPrograssNew(file: MultipartBody.Part, ExamPaperID: RequestBody) {
        launch {
            repo.getAnalyseVoiceInPrograssNew(file, ExamPaperID, mAnalyseVoiceInPrograssNew)
        }
    }

    fun getAnswerMockTest(body: RequestBody) {
        launch {
            repo.getAnswerMockTest(body, mPaperInformation)
        }
    }

    fun getAnswerGraduationExam(body: RequestBody) {
        launch {
            repo.getAnswerGraduationExam(body, mPaperInformation)
        }
    }

    fun getAnswerExam(body: RequestBody) {
        launch {
            repo.getAnswerExam(body, mPaperInformation)
        }
    }

    /**
     * Reports into mPaperInformation as well rather than into a holder of its own.
     */
    fun deleteExamSelfTest(examRelationId: String) {
        launch {
            repo.deleteExamSelfTest(examRelationId, mPaperInformation)
        }
    }

    fun getCancelExamineeStatus(body: RequestBody) {
        launch {
            repo.getCancelExamineeStatus(body, mCancelExamineeStatus)
        }
    }

    /**
     * The result goes to generateStudentExamineeExam, so anything waiting on the exam period check
     * must observe that holder.
     */
    fun getCheckStudentExamPeriod() {
        launch {
            repo.getCheckStudentExamPeriod(generateStudentExamineeExam)
        }
    }

    fun getCategoryListOfEnroll() {
        launch {
            repo.getCategoryListOfEnroll(mCategoryListOfEnroll)
        }
    }

    fun getCategoryDropDownList() {
        launch {
            repo.getCategoryDropDownList(mCategoryDropDownList)
        }
    }

    fun getAppraisalStationList(memberId: String) {
        launch {
            repo.getAppraisalStationList(memberId, mAppraisalStationList)
        }
    }

    /**
     * All three ids are forwarded as given, with no check here for empty strings.
     */
    fun checkHasAddedCorpWx(enrollId: String, memberId: String, lessonId: String) {
        launch {
            repo.checkHasAddedCorpWx(
                enrollId,
                memberId,
                lessonId,
                mCheckHasAddedCorpWx
            )
        }
    }
}
