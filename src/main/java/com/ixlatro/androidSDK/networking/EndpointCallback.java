/*
 * Receives a finished request; EndpointImpl calls one method, chosen by status code.
 */
package com.ixlatro.androidSDK.networking;

public interface EndpointCallback {
    void onSuccess(ApiResponse result);

    void onFailure(ApiResponse result);
}
