package com.velbefen.flyon.databinding

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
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
        val pkg = "com.velbefen.flyon.databinding"
        // Every binding class of the build; a data-binding class only once its *BindingImpl and the app's mapper are built.
        val classes = javaClass.classLoader!!.getResources(pkg.replace('.', '/')).toList()
            .flatMap { File(it.toURI()).list()!!.filter { n -> n.endsWith("Binding.class") } }.distinct()
            .map { Class.forName(pkg + "." + it.removeSuffix(".class")) }
            .filter { !ViewDataBinding::class.java.isAssignableFrom(it) ||
                runCatching { Class.forName(it.name + "Impl"); Class.forName("com.velbefen.flyon.DataBinderMapperImpl") }.isSuccess }
        assertTrue(classes.size > 300)
        val failures = classes.sortedBy { it.simpleName }.mapNotNull { c ->
            // inflate(inflater, parent, attach), or inflate(inflater, parent) for a <merge> layout
            val m = c.methods.filter { it.name == "inflate" && it.parameterTypes.getOrNull(1) == ViewGroup::class.java }
                .minBy { it.parameterCount }
            try {
                val binding = m.invoke(null, *arrayOf(inflater, FrameLayout(context), false).copyOf(m.parameterCount))
                if (c.isInstance(binding) && (binding as ViewBinding).root != null) null else "${c.simpleName}: no binding"
            } catch (e: InvocationTargetException) {
                "${c.simpleName}: ${e.cause}"
            }
        }
        assertEquals("", failures.joinToString("\n"))
    }
}
