/*
 * Data class navigation request, so equality and copy go by the file list and the allowEdit flag.
 */
package com.almerel.android.ui.common.model.navigation

import java.util.ArrayList

data class ImageEditFlow(val fileList: ArrayList<String>, val allowEdit: Boolean): NavigationTo()
