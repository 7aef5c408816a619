/*
 * Gathers small extension helpers used across screens: fragment transactions and arguments, view
 * visibility and soft keyboard control, edits to LiveData holding a mutable list, text and link
 * handling, navigation guards, analytics event maps, and a few number and collection utilities.
 * Most helpers are independent and hold no state of their own. The exceptions are the click
 * debounce, which keeps its state in the view's clickable flag, and the tab scroll listener, which
 * remembers the last selected position. The file-level JVM name fixes the class these top-level
 * functions compile into. The wrappers at the end expose the same operations with the receiver
 * passed as an ordinary first argument.
 */
@file:JvmName("ExtensionKt")

package com.almerel.android.util

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.OpenableColumns
import android.provider.Settings
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.common.collect.EvictingQueue
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.base.ActivityComponentProvider
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.DeeplinkBaseActivity
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.dls.textview.KoloTypography
import com.almerel.android.network.model.User
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.tools.log.L
import com.almerel.android.ui.common.model.string.StringData
import com.almerel.android.ui.home.activity.HomeActivity
import com.almerel.android.ui.home.activity.PostActivity
import com.almerel.android.ui.home.di.ActivityComponent
import com.almerel.android.ui.onboard.adapter.model.CountryCodeItem
import com.almerel.android.ui.search.SearchActivity
import com.almerel.android.ui.search.SearchActivityListener
import com.almerel.android.util.extensions.onEnd
import com.almerel.android.video_edit_tool.VideoCompressionInfo

import java.io.IOException
import java.io.UnsupportedEncodingException
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.URLDecoder

import org.apache.commons.lang3.StringEscapeUtils

/**
 * Returns null for any activity that is not an ActivityComponentProvider, so callers must handle a
 * missing component.
 */
fun Activity.getActivityComponent(): ActivityComponent? =
    if (this is ActivityComponentProvider) activityComponent else null

/**
 * Shows [fragment] in [containerId] and hides [curFragment]; the slide direction
 * follows whether [prevIndex] is lower than [nextIndex].
 */
fun FragmentManager.showNavFragment(
    containerId: Int,
    fragment: Fragment,
    curFragment: Fragment?,
    prevIndex: Int,
    nextIndex: Int,
) {
    // The transaction is committed synchronously while allowing state loss, so the switch takes
    // effect at once and does not throw after the activity has saved its state.
    beginTransaction().apply {
        // Moving to a higher index slides one way; moving to a lower or equal index uses the
        // reverse animations. For example, prevIndex 2 and nextIndex 1 pick slidein_reverse and
        // slideout_reverse.
        val enterAnim = if (prevIndex < nextIndex) R.anim.slidein else R.anim.slidein_reverse
        val exitAnim = if (prevIndex < nextIndex) R.anim.slideout else R.anim.slideout_reverse

        // The four arguments are enter, exit, pop-enter and pop-exit. The direction-dependent
        // slides fill enter and pop-exit, while exit and pop-enter always fade.
        setCustomAnimations(
            enterAnim,
            R.anim.fade_out,
            R.anim.fade_in,
            exitAnim,
        )
        // A fragment that is already added is only shown again, which keeps its state and avoids
        // adding the same instance twice.
        if (fragment.isAdded) {
            show(fragment)
        } else {
            add(containerId, fragment)
        }
        // Null when nothing is displayed yet, for example on the first selection; then only the
        // new fragment is added.
        curFragment?.let {
            hide(it)
        }
    }.commitNowAllowingStateLoss()
}

/**
 * Detaching and then attaching makes the fragment tear down and rebuild its view while the
 * instance and its arguments stay. Both commits are asynchronous and run later in this order.
 */
fun FragmentManager.reattachFragment(fragment: Fragment) {
    beginTransaction()
        .detach(fragment)
        .commit()

    beginTransaction()
        .attach(fragment)
        .commit()
}

/**
 * Replaces any existing arguments with a new bundle holding only this key, unlike updateArgs,
 * which keeps earlier entries.
 */
internal fun Fragment.setArgs(key: String, value: String?) {
    val bundle = Bundle()
    bundle.putString(key, value)
    arguments = bundle
}

/**
 * Adds to the existing arguments, or starts a new bundle when none are set; a key already present
 * is overwritten.
 */
