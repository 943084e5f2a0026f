/*
 * Mutable data holder for one answer-sheet entry, with a name, position, type, question flag,
 * answered flag and correctness code. Its three constructors set different subsets of fields, and
 * unset fields keep Java defaults.
 */
package com.torvatix.appname.ui.home.bean;

public class AnswerSheet {
    /**
     * Stays false until setAnswer is called, since no constructor assigns it.
     */
    private boolean IsAnswer;
    /**
     * Stored as an int code rather than a boolean, and it is 0 until setIsRight runs.
     */
    private int IsRight;
    private String name;
    private int positionId;
    /**
     * A boxed Boolean, so it is null after the name-only constructor, and unboxing getQuestion()
     * would then throw.
     */
    private Boolean IsQuestion;
    private int type;

    public AnswerSheet(Boolean isQuestion, String name) {
        IsQuestion = isQuestion;
        this.name = name;
    }

    public int getIsRight() {
        return IsRight;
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

    public int getType() {
        return type;
    }

    public boolean isAnswer() {

        return IsAnswer;
    }

    public void setAnswer(boolean answer) {

        IsAnswer = answer;
    }

    public void setIsRight(int isRight) {
        IsRight = isRight;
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

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Leaves IsQuestion null and positionId and type at 0.
     */
    public AnswerSheet(String name) {
        this.name = name;
    }

    /**
     * This is the only constructor that sets positionId and type.
     */
    public AnswerSheet(int positionId, Boolean isQuestion, String name, int type) {
        this.positionId = positionId;
        IsQuestion = isQuestion;
        this.name = name;
        this.type = type;
    }

}
