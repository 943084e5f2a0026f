/*
 * Holds one module entry's display and attribute fields as an immutable value.
 */
package com.torvatix.appname.ui.mine.bean

import java.io.Serializable

/**
 * Fields typed Any must hold serializable objects at runtime, or Java serialization fails.
 */
data class ChildrenX(
    val buttonName: String,
    val childrenList: Any,
    val description: String,
    val isUseExperience: Int,
    val isUseRegistraBtn: Any,
    val lessonAttrLevel: Any,
    val lessonAttrSpecie: Any,
    val moduleName: String
) : Serializable
