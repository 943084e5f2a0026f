package com.torvatix.appname.utils;

/**
 * How the exam screen shows a paper (the "mode" extra, compared with Answer.mode): answering it,
 * reviewing the wrong answers, or viewing the result. A Java enum, because callers read the value
 * both as ModeType.EXAM.value and as ModeType.EXAM.getValue().
 */
public enum ModeType {
    EXAM("exam"),
    ERROR("error"),
    RESULT("result");

    private final String value;

    ModeType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
