/*
 * Turns views, drawable resources and decoded files into bitmaps, stamps them with a logo and a
 * user-info strip, and writes the results as JPEGs that can be shared or saved. A view screenshot
 * goes through getScreenshotBitmap, then optionally through addWatermark. addWatermark builds its
 * strip with getUserDetailWatermarkBitmap and the two icon helpers. storeBitmap writes the result
 * into the cache directory, and the getLocal/getImage helpers turn that file into a Uri. Saving to
 * the device's pictures takes the MediaStore path from Q on and an app-specific external directory
 * before that.
 */
package com.almerel.android.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.Manifest
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.TypedValue
import android.view.View

import androidx.annotation.RequiresApi
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.DrawableCompat

import com.almerel.android.R
import com.almerel.android.tools.log.L

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

import kotlin.math.min

/**
 * The phone icon is square: this one dp size is used for both its width and height.
 */
private const val USER_DETAIL_WATERMARK_PHONE_DIMEN = 9f
private const val USER_DETAIL_WATERMARK_LOCATION_WIDTH = 9f
private const val USER_DETAIL_WATERMARK_LOCATION_HEIGHT = 10.86f
/**
 * Distance of the logo from the left edge in dp. addWatermark scales it by screen density and then
 * by its multiplier.
 */
private const val WATERMARK_LEFT_MARGIN = 24f
/**
 * Appended to the package name to form the FileProvider authority that every Uri helper here
 * passes to getUriForFile.
 */
private const val FILE_PROVIDER = "fileprovider"

fun getVectorBitmap(context: Context, vectorDrawableId: Int): Bitmap {
    var drawable = AppCompatResources.getDrawable(context, vectorDrawableId)
    drawable ?: run { return Bitmap.createBitmap(0, 0, Bitmap.Config.ARGB_8888) }
    // Wrapping and mutating gives this drawable its own state, so setting bounds here does not
    // change other users of the same cached resource.
    drawable = DrawableCompat.wrap(drawable).mutate()
    val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // A drawable draws into its bounds, so the bounds must cover the canvas before draw or nothing
    // visible is painted.
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)
    return bitmap
}

/**
 * Same wrap-and-mutate as getVectorBitmap, but the drawable is returned as is, unrendered; null
 * when the resource does not resolve.
 */
fun getVectorDrawable(context: Context, vectorDrawableId: Int): Drawable? {
    var drawable = AppCompatResources.getDrawable(context, vectorDrawableId)
    if (drawable != null) {
        drawable = DrawableCompat.wrap(drawable).mutate()
    }
    return drawable
}

fun getWatermarkBitmap(context: Context): Bitmap {
    return getVectorBitmap(context, R.drawable.ic_kolo_watermark_logo)
}

/**
 * Draws onto a fixed 250 by 40 dp canvas. The name goes in bold on the first row at baseline 14
 * dp, and the second row at baseline 31 dp holds either phone, separator and location or location
 * alone. The bitmap is then cropped to the widest row plus padding.
 */