internal fun Fragment.updateArgs(key: String, value: String?) {
    val bundle = arguments ?: Bundle()
    bundle.putString(key, value)
    arguments = bundle
}

internal fun Fragment.updateArgs(key: String, value: ArrayList<out Parcelable>) {
    val bundle = arguments ?: Bundle()
    bundle.putParcelableArrayList(key, value)
    arguments = bundle
}

internal fun Fragment.updateArgs(key: String, value: Parcelable) {
    val bundle = arguments ?: Bundle()
    bundle.putParcelable(key, value)
    arguments = bundle
}

/**
 * Every entry is stored as a string. With an empty map, existing arguments stay as they were, or
 * an empty bundle is set when there were none.
 */
internal fun Fragment.updateArgs(map: Map<String, String>) {
    val bundle = arguments ?: Bundle()
    map.entries.forEach {
        bundle.putString(it.key, it.value)
    }
    arguments = bundle
}

/**
 * Like the string form of setArgs, this drops all earlier arguments.
 */
internal fun Fragment.setArgs(key: String, value: Parcelable) {
    val bundle = Bundle()
    bundle.putParcelable(key, value)
    arguments = bundle
}


/**
 * Starts HomeActivity as the root of a new task with the clear-task, new-task and clear-top flags,
 * removing the activities currently in the task. requireContext throws if the fragment is not
 * attached.
 */
internal fun Fragment.goToHome() {
    Intent(requireContext(), HomeActivity::class.java).apply {
        flags = flags + Intent.FLAG_ACTIVITY_CLEAR_TASK
        flags = flags + Intent.FLAG_ACTIVITY_NEW_TASK
        flags = flags + Intent.FLAG_ACTIVITY_CLEAR_TOP
    }.run {
        startActivity(this)
    }
}

internal fun View.makeVisible() {
    visibility = View.VISIBLE
}

internal fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

/**
 * GONE removes the view from layout, whereas makeInvisible keeps its space.
 */
internal fun View.makeGone() {
    visibility = View.GONE
}

/**
 * Only the after-change callback is forwarded, and a null Editable is reported as an empty string.
 * Each call adds another watcher; none is removed here.
 */
internal fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable?.toString() ?: "")
        }
    })
}

/**
 * Runs [block] and returns null when it fails with an [IOException].
 */
internal suspend fun <T> suspendApiCall(
    block: suspend () -> T
): T? {
    // Any other exception, including coroutine cancellation, passes through to the caller
    // unchanged.
    return try {
        block()
    } catch (e: IOException) {
        null
    }
}

internal fun getColorString(context: Context, color: Int): String {
    // The alpha byte is masked off, so an opaque 0xFF3A7BC8 becomes "#3a7bc8". The value is padded
    // with leading zeros to six hex digits.
    return "#" + String.format(
        "%06x",
        ContextCompat.getColor(
            context,
            color
        ) and 0x00ffffff
    )
}

/**
 * The decoration is always returned but is added to the list only when the drawable resolves. With
 * a null drawable, the caller gets a decoration that is not attached.
 */
fun RecyclerView.setDivider(@DrawableRes drawableRes: Int): DividerItemDecoration {
    val dividerItemDecoration =
        DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
    val drawable = ContextCompat.getDrawable(context, drawableRes)
    if (drawable != null) {
        dividerItemDecoration.setDrawable(drawable)
        addItemDecoration(dividerItemDecoration)
    }
    return dividerItemDecoration
}

/**
 * Flag 0 hides the keyboard however it was shown; the view only supplies the window token.
 */
fun FragmentActivity.hideKeyboard(view: View) {
    val imm =
        getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun FragmentActivity.showKeyboard(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // SHOW_FORCED keeps the keyboard open until it is hidden explicitly.
    imm.showSoftInput(view, InputMethodManager.SHOW_FORCED)
}

/**
 * Hides the keyboard from whichever view has focus, or from the window when none has.
 */
fun Activity.hideKeyboard() {
    val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow((currentFocus ?: window.decorView).windowToken, 0)
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * A separate JVM name is required because View.hideKeyboard() also compiles to a static method
 * taking a View, and the two would clash.
 */
@JvmName("hideKeyboardOf")
fun hideKeyboard(view: View) = view.hideKeyboard()

/**
 * Does nothing without an activity, e.g. for a fragment that is no longer attached.
 */
@JvmName("hideKeyboardOf")
fun hideKeyboard(activity: Activity?) {
    activity?.hideKeyboard()
}

/**
 * Shows the keyboard for the view that has focus; without one there is nothing to type into.
 */
fun FragmentActivity.showKeyboard() {
    currentFocus?.let { showKeyboard(it) }
}

fun View.showKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_FORCED)
}

