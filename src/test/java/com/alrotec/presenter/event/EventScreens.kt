package com.alrotec.presenter.event

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.alrotec.R
import com.alrotec.presenter.MainActivity
import com.alrotec.testing.AppLauncher
import com.alrotec.testing.BackendRule
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Shared steps of the events tests: sign in, open a tab, find the screen, tap as a person does. */
object EventScreens {


    /** Like AppLauncher.waitFor, but lets the clock run so that layout passes (list rows) happen too. */
    fun <T : Any> waitUntil(condition: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            condition()?.let { return it }
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(20)
        }
    }

    fun current(main: MainActivity): Fragment? = AppLauncher.current(main)

    inline fun <reified T : Fragment> screen(main: MainActivity): T = waitUntil { current(main) as? T }

    fun tab(main: MainActivity, itemId: Int) {
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = itemId
        AppLauncher.settle()
    }

    /** A tap a moment after the last one (the app drops taps that come too fast), then the answer shows. */
    fun View.tap() = AppLauncher.tap(this)

    fun texts(view: View) = AppLauncher.texts(view)

    /** Waits until [text] shows under [view]. */
    fun waitForText(view: View, text: String): List<String> = try {
        waitUntil { texts(view).takeIf { text in it } }
    } catch (e: IllegalStateException) {
        throw AssertionError("\"$text\" not in ${texts(view)}")
    }

    /** The view under [root] showing exactly [text], or the row/card holding it that takes the tap. */
    fun withText(root: View, text: String): View = try {
        waitUntil { find(root, text) }.let { found ->
            generateSequence(found) { it.parent as? View }.firstOrNull { it.isClickable } ?: found
        }
    } catch (e: IllegalStateException) {
        throw AssertionError("no \"$text\" in ${texts(root)}")
    }

    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is android.widget.TextView && view.text?.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Another app on the phone that handles [action] for links of [scheme]. */
    fun installHandler(main: MainActivity, action: String, scheme: String) {
        val component = ComponentName("other.app", "other.app.Handler$action$scheme")
        shadowOf(main.packageManager).addActivityIfNotPresent(component)
        shadowOf(main.packageManager).addIntentFilterForActivity(component, IntentFilter(action).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme(scheme)
        })
    }

    /** The texts of every row of [list], scrolling it row by row as a person would. */
    fun rowsTexts(list: androidx.recyclerview.widget.RecyclerView): List<String> {
        waitUntil { list.adapter?.itemCount?.takeIf { it > 0 } }
        val seen = LinkedHashSet<String>()
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            AppLauncher.settle()
            seen += texts(list)
        }
        return seen.toList()
    }
}
