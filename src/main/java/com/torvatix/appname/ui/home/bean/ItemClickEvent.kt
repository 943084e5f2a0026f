package com.torvatix.appname.ui.home.bean

import com.torvatix.appname.ui.mine.bean.LessonCategoryButtonRes

//定义个回调事件传递参数
data class ItemClickEvent(val categoryButton: LessonCategoryButtonRes,
                          val name:String
)
