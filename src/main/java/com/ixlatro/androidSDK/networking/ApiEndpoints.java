/*
 * Holds the absolute URLs the SDK calls, each built once at class load by appending a path to
 * BASE_URL.
 */
package com.ixlatro.androidSDK.networking;

public interface ApiEndpoints {
    /**
     * Host of the endpoints below: the system property ixlatro.api.base_url, else the survey host.
     */
    String BASE_URL = System.getProperty("ixlatro.api.base_url", "https://api.survey-host.example/");
    /**
     * Paths have no leading slash, so BASE_URL must end in '/': a base of "h/" gives
     * "h/api/v1/user/app-open", while a base without the slash fuses host and path.
     */
    String RECORD_EVENT = BASE_URL + "api/v1/user/app-open";
    String UPDATE_USER_NAME = BASE_URL + "api/v1/user/name";
    String UPDATE_USER_EMAIL = BASE_URL + "api/v1/user/email";
    String UPDATE_USER_ATTRIBUTE = BASE_URL + "api/v1/user/attribute";
    /**
     * FETCH_TRIGGERS and CREATE_TRIGGERS are the same URL.
     */
    String FETCH_TRIGGERS = BASE_URL + "api/v1/user/triggers";
    String CREATE_TRIGGERS = BASE_URL + "api/v1/user/triggers";
    String FETCH_SURVEY = BASE_URL + "api/v1/survey/user/";
    String SUBMIT_SURVEY_RESPONSE = BASE_URL + "api/v1/survey/user/";
    String COMPLETE_SURVEY = BASE_URL + "api/v1/survey/user/mark-complete";
    String USER_SHOWN = BASE_URL + "api/v1/survey/user/shown";
    String DISMISS_SURVEY = BASE_URL + "api/v1/survey/user/dismiss";
    String UPDATE_USER_PROPERTIES = BASE_URL + "api/v1/user/attributes";
    String CREATE_AND_UPDATE_USER_PROFILE = BASE_URL + "api/v1/user";
}
