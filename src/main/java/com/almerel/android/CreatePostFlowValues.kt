/*
 * String labels that name the steps of the post upload and creation flow. FLOW_UPLOAD_CREATE_POST
 * and FLOW_CREATE_POST hold identical text, so comparing against either one matches both.
 */
package com.almerel.android

class CreatePostFlowValues {
    companion object {
        const val FLOW_PRESIGNED_URL = "upload get presigned url"
        const val FLOW_UPLOAD_INITIAL = "upload initial"
        const val FLOW_UPLOAD_INITIAL_VIDEO = "video upload initial"
        const val FLOW_UPLOAD_FINAL = "upload final"
        const val FLOW_UPLOAD_FINAL_VIDEO = "video upload final"
        const val FLOW_UPLOAD_CREATE_POST = "upload create post"
        const val FLOW_CREATE_POST = "upload create post"
        const val FLOW_UPLOAD_VALIDATION = "upload validation"
    }
}
