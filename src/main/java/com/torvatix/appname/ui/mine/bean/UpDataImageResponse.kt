package com.torvatix.appname.ui.mine.bean

/**
 * Answer of the temporary image upload (getUploadTempImage). Nothing reads its fields.
 */
class UpDataImageResponse