/**
 * This will prevent rapid multiple clicks on a given view
 */
fun View.debounceClick() {
    // While a click is being debounced, the view is already unclickable, so repeated calls do not
    // queue more re-enable actions.
    if (!isClickable) return
    isClickable = false
    // After 500 ms the view becomes clickable again, ending the debounce window.
    this.postDelayed({
        isClickable = true
    }, 500)
}

/**
 * Focus is requested first so the keyboard attaches to this field.
 */
fun EditText.focusAndOpenKeyBoard(activity: FragmentActivity) {
    requestFocus()
    activity.showKeyboard(this)
}

/**
 * This is to set data in LiveData object which is keeping list of values
 * like LiveData<List<Posts>>
 */
fun <T> MutableLiveData<MutableList<T>>.update(list: List<T>) {
    // The held list is changed in place and then reassigned, so observers are notified even though
    // the instance is the same; a missing list is replaced by a new one. The value setter requires
    // the main thread.
    value =
        (value ?: mutableListOf()).apply {
            clear()
            addAll(list)
        }
}

/**
 * Appends to the end of the current list, using the same in-place change and reassignment as
 * update.
 */
fun <T> MutableLiveData<MutableList<T>>.addItems(list: List<T>) {
    value =
        (value ?: mutableListOf()).apply {
            addAll(list)
        }
}

fun <T> MutableLiveData<MutableList<T>>.addItem(item: T) {
    value =
        (value ?: mutableListOf()).apply {
            add(item)
        }
}

/**
 * With no list yet, this returns early without setting a value, so observers are not notified.
 * Only the first equal element is removed.
 */
fun <T> MutableLiveData<MutableList<T>>.removeItem(item: T) {
    value =
        (value ?: return).apply {
            remove(item)
        }
}

/**
 * removeAt throws IndexOutOfBoundsException when pos is outside the current list.
 */
fun <T> MutableLiveData<MutableList<T>>.removeAt(pos: Int) {
    value =
        (value ?: mutableListOf()).apply {
            removeAt(pos)
        }
}

fun <T> MutableLiveData<MutableList<T>>.clear() {
    value =
        (value ?: mutableListOf()).apply {
            clear()
        }
}

/**
 * The fallback name is KOLO_APP_ followed by the current milliseconds. It is kept when the query
 * returns null or when any read below throws, for example on an empty cursor; errors are logged as
 * non-fatal and never rethrown.
 */
fun ContentResolver.getFileName(fileUri: Uri): String {
    var name = "KOLO_APP_${System.currentTimeMillis()}"
    try {
        val returnCursor =
            this.query(fileUri, null, null, null, null)
                ?: return name
        val nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        returnCursor.moveToFirst()
        name = returnCursor.getString(nameIndex)
        returnCursor.close()
    } catch (e: Exception) {
        L.trace("Trying to getFileName $fileUri")
        L.nonFatal(e)
    }
    return name
}

fun TextView.handleUrlClicks(onClicked: ((String) -> Unit)? = null) {

    // Linkify marks matches of all its pattern types as URLSpans. Each is then swapped for a
    // ClickableSpan over the same range that reports the span's URL to onClicked; with a null
    // onClicked, a tap does nothing.
    val spannableString = SpannableStringBuilder.valueOf(text)
    Linkify.addLinks(
        spannableString,
        Linkify.ALL
    )
    spannableString.getSpans(0, spannableString.length, URLSpan::class.java)
        .forEach { span ->
            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        onClicked?.invoke(span.url)
                    }
                },
                spannableString.getSpanStart(span),
                spannableString.getSpanEnd(span),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
            )
            // Removing the original URLSpan leaves only the custom span, so the default handler
            // does not open the link as well.
            spannableString.removeSpan(span)
        }
    text = spannableString
    // LinkMovementMethod is what routes taps to the clickable spans.
    movementMethod = LinkMovementMethod.getInstance()
}


