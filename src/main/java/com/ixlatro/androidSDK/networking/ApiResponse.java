/*
 * A plain mutable holder with no logic: each field is written through its setter and read through
 * its getter, and nothing ties the three fields together.
 */
package com.ixlatro.androidSDK.networking;

/**
 * Result of one EndpointImpl request: the status code, the status message and the body text.
 * The code starts at HttpResponseCode.DEFAULT, so a request that throws before any status is read
 * is reported through onFailure.
 */
public class ApiResponse {

    private int responseCode = HttpResponseCode.DEFAULT;
    private String responseMessage;
    /**
     * Both strings stay null until set, so a request that fails before they are read leaves null,
     * not an empty string.
     */
    private String response;

    public String getResponse() {
        return response;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }
}
