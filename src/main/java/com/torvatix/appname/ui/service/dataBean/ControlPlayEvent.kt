/*
 * EventBus message whose action play or pause starts or stops the player service's tick.
 */
package com.torvatix.appname.ui.service.dataBean

data class ControlPlayEvent(val action: String)
