/*
 * Checks that the launcher layout resource is named activity_main2, then walks its compiled XML
 * and asserts that the ComposeView element's android:id equals R.id.composeView.
 */
package com.soltetec.diskpanda.view.activity

import com.soltetec.diskpanda.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.xmlpull.v1.XmlPullParser

/** The launcher's layout comes from the app's resource table, with the ids of the tree's R class. */
@RunWith(RobolectricTestRunner::class)
class MainActivity2LayoutTest {
    @Test
    fun launcherLayoutHoldsTheComposeView() {
        val resources = RuntimeEnvironment.getApplication().resources
        assertEquals("activity_main2", resources.getResourceEntryName(R.layout.activity_main2))
        val parser = resources.getLayout(R.layout.activity_main2)
        var composeViewId = 0
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType == XmlPullParser.START_TAG && parser.name == "androidx.compose.ui.platform.ComposeView") {
                // A missing android:id gives 0, and composeViewId also stays 0 when no ComposeView
                // tag exists, so either case fails the last assertion; a later ComposeView
                // overwrites an earlier one's id.
                composeViewId = parser.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", 0)
            }
        }
        assertEquals(R.id.composeView, composeViewId)
    }
}
