/*
 * Runs HTTP requests with HttpURLConnection on the given ExecutorService and posts each result to
 * the given Handler. Every public method follows one path: encode params, open a connection
 * through getUrlConnection, send a body for POST and PUT only, read status and body with
 * readResponse, disconnect, then hand the ApiResponse to notifyResult. GET and DELETE put params
 * in the URL and read with the platform charset; POST and PUT send them as the body and read as
 * UTF-8. Exceptions are printed and swallowed, so the callback still fires with whatever the
 * response held before the failure.
 */
package com.ixlatro.androidSDK.networking;

import android.os.Handler;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public class EndpointImpl implements Endpoints {

    private static final String POST = "POST";
    private static final String GET = "GET";
    private static final String DELETE = "DELETE";
    private static final String PUT = "PUT";
    /**
     * Pool supplied by the caller and shared with other instances; this class never shuts it down.
     */
    private final ExecutorService service;
    private final Handler mainThreadHadler;
    private static final String utf_8_encoding = "utf-8";

    public EndpointImpl(ExecutorService service, Handler mainThreadHadler) {
        this.service = service;
        this.mainThreadHadler = mainThreadHadler;
    }

    /**
     * Builds key=value pairs, each followed by '&', with values URL-encoded as UTF-8 and keys left
     * as given; the trailing '&' is kept. For example, {q="a b"} gives "q=a+b&". Pair order
     * follows HashMap iteration order. A null or empty map returns null.
     */
    private String convertReqBodyToString(HashMap<String, String> mapValue) {
        String requestBody = null;
        if (mapValue != null && !mapValue.isEmpty()) {
            StringBuilder valueBuilder = new StringBuilder();
            for (Map.Entry<String, String> entry : mapValue.entrySet()) {
                try {
                    valueBuilder.append(entry.getKey())
                            .append("=")
                            .append(URLEncoder.encode(entry
                                    .getValue(), utf_8_encoding))
                            .append("&");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            requestBody = valueBuilder.toString();
        }

        return requestBody;
    }

    private HttpURLConnection getUrlConnection(String url, HashMap<String, String> headers, String requestMethod) throws Exception {
        URL ob = new URL(url);
        HttpURLConnection urlConnection = (HttpURLConnection) ob.openConnection();
        urlConnection.setRequestMethod(requestMethod);
        urlConnection.setDoInput(true);
        urlConnection.setRequestProperty("Accept", "application/json");

        // Connecting and reading each wait up to 60000 ms, that is 60 seconds, before throwing.
        urlConnection.setConnectTimeout(60000);
        urlConnection.setReadTimeout(60000);
        // 0 selects the default chunk size, so any body is streamed without a Content-Length. Only
        // POST and PUT carry a body: with output on, the JDK's HttpURLConnection turns GET into POST.
        if (POST.equals(requestMethod) || PUT.equals(requestMethod)) {
            urlConnection.setDoOutput(true);
            urlConnection.setChunkedStreamingMode(0);
        }

        // Applied after the default Accept header, and setRequestProperty replaces an existing
        // value, so an "Accept" entry here overrides application/json.
        if (headers != null && !headers.isEmpty()) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                urlConnection.setRequestProperty(entry.getKey(), entry.getValue());
            }
        }

        return urlConnection;
    }


    /**
     * Runs on the Handler's thread; every code up to 299 counts as success, so 204 goes to
     * onSuccess and 404 or 500 go to onFailure.
     */
    private void notifyResult(final ApiResponse response, final EndpointCallback callback) {
        mainThreadHadler.post(() -> {
            if (response.getResponseCode() <= 299) {
                callback.onSuccess(response);
            } else {
                callback.onFailure(response);
            }
        });
    }

    /**
     * The parameter hides the field of the same name: null selects the platform default charset,
     * and any other value names the charset to use.
     */
    private void readResponse(HttpURLConnection urlConnection, ApiResponse response, String utf_8_encoding) throws Exception {

        BufferedReader in;
        StringBuilder responseBuilder = new StringBuilder();

        int responceCode = urlConnection.getResponseCode();

        String line;
        if (utf_8_encoding == null) {

            // Above 299 the body is read from the error stream, because getInputStream throws for
            // error statuses.
            if (responceCode > 299) {
                in = new BufferedReader(new InputStreamReader(urlConnection.getErrorStream()));
            } else {
                in = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
            }
        } else {

            if (responceCode > 299) {
                in = new BufferedReader(new InputStreamReader(urlConnection.getErrorStream(), utf_8_encoding));
            } else {
                in = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), utf_8_encoding));
            }

        }

        // Each line is trimmed and the lines are joined with no separator: the lines '{', '  "a":
        // 1' and '}' become '{"a": 1}', so line breaks in the body are lost.
        while ((line = in.readLine()) != null) {
            responseBuilder.append(line.trim());
        }

        response.setResponse(responseBuilder.toString());
        // Overwrites the code and message the callers set before this call; both come from the
        // same connection.
        response.setResponseCode(responceCode);
        response.setResponseMessage(urlConnection.getResponseMessage());
    }

    @Override
    public void get(String endpoint, HashMap<String, String> headers, HashMap<String, String> params, EndpointCallback callback) {
        service.execute(() -> {
            ApiResponse apiResponse = new ApiResponse();
            HttpURLConnection urlConn = null;
            try {
                String query = convertReqBodyToString(params);
                String url;
                // The encoded params are appended to endpoint exactly as built; no '?' or other
                // separator is inserted.
                if (query != null && query.length() > 0) {
                    url = endpoint.concat(query);
                } else {
                    url = endpoint.concat("");
                }
                urlConn = getUrlConnection(url, headers, GET);
                // getResponseCode sends the request and blocks this pool thread until the status
                // arrives.
                apiResponse.setResponseCode(urlConn.getResponseCode());
                apiResponse.setResponseMessage(urlConn.getResponseMessage());

                readResponse(urlConn, apiResponse, null);

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (urlConn != null) {
                    urlConn.disconnect();
                }
            }

            // Placed outside the try, so the callback fires after a success and after a caught
            // failure alike, and only after the connection has been released.
            notifyResult(apiResponse, callback);
        });
    }

    @Override
    public void post(String endpoint, HashMap<String, String> headers, HashMap<String, String> params, EndpointCallback callback) {

        service.execute(() -> {
                    ApiResponse apiResponse = new ApiResponse();
                    HttpURLConnection urlConn = null;
                    try {

                        urlConn = getUrlConnection(endpoint, headers, POST);

                        String bodyStr = convertReqBodyToString(params);

                        // A null or empty params map sends no body; the request still goes out as
                        // POST with output enabled.
                        if (bodyStr != null && bodyStr.length() > 0) {
                            OutputStream os = urlConn.getOutputStream();
                            // Bytes are UTF-8, the same charset URLEncoder used for the values.
                            byte[] input = bodyStr.getBytes(utf_8_encoding);
                            os.write(input, 0, input.length);
                            // Closing the stream ends the chunked body; getResponseCode below then
                            // waits for the reply.
                            os.close();
                        }

                        apiResponse.setResponseCode(urlConn.getResponseCode());
                        apiResponse.setResponseMessage(urlConn.getResponseMessage());

                        readResponse(urlConn, apiResponse, utf_8_encoding);

                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (urlConn != null) {
                            urlConn.disconnect();
                        }
                    }

                    notifyResult(apiResponse, callback);
                }
        );
    }

    @Override
    public void delete(String endpoint, HashMap<String, String> headers, HashMap<String, String> params, EndpointCallback callback) {
        service.execute(() -> {
            ApiResponse apiResponse = new ApiResponse();
            HttpURLConnection urlConn = null;
            try {
                String query = convertReqBodyToString(params);
                String url;
                if (query != null && query.length() > 0) {
                    // As in get, params go into the URL rather than a body, since getUrlConnection
                    // enables output only for POST and PUT.
                    url = endpoint.concat(query);
                } else {
                    url = endpoint.concat("");
                }

                urlConn = getUrlConnection(url, headers, DELETE);
                apiResponse.setResponseCode(urlConn.getResponseCode());
                apiResponse.setResponseMessage(urlConn.getResponseMessage());

                readResponse(urlConn, apiResponse, null);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (urlConn != null) {
                    urlConn.disconnect();
                }
            }

            notifyResult(apiResponse, callback);
        });
    }

    @Override
    public void put(String endpoint, HashMap<String, String> headers, HashMap<String, String> params, EndpointCallback callback) {
        service.execute(() -> {
                    ApiResponse apiResponse = new ApiResponse();
                    HttpURLConnection urlConn = null;
                    try {

                        urlConn = getUrlConnection(endpoint, headers, PUT);

                        String bodyStr = convertReqBodyToString(params);

                        // Body handling is the same as in post; only the method string differs.
                        if (bodyStr != null && bodyStr.length() > 0) {
                            OutputStream os = urlConn.getOutputStream();
                            byte[] input = bodyStr.getBytes(utf_8_encoding);
                            os.write(input, 0, input.length);
                            os.close();
                        }

                        apiResponse.setResponseCode(urlConn.getResponseCode());
                        apiResponse.setResponseMessage(urlConn.getResponseMessage());

                        readResponse(urlConn, apiResponse, utf_8_encoding);

                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (urlConn != null) {
                            urlConn.disconnect();
                        }
                    }

                    notifyResult(apiResponse, callback);
                }
        );
    }
}
