/*
 * Loads every generated view-binding class found among the compiled classes and inflates each one
 * with a real activity's inflater. It then checks that the root each binding returns has the type
 * its getRoot method declares.
 */
package com.privetia.app.databinding

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Class names come from the class files on disk and are sorted for a stable order.
        // File.list returns null when the directory is missing, and the !! then fails the test.
        val names = File("target/classes/com/privetia/app/databinding").list()!!
            .filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }.sorted()
        // A floor of 66 bindings makes an empty or partial directory fail instead of passing with
        // nothing checked.
        assertTrue(names.size >= 66)
        for (name in names) {
            val type = Class.forName("com.privetia.app.databinding.$name")
            val binding = type.getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, activity.layoutInflater) as ViewBinding
            assertTrue(name, type.getMethod("getRoot").returnType.isInstance(binding.root))
        }
    }
}
