/*
 * Describes a button by name and description, with a list of Children, an Int flag and several
 * attributes typed Any.
 */
package com.torvatix.appname.ui.mine.bean

data class ButtonDetailBean(
    val buttonName: String,
    val childrenList: List<Children>,
    val description: String,
    val isUseExperience: Any,
    val isUseRegistraBtn: Int,
    val lessonAttrLevel: Any,
    val lessonAttrSpecie: Any,
    val moduleName: Any
)
