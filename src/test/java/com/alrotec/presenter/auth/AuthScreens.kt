package com.alrotec.presenter.auth

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import java.time.Duration
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.alrotec.R
import com.alrotec.presenter.MainActivity
import com.alrotec.testing.AppLauncher
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The way a guest reaches AuthActivity: More -> Profile (guest screen) -> Sign in. */
class AuthScreens private constructor(val main: MainActivity, val authIntent: Intent) {

    val auth: AuthActivity = Robolectric.buildActivity(AuthActivity::class.java, authIntent).setup().get()

    init {
        AppLauncher.settle()
    }

    fun current(): Fragment =
        auth.supportFragmentManager.findFragmentById(R.id.auth_nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!

    fun view(id: Int): View = current().requireView().findViewById(id)

    fun tap(id: Int) {
        click(view(id))
        AppLauncher.settle()
    }

    fun type(id: Int, text: String) = (view(id) as EditText).setText(text)

    fun texts(): List<String> = AppLauncher.texts(current().requireView())

    /** The result AuthActivity ended with, once it has finished. */
    fun result(): Int = AppLauncher.waitFor { shadowOf(auth).resultCode.takeIf { auth.isFinishing } }

    /** Hands AuthActivity's result back to the screen that asked for the sign-in. */
    fun returnResult() {
        shadowOf(main).receiveResult(authIntent, shadowOf(auth).resultCode, shadowOf(auth).resultIntent)
        AppLauncher.settle()
    }

    fun mainFragment(): Fragment =
        main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!

    companion object {

        /** A user's tap: some buttons drop taps that come within 750 ms of the device's start. */
        fun click(view: View) = AppLauncher.tap(view)

        fun openAsGuest(): AuthScreens {
            val main = AppLauncher.launch()
            click(main.findViewById<BottomNavigationView>(R.id.bottom_navigation).findViewById(R.id.more_menu_item))
            AppLauncher.settle()
            click(main.findViewById(R.id.tv_more_menu_profile))
            AppLauncher.settle()
            click(main.findViewById(R.id.guest_screen_sign_in_btn))
            // Home may have asked for the location permission first
            val intent = AppLauncher.waitFor {
                shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == AuthActivity::class.java.name }
            }
            return AuthScreens(main, intent)
        }
    }
}

val RESULT_CANCELED = Activity.RESULT_CANCELED
