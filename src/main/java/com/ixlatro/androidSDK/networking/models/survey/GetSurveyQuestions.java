/*
 * Gson fills data from the "data" key by reflection; @Expose matters only if the Gson instance
 * excludes fields without it. Data here is this package's class.
 */
package com.ixlatro.androidSDK.networking.models.survey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the fetch-survey call: the survey and its questions under "data". data stays null when
 * the body has no survey for the trigger.
 */
public class GetSurveyQuestions {

    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
