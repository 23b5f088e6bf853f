package com.alrotec.presenter.tips

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import android.os.Looper
import android.widget.TextView
import java.time.Duration
import androidx.appcompat.app.AlertDialog
import com.alrotec.domain.user.interactor.FetchProfileInfoInteractor
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import com.alrotec.presenter.MainActivity
import com.alrotec.testing.AppLauncher
import com.alrotec.testing.BackendRule

/** Moves through the app's tips and photos screens the way a user does. */
object Ugc {


    /** Picks [itemId] in the popup menu the last tap opened. */
    fun pickMenuItem(itemId: Int) {
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(itemId))
        AppLauncher.settle()
    }

    /** Presses the positive button of the dialog on screen. */
    fun ok() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppLauncher.settle()
    }

    fun dialogMessage(): String? =
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    fun current(main: MainActivity): Fragment? =
        main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment

    /** Waits for the screen [name] (a fragment class's simple name) and lets its data show. */
    fun <T : Fragment> screen(main: MainActivity, name: String): T {
        @Suppress("UNCHECKED_CAST")
        val found = AppLauncher.waitFor { current(main)?.takeIf { it.javaClass.simpleName == name && it.view != null } } as T
        AppLauncher.settle()
        return found
    }

    fun texts(main: MainActivity) = AppLauncher.texts(main.window.decorView)

    /** Taps the shown view with this exact text. */
    fun tap(root: View, text: String) {
        val found = ArrayList<View>()
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        click(found.first { it.isShown })
    }

    /** Taps [view] a second after the last tap, as a user does (SafeClickListener drops quicker taps). */
    fun click(view: View) = AppLauncher.tap(view)

    /** Opens MainActivity as tapping the push of [type] about [json] does. */
    fun pushed(type: String, json: String): MainActivity = org.robolectric.Robolectric.buildActivity(MainActivity::class.java,
        android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("type", type).putExtra("serializer", json)
    ).setup().get()

    /** The place's details screen, as a shared link opens it. */
    fun place(shareId: String): MainActivity {
        val main = AppLauncher.launch("https://open.example/share/place/$shareId/")
        screen<Fragment>(main, "PlaceDetailsFragment")
        return main
    }

    /** The shown views with this id under [root], in layout order. */
    fun views(root: View, id: Int): List<View> = when {
        !root.isShown -> emptyList()
        root.id == id -> listOf(root)
        root is ViewGroup -> (0 until root.childCount).flatMap { views(root.getChildAt(it), id) }
        else -> emptyList()
    }
}
