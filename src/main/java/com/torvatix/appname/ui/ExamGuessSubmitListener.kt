/*
 * Builds a JSON request when the prompt window confirms and passes it to the home view model's
 * guessExam call. The request holds the current question's exam, the selected answers, the
 * logged-in member and the joined exam's settings.
 */
package com.torvatix.appname.ui

import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.window.ButtonPromptBoxWindow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class ExamGuessSubmitListener(private val activity: ExamInterfaceActivity) : ButtonPromptBoxWindow.OnfitListener {
    override fun onChange() {
        val jsonObject = JSONObject()
        // Throws unless the question list is non-null and mPosition is a valid index into it.
        jsonObject.put("examId", activity.mStudentExamineeQuestionsList!![activity.mPosition].examId)
        jsonObject.put("answerIds", activity.answerIds.toString())
        // With no logged-in user this sends the text "null", because toString runs on the null
        // value.
        jsonObject.put("memberId", KVUtil.user?.memberId.toString())
        jsonObject.put("batch", activity.mJoinStudentExamineeExam!!.batch.toString())
        jsonObject.put("learnMode", activity.mJoinStudentExamineeExam!!.learnMode.toString())
        // Sent as its own value rather than converted to text like the fields above.
        jsonObject.put("isSmartStudent", activity.mJoinStudentExamineeExam!!.isSmartStudent)
        val `object` = jsonObject.toString()
        val body = `object`.toRequestBody("application/json".toMediaTypeOrNull())
        activity.homeViewModel.guessExam(body)
    }
}
