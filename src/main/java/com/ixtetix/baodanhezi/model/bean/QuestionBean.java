package com.ixtetix.baodanhezi.model.bean;

/** One answered question of the butler questionnaire, sent as JSON. */
public class QuestionBean {

    private String number;
    private String question;
    private String answer;

    public void setNumber(String number) {
        this.number = number;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
