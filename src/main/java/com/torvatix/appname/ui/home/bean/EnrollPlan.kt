/*
 * Groups plan and school identifiers with nested access, plan, user and timetable data into one
 * immutable value; its three Any-typed fields accept values of any type.
 */
package com.torvatix.appname.ui.home.bean

data class EnrollPlan(
    val accessData: AccessData,
    val enrollPlanData: EnrollPlanData,
    val enrollScenePlanName: Any,
    val isMessage: Boolean,
    val isWaitClass: Any,
    val msg: Any,
    val planId: Int,
    val schoolFinanceName: String,
    val schoolId: Int,
    val timeTableDataList: List<TimeTableData>,
    val userRes: UserRes
)
