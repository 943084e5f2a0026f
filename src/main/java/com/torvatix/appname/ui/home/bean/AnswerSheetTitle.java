/*
 * Mutable holder for an answer-sheet title row with a position, name and question flag. It can
 * optionally carry the AnswerSheet it heads. The four constructors fill different fields, and only
 * one of them sets that AnswerSheet link.
 */
package com.torvatix.appname.ui.home.bean;

public class AnswerSheetTitle {
    /**
     * Null unless it is set by the four-argument constructor or setAnswerSheet.
     */
    private AnswerSheet answerSheet;
    private int positionId;
    private String name;
    /**
     * A boxed Boolean that stays null after the name-only constructor, so check it before
     * unboxing.
     */
    private Boolean IsQuestion;

    public AnswerSheetTitle(int positionId, Boolean isQuestion, String name,AnswerSheet answerSheet) {
        this.positionId = positionId;
        IsQuestion = isQuestion;
        this.answerSheet = answerSheet;
        this.name= name;
    }

    public AnswerSheet getAnswerSheet() {
        return answerSheet;
    }

    public String getName() {
        return name;
    }

    public int getPositionId() {
        return positionId;
    }

    public Boolean getQuestion() {
        return IsQuestion;
    }

    public void setAnswerSheet(AnswerSheet answerSheet) {
        this.answerSheet = answerSheet;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPositionId(int positionId) {
        this.positionId = positionId;
    }

    public void setQuestion(Boolean question) {
        IsQuestion = question;
    }

    /**
     * Leaves positionId at 0 and answerSheet null.
     */
    public AnswerSheetTitle(Boolean isQuestion, String name) {
        IsQuestion = isQuestion;
        this.name= name;
    }

    public AnswerSheetTitle(String name) {
        this.name = name;
    }

    public AnswerSheetTitle(int positionId, Boolean isQuestion, String name) {
        this.positionId = positionId;
        IsQuestion = isQuestion;
        this.name= name;
    }
}
