package com.ixlatro.androidSDK.networking;

public interface ApiEndpoints {
    /**
     * Absolute URLs. FETCH_TRIGGERS and CREATE_TRIGGERS share one URL, as do FETCH_SURVEY and
     * SUBMIT_SURVEY_RESPONSE. Only the HTTP method tells each pair apart.
     */
    String RECORD_EVENT = "https://api.survey-host.example/api/v1/user/app-open";
    String UPDATE_USER_NAME = "https://api.survey-host.example/api/v1/user/name";
    String UPDATE_USER_EMAIL = "https://api.survey-host.example/api/v1/user/email";
    String UPDATE_USER_ATTRIBUTE = "https://api.survey-host.example/api/v1/user/attribute";
    String FETCH_TRIGGERS = "https://api.survey-host.example/api/v1/user/triggers";
    String CREATE_TRIGGERS = "https://api.survey-host.example/api/v1/user/triggers";
    String FETCH_SURVEY = "https://api.survey-host.example/api/v1/survey/user/";
    String SUBMIT_SURVEY_RESPONSE = "https://api.survey-host.example/api/v1/survey/user/";
    String COMPLETE_SURVEY = "https://api.survey-host.example/api/v1/survey/user/mark-complete";
    String USER_SHOWN = "https://api.survey-host.example/api/v1/survey/user/shown";
    String DISMISS_SURVEY = "https://api.survey-host.example/api/v1/survey/user/dismiss";
    String UPDATE_USER_PROPERTIES = "https://api.survey-host.example/api/v1/user/attributes";
    String CREATE_AND_UPDATE_USER_PROFILE = "https://api.survey-host.example/api/v1/user";
}
