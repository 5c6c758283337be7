package com.velbefen.flyon

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start, run by `mvn -Pstart test` (not part of the normal test run): starts the API stand-in, launches the
 * launcher activity of the manifest through the Application, prints what the first screen shows (the activity, then
 * the sheets open over it) and saves it as target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class StartApp {

    companion object {
        @BeforeClass @JvmStatic fun startApi() = AppTestSetup.startApi()
        @AfterClass @JvmStatic fun stopApi() = AppTestSetup.stopApi()
    }

    @Test
    fun start() {
        val activity = AppTestSetup.launch()
        val roots = listOf(activity.window.decorView) + (activity as? FragmentActivity)?.supportFragmentManager?.let { sheets(it) }.orEmpty()
        val bitmap = Bitmap.createBitmap(roots[0].width, roots[0].height, Bitmap.Config.ARGB_8888)
        roots.forEach { root ->
            println("== ${if (root === roots[0]) "First screen (${activity.javaClass.name})" else "Over it"}:")
            AppTestSetup.texts(root).forEach { println("   $it") }
            root.draw(Canvas(bitmap))
            // The first launch's onboarding sheet fills the screen: the screen under it is saved on its own too
            if (root === roots[0]) save(bitmap, "target/start-home.png")
        }
        save(bitmap, "target/start.png")
    }

    private fun save(bitmap: Bitmap, path: String) {
        File(path).apply { parentFile.mkdirs() }.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== Saved $path")
    }

    /** Windows of the open sheets and dialogs, nested ones after their parent. */
    private fun sheets(fm: FragmentManager): List<View> = fm.fragments.flatMap { f ->
        listOfNotNull((f as? DialogFragment)?.dialog?.window?.decorView) + sheets(f.childFragmentManager)
    }
}
