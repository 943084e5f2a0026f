package com.torvatix.appname.ui.mine.bean

//专家
data class StaffTeachersBySchoolId(
    val mobilePhone: Any,
    val positionId: Any,
    val positionName: Any,
    val staffTeacherId: Int,
    val trueName: String
)
