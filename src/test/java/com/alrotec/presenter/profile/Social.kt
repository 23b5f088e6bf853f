package com.alrotec.presenter.profile

import android.view.View
import androidx.fragment.app.Fragment
import com.alrotec.R
import com.alrotec.presenter.MainActivity
import com.alrotec.testing.AppLauncher
import com.alrotec.testing.BackendRule
import com.google.android.material.bottomnavigation.BottomNavigationView

/** Shared steps of the social/profile tests: sign in before launch, open a tab, find the screen. */
object Social {


    fun current(main: MainActivity): Fragment? = AppLauncher.current(main)

    inline fun <reified T : Fragment> screen(main: MainActivity): T = explain(main, T::class.java.simpleName) { AppLauncher.waitFor { current(main) as? T } }

    fun tab(main: MainActivity, itemId: Int) {
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = itemId
        AppLauncher.settle()
    }

    /** More -> Profile, as a user taps it. */
    fun openProfile(main: MainActivity) {
        tab(main, R.id.more_menu_item)
        val sheet = AppLauncher.waitFor { current(main)?.view?.findViewById<View>(R.id.tv_more_menu_profile) }
        tap(sheet)
    }

    fun texts(main: MainActivity): List<String> = AppLauncher.texts(main.window.decorView)

    /** Waits until the screen shows [text]. */
    fun waitText(main: MainActivity, text: String): List<String> = explain(main, text) {
        AppLauncher.waitFor { texts(main).takeIf { t -> t.any { it.contains(text) } } }
    }

    /** Runs [wait], and on a time-out says what the screen showed instead. */
    fun <T> explain(main: MainActivity, what: String, wait: () -> T): T = try {
        wait()
    } catch (e: IllegalStateException) {
        throw AssertionError("no '$what' on ${current(main)?.javaClass?.simpleName}: ${texts(main)}", e)
    }

    fun find(view: View, p: (View) -> Boolean): View? {
        if (p(view)) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), p)?.let { return it }
        return null
    }

    /** The view of a list row (a direct child of a RecyclerView) showing [text]. */
    fun row(main: MainActivity, text: String): View = explain(main, text) { AppLauncher.waitFor {
        var v: View? = find(main.window.decorView) { it is android.widget.TextView && it.isShown && it.text.toString().contains(text) }
        while (v != null && v.parent !is androidx.recyclerview.widget.RecyclerView) v = v.parent as? View
        v
    } }

    /** The list row (a direct child of a RecyclerView) holding [view]. */
    fun rowOf(view: View): View {
        var v: View = view
        while (v.parent !is androidx.recyclerview.widget.RecyclerView) v = v.parent as View
        return v
    }

    /** Taps the positive button of the dialog on screen. */
    fun confirm() {
        when (val d = org.robolectric.shadows.ShadowDialog.getLatestDialog()) {
            is androidx.appcompat.app.AlertDialog -> d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            is android.app.AlertDialog -> d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            else -> error("no dialog: $d")
        }
        AppLauncher.settle()
    }

    /** Picks [itemId] in the popup menu on screen. */
    fun popupPick(itemId: Int) {
        val popup = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu()
        val listener = org.robolectric.Shadows.shadowOf(popup).onMenuItemClickListener
        listener.onMenuItemClick(popup.menu.findItem(itemId))
        AppLauncher.settle()
    }

    /** Picks the item labelled [label] in the (androidx) popup menu showing in its own window. */
    fun popupPickText(main: MainActivity, label: String) {
        val wm = org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowWindowManagerImpl>(main.windowManager)
        val list = AppLauncher.waitFor {
            wm.views.mapNotNull { root -> find(root) { it is android.widget.ListView && it.isShown } as? android.widget.ListView }.lastOrNull()
        }
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == label }
        list.performItemClick(list.getChildAt(position), position, list.adapter.getItemId(position))
        AppLauncher.settle()
    }

    fun tap(view: View) = AppLauncher.tap(view)
}
