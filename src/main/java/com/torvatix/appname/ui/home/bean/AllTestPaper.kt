/*
 * Records a paper's id with its chosen option ids; every field is nullable.
 */
package com.torvatix.appname.ui.home.bean

data class AllTestPaper(var ID:Int?, var PaperId:Int?, var OptionIDs:ArrayList<Int>?)
