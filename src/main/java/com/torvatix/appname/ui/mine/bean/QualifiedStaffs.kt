/*
 * Read-only data class pairing a Double Rate and two Int counts with a list of Staff.
 */
package com.torvatix.appname.ui.mine.bean

data class QualifiedStaffs(
    val CreateTime: Any,
    val CreateUserID: Any,
    val ID: Any,
    val IsDeleted: Any,
    val Rate: Double,
    val StaffList: List<Staff>,
    val Staffs: Int,
    val TrainStaffs: Int
)