/**
 * Navigates only when the controller is currently at currentDestinationId; otherwise the call is
 * dropped. For example, a second tap after the first has already moved away is ignored.
 */
fun NavController.safeNavigate(
    @IdRes currentDestinationId: Int,
    @IdRes id: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
) {
    if (currentDestinationId == currentDestination?.id) {
        navigate(id, args, navOptions)
    }
}

/**
 * For name Kenya and phoneCode 254, this gives "Kenya (254)".
 */
fun CountryCodeItem.getCountryNameWithCode(): String {
    return "$name ($phoneCode)"
}

/**
 * Upper-cases with the default locale, so results can differ under locales with special casing,
 * such as Turkish dotted i.
 */
fun CountryCodeItem.getCountryCodeName(): String {
    return nameCode.uppercase(java.util.Locale.getDefault())
}

/**
 * Skips the add when a fragment with this tag is already registered, so the same dialog is not
 * shown twice.
 */
fun DialogFragment.showAllowingStateLoss(fragmentManager: FragmentManager, tag: String) {
    if (fragmentManager.findFragmentByTag(tag) == null) {
        fragmentManager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }
}

/**
 * The check is inclusive: a length equal to charCount counts as short.
 */
internal fun CharSequence.isShortOf(charCount: Int) = this.length <= charCount

internal fun CharSequence?.isNotNullOrBlank() =
    this != null && this.isNotBlank()

internal fun CharSequence?.toStringOrEmpty() = this?.toString() ?: ""

/**
 * Counts the characters left after trimming spaces and control characters at both ends; null gives
 * 0.
 */
internal fun CharSequence?.trimmedLengthOrEmpty() = this?.let { TextUtils.getTrimmedLength(it) } ?: 0

/**
 * Turns Java escape sequences back into characters, so backslash followed by n becomes a newline.
 * Null stays null, and blank input is trimmed to empty.
 */
fun String?.encode(): String? {
    if (this == null) {
        return null
    }
    if (isBlank()) {
        return trim()
    }
    return StringEscapeUtils.unescapeJava(this)
}

/**
 * Percent-decodes as UTF-8 and turns '+' into a space, so "a%20b+c" gives "a b c". Malformed
 * escapes throw IllegalArgumentException.
 */
@Throws(UnsupportedEncodingException::class)
fun String?.decode(): String? {
    if (this == null) {
        return null
    }
    if (isBlank()) {
        return trim()
    }
    return URLDecoder.decode(this, "UTF-8")
}

/**
 * Looks up the area code in order: content location, then saved area code, then the stored user
 * profile. A stored value of zero or below counts as absent.
 */
internal fun KVStorage.getContentAreaCode(): Long {
    var areaCode = getLong("content_location_area_code")

    if (areaCode > 0) {
        return areaCode
    }

    areaCode = getLong("SAVED_AREA_CODE")

    if (areaCode > 0) {
        return areaCode
    }

    val user = getModel("user_profile", User::class.java)

    // A missing profile or area code yields 0.
    return user?.areaCode?.toLong() ?: 0L
}

/**
 * Blank text such as only spaces hides the view, just like null or empty text.
 */
fun View.showOrHide(text: CharSequence?) {
    if (text.isNullOrBlank()) {
        makeGone()
    } else {
        makeVisible()
    }
}

/**
 * The text is set even when the view is hidden, so a later makeVisible shows whatever was passed.
 */
fun TextView.setTextOrHide(strText: CharSequence?) {
    showOrHide(strText)
    text = strText
}

/**
 * The binding is inflated on first access and then cached. The unsynchronised lazy mode assumes
 * access only from the main thread.
 */
inline fun <T : ViewBinding> AppCompatActivity.viewBinding(crossinline bindingInflater: (LayoutInflater) -> T) =
    lazy(LazyThreadSafetyMode.NONE) {
        bindingInflater.invoke(layoutInflater)
    }

/**
 * Null compares as false rather than throwing.
 */
fun Int?.greaterThanOrFalse(compared: Int) = this != null && this > compared

