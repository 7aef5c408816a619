/*
 * Named HTTP status codes; DEFAULT, 1000, lies outside the three-digit HTTP status range.
 */
package com.ixlatro.androidSDK.networking;

interface HttpResponseCode {
    int SUCCESS = 200;
    int BAD_REQUEST = 400;
    int UNAUTHORIZED = 401;
    int PAGE_NOT_FOUND = 404;
    int INTERNAL_SERVER_ERROR = 500;
    int SERVER_UNREACHABLE = 503;
    int DEFAULT = 1000;
}
