/*
 * Top-level helpers that start Glide requests for ImageViews from URLs, files or resources, each
 * choosing its own mix of placeholder, error image, thumbnail, crop, rounded corners, timeout and
 * listeners. Two shared listeners send Glide failures to L.nonFatal and always return false, so
 * Glide still sets the image or error drawable itself. A few functions block for a Bitmap instead
 * of targeting a view. Others are data-binding adapters, colour validation, or Palette swatch
 * picking used by the feed listener to tint a background. The extension functions at the end
 * forward to the top-level versions.
 */
package com.almerel.android.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Animatable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.BindingAdapter
import androidx.palette.graphics.Palette
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.almerel.android.R
import com.almerel.android.dls.assets.KoloIcon
import com.almerel.android.dls.util.KoloThemeManager
import com.almerel.android.tools.log.L
import com.almerel.android.ui.feeds.listener.FeedRequestListener
import com.almerel.android.ui.home.listener.FeedsInteraction
import com.almerel.android.widget.drawable.AvatarDrawable
import java.io.File
import java.lang.ref.WeakReference
import java.util.regex.Pattern

/**
 * Attached with addListener to Bitmap requests, so it runs next to any caller listener; it logs a
 * non-null failure cause and returns false on both paths, leaving Glide's normal handling in
 * place.
 */
private val bitmapRequestListener = object : RequestListener<Bitmap> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>?,
        isFirstResource: Boolean,
    ): Boolean {
        e?.let {
            L.nonFatal(it)
        }
        return false
    }

    override fun onResourceReady(
        resource: Bitmap?,
        model: Any?,
        target: Target<Bitmap>?,
        dataSource: DataSource?,
        isFirstResource: Boolean,
    ): Boolean {
        return false
    }
}

/**
 * The Drawable counterpart of bitmapRequestListener. Functions that attach it with listener() make
 * it the request's only listener; those using addListener keep other listeners too.
 */
private val drawableRequestListener = object : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean,
    ): Boolean {
        e?.let {
            L.nonFatal(it)
        }
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean,
    ): Boolean {
        return false
    }
}

/**
 * A null view does nothing. While the URL loads, the feed placeholder is shown as a thumbnail
 * request, decoded at no more than 250x250 and fit-centred.
 */
fun loadImageUrl(view: ImageView?, url: String?) {
    view?.let {
        Glide.with(it.context)
            .load(url)
            .thumbnail(
                Glide.with(it.context)
                    .load(R.drawable.feed_placeholder)
                    .override(250, 250)
                    .fitCenter()
            )
            .fitCenter()
            .listener(drawableRequestListener)
            .into(it)
    }
}

/**
 * bgColor is passed with the view's context to KoloThemeManager's getColor, and the returned
 * colour fills a ColorDrawable placeholder. No listener is attached, so failures here are not
 * logged.
 */
fun loadImageUrlWithBg(view: ImageView, url: String?, bgColor: Int) {
    val actualColor = KoloThemeManager.getInstance().getColor(view.context, bgColor)
    Glide.with(view.context)
        .load(url)
        .placeholder(ColorDrawable(actualColor))
        .fitCenter()
        .into(view)
}

/**
 * placeHolder may be null, in which case nothing is shown while loading.
 */
fun loadProfileBadgeImage(view: ImageView?, url: String?, placeHolder: Drawable? = null) {
    view?.let {
        Glide.with(it.context)
            .load(url)
            .placeholder(placeHolder)
            .fitCenter()
            .listener(drawableRequestListener)
            .into(it)
    }
}

/**
 * The placeholder resource is also the error image, so it stays visible when the load fails or url
 * is null.
 */
fun loadSquareImageUrl(view: ImageView?, url: String?, placeHolder: Int) {
    view?.let {
        Glide.with(it.context)
            .load(url)
            .centerCrop()
            .placeholder(placeHolder)
            .listener(drawableRequestListener)
            .error(placeHolder)
            .into(it)
    }
}

/**
 * Same as the resource-id overload, but takes an already built Drawable as placeholder and error
 * image.
 */
fun loadSquareImageUrl(view: ImageView?, url: String?, placeHolder: Drawable) {
    view?.let {
        Glide.with(it.context)
            .load(url)
            .centerCrop()
            .placeholder(placeHolder)
            .listener(drawableRequestListener)
            .error(placeHolder)
            .into(it)
    }
}

