/*
 * Read-only record of one self-test entry, with start and end times, a submit flag, a correctness
 * rate and totals typed Any.
 */
package com.torvatix.appname.ui.mine.bean

data class SelfTestLibrary(
	val answerTotal: Any,
	val endTime: String,
	val id: Int,
	val isSubmit: Int,
	val planId: Int,
	val questionTotal: Any,
	val rightRate: Double,
	val selfTestExPaperId: Int,
	val seqNumber: String,
	val startTime: String,
	val userId: Int
)
