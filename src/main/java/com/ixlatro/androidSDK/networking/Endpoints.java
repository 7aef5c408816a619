/*
 * Asynchronous HTTP calls, one per method; each returns at once and reports through the callback
 * later, and the headers and params maps may be null or empty.
 */
package com.ixlatro.androidSDK.networking;

import java.util.HashMap;

public interface Endpoints {

    void get(String url, HashMap<String, String> headers, HashMap<String, String> params, EndpointCallback callback);

    void post(String url,HashMap<String, String> headers, HashMap<String, String> params, EndpointCallback callback);

    void delete(String url,HashMap<String, String> headers, HashMap<String, String> params, EndpointCallback callback);

    void put(String url,HashMap<String, String> headers, HashMap<String, String> params, EndpointCallback callback);
}