/**
 * A null collection is treated as empty.
 */
fun <T> Collection<T>?.isNotEmpty() = this != null && !isEmpty()

/**
 * Always copies, so changes to the result do not touch this list.
 */
fun <E> List<E>.toArrayList(): ArrayList<E> {
    val list = ArrayList<E>()
    list.addAll(this)
    return list
}

/**
 * Moves the element at index to position 0 and shifts the elements before it down by one, so [a,
 * b, c] with index 2 becomes [c, a, b]. The list is changed in place and returned for chaining.
 */
fun <E> MutableList<E>.moveItemToTop(index: Int): MutableList<E> {
    if (index == 0) {
        return this
    }
    add(0, removeAt(index))
    return this
}

/**
 * "tab id" is always sent, 0 by default, while the nullable properties are sent as null when not
 * given.
 */
fun AnalyticsHelper.trackMessage(
    user: User,
    destination: String,
    eventName: String = "profile message button clicked",
    source: String? = null,
    tabName: String? = null,
    postId: String? = null,
    distributionId: String? = null,
    tabId: Int = 0,
) {
    logEvent(
        eventName,
        mapOf(
            Pair("userId", user.id),
            Pair("destination", destination),
            Pair("source", source),
            "tab" to tabName,
            "postId" to postId,
            "tab id" to tabId,
            "distributionId" to distributionId,
        )
    )
}

/**
 * Sends the full stack trace as an event property, then reports the same exception through the
 * logger as a non-fatal.
 */
fun AnalyticsHelper.trackUploadError(
    exactError: String,
    exception: Exception,
    flowSource: String,
    fileSize: Long = 0L,
    uploadProgress: Int = 0,
    source: String? = null,
    uploadType: String? = null,
) {
    logEvent(
        "error during upload",
        mapOf(
            "source" to source,
            "flowSource" to flowSource,
            "postType" to uploadType,
            "errorMessage" to exception.message,
            "exception" to exception.stackTraceToString(),
            "fileSize" to fileSize,
            "uploadPercentage" to uploadProgress,
            "errorSource" to getErrorSourceValue(exception),
            "exactError" to exactError,
        )
    )
    L.trace(flowSource)
    L.nonFatal(exception)
}

/**
 * Adds one tab per adapter item and selects the tab of the first fully visible item
 * when scrolling stops or settles.
 */
fun TabLayout.setUpWithRecyclerView(recyclerView: RecyclerView) {
    // With no adapter, the count is 0 and all tabs are removed. Tabs are built once from the
    // current count.
    val itemCount = recyclerView.adapter?.itemCount ?: 0
    removeAllTabs()
    for (index in 0 until itemCount) {
        // Only the first tab is selected on creation.
        addTab(newTab(), index, index == 0)
    }
    // Scroll syncing is set up only for LinearLayoutManager, which provides
    // findFirstCompletelyVisibleItemPosition; other layouts get tabs without syncing.
    if (recyclerView.layoutManager is LinearLayoutManager) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var currentPosition = 0

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    val manager = recyclerView.layoutManager as LinearLayoutManager
                    val position = manager.findFirstCompletelyVisibleItemPosition()
                    // A position of -1 means no item is fully visible, so the selection is left
                    // alone. Comparing with the last position avoids reselecting the same tab.
                    if (position > -1 && currentPosition != position) {
                        getTabAt(position)?.select()
                        currentPosition = position
                    }
                }
            }
        })
    }
}

fun Fragment.getArgs(): Bundle? = arguments

/**
 * Runs the operation only while the fragment is added and has a context, so requireContext cannot
 * throw here.
 */
fun Fragment.checkIfFragmentAttached(operation: Context.() -> Unit) {
    if (isAdded && context != null) {
        operation(requireContext())
    }
}

/**
 * True as soon as the activity's fragment manager holds any fragment.
 */
fun AppCompatActivity.shouldAddToBackStack(): Boolean =
    supportFragmentManager.fragments.size > 0

/**
 * Picks the route by activity type. A search screen delegates to its listener. A post screen
 * starts another PostActivity with the URL and source as extras. Any other DeeplinkBaseActivity
 * hands the URL to handleDeeplink, and a null URL is ignored only on that last route.
 */
