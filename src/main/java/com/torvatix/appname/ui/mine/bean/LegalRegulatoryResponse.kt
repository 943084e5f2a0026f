/*
 * Holds one page of entries, with the page index, page size, total data count and page count.
 */
package com.torvatix.appname.ui.mine.bean

data class LegalRegulatoryResponse(
    val `data`: List<LegalRegulatoryData>,
    val dataCount: Int,
    val pageCount: Int,
    val pageIndex: Int,
    val pageSize: Int
)
