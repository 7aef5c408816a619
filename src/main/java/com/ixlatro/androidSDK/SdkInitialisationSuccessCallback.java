package com.ixlatro.androidSDK;

/**
 * Passed to createUser(String, callback) to report its outcome.
 */
public interface SdkInitialisationSuccessCallback {
    void onSuccess();
    void onFailure();
}