fun Activity.openUrl(listener: BaseActivityListener?, url: Url?, intentFrom: String? = null) {
    if (this is SearchActivity) {
        (listener as SearchActivityListener).goToPostActivity(url, intentFrom)
    } else if (this is PostActivity) {
        val intent = Intent(this, PostActivity::class.java)
        intent.putExtra("intent_url_data", url)
        intent.putExtra("from", intentFrom)
        startActivity(intent)
    } else {
        (this as? DeeplinkBaseActivity)?.handleDeeplink(url ?: return, intentFrom)
    }
}

/**
 * Does nothing when the fragment has no view, such as before its view is created or after it is
 * destroyed.
 */
fun Fragment.showSnackBar(resId: Int) {
    view?.let {
        it.getSnackbarCenterText(resId, Snackbar.LENGTH_LONG).show()
    }
}

fun Fragment.showSnackBar(message: String) {
    view?.let {
        it.getSnackbarCenterText(message, Snackbar.LENGTH_LONG).show()
    }
}

/**
 * The StringData is resolved to text using the view's context.
 */
fun Fragment.showSnackBar(message: StringData) {
    view?.let {
        it.getSnackbarCenterText(message.toString(it.context), Snackbar.LENGTH_LONG).show()
    }
}

fun Fragment.showSnackBarWithEnd(message: Int, onEndCallback: () -> Unit) {
    view?.let {
        it.getSnackbarCenterText(message, Snackbar.LENGTH_LONG).apply {
            onEnd {
                onEndCallback()
            }
        }.show()
    }
}

fun Activity.showSnackBar(resId: Int) {
    getRootView().getSnackbarCenterText(resId, Snackbar.LENGTH_LONG).show()
}

fun Activity.showSnackBar(message: String) {
    getRootView().getSnackbarCenterText(message, Snackbar.LENGTH_LONG).show()
}

/**
 * API 23 and above use the single-argument setTextAppearance; older versions need the form that
 * takes a context.
 */
fun TextView.setTypography(context: Context?, typography: KoloTypography) {
    if (isApiLevelOrAbove(Build.VERSION_CODES.M)) {
        setTextAppearance(typography.textStyleResId)
    } else {
        setTextAppearance(context, typography.textStyleResId)
    }
}

/**
 * Returns this object as a list of strings when it is an [ArrayList] holding only strings,
 * otherwise a new empty list.
 */
@Suppress("UNCHECKED_CAST")
fun Any.toArrayList(): ArrayList<String> {
    // Every element is checked, so an empty ArrayList passes. The cast returns the same instance,
    // not a copy.
    if (this is ArrayList<*> && this.all { it is String }) {
        return this as ArrayList<String>
    }
    return ArrayList()
}

/**
 * Each edge is truncated toward zero, so 1.9 becomes 1 and -1.9 becomes -1.
 */
fun RectF.toInt(): Rect = Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())

fun FragmentActivity.removeAllFragments() {
    supportFragmentManager.fragments.forEach {
        supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
    }
}

fun Collection<Any?>?.isNotNullOrEmpty() = !(this == null || isEmpty())

/**
 * Reads Settings.Secure.ANDROID_ID through this context's content resolver.
 */
fun Context.getSecureDeviceId(): String =
    Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

/**
 * Returns null when the tab has no custom view or that view has no badge child.
 */
fun TabLayout.Tab.getLottieBadge(): View? =
    customView?.findViewById<LottieAnimationView>(R.id.badge)

/**
 * The remainder is negative for negative odd numbers (-3 % 2 is -1), which is why the test is != 0
 * rather than == 1.
 */
fun Int.isOdd() = this % 2 != 0

fun Int.isEven() = this % 2 == 0

/**
 * Null info gives an empty map.
 */
fun VideoCompressionInfo?.getAsEventProperties(): Map<String, Any?> {
    if (this == null) {
        return emptyMap()
    }
    return mapOf(
        "fileExtension" to videoExtension,
        "fileSize" to fileSizeAfter,
        "resolution" to resolution,
        "bitrate" to bitrateAfter,
        "fileSize initial" to fileSizeBefore,
        "bitrate initial" to bitrateBefore,
    )
}

