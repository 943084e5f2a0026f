/*
 * Pairs a numeric education code with its display name.
 */
package com.torvatix.appname.utils

data class EducationLevel(val id: Int, val name: String)
