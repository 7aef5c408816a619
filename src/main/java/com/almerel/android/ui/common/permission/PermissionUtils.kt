/*
 * Maps each gallery, camera, contacts, location and notification need to the runtime permission
 * for the running API level, and checks whether it is granted. Every check goes through one
 * nullable-context helper, so a missing context reads as not granted, except for notifications
 * below API 33.
 */
package com.almerel.android.ui.common.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/**
 * From API 33 the gallery is read through the per-media permissions; before that one storage
 * permission covers both images and videos.
 */
fun getImageGalleryPermission(): String =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        Manifest.permission.READ_MEDIA_IMAGES
    } else {
        Manifest.permission.READ_EXTERNAL_STORAGE
    }

fun getVideoGalleryPermission(): String =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        Manifest.permission.READ_MEDIA_VIDEO
    } else {
        Manifest.permission.READ_EXTERNAL_STORAGE
    }

/**
 * Without the JvmName the getter would compile to getImageGalleryPermission(), the same JVM
 * signature as the function above.
 */
@get:JvmName("imageGalleryPermission")
val imageGalleryPermission: String
    get() = getImageGalleryPermission()

/**
 * Image and video permissions, without duplicates, so below API 33 this is one permission.
 */
fun getAllGalleryPermissions(): List<String> =
    listOf(getImageGalleryPermission(), getVideoGalleryPermission()).distinct()

/**
 * A null context has no permissions.
 */
private fun Context?.isGranted(permission: String): Boolean =
    this != null &&
        ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

/**
 * From API 33 both the image and the video permission must be granted; below it only the one
 * storage permission is checked.
 */
fun hasStoragePermission(context: Context?): Boolean =
    getAllGalleryPermissions().all { context.isGranted(it) }

/**
 * Without the JvmName this extension would compile to the same static
 * hasStoragePermission(Context) as the function above. The same holds for the other renamed
 * extensions.
 */
@JvmName("hasStoragePermissionOf")
fun Context?.hasStoragePermission(): Boolean = hasStoragePermission(this)

fun hasImageStoragePermission(context: Context?): Boolean =
    context.isGranted(getImageGalleryPermission())

fun hasVideoStoragePermission(context: Context?): Boolean =
    context.isGranted(getVideoGalleryPermission())

fun hasCameraPermission(context: Context?): Boolean =
    context.isGranted(Manifest.permission.CAMERA)

@JvmName("hasCameraPermissionOf")
fun Context?.hasCameraPermission(): Boolean = hasCameraPermission(this)

fun hasContactPermission(context: Context?): Boolean =
    context.isGranted(Manifest.permission.READ_CONTACTS)

/**
 * Either precise or approximate location counts.
 */
fun hasLocationPermission(context: Context?): Boolean =
    context.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) ||
        context.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)

@JvmName("hasLocationPermissionOf")
fun Context?.hasLocationPermission(): Boolean = hasLocationPermission(this)

/**
 * The runtime permission exists from API 33; below that notifications need no grant.
 */
fun Context?.hasNotificationPermission(): Boolean =
    Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
        isGranted(Manifest.permission.POST_NOTIFICATIONS)
