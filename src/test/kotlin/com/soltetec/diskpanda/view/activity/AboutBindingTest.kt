/*
 * Inflates the about layout through DataBindingUtil. It checks that the result is the generated
 * implementation and that its own views and its included title bar are bound. It then sets the
 * version variable and reads it back from the screen.
 */
package com.soltetec.diskpanda.view.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.databinding.ActivityAboutBinding
import com.soltetec.diskpanda.databinding.ActivityAboutBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The about screen inflates through the app's data-binding mapper: its views are bound and its variable reaches the text. */
@RunWith(RobolectricTestRunner::class)
class AboutBindingTest {
    @Test
    fun aboutLayoutBindsThroughTheMapper() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val binding: ActivityAboutBinding = DataBindingUtil.inflate(inflater, R.layout.activity_about, null, false)
        assertTrue(binding is ActivityAboutBindingImpl)
        assertNotNull(binding.flContact)
        assertNotNull(binding.titleBar.tvTitle)
        binding.versionName = "1.2.3"
        // Bindings are otherwise deferred, so this applies the new versionName before the text is
        // read.
        binding.executePendingBindings()
        // This relies on the root being a ViewGroup whose second child is the TextView showing the
        // version. Reordering the layout breaks this cast.
        assertEquals("1.2.3", ((binding.root as ViewGroup).getChildAt(1) as TextView).text.toString())
    }
}