fun getUserDetailWatermarkBitmap(context: Context,
                                 name: String,
                                 mobile: String,
                                 area: String): Bitmap {
    val watermarkPhoneIcon = getUserDetailWatermarkPhoneBitmap(context)
    val watermarkLocationIcon = getUserDetailWatermarkLocationBitmap(context)
    val backgroundDrawable = getVectorDrawable(context, R.drawable.ic_kolo_watermark_user_info_bg)
    val textPadding = 16f.dpToPx(context.resources)
    val width = 250f.dpToPx(context.resources).toInt()
    val height = 40f.dpToPx(context.resources).toInt()
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val paint = Paint().apply {
        color = Color.WHITE
        textSize = 12f.dpToPx(context.resources)
    }
    val coordinateX = 20f.dpToPx(context.resources)
    backgroundDrawable?.run {
        setBounds(0, 0, canvas.width, canvas.height)
        draw(canvas)
    }
    paint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
    canvas.drawText(name, coordinateX, 14f.dpToPx(context.resources), paint)
    val textWidth = coordinateX + paint.measureText(name)
    paint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
    // The literal text "null", not a Kotlin null, marks a missing number, so such a string gets
    // the location-only layout.
    var totalTextWidth = if (mobile != "null") {
        // mobile
        canvas.drawBitmap(watermarkPhoneIcon, coordinateX, 22f.dpToPx(context.resources), paint)
        // Row two uses fixed x offsets: number at 35, separator at 108, location icon at 114 and
        // location text at 128, all dp. A number wider than about 73 dp therefore runs under the
        // separator.
        canvas.drawText(mobile, 35f.dpToPx(context.resources), 31f.dpToPx(context.resources), paint)
        // separator
        canvas.drawText("|",
            108f.dpToPx(context.resources),
            31f.dpToPx(context.resources),
            paint)
        canvas.drawBitmap(watermarkLocationIcon,
            114f.dpToPx(context.resources),
            22f.dpToPx(context.resources),
            paint)
        // capitalize upper-cases only the first character of the area; the rest is left as given.
        val newLocation = area.capitalize()
        val finalTextWidth = 128f.dpToPx(context.resources) + paint.measureText(newLocation)
        canvas.drawText(newLocation,
            128f.dpToPx(context.resources),
            31f.dpToPx(context.resources),
            paint)
        // The kept width is where the farther-right row ends: the name row or the location text.
        kotlin.math.max(textWidth, finalTextWidth)
    } else {
        canvas.drawBitmap(watermarkLocationIcon, coordinateX, 22f.dpToPx(context.resources), paint)
        val locationCoordinateX = 35f.dpToPx(context.resources)
        canvas.drawText(area.capitalize(), locationCoordinateX, 31f.dpToPx(context.resources),
            paint)
        val locationWidth = paint.measureText(area.capitalize())
        kotlin.math.max(textWidth, locationCoordinateX + locationWidth)
    }
    // Example in dpToPx units: coordinateX 20 and a name measuring 100 end row one at 120.
    // Location text measuring 60 ends row two at 128 + 60 = 188. The max is 188, plus padding 16
    // gives 204.
    totalTextWidth += textPadding
    // The crop is capped at the full bitmap width, so long text is cut off at 250 dp instead of
    // widening the strip.
    return Bitmap.createBitmap(bitmap, 0, 0, min(totalTextWidth.toInt(), bitmap.width), bitmap.height)
}

/**
 * Decodes the raster resource and scales it, with filtering, to 9 by 9 dp in pixels for the
 * current density.
 */
fun getUserDetailWatermarkPhoneBitmap(context: Context): Bitmap {
    val userDetailWatermarkPhoneWidth =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            USER_DETAIL_WATERMARK_PHONE_DIMEN,
            context.resources.displayMetrics)
    val userDetailWatermarkPhoneHeight =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            USER_DETAIL_WATERMARK_PHONE_DIMEN,
            context.resources.displayMetrics)
    val userDetailWatermarkPhoneSourceBitmap =
        BitmapFactory.decodeResource(context.resources, R.drawable.ic_kolo_user_detail_watermark_phone)
    return Bitmap.createScaledBitmap(userDetailWatermarkPhoneSourceBitmap,
        userDetailWatermarkPhoneWidth.toInt(),
        userDetailWatermarkPhoneHeight.toInt(),
        true)
}

/**
 * Same as the phone icon but with a non-square target of 9 by 10.86 dp; each side is truncated to
 * whole pixels.
 */
fun getUserDetailWatermarkLocationBitmap(context: Context): Bitmap {
    val userDetailWatermarkLocationWidth =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            USER_DETAIL_WATERMARK_LOCATION_WIDTH,
            context.resources.displayMetrics)
    val userDetailLocationPhoneHeight =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            USER_DETAIL_WATERMARK_LOCATION_HEIGHT,
            context.resources.displayMetrics)
    val userDetailWatermarkLocationSourceBitmap =
        BitmapFactory.decodeResource(context.resources, R.drawable.ic_kolo_user_detail_watermark_location)
    return Bitmap.createScaledBitmap(userDetailWatermarkLocationSourceBitmap,
        userDetailWatermarkLocationWidth.toInt(),
        userDetailLocationPhoneHeight.toInt(),
        true)
}

/**
 * Copies source into a new ARGB_8888 bitmap of equal size, then draws the logo at the bottom-left
 * and the user strip at the bottom-right. The source bitmap itself is not drawn on.
 */
