/*
 * Immutable holder for a staff list with its counts and a rate.
 */
package com.torvatix.appname.ui.mine.bean

data class TrainingStaffs(
    val CreateTime: Any,
    val CreateUserID: Any,
    val ID: Any,
    val IsDeleted: Any,
    val Rate: Double,
    val StaffList: List<Staff>,
    val Staffs: Int,
    val TrainStaffs: Int
)
