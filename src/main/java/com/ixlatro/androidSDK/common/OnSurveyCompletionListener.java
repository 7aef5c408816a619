/*
 * Callback receiving a completed survey's data as string key-value pairs.
 */
package com.ixlatro.androidSDK.common;

import java.util.HashMap;

public interface OnSurveyCompletionListener {
    void onSurveyCompleted(HashMap<String, String> data);
}
