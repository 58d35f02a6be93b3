/*
 * Reads the generated data-binding mapper's layout key map by reflection. It inflates every listed
 * layout and checks that the binding class name matches the layout name.
 */
package com.evnono.app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import com.evnono.app.R
import com.github.piasy.biv.BigImageViewer
import com.github.piasy.biv.loader.glide.GlideImageLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingMapperTest {

    /** Every "layout/<name>_0" key of the app's mapper inflates, through DataBindingUtil, into <Name>BindingImpl. */
    @Test
    fun everyMappedLayoutInflatesIntoItsBinding() {
        val lookup = Class.forName("com.evnono.app.DataBinderMapperImpl\$InnerLayoutIdLookup")
            .getDeclaredField("sKeys").apply { isAccessible = true }.get(null) as Map<*, *>
        // A floor on the count keeps an empty or shrunken map from letting the loop pass with
        // nothing checked.
        assertTrue(lookup.size >= 137)
        // Themed with AppTheme so layouts that use theme attributes can inflate.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // as AlbumPreviewActivity does before its pages show a BigImageView
        BigImageViewer.initialize(GlideImageLoader.with(context))
        for ((tag, layoutId) in lookup) {
            val name = (tag as String).removePrefix("layout/").removeSuffix("_0")
            val binding = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(inflater, layoutId as Int, FrameLayout(context), false)
            assertNotNull(name, binding)
            // For example, "layout/item_city_0" gives item_city, then ItemCityBindingImpl.
            val expected = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            assertEquals(name, expected, binding.javaClass.simpleName)
            // Runs the binding expressions, so a failure inside them fails the test too.
            binding.executePendingBindings()
        }
    }
}
