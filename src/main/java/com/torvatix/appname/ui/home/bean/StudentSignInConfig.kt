/*
 * Holds an id and two Int-coded sign-in settings, with data-class equality.
 */
package com.torvatix.appname.ui.home.bean

data class StudentSignInConfig(
    val id: Int,
    val isAreaCheck: Int,
    val isElectronSign: Int
)