/**
 * Blocks the calling thread until Glide decodes the resource, so it must run off the main thread;
 * any exception, including an interrupted or failed load, yields null.
 */
fun loadBitmap(context: Context, resource: Int): Bitmap? {
    return try {
        Glide.with(context).asBitmap().load(resource).submit().get()
    } catch (e: Exception) {
        null
    }
}

/**
 * timeout is in milliseconds and limits the network fetch; with the default, a server silent for
 * 2500 ms causes an exception, which is caught and turned into null.
 */
fun loadBitmap(context: Context, url: String, timeout: Int = 2500): Bitmap? {
    return try {
        Glide.with(context).asBitmap().load(url).timeout(timeout).submit().get()
    } catch (e: Exception) {
        null
    }
}

/**
 * Like loadBitmap with a URL, but the decoded Bitmap is rounded with a corner radius read as
 * pixels from a dimension resource. It also blocks and returns null on any exception.
 */
fun loadRoundedBitmap(context: Context, url: String, timeout: Int = 2500): Bitmap? {
    return try {
        Glide.with(context)
            .asBitmap()
            .load(url)
            .timeout(timeout)
            .transform(
                RoundedCorners(context.resources.getDimensionPixelSize(R.dimen.space_1_5x_large))
            ).submit().get()
    } catch (e: Exception) {
        null
    }
}

/**
 * With data binding's default of requiring all attributes, this adapter applies only when both url
 * and drawable are set. The thumbnail shows integer, or ic_image when it is null, until the URL
 * loads.
 */
@BindingAdapter("url", "drawable")
fun loadImageUrl(view: ImageView?, url: String?, integer: Int? = null) {
    view?.let {
        Glide.with(it.context)
            .load(url)
            .fitCenter()
            .thumbnail(
                Glide.with(it.context)
                    .load(integer ?: R.drawable.ic_image)
            )
            .listener(drawableRequestListener)
            .fitCenter()
            .into(it)
    }
}

/**
 * A null resource id starts no request, so the view keeps whatever image it already had.
 */
@BindingAdapter("drawable")
fun loadImageRes(view: ImageView?, integer: Int? = null) {
    view?.let {
        if (integer != null)
            Glide.with(it.context)
                .load(integer)
                .into(it)
    }
}

/**
 * paddingDimen is a dimension resource id; getDimension returns pixels as a float that toInt
 * truncates, for example 12.75 becomes 12. Only left and right change; top and bottom keep their
 * current values.
 */
@BindingAdapter("paddingHorizontalDimen")
fun setPadding(view: View?, paddingDimen: Int? = null) {
    view?.let {
        if (paddingDimen != null)
            it.context.resources.run {
                it.setPadding(
                    getDimension(paddingDimen).toInt(),
                    it.paddingTop,
                    getDimension(paddingDimen).toInt(),
                    it.paddingBottom
                )
            }
    }
}

/**
 * color is a colour resource id; reading it as a ColorStateList also accepts a selector resource,
 * whose default colour is used.
 */
@BindingAdapter("colorBg")
fun setBackgroundColor(view: View?, color: Int? = null) {
    view?.let {
        if (color != null) {
            it.setBackgroundColor(AppCompatResources.getColorStateList(it.context, color).defaultColor)
        }
    }
}

/**
 * Shows the feed placeholder as a thumbnail until the URL's image arrives, with no crop or fit
 * transformation.
 */
fun loadYoutubeUrl(url: String, view: ImageView?) {
    view?.let {
        Glide.with(it.context)
            .load(url)
            .thumbnail(
                Glide.with(it.context)
                    .load(R.drawable.feed_placeholder)
            )
            .listener(drawableRequestListener)
            .into(view)
    }
}

/**
 * The caller's listener is the only one attached, so failures are not logged through L here; the
 * thumbnail matches the one built by getBaseThumbnail.
 */
