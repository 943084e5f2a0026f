/*
 * Holds one social unit record as immutable values: name, type, credit number, address, location
 * IDs, administrator and liable-person fields, and a Data list.
 */
package com.torvatix.appname.ui.mine.bean

/**
 * Equality, hashCode and copy cover all twenty properties; Any-typed ones accept any non-null
 * value.
 */
data class StudentSocialUnitChaosResponse(
    val Address: String,
    val Administrator: Any,
    val AdministratorId: Any,
    val AdministratorPhoneNumber: Any,
    val City: String,
    val CityID: Int,
    val Data: List<Data>,
    val Id: Int,
    val IsAuthority: Boolean,
    val LiablePerson: Any,
    val LiablePersonId: Any,
    val LiablePersonPhoneNumber: Any,
    val ProvinceID: Int,
    val Region: Any,
    val RegionID: Int,
    val SocialCreditNumber: String,
    val Town: Any,
    val TownID: Int,
    val UnitName: String,
    val UnitType: Int
)
