package com.torvatix.appname.ui.home.bean

/**
 * date stays a raw String and is never parsed here.
 */
data class ApplyOpenIntelLearnCheck(//申请企业对象之-AI智能学习
    val count: Int,//总人数
    val date: String//AI智能学习开放时间
)
