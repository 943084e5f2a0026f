/*
 * Read-only category record with parent and subject ids, in which four fields are typed Any, so
 * their contents go unchecked.
 */
package com.torvatix.appname.ui.mine.bean

data class RegionDataBean(
	val categoryId: Int,
	val categoryName: String,
	val cintFlagOne: Int,
	val cintFlagThree: Any,
	val cintFlagTwo: Any,
	val cstringFlagOne: Any,
	val cstringFlagTwo: String,
	val lessonCategoryButtonResList: Any,
	val parentId: Int,
	val subjectId: Int,
	val subjectNo: String
)
