/*
 * RecyclerView change payloads that mark a preview item as filtered or cropped.
 */
package com.almerel.android.image_edit_tool.images_preview

object Payload {
  const val FILTER_PAYLOAD = "filter_payload"
  const val CROP_PAYLOAD = "crop_payload"
}
