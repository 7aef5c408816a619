/*
 * Top-level holder for a survey payload. Gson fills it from the "survey" and "questions" JSON
 * keys, pairing the survey's settings with its list of questions.
 */
package com.ixlatro.androidSDK.networking.models.survey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Data {

    /**
     * Stays null when the payload has no "questions" key, so callers must check it before
     * iterating.
     */
    @Expose
    @SerializedName("questions")
    private ArrayList<Datum> questions = null;
    @Expose
    @SerializedName("survey")
    private Survey survey;

    public ArrayList<Datum> getQuestions() {
        return questions;
    }

    public Survey getSurvey() {
        return survey;
    }

    public void setQuestions(ArrayList<Datum> questions) {
        this.questions = questions;
    }

    public void setSurvey(Survey survey) {
        this.survey = survey;
    }
}