fun addWatermark(source: Bitmap, context: Context, name: String, mobile: String, area: String, multiplier: Float = 1f): Bitmap {
    val watermarkIcon = getWatermarkBitmap(context)
    val userDetailWatermarkBitmap = getUserDetailWatermarkBitmap(context, name, mobile, area)
    val width = source.width
    val height = source.height
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    paint.color = Color.WHITE
    paint.textSize = 12f
    val canvas = Canvas(bitmap)
    canvas.drawBitmap(source, 0f, 0f, null)
    val matrix = Matrix()
    val userInfoMatrix = Matrix()
    val watermarkIconSrc = RectF(0f, 0f, watermarkIcon.width.toFloat(), watermarkIcon.height.toFloat())
    val userDetailSrc = RectF(0f, 0f, userDetailWatermarkBitmap.width.toFloat(), userDetailWatermarkBitmap.height.toFloat())
    // Both matrices are still identity here, so mapRect leaves the rects unchanged; the rects only
    // supply the sizes used for placement.
    matrix.mapRect(watermarkIconSrc)
    userInfoMatrix.mapRect(userDetailSrc)
    // applyDimension with DIP multiplies by display density. At density 2 and multiplier 1.5, the
    // 24 dp margin becomes 24 × 2 × 1.5 = 72 px.
    val watermarkLeft = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, WATERMARK_LEFT_MARGIN,
        context.resources.displayMetrics) * multiplier
    // Placing the top at height minus the item's height makes its bottom edge sit on the bitmap's
    // bottom edge.
    val logoTop = height - watermarkIconSrc.height()
    val userDetailTop = height - userDetailSrc.height()
    // Right-aligns the strip. A 1080 px source and a 300 px strip give left 780. A strip wider
    // than the source clamps to 0, and its right part falls outside the canvas.
    var userDetailLeft = width - userDetailSrc.width()
    userDetailLeft = when {
        userDetailLeft > 0 -> userDetailLeft
        else -> 0f
    }
    val userDetailTopOffset = when {
        userDetailTop > 0 -> userDetailTop
        else -> 0f
    }
    userInfoMatrix.postTranslate(userDetailLeft, userDetailTopOffset)
    val adjustedWatermarkLeft = when {
        watermarkLeft > 0 -> watermarkLeft
        else -> 0f
    }
    val adjustedWatermarkTop = when {
        logoTop > 0 -> logoTop
        else -> 0f
    }
    matrix.postTranslate(
        adjustedWatermarkLeft,
        adjustedWatermarkTop)
    // The logo is drawn first, so where the two overlap on narrow images the user strip covers it.
    canvas.drawBitmap(watermarkIcon, matrix, paint)
    canvas.drawBitmap(userDetailWatermarkBitmap, userInfoMatrix, paint)
    return bitmap
}

/**
 * Stores the bitmap in the cache and returns a FileProvider content Uri when isMarshamallowOrAbove
 * holds, a plain file Uri otherwise. A failed store or any exception, such as getUriForFile
 * rejecting a path, yields null.
 */
fun getImageBitmapFromRemote(remoteBitmap: Bitmap, context: Context): Uri? {
    try {
        storeBitmap(context, remoteBitmap)?.let {
            val contentUri = if (isMarshamallowOrAbove()) {
                FileProvider.getUriForFile(context, "${context.packageName}.$FILE_PROVIDER", it)
            } else {
                Uri.fromFile(it)
            }
            return contentUri
        }
    } catch (exception: Exception) {
        L.trace("Trying to getLocalBitmapUri")
        L.nonFatal(exception)
        exception.printStackTrace()
    }
    return null
}

/**
 * Same Uri rules as getImageBitmapFromRemote, but the bitmap comes from re-encoding the file at
 * filePath; exceptions are only printed, not reported to L.
 */
fun getImageBitmapUri(filePath: String, context: Context): Uri? {
    try {
        getImageBitMapFile(filePath, context)?.let {
            val contentUri = if (isMarshamallowOrAbove()) {
                FileProvider.getUriForFile(context, "${context.packageName}.$FILE_PROVIDER", it)
            } else {
                Uri.fromFile(it)
            }
            return contentUri
        }
    } catch (exception: Exception) {
        exception.printStackTrace()
    }
    return null
}

/**
 * The four-argument overload always requests a watermark: it forwards addWatermark = true with
 * non-null strings, so overload resolution picks the full version.
 */
fun getScreenshotBitmap(view: View,
                        name: String,
                        mobile: String,
                        area: String,
                        multiplier: Float = 1f): Bitmap? {
    return getScreenshotBitmap(view,
        name,
        mobile,
        area,
        multiplier,
        true)
}

