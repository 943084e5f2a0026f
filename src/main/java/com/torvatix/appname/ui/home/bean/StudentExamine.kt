/*
 * Open base class with one mutable index label that starts empty, so subclasses inherit it.
 */
package com.torvatix.appname.ui.home.bean

open class StudentExamine {
    var indexName: String = ""
}
