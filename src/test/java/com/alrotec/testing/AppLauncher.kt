package com.alrotec.testing

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alrotec.presenter.MainActivity
import com.alrotec.presenter.splash.SplashScreenActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Starts the app the way a phone does: the launcher activity (with an optional link as its data),
 * then the MainActivity it goes on to, letting the main looper and the background work run.
 */
object AppLauncher {

    fun launch(link: String? = null): MainActivity {
        val launcher = Intent(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName("com.alrotec", SplashScreenActivity::class.java.name)
        if (link != null) launcher.data = Uri.parse(link)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, launcher).setup().get()
        val next = waitFor { shadowOf(splash).nextStartedActivity }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        settle()
        return main
    }

    /** Runs the main looper until [condition] gives a value, or fails after ten seconds. */
    fun <T : Any> waitFor(condition: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            condition()?.let { return it }
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** Lets background work (network calls to the stand-in) finish and its results show. */
    fun settle() {
        repeat(25) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Taps [view] as a user does. The app drops taps within 750 ms of the clock's start or of the
     * last accepted tap (SafeClickListener); Robolectric's clock stands still, so a second passes
     * first, as it does between a person's taps; screen transitions then run on the clock too.
     */
    fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        settle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        settle()
    }

    /**
     * Drives the photo selector [selectorIntent] as a user does: the gallery choice, then the
     * picker's answer: a real 800x800 image, or a file of [size] bytes; gives the selector's
     * result, as the screen that started it receives it.
     */
    fun pickPhoto(selectorIntent: Intent, size: Int? = null): Intent {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        val image = java.io.File(app.cacheDir, "picked.png")
        if (size == null) {
            javax.imageio.ImageIO.write(java.awt.image.BufferedImage(800, 800, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", image)
        } else {
            image.writeBytes(ByteArray(size))
        }
        val selector = Robolectric.buildActivity(com.alrotec.presenter.general.photo.PhotoSelectorActivity::class.java, selectorIntent).setup().get()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(com.alrotec.R.id.dialog_select_photo_gallery).performClick()
        val picker = shadowOf(selector).nextStartedActivityForResult
        shadowOf(selector).receiveResult(picker.intent, android.app.Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        waitFor { selector.isFinishing.takeIf { it } }
        return shadowOf(selector).resultIntent
    }

    /** The destination MainActivity's nav host shows. */
    fun current(main: MainActivity): Fragment? =
        main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment

    /** Waits until MainActivity shows a [T] and gives it. */
    inline fun <reified T : Fragment> screen(main: MainActivity): T = waitFor { current(main) as? T }

    /** The texts the screen shows, in layout order. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
