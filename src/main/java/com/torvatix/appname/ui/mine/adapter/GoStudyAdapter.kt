/*
 * Binds AgencyInfoListResponse entries to training-agency cards with name, address, an online or
 * offline badge, enrollment and pass figures and contact details. convert chooses visibility from
 * trainingMethod: "1" hides the location and phone blocks, and every other value shows them. The
 * incoming list is copied to a mutable list before it reaches the base adapter.
 */
package com.torvatix.appname.ui.mine.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.DataStateHelper
import com.torvatix.appname.common.base.RViewHolder
import com.torvatix.appname.ui.mine.bean.AgencyInfoListResponse

class GoStudyAdapter(list: List<AgencyInfoListResponse>?, private val helper: DataStateHelper?) :
        BaseQuickAdapter<AgencyInfoListResponse, RViewHolder>(R.layout.item_gostudy_rv, list?.toMutableList()) {
    val dataHelper: DataStateHelper?
        get() = helper
    private val mIsEditModel = false

    override fun convert(holder: RViewHolder, item: AgencyInfoListResponse) {
        holder.setText(R.id.tv_study_school, item.name)
        // An empty address blanks and hides the text, but the offline branch below makes the view
        // visible again, so offline rows show it empty.
        if (item.address.isNotEmpty()) {
            holder.setText(R.id.tv_study_loaction, item.address)
        } else {
            holder.setText(R.id.tv_study_loaction, "")
            holder.setGone(R.id.tv_study_loaction, true)
        }

        // Only the exact string "1" counts as online; any other value takes the offline branch.
        when (item.trainingMethod) {
            "1" -> {
                //线上培训
                holder.setGone(R.id.ll_location, true)


                holder.setGone(R.id.rl_contacts_phone_number, true)


                // Every visibility, background, text and color set in this branch is also set in
                // the other, so a recycled card never keeps the previous card's badge.
                holder.setBackgroundResource(R.id.tv_online_offline, R.drawable.online_offline_red)

                holder.setText(R.id.tv_online_offline, "线上")
                holder.setTextColor(R.id.tv_online_offline, Color.parseColor("#C9151E"))


            }
            else -> {
                //线下
                holder.setGone(R.id.ll_location, false)
                holder.setGone(R.id.rl_contacts_phone_number, false)


                holder.setBackgroundResource(R.id.tv_online_offline, R.drawable.online_offline_black)

                holder.setText(R.id.tv_online_offline, "线下")


                holder.setGone(R.id.tv_study_loaction, false)


                holder.setTextColor(R.id.tv_online_offline, Color.parseColor("#333333"))

            }
        }

        holder.setText(R.id.tv_number_trainees, "报考" + item.agencyEnrollNumber + "人")

        holder.setText(R.id.tv_actual_examination, "实考" + item.trainStudentNumber + "人")
        // passRate is read as a fraction, scaled by 100 and truncated to a whole number: "0.857"
        // gives 85.7, shown as "通过率85%".
        holder.setText(R.id.tv_passing_rate, "通过率" + (item.passRate.toFloat() * 100).toInt() + "%")

        holder.setText(R.id.tv_contacts, "联系人：" + item.contactPerson)

        holder.setText(R.id.tv_contacts_phone_number, "电话：" + item.contactPersonPhoneNumber)

    }


}