fun getScreenshotBitmap(view: View,
                        name: String? = null,
                        mobile: String? = null,
                        area: String? = null,
                        multiplier: Float = 1f,
                        addWatermark: Boolean = false): Bitmap? {
    // A view that has not been laid out yet has zero size; returning null here avoids creating a
    // zero-sized bitmap.
    if (view.width <= 0 || view.height <= 0) {
        return null
    }
    var bitmap = Bitmap.createBitmap(view.width, view.height,
        Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val bgDrawable = view.background
    bgDrawable?.draw(canvas)
    view.draw(canvas)
    if (addWatermark) {
        // The watermark needs all three strings. If any is null, the unmarked screenshot is
        // returned even when addWatermark is true.
        if (name != null && mobile != null && area != null) {
            bitmap = addWatermark(bitmap,
                view.context,
                name,
                mobile,
                area,
                multiplier)
        }
    }
    return bitmap
}

/**
 * Takes height before width. Each axis is scaled independently, so the aspect ratio is not kept. A
 * 200 × 100 bitmap with newWidth 100 and newHeight 100 gets scales 0.5 and 1.0. Filtering is off,
 * so pixels are sampled without smoothing.
 */
fun getResizedBitmap(bm: Bitmap, newHeight: Int, newWidth: Int): Bitmap? {
    val width = bm.width
    val height = bm.height
    val scaleWidth = newWidth.toFloat() / width
    val scaleHeight = newHeight.toFloat() / height
    // CREATE A MATRIX FOR THE MANIPULATION
    val matrix = Matrix()
    // RESIZE THE BIT MAP
    matrix.postScale(scaleWidth, scaleHeight)

    // "RECREATE" THE NEW BITMAP
    return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false)
}

/**
 * Decodes first, then calls deleteFile on the path, then writes the in-memory pixels to a new
 * cache JPEG. If decodeFile returns null, storeBitmap returns null.
 */
fun getImageBitMapFile(filePath: String, context: Context): File? {
    val options = BitmapFactory.Options()
    options.inPreferredConfig = Bitmap.Config.ARGB_8888
    val file = File(filePath)
    val localBitmap = BitmapFactory.decodeFile(file.absolutePath, options)
    deleteFile(filePath, context)
    return storeBitmap(context, localBitmap)
}

/**
 * Returns null when the view has no size yet; otherwise it stores the watermarked screenshot.
 */
fun getLocalBitmapFile(view: View,
                       name: String,
                       mobile: String,
                       area: String,
                       multiplier: Float = 1f): File? {
    val bitmap = getScreenshotBitmap(
        view,
        name,
        mobile,
        area,
        multiplier) ?: return null
    return storeBitmap(view.context, bitmap)
}

/**
 * Uri form of the watermarked getLocalBitmapFile, with the same FileProvider-or-file choice and
 * exception logging as getImageBitmapFromRemote.
 */
fun getLocalBitmapUri(view: View,
                      name: String,
                      mobile: String,
                      area: String,
                      multiplier: Float = 1f): Uri? {
    try {
        getLocalBitmapFile(
            view,
            name,
            mobile,
            area,
            multiplier)?.let {
            val contentUri = if (isMarshamallowOrAbove()) {
                FileProvider.getUriForFile(view.context, "${view.context.packageName}.$FILE_PROVIDER", it)
            } else {
                Uri.fromFile(it)
            }
            return contentUri
        }
    } catch (exception: Exception) {
        L.trace("Trying to getLocalBitmapUri")
        L.nonFatal(exception)
        exception.printStackTrace()
    }
    return null
}

/**
 * Unwatermarked counterpart of the Uri helper above, built on the one-argument getLocalBitmapFile.
 */
fun getLocalBitmapUri(view: View): Uri? {
    try {
        getLocalBitmapFile(view)?.let {
            val contentUri = if (isMarshamallowOrAbove()) {
                FileProvider.getUriForFile(view.context, "${view.context.packageName}.$FILE_PROVIDER", it)
            } else {
                Uri.fromFile(it)
            }
            return contentUri
        }
    } catch (exception: Exception) {
        L.trace("Trying to getLocalBitmapUri")
        L.nonFatal(exception)
        exception.printStackTrace()
    }
    return null
}

fun getLocalBitmapFile(view: View): File? {
    // Only the view is passed, so the defaults apply: addWatermark is false and the screenshot
    // stays unmarked.
    val bitmap = getScreenshotBitmap(view) ?: return null
    return storeBitmap(view.context, bitmap)
}

/**
 * Without a name, the file is named IMG_ plus the current epoch milliseconds; ".jpg" is always
 * appended, so name should carry no extension.
 */