fun loadFeedsImageUrl(url: String, view: ImageView?, listener: RequestListener<Bitmap>?) {
    view?.let {
        Glide.with(it.context)
            .asBitmap()
            .load(url)
            .fitCenter()
            .addListener(listener)
            .thumbnail(
                Glide.with(it.context)
                    .asBitmap()
                    .load(R.drawable.feed_placeholder)
                    .override(250, 250)
                    .fitCenter()
            )
            .fitCenter()
            .into(view)
    }
}

/**
 * frame(0L) asks Glide's video decoder for the frame at time zero, and the 5000 ms timeout bounds
 * the fetch of a remote video.
 */
fun loadVideoThumbnail(url: String, view: ImageView?) {
    view?.let {
        Glide.with(it.context)
            .load(url)
            .apply(RequestOptions().frame(0L).timeout(5000))
            .fitCenter()
            .listener(drawableRequestListener)
            .into(view)
    }
}

/**
 * A local video file: a 10% size thumbnail shows first, and encodeQuality(20) sets the quality
 * used when Glide encodes the frame bitmap into its disk cache.
 */
fun loadLocalVideoThumbnail(file: File, view: ImageView?) {
    view?.let {
        Glide.with(it.context)
            .load(file)
            .thumbnail(0.1f)
            .apply(RequestOptions().frame(0L).encodeQuality(20))
            .listener(drawableRequestListener)
            .into(view)
    }
}

/**
 * Decodes the first frame at width by height pixels (200x300 by default), centre-cropped into the
 * view, caches it at the given encode quality, and times out after 5000 ms.
 */
fun loadVideoThumbnailWithRes(
    url: String,
    view: ImageView?,
    width: Int = 200,
    height: Int = 300,
    quality: Int = 33,
    placeholder: Drawable? = null
) {
    view?.let {
        Glide.with(it.context)
            .load(url)
            .thumbnail(0.1f)
            .placeholder(placeholder)
            .apply(
                RequestOptions()
                    .frame(0L)
                    .encodeQuality(quality)
                    .override(width, height)
                    .timeout(5000)
            )
            .centerCrop()
            .listener(drawableRequestListener)
            .into(view)
    }
}

/**
 * Returns an unstarted builder; callers pass it to thumbnail() so the 250x250 feed placeholder
 * shows while the main request runs.
 */
fun getBaseThumbnail(view: View): RequestBuilder<Bitmap> {
    return Glide.with(view.context)
        .asBitmap()
        .load(R.drawable.feed_placeholder)
        .override(250, 250)
        .fitCenter()
}

/**
 * Loads a Bitmap with a 5000 ms timeout. The caller's listener is added first, then the shared
 * logging listener, so both see each result.
 */
fun loadImageUrlWithRes(
    url: String,
    view: ImageView?,
    width: Int = 0,
    height: Int = 0,
    listener: RequestListener<Bitmap>? = null,
    placeholder: Drawable? = null
) {
    view?.let {
        Glide.with(it.context)
            .asBitmap()
            .load(url)
            .placeholder(placeholder)
            .addListener(listener)
            .apply(
                RequestOptions()
                    .timeout(5000)
                    .run {
                        // Only a negative width or height skips the size override; any other pair,
                        // including the default 0 by 0, is passed to override.
                        if (width >= 0 && height >= 0) {
                            override(width, height)
                        } else {
                            this
                        }
                    }
            )
            .addListener(bitmapRequestListener)
            .fitCenter()
            .into(view)
    }
}
/**
 * Circle-crops the image, showing a 10% size version first, with no placeholder or error image.
 */
fun loadCircularImageUrl(url: String, view: ImageView?) {
    view?.let {
        Glide.with(it.context)
            .load(url)
            .thumbnail(0.1f)
            .circleCrop()
            .listener(drawableRequestListener)
            .into(view)
    }
}
/**
 * placeHolder doubles as the error image, so a failed load leaves it shown inside the circle. The
 * logging listener and a second listener that reports success are both kept because each is added
 * with addListener.
 */
fun loadCircularImageUrl(
    url: String = "",
    view: ImageView?,
    placeHolder: Drawable,
    onLoadImage: () -> Unit = {}
) {
    view?.let {
        Glide.with(it.context)
            .load(url)
            .thumbnail(0.1f)
            .placeholder(placeHolder)
            .error(placeHolder)
            .circleCrop()
            .addListener(drawableRequestListener)
            .addListener(
                object : RequestListener<Drawable> {
                    // Nothing to do on failure; the shared logging listener already reports it,
                    // and false lets Glide show the error drawable.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                    // onLoadImage runs before Glide places the image, since the callback fires
                    // first and false lets Glide continue.
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        onLoadImage()
                        return false
                    }
                }
            )
            .into(view)
    }
}