/**
 * Types not listed, including Long, Double and null, are stored in string form, so null becomes
 * the text "null".
 */
fun Bundle.putValue(key: String, value: Any?) {
    when (value) {
        is Int -> putInt(key, value)
        is Boolean -> putBoolean(key, value)
        is Float -> putFloat(key, value)
        is Parcelable -> putParcelable(key, value)
        else -> putString(key, value.toString())
    }
}

/**
 * The combined property is true only when both image and video permissions are done.
 */
fun AnalyticsHelper.setStoragePermissionProperties(
    isImageStoragePermissionDone: Boolean,
    isVideoStoragePermissionDone: Boolean,
) {
    setUserProperty("storage_permission", isVideoStoragePermissionDone && isImageStoragePermissionDone)
    setUserProperty("storage_permission_image", isImageStoragePermissionDone)
    setUserProperty("storage_permission_video", isVideoStoragePermissionDone)
}

/**
 * Returns null for lists with fewer than two elements; [a, b, c] gives b.
 */
fun <T> List<T>.secondLastOrNull(): T? =
    if (!isEmpty() && size != 1) get(size - 2) else null

/**
 * A null host fragment makes this a no-op.
 */
fun NavHostFragment?.popBackStack() {
    this?.navController?.navigateUp()
}

/**
 * Joins the ids in queue order, oldest first. An empty queue gives null rather than an empty
 * string.
 */
fun EvictingQueue<String>.getCommaSeparatedIds(): String? =
    if (isEmpty()) null else joinToString(",") { it }

/**
 * Each coordinate is rounded separately with HALF_UP.
 */
fun LatLng.roundTo(position: Int): LatLng =
    LatLng(latitude.roundTo(position), longitude.roundTo(position))

/**
 * The BigDecimal is built from the double's exact binary value. For an exactly representable input
 * such as 0.125, rounding to 2 places gives 0.13.
 */
fun Double.roundTo(position: Int): Double =
    BigDecimal(this).setScale(position, RoundingMode.HALF_UP).toDouble()

// The same functions called the other way round: as extensions on their first parameter, or
// with the receiver passed as the first argument.

@JvmName("addItemOf")
fun <T> addItem(liveData: MutableLiveData<MutableList<T>>, item: T) = liveData.addItem(item)

/**
 * A separate JVM name is needed because this wrapper and the extension would both compile to a
 * static method taking an Activity.
 */
@JvmName("getActivityComponentOf")
fun getActivityComponent(activity: Activity): ActivityComponent? = activity.getActivityComponent()

@JvmName("hideKeyboardOf")
fun hideKeyboard(activity: FragmentActivity, view: View) = activity.hideKeyboard(view)

@JvmName("makeGoneOf")
internal fun makeGone(view: View) = view.makeGone()

@JvmName("makeVisibleOf")
internal fun makeVisible(view: View) = view.makeVisible()

@JvmName("setStoragePermissionPropertiesOf")
fun setStoragePermissionProperties(
    analyticsHelper: AnalyticsHelper,
    isImageStoragePermissionDone: Boolean,
    isVideoStoragePermissionDone: Boolean,
) =
    analyticsHelper.setStoragePermissionProperties(
        isImageStoragePermissionDone,
        isVideoStoragePermissionDone,
    )

/**
 * The parameters map in order: navigatorId is the destination that must be current, and fragmentId
 * is the target.
 */
@JvmName("safeNavigateOf")
fun safeNavigate(
    navController: NavController,
    @IdRes navigatorId: Int,
    @IdRes fragmentId: Int,
    arguments: Bundle? = null,
    navOption: NavOptions? = null,
) = navController.safeNavigate(navigatorId, fragmentId, arguments, navOption)

/**
 * Every argument is forwarded explicitly, so this wrapper's own defaults apply; they match the
 * extension's defaults.
 */
@JvmName("trackUploadErrorOf")
fun trackUploadError(
    analyticsHelper: AnalyticsHelper,
    exactError: String,
    exception: Exception,
    flowSource: String,
    fileSize: Long = 0L,
    uploadProgress: Int = 0,
    source: String? = null,
    uploadType: String? = null,
) = analyticsHelper.trackUploadError(exactError, exception, flowSource, fileSize, uploadProgress, source, uploadType)
