package com.torvatix.appname.ui.mine.bean

/**
 * Payload of CancelStudentEnrollInfo.Response. Nothing reads its fields.
 */
class CancelStudentEnrollInfoResponse