/**
 * CenterCrop runs before RoundedCorners, so the 10-pixel corners are cut from the cropped edges
 * that the view shows.
 */
fun loadNotificationImageUrl(url: String, view: ImageView?, placeHolder: Drawable) {
    view?.let {
        val requestOption = RequestOptions()
            .transforms(CenterCrop(), RoundedCorners(10))

        Glide.with(it.context)
            .load(url)
            .apply(requestOption)
            .thumbnail(0.1f)
            .placeholder(placeHolder)
            .listener(drawableRequestListener)
            .into(view)
    }
}

/**
 * Crops, then rounds corners by 4dp converted to whole pixels through dpToPx.
 */
fun loadPreviewImageWithPlaceholder(url: String, view: ImageView?, placeHolder: Drawable) {
    view?.let {
        val requestOption = RequestOptions()
            .transforms(CenterCrop(), RoundedCorners(dpToPx(4f, view.resources).toInt()))

        Glide.with(it.context)
            .load(url)
            .placeholder(placeHolder)
            .apply(requestOption)
            .into(view)

        // An animated placeholder such as a progress drawable is started after the request begins,
        // so it animates while loading.
        if (placeHolder is Animatable) placeHolder.start()
    }
}

/**
 * Same crop and 4dp rounded corners as the placeholder variant, but with no placeholder, listener
 * or thumbnail.
 */
fun loadPreviewImageUrl(url: String, view: ImageView?) {
    view?.let {
        val requestOption = RequestOptions()
            .transforms(CenterCrop(), RoundedCorners(dpToPx(4f, view.resources).toInt()))

        Glide.with(it.context)
            .load(url)
            .apply(requestOption)
            .into(view)
    }
}

/**
 * Only a 10% size thumbnail precedes the full image; no transformation is applied.
 */
fun loadSearchThumbnailImageUrl(url: String, view: ImageView?) {
    view?.let {
        Glide.with(it.context)
            .load(url)
            .thumbnail(0.1f)
            .into(view)
    }
}

/**
 * transformType, CenterCrop by default, runs before 8dp rounded corners. The placeholder is a
 * gradient drawable from the image edit tool module's resources.
 */
fun loadRateCardFSImageUrl(url: String, view: ImageView?, transformType: BitmapTransformation = CenterCrop()) {
    view?.let {
        val requestOption = RequestOptions()
            .transforms(transformType, RoundedCorners(dpToPx(8f, view.resources).toInt()))

        Glide.with(it.context)
            .asBitmap()
            .load(url)
            .apply(requestOption)
            .placeholder(com.almerel.android.image_edit_tool.R.drawable.gradient_bg)
            .into(view)
    }
}

/**
 * Binding adapter for profile pictures: always circle-cropped, with an AvatarDrawable as
 * placeholder and error image.
 */
@BindingAdapter("url", "firstName")
fun loadProfileImage(view: ImageView?, url: String?, firstName: String?) {
    // A null url becomes an empty string, since loadCircularImageUrl takes a non-null url.
    val safeUrl = url ?: ""
    // Returns early when the view is null, since a context is needed to build the avatar.
    val mContext = view?.context ?: return
    loadCircularImageUrl(safeUrl, view, AvatarDrawable(getInitial(mContext, firstName)))
}

/**
 * Loads the icon's drawable resource rather than a URL, circle-cropped.
 */
fun loadProfileNavImage(view: ImageView, icon: KoloIcon) {
    Glide.with(view.context)
        .load(icon.drawableResId)
        .thumbnail(0.1f)
        .circleCrop()
        .into(view)
}

/**
 * Returns the input unchanged when it is a full valid colour string, otherwise null.
 */
