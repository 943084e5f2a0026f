/*
 * Pairs the qualified staff group with the training staff group in one response.
 */
package com.torvatix.appname.ui.mine.bean

data class TrainingAndQualifiedResponse(
    val QualifiedStaffs: QualifiedStaffs,
    val TrainingStaffs: TrainingStaffs
)
