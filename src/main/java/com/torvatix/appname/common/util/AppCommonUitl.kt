package com.torvatix.appname.common.util

import android.content.Context
import android.util.Patterns

import com.torvatix.appname.App

/**
 * The application context for code that has none at hand, and the input checks of the forms.
 */
object AppCommonUitl {

    /**
     * Read both as a property and, in one caller, as getContext(); the getter's JVM name differs
     * so that both forms can stand.
     */
    val context: Context?
        @JvmName("contextProperty") get() = App.instance?.applicationContext

    fun getContext(): Context? = context

    /**
     * A mainland mobile number: 11 digits, 1 then 3 to 9 then nine digits.
     */
    fun isValidPhoneNumber(phone: String): Boolean = Regex("^1[3-9]\\d{9}$").matches(phone)

    fun isEmailAddress(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