fun getValidBgColor(colorString: String?): String? {
    // Only lowercase hex digits after # are accepted, in groups of 3, 6 or 8; matches() needs the
    // whole string, so "#ff00aa" passes while "#FF00AA", "#abcd" and "ff00aa" give null.
    val p = "#([0-9a-f]{3}|[0-9a-f]{6}|[0-9a-f]{8})"
    val pattern = Pattern.compile(p)
    return if (colorString != null && pattern.matcher(colorString).matches()) colorString else null
}
/**
 * Returns the swatch with the largest population, or null when the palette is null or has no
 * swatches.
 */
fun getMostPopulousSwatch(palette: Palette?): Palette.Swatch? {
    var swatch: Palette.Swatch? = null
    palette?.swatches?.forEach {
        // The strict comparison keeps the first of equal populations: with populations 5, 9, 9 the
        // first 9 is kept.
        if (swatch == null || it.population > swatch!!.population) {
            swatch = it
        }
    }
    return swatch
}

/**
 * Glide.with(iv) ties the request to the view's lifecycle. The same icon serves as placeholder and
 * error image, and the timeout is one minute (60,000 ms).
 */
fun loadCommentImageUrl(iv: ImageView, url: String?) {
    Glide.with(iv)
        .load(url)
        .placeholder(R.drawable.ic_baseline_image_24)
        .error(R.drawable.ic_baseline_image_24)
        .timeout(1 * 60 * 1000)
        .into(iv)
}

/**
 * Requests a Drawable explicitly; the resource id placeholder shows while loading and failures are
 * logged.
 */
fun loadAsDrawable(iv: ImageView, url: String, placeHolder: Int) {
    Glide.with(iv.context)
        .asDrawable()
        .placeholder(placeHolder)
        .load(url)
        .addListener(drawableRequestListener)
        .into(iv)
}

/**
 * Builds a listener for one feed item. The start time is taken when the listener is created and
 * later passed to handleFeedImageLoaded. Loaded and failed states go to both interactionListener
 * and _isLoaded.
 */
fun getRequestListenerForImage(
    _layoutPosition: Int,
    _rootView: View,
    interactionListener: FeedsInteraction,
    _isLoaded: (isLoaded: Boolean, bitmap: Bitmap?) -> Unit
): RequestListener<Bitmap> {

    val currentTimeMillis = System.currentTimeMillis()
    // layoutPosition, rootView and startTime below are the FeedRequestListener's own properties
    return object : FeedRequestListener<Bitmap>(_layoutPosition, WeakReference(_rootView), currentTimeMillis) {

        // Reports the failed position and tells the caller nothing loaded; false lets Glide show
        // any error drawable.
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
            interactionListener.handleFeedImageFailed(layoutPosition)
            _isLoaded.invoke(false, null)
            return false
        }

        // A null resource skips the palette step but still counts as loaded, with a null bitmap
        // passed to _isLoaded.
        override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            resource?.let {
                // The palette is generated asynchronously, so its callback may run after
                // handleFeedImageLoaded and _isLoaded below.
                Palette.from(it).generate { palette ->
                    val colorFromBitmap = getMostPopulousSwatch(palette)
                    // rootView is held weakly, so the view may be gone by the time the palette is
                    // ready; tinting is then skipped, but the background state is still reported,
                    // with a null colour when no swatch exists.
                    val view = rootView.get()
                    if (view != null) {
                        setBackgroundTintColor(view, colorFromBitmap)
                    }
                    interactionListener.updateImageBackgroundState(layoutPosition, colorFromBitmap?.rgb)
                }
            }
            // Reported right away, without waiting for the palette callback.
            interactionListener.handleFeedImageLoaded(layoutPosition, startTime)
            _isLoaded.invoke(true, resource)
            return false
        }
    }
}

/**
 * Fits the file's image inside the view, then rounds its corners by 4dp.
 */
fun loadLocalFileImage(filePath: String, imageView: ImageView) {
    val requestOption = RequestOptions()
        .transforms(FitCenter(), RoundedCorners(dpToPx(4f, imageView.resources).toInt()))

    Glide.with(imageView.context)
        .load(File(filePath))
        .apply(requestOption)
        .into(imageView)
}

/**
 * Fills the view with the file's image, cropping the overflow, without rounded corners.
 */
fun loadLocalFileSquareImage(filePath: String, imageView: ImageView) {
    Glide.with(imageView.context)
        .load(File(filePath))
        .centerCrop()
        .into(imageView)
}

