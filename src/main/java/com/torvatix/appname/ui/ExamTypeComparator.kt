/*
 * Sorts exams by their type value in ascending order, with nulls first.
 */
package com.torvatix.appname.ui

import com.torvatix.appname.ui.home.bean.Exam

class ExamTypeComparator : Comparator<Exam> {
    override fun compare(o1: Exam, o2: Exam): Int {
        return compareValues(o1.type, o2.type)
    }
}
