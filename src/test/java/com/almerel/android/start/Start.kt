/*
 * Launches the splash screen with the link from the start.link property, or none when it is unset,
 * and prints the view tree of the activity it ends on. It then draws that activity's decor view
 * into a PNG at start.screen, by default target/screen.png. Native graphics mode lets draw produce
 * real pixels, and the fixed 360 by 640 dp qualifier sets the picture's size.
 */
package com.almerel.android.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.almerel.android.ui.launch.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The start (README): boots the app under Robolectric from SplashActivity, given -Dstart.link as the link
 * a user tapped, follows the activities it starts, prints the screen it ends on and writes its picture.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class Start {

    @Test
    fun start() {
        val activity = AppRunner.launch(SplashActivity::class.java, System.getProperty("start.link"))
        println(AppRunner.describe(activity))
        val root: View = activity.window.decorView
        // createBitmap rejects a zero width or height, which a view that was never laid out has,
        // so each side is at least 1.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(System.getProperty("start.screen", "target/screen.png"))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen written to ${file.absolutePath}")
    }
}