fun getDrawableUri(context: Context, drawableResId: Int, name: String? = null): Uri? {
    val imageName = name ?: "IMG_${System.currentTimeMillis()}"
    val fileName = "$imageName.jpg"
    val bitmap = BitmapFactory.decodeResource(context.resources, drawableResId)
    return if (isApiLevelOrAbove(Build.VERSION_CODES.Q)) {
        saveImageInQ(context, bitmap, fileName)
    } else {
        saveImageLegacyStyle(context, bitmap, fileName)
    }
}

/**
 * Marks the new MediaStore row IS_PENDING while the JPEG is written, then clears the flag with an
 * update so the finished image becomes visible. If insert returns null, nothing is written and
 * null is returned.
 */
@RequiresApi(api = Build.VERSION_CODES.Q)
private fun saveImageInQ(context: Context, bitmap: Bitmap, fileName: String): Uri? {
    var fos: OutputStream?
    var imageUri: Uri?
    val contentValues = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        put(MediaStore.Images.Media.IS_PENDING, 1)
    }
    val contentResolver = context.applicationContext.contentResolver
    imageUri = contentResolver
        .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
    fos = imageUri?.let { contentResolver.openOutputStream(it) }
    fos?.use {
        // Quality 100 gives the largest JPEG with the least compression loss; the format is fixed
        // to match the declared MIME type.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
    }
    contentValues.clear()
    contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
    imageUri?.let { contentResolver.update(it, contentValues, null, null) }
    return imageUri
}

/**
 * Before Q, writes into the app-specific external pictures directory, which needs no storage
 * permission. The result is shared through FileProvider, whose getUriForFile throws if the path is
 * not configured for that authority.
 */
@Suppress("DEPRECATION")
private fun saveImageLegacyStyle(context: Context, bitmap: Bitmap, fileName: String): Uri {
    val imagesDir =
        context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    val image = File(imagesDir, fileName)
    FileOutputStream(image).use {
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
    }
    return FileProvider.getUriForFile(
        context,
        "${context.packageName}.$FILE_PROVIDER",
        image)
}

/**
 * Writes [bitmap] as a JPEG into the app's cache directory, where the file provider can share it.
 * Returns null for a null bitmap or when writing fails.
 */
fun storeBitmap(context: Context, bitmap: Bitmap?): File? {
    bitmap ?: return null
    return try {
        // The name is IMG_ plus the epoch milliseconds, so two calls within the same millisecond
        // write to the same file.
        val file = File(context.cacheDir, "IMG_${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
        file
    } catch (e: Exception) {
        L.trace("Trying to storeBitmap")
        L.nonFatal(e)
        null
    }
}

/**
 * A shareable content uri for the local file at [filePath], or null when the file provider does
 * not cover it.
 */
fun Context.getFileUri(filePath: String): Uri? = try {
    FileProvider.getUriForFile(this, "$packageName.$FILE_PROVIDER", File(filePath))
} catch (e: IllegalArgumentException) {
    L.nonFatal(e)
    null
}

/**
 * Saves [bitmap] to the device's pictures and reports whether it was saved.
 */
fun Context.downloadImage(bitmap: Bitmap?, onComplete: (Boolean) -> Unit) {
    if (bitmap == null) {
        onComplete(false)
        return
    }
    val fileName = "IMG_${System.currentTimeMillis()}.jpg"
    // Exceptions from either save path count as failure. onComplete is called exactly once, on the
    // calling thread, before this function returns.
    val uri = try {
        if (isApiLevelOrAbove(Build.VERSION_CODES.Q)) {
            saveImageInQ(this, bitmap, fileName)
        } else {
            saveImageLegacyStyle(this, bitmap, fileName)
        }
    } catch (e: Exception) {
        L.nonFatal(e)
        null
    }
    onComplete(uri != null)
}

/**
 * Calls [onGranted] when images may be written, which from Q on needs no permission, and
 * [onRequestPermission] when the write permission must be asked for first.
 */
fun checkWriteStoragePermission(context: Context, onGranted: () -> Unit, onRequestPermission: () -> Unit) {
    // From Q on, the permission check is short-circuited and never run, so onGranted is called
    // directly.
    if (isApiLevelOrAbove(Build.VERSION_CODES.Q) ||
        ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
        PackageManager.PERMISSION_GRANTED
    ) {
        onGranted()
    } else {
        onRequestPermission()
    }
}

// The same functions called the other way round: as extensions on their first parameter, or
// with the receiver passed as the first argument.
