/*
 * Same shape as GetSurveyQuestions, but Data here is the submitSurvey package's own class, filled
 * by Gson from the "data" key.
 */
package com.ixlatro.androidSDK.networking.models.survey.submitSurvey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the submit-survey call; the result flags are under "data".
 */
public class SubmitResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
