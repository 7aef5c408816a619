package com.almerel.android.ui.requirement.add

import android.app.Activity
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.R
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.common.permission.getAllGalleryPermissions
import com.almerel.android.ui.launch.SplashActivity
import com.almerel.android.ui.post.PostTestUser
import com.almerel.android.ui.requirements.People
import com.almerel.android.ui.requirements.Taps
import com.almerel.android.ui.v3.onboard.OnboardSteps.withText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class AddRequirementFragmentTest {

    @After
    fun leaveApp() = AppRunner.close()

    @Test
    fun `a home owner describes the work, picks a location and posts the requirement`() {
        val owner = People.onServer("Asha", People.HOME_OWNER)
        People.useApp(owner)
        val form = AppRunner.launch(SplashActivity::class.java, "https://koloapp.in/requirements/new")
        assertTrue("the description box has no size", Taps.reachable(form, "work_type_input_layout"))

        form.findViewById<EditText>(R.id.work_type_input_field).setText("Waterproofing for a terrace of 1200 sq ft")
        Taps.click(form, "location_input_field")
        val picker = shadowOf(form).nextStartedActivityForResult // the location screen answers with the place picked
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, PostTestUser.pickPlace(picker.intent, "Indiranagar"))
        Taps.settle()
        Taps.click(form, "next")

        val posted = AppRunner.server.store.posts.single { it.userId == owner.userId }
        assertEquals(4, posted.data.get("post_type").asInt)
        assertEquals("Waterproofing for a terrace of 1200 sq ft", posted.data.get("description").asString)
        assertEquals("Indiranagar, Bengaluru, Karnataka, India", posted.data.getAsJsonObject("content").get("location").asString)
        assertTrue(AppRunner.describe(form), AppRunner.describe(form).contains("\"Requirement posted\""))
    }

    /** A home owner's new requirement form, with the gallery allowed. */
    private fun openFormWithGallery(): Activity {
        People.useApp(People.onServer("Asha", People.HOME_OWNER))
        val form = AppRunner.launch(SplashActivity::class.java, "https://koloapp.in/requirements/new")
        shadowOf(form.application).grantPermissions(*getAllGalleryPermissions().toTypedArray())
        return form
    }

    /** Taps the add-photos tile of [form] and picks [photos] in the gallery it opens. */
    private fun pickFromGallery(form: Activity, vararg photos: Uri) {
        Taps.click(form, "imageLayout")
        val gallery = shadowOf(form).nextStartedActivityForResult
        val picked = ClipData.newRawUri("", photos[0]).apply { photos.drop(1).forEach { addItem(ClipData.Item(it)) } }
        shadowOf(form).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().apply { clipData = picked })
    }

    /** The phone's gallery: content://gallery/<path under the app's files> is that file, named by its last segment. */
    class Gallery : ContentProvider() {
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(uri.lastPathSegment)) }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(context!!.filesDir, uri.path!!), ParcelFileDescriptor.MODE_READ_ONLY)
        override fun getType(uri: Uri) = "image/jpeg"
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun `a photo the home owner picks is listed on the form, with Next still in reach`() {
        val form = openFormWithGallery()
        val photo = File(form.cacheDir, "terrace.jpg")
        photo.outputStream().use { Bitmap.createBitmap(900, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }

        pickFromGallery(form, Uri.fromFile(photo))
        Taps.settle()
        val preview = shadowOf(form).nextStartedActivityForResult ?: error("the picked photo never reached its preview")
        shadowOf(form).receiveResult(preview.intent, Activity.RESULT_OK, Intent().putStringArrayListExtra("image_paths", arrayListOf(photo.path)))
        Taps.settle()

        assertEquals(2, form.findViewById<RecyclerView>(R.id.upload_images).adapter?.itemCount) // the photo and the add tile
        assertTrue("Next out of reach", Taps.reachable(form, "next"))
    }

    @Test
    fun `a picked photo that can no longer be read gets an answer on the form`() {
        val form = openFormWithGallery()
        pickFromGallery(form, Uri.fromFile(File(form.cacheDir, "removed.jpg"))) // gone before the app read it

        val answer = form.getString(R.string.image_support_only)
        assertTrue(AppRunner.until { runCatching { form.window.decorView.withText(answer) }.isSuccess })
    }

    @Test
    fun `two photos of one name from different folders both reach the preview`() {
        val form = openFormWithGallery()
        Robolectric.buildContentProvider(Gallery::class.java).create("gallery")
        val photos = listOf("Camera" to 300, "Downloads" to 600).map { (folder, width) ->
            File(form.filesDir, "$folder/terrace.jpg").apply {
                parentFile!!.mkdirs()
                outputStream().use { Bitmap.createBitmap(width, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }
            }
        }

        pickFromGallery(form, *photos.map { Uri.parse("content://gallery/${it.relativeTo(form.filesDir)}") }.toTypedArray())
        Taps.settle()
        val preview = shadowOf(form).nextStartedActivityForResult ?: error("the picked photos never reached their preview")

        val copies = preview.intent.getStringArrayListExtra("image_paths")!!.map { File(it).readBytes().toList() }
        assertEquals(photos.map { it.readBytes().toList() }, copies)
    }

    @Test
    fun `a unit price taken after a look at the total budget needs its unit before Next`() {
        People.useApp(People.onServer("Asha", People.HOME_OWNER))
        val form = AppRunner.launch(SplashActivity::class.java, "https://koloapp.in/requirements/new")
        form.findViewById<EditText>(R.id.work_type_input_field).setText("Waterproofing for a terrace of 1200 sq ft")
        Taps.click(form, "location_input_field")
        val picker = shadowOf(form).nextStartedActivityForResult
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, PostTestUser.pickPlace(picker.intent, "Indiranagar"))
        Taps.settle()

        Taps.click(form, "budget_input_field")
        Taps.click(form, "budget_range_item") // "Total budget"
        Taps.click(form, "close") // the range sheet, left empty
        Taps.click(form, "budget_input_field")
        Taps.click(form, "budget_unit_item") // "Unit price"
        form.findViewById<EditText>(R.id.unit_price_input_field).setText("500")
        Taps.settle()

        assertFalse("Next enabled with no unit picked", form.findViewById<View>(R.id.next).isEnabled)
    }

    @Test
    fun `a unit price with a zero after the decimal point can be typed`() {
        People.useApp(People.onServer("Asha", People.HOME_OWNER))
        val form = AppRunner.launch(SplashActivity::class.java, "https://koloapp.in/requirements/new")
        Taps.click(form, "budget_input_field")
        Taps.click(form, "budget_unit_item") // "expected unit" price
        val price = form.findViewById<EditText>(R.id.unit_price_input_field)
        assertTrue("no unit price field", Taps.reachable(form, "unit_price_input_field"))

        "45.05".forEach { price.text.append(it) } // typed key by key
        assertEquals("45.05", price.text.toString())
    }
}
