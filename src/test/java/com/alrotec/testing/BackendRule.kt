package com.alrotec.testing

import org.robolectric.RuntimeEnvironment
import backend.BackendServer
import android.provider.Settings
import org.junit.rules.ExternalResource
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin

/**
 * Runs the backend stand-in on 127.0.0.1 for one test and points the app's ServiceFactory at it
 * through the "backend.url" setting. Koin is the one App.onCreate started for the test; it is
 * stopped afterwards so that the next test's App can start it again.
 */
class BackendRule : ExternalResource() {

    lateinit var server: BackendServer
    lateinit var koin: Koin

    override fun before() {
        server = BackendServer.start(0)
        System.setProperty("backend.url", server.url())
        System.setProperty("firebase.token", "robolectric-push-token")
        val app = RuntimeEnvironment.getApplication()
        // a phone has an ANDROID_ID (the app's guest id); Robolectric's device has none
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        koin = GlobalContext.get().koin
    }

    override fun after() {
        stopKoin()
        server.stop()
        // the next test's App sets Glide's view tag id again, which Glide refuses once a view was tagged
        com.bumptech.glide.request.target.ViewTarget::class.java.getDeclaredField("isTagUsedAtLeastOnce")
            .apply { isAccessible = true }.setBoolean(null, false)
    }

    /**
     * Signs in through the app's SignInInteractor (bearer token, push token, profile), as the
     * sign-in screen does; on its own thread, with the main looper running, as its steps may answer there.
     */
    fun signIn(email: String, password: String) {
        val interactor = get<com.alrotec.domain.auth.interactor.SignInInteractor>()
        var failure: Throwable? = null
        val thread = Thread {
            try {
                kotlinx.coroutines.runBlocking {
                    interactor.executeOnContext(com.alrotec.domain.auth.model.SignInRequest(email, password))
                }
            } catch (e: Throwable) {
                failure = e
            }
        }.apply { isDaemon = true; start() }
        AppLauncher.waitFor { true.takeIf { !thread.isAlive } }
        failure?.let { throw it }
    }

    /**
     * The rows of the stand-in's store table [table] (what the backend stored): a copy of the list,
     * taken under the lock the server's requests hold, as they may add rows meanwhile; the rows are the store's.
     */
    fun stored(table: String): List<Map<String, Any?>> = edit(table) { ArrayList(it) }

    /** Runs [change] on the store's own [table] under the server's lock. */
    @Suppress("UNCHECKED_CAST")
    fun <R> edit(table: String, change: (MutableList<Map<String, Any?>>) -> R): R {
        val router = server.javaClass.getDeclaredField("router").apply { isAccessible = true }.get(server)
        val store = router.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(router)
        val rows = store.javaClass.getDeclaredMethod("table", String::class.java).apply { isAccessible = true }
        return synchronized(store) { change(rows.invoke(store, table) as MutableList<Map<String, Any?>>) }
    }

    inline fun <reified T : Any> get(name: String? = null): T =
        if (name == null) koin.get() else koin.get(org.koin.core.qualifier.named(name))
}
