/*
 * Paged result: data holds SocialUnitData items alongside page index, page size and counts.
 */
package com.torvatix.appname.ui.mine.bean

data class SocialUnitResponse(
    val `data`: List<SocialUnitData>,
    val dataCount: Int,
    val pageCount: Int,
    val pageIndex: Int,
    val pageSize: Int
)
