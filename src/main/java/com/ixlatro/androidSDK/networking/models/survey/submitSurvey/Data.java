/*
 * Gson model for the data part of a survey-submit response. The two flags are filled from the JSON
 * keys recorded and valid_response, and @Expose keeps them in when Gson is set to skip fields
 * without it.
 */
package com.ixlatro.androidSDK.networking.models.survey.submitSurvey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("recorded")
    @Expose
    private boolean recorded;
    @SerializedName("valid_response")
    @Expose
    private boolean validResponse;

    public boolean isRecorded() {
        return recorded;
    }

    public boolean isValidResponse() {
        return validResponse;
    }

    public void setRecorded(boolean recorded) {
        this.recorded = recorded;
    }

    public void setValidResponse(boolean validResponse) {
        this.validResponse = validResponse;
    }

}
