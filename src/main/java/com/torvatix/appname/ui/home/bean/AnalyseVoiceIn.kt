package com.torvatix.appname.ui.home.bean

/**
 * Equality and copy cover all three fields, including IsViolation.
 */
data class AnalyseVoiceIn(//分析语音时的入参
    val CompareFaceCounts: Int,//比较人脸计数阈值
    val IsViolation: Boolean,//语音检测违规检测
    val VoiceCounts: Int//语音检测计数
)
