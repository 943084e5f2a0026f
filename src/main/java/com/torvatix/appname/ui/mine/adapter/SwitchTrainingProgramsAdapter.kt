/*
 * Lists program names as plain strings, drawing the one equal to the title set by setTitle in a
 * highlight color and all others in a default color.
 */
package com.torvatix.appname.ui.mine.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.DataStateHelper
import com.torvatix.appname.common.base.RViewHolder

class SwitchTrainingProgramsAdapter(list: MutableList<String>?,
                                    private val helper: DataStateHelper? = null,) :
    BaseQuickAdapter<String, RViewHolder>(
        R.layout.item_switch_training_programs_rv,
        list
    ) {
    private var mIsEditModel = false
     private var mTitleName : String = ""

    fun getDataHelper(): DataStateHelper? {
        return helper
    }
    fun setTitle(titleName:String){
        this.mTitleName = titleName
        // This refreshes every row, so the old highlight clears and the new one shows at once.
        notifyDataSetChanged()
    }

    override fun convert(holder: RViewHolder, item: String) {
        // The match uses exact string equality. After setTitle("B") on ["A", "B", "B"], both "B"
        // rows get the highlight and "A" gets the default color.
        if (mTitleName==item){
            holder.setTextColor(R.id.tv_switch_training_programs_content,Color.parseColor("#FF3273F5"))
        }else{
            holder.setTextColor(R.id.tv_switch_training_programs_content,Color.parseColor("#ff333333"))
        }
        holder.setText(R.id.tv_switch_training_programs_content,item)
    }

}
