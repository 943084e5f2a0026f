/*
 * Holds one module entry with a button label and nested ChildrenX items.
 */
package com.torvatix.appname.ui.mine.bean

/**
 * Both lessonAttr fields are typed Any, so readers must cast them.
 */
data class Children(
    val buttonName: String,
    val childrenList: List<ChildrenX>,
    val description: String,
    val isUseExperience: Int,
    val isUseRegistraBtn: Int,
    val lessonAttrLevel: Any,
    val lessonAttrSpecie: Any,
    val moduleName: String
)
