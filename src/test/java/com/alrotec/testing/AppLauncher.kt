package com.alrotec.testing

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alrotec.presenter.MainActivity
import com.alrotec.presenter.splash.SplashScreenActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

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

    /** The texts the screen shows, in layout order. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
