/*
 * Opens the grades detail screen after an exam, choosing the intent extras by mLearningCase, then
 * closes the exam screen. Case 112 sends zero for category and record ids. Case 1 adds a plan id
 * and takes seqNumber from the server response. Case 2 is passed on as mode 12.
 */
package com.torvatix.appname.ui

import android.content.Intent
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.ui.mine.MyGradesDetailsActivity
import com.torvatix.appname.window.ModelExamAdvanceWindow

class ExamResultJumpListener(private val activity: ExamInterfaceActivity,private val resp:BaseResp<Any>) : ModelExamAdvanceWindow.OnfitListener {
    override fun onChange() {
        val intent = Intent(activity, MyGradesDetailsActivity::class.java)
        if(activity.mLearningCase!=112){
            // A user category of 0 falls back to the activity's mCategoryId. With no user the
            // comparison fails, so the extra becomes "null".
            intent.putExtra("categoryId", if (KVUtil.user?.categoryId == 0) activity.mCategoryId else KVUtil.user?.categoryId.toString())
            intent.putExtra("erId", activity.examRelationId)
        }else{
            intent.putExtra("categoryId", "0")
            intent.putExtra("erId", "0")
        }
        if (activity.mLearningCase != null && activity.mLearningCase == 1) {
            intent.putExtra("examPlanId", activity.examPlanId)
        }
        if (activity.mLearningCase != 1 && activity.mLearningCase != 112) {
            intent.putExtra("expaperId", activity.examLibraryId)
        } else {
            // Cases 1 and 112 send expaperId as an Int, which throws if it is null or not numeric.
            intent.putExtra("expaperId", activity.expaperId!!.toInt())
        }
        if (activity.mLearningCase != 2 && activity.mLearningCase != 112) {
            intent.putExtra("mode", activity.mLearningCase)
        } else {
            // Here case 2 becomes 12 and case 112 stays 112.
            intent.putExtra("mode", if (activity.mLearningCase == 2) 12 else activity.mLearningCase)
        }
        // Case 112 sends the relation id as text. A user with an empty true name gets
        // examLibraryId, and everyone else gets 0.
        intent.putExtra(
            "examVisitorId",
            if (activity.mLearningCase==112)
                activity.examRelationId.toString()
            else if(KVUtil.user?.trueName =="")
                activity.examLibraryId
            else
                0
        )
        intent.putExtra("mExamName", activity.mExamName)
        // For case 1 the number is read from the response, whether that is a parsed Map or a Gson
        // JsonObject. A missing, null or non-string value becomes an empty string. Other cases use
        // the activity's seqNumber.
        intent.putExtra(
            "seqNumber", if (activity.mLearningCase == 1)
                (if(resp.response is Map<*,*>){
                    (resp.response as Map<*,*>)["seqNumber"].let {
                        if(it is String){
                            it
                        } else null
                    }
                }else if(resp.response is JsonObject){
                    (resp.response as JsonObject)["seqNumber"].let {
                        if(it is JsonElement && !it.isJsonNull){
                            it.asString
                        } else null
                    }
                } else null) ?: ""
            else activity.seqNumber ?: ""
        )
        activity.startActivity(intent)
        // Finishing after startActivity takes the exam screen off the back stack, so back does not
        // return to it.
        activity.finish()
    }
}
