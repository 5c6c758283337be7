package com.velbefen.flyon.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import java.io.File
import java.lang.reflect.InvocationTargetException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric

/** Inflates every binding class of the build through its own inflate(), so each layout's ids and view classes are checked. */
@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {
    @Test
    fun everyBindingInflatesItsLayout() {
        // An activity's inflater, as the app's screens use: it creates the fragments that layouts name.
        val context = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        context.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val inflater = context.layoutInflater
        val pkg = "com/velbefen/flyon/databinding"
        val names = javaClass.classLoader!!.getResources(pkg).toList()
            .flatMap { File(it.toURI()).list()!!.toList() }.filter { it.endsWith("Binding.class") }.toSortedSet()
        assertTrue(names.size > 100)
        val failures = names.mapNotNull { name ->
            val c = Class.forName(pkg.replace('/', '.') + "." + name.removeSuffix(".class"))
            try {
                val binding = c.methods.firstOrNull { it.name == "inflate" && it.parameterTypes.size == 3 }
                    ?.invoke(null, inflater, FrameLayout(context), false)
                    ?: c.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, FrameLayout(context))
                if (c.isInstance(binding) && (binding as ViewBinding).root != null) null else "${c.simpleName}: no binding"
            } catch (e: InvocationTargetException) {
                "${c.simpleName}: ${e.cause}"
            }
        }
        assertEquals("", failures.joinToString("\n"))
    }
}