/**
 * Fits the image within the view, then rounds 4dp corners; a 10% size thumbnail shows first.
 */
fun loadRateCardPreviewImageUrl(url: String, view: ImageView?) {
    view?.let {
        val requestOption = RequestOptions()
            .transforms(FitCenter(), RoundedCorners(dpToPx(4f, view.resources).toInt()))

        Glide.with(it.context)
            .load(url)
            .apply(requestOption)
            .thumbnail(0.1f)
            .into(view)
    }
}

/**
 * Crops, then rounds 4dp corners; a nullable placeHolder serves as both placeholder and error
 * image.
 */
fun loadCollectionImageUrl(url: String?, view: ImageView?, placeHolder: Drawable?) {
    view?.let {
        val requestOption = RequestOptions()
            .transforms(CenterCrop(), RoundedCorners(dpToPx(4f, view.resources).toInt()))

        Glide.with(it.context)
            .load(url)
            .apply(requestOption)
            .thumbnail(0.1f)
            .placeholder(placeHolder)
            .error(placeHolder)
            .into(view)
    }
}
/**
 * The request comes from getMixedFeedImageRequest, so callers can build the same request
 * elsewhere; callbacks are optional and run before Glide sets the result.
 */
fun loadMixedFeedImage(view: ImageView, url: String, placeHolder: Drawable? = null, onLoadImage: ((resource: Drawable?) -> Unit)? = null, onLoadFailed: (() -> Unit)?= null) {
    val requestBuilder = getMixedFeedImageRequest(view.context, url)
        .run {
            // A null placeHolder leaves the builder unchanged rather than setting a null
            // placeholder.
            if (placeHolder != null) {
                placeholder(placeHolder)
            } else {
                this
            }
        }

    // Either outcome stops an animated placeholder first, so it does not keep animating after
    // loading ends.
    requestBuilder
        .addListener(
            object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    (placeHolder as? Animatable)?.stop()
                    onLoadFailed?.invoke()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    (placeHolder as? Animatable)?.stop()
                    onLoadImage?.invoke(resource)
                    return false
                }
            }
        )
        .into(view)

    // Started only after into(), so the animation runs while the request is in flight.
    if (placeHolder is Animatable) placeHolder.start()
}
/**
 * Centre-crops with failure logging, and no placeholder.
 */
fun loadImageUrlCentreCrop(imageView: ImageView, url: String?) {
    Glide.with(imageView.context)
        .load(url)
        .centerCrop()
        .addListener(drawableRequestListener)
        .into(imageView)
}

/**
 * Returns an unstarted Drawable request for the URL, with no options; loadMixedFeedImage adds its
 * placeholder and listener.
 */
fun getMixedFeedImageRequest(context: Context, url: String): RequestBuilder<Drawable> {
    return Glide.with(context)
            .asDrawable()
            .load(url)
}

// The same functions called the other way round: as extensions on their first parameter, or
// with the receiver passed as the first argument.

@JvmName("loadImageUrlOf")
fun ImageView?.loadImageUrl(url: String?) = loadImageUrl(this, url)

@JvmName("loadImageUrlOf")
fun ImageView?.loadImageUrl(
    url: String?,
    placeholder: Int? = null,
) = loadImageUrl(this, url, placeholder)

/**
 * Receiver form of loadMixedFeedImage; the receiver is non-null here, as in the top-level
 * function.
 */
@JvmName("loadMixedFeedImageOf")
fun ImageView.loadMixedFeedImage(
    url: String,
    placeHolder: Drawable? = null,
    onLoadImage: ((resource: Drawable?) -> Unit)? = null, onLoadFailed: (() -> Unit)?= null,
) = loadMixedFeedImage(this, url, placeHolder, onLoadImage, onLoadFailed)

/**
 * Forwards to the resource-id overload, where the placeholder is also the error image.
 */
@JvmName("loadSquareImageUrlOf")
fun ImageView?.loadSquareImageUrl(
    url: String?,
    placeHolder: Int,
) = loadSquareImageUrl(this, url, placeHolder)

@JvmName("loadSquareImageUrlOf")
fun ImageView?.loadSquareImageUrl(
    url: String?,
    placeHolder: Drawable,
) = loadSquareImageUrl(this, url, placeHolder)
