package com.alrotec.start

import android.graphics.Bitmap
import android.graphics.Canvas
import com.alrotec.testing.AppLauncher
import com.alrotec.testing.BackendRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): with the backend stand-in running, starts the app under Robolectric
 * as a phone does, from the launcher activity (the optional link -Dstart.link=... as its data) to
 * MainActivity, prints the texts the screen shows and writes a PNG of it to target/start.png.
 * Left out of the plain test run (pom.xml); run with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class StartApp {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun start() {
        val screen = AppLauncher.launch(System.getProperty("start.link")?.takeIf { it.isNotBlank() })
            .window.decorView
        println("Screen texts:")
        AppLauncher.texts(screen).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        val png = File(System.getProperty("start.png", "target/start.png"))
        png.parentFile?.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen picture: ${png.absolutePath}")
    }
}
