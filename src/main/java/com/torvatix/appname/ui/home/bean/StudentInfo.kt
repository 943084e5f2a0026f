/*
 * Holds one student's record as immutable properties, and since every property is non-null,
 * whatever builds it must supply all of them.
 */
package com.torvatix.appname.ui.home.bean

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class StudentInfo(
    val address: String,
    val addressAll: String,
    val agencyUid: String,
    val areaId: Int,
    val carrot: Int,
    val categoryId: Int,
    val cityId: Int,
    val classTypeId: Int,
    val culture: Int,
    val gender: Int,
    val idcard: String,
    val industryId: Int,
    val isGdApp: Int,
    val mobile: String,
    val name: String,
    val planId: Int,
    val postId: Int,
    val professionDirectionId: Int,
    val professionLevelId: Int,
    val provinceId: Int,
    val referralUserId: Int,
    val schoolId: Int,
    val staffTeacherId: Int,
    val staffTeacherSchoolId: Int,
    val workCompany: String
) : Parcelable
