/*
 * Base ViewModel whose launch runs a block in viewModelScope, so it is cancelled with the
 * ViewModel, and hands any Exception to onError.
 */
package com.torvatix.appname.common.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    internal fun onError(e: Exception) {
        e.toString()
    }

    fun launch(block: suspend () -> Unit) {
        viewModelScope.launch {
            try {
                block()
            } catch (e: Exception) {
                onError(e)
            }
        }
    }
}
