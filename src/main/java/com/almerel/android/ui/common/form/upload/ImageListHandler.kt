/*
 * Holds image paths in order: each new batch is inserted at the front, and paths can be removed by
 * value or by index.
 */
package com.almerel.android.ui.common.form.upload

class ImageListHandler {
    val imageList = mutableListOf<String>()

    fun addImages(images:List<String>){
        imageList.addAll(0, images)
    }

    fun removeImage(image:String){
        imageList.remove(image)
    }

    fun removeImage(index: Int){
        ensureIndex(index) {
            imageList.removeAt(index)
        }
    }

    private fun ensureIndex(index: Int,action:()-> Unit) {
        // Out-of-range indexes, such as any index on an empty list, are ignored.
        if (index in 0..imageList.lastIndex) {
            action()
        }
    }

}
