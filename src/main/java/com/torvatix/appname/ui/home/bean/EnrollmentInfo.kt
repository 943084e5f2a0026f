package com.torvatix.appname.ui.home.bean

/*
  "idcard": 身份证号
  "mobile": 手机
  "name": 姓名
  */
data class EnrollmentInfo(
    val idcard: String,
    val mobile: String,
    val name: String
)
