/*
 * Names String as UploadSessionId to mark upload-session identifiers in signatures.
 */
package com.almerel.android

typealias UploadSessionId = String
