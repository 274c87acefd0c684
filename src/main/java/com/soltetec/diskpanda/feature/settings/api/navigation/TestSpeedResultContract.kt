/*
 * Holds the two Bundle key strings for a speed test result and reads its text from a Bundle.
 */
package com.soltetec.diskpanda.feature.settings.api.navigation

import android.os.Bundle

object TestSpeedResultContract {
    const val BUNDLE_KEY_SPEED_TEST_TEXT = "bundle_key_speed_test_text"
    const val REQUEST_KEY = "request_key_speed_test_result"

    fun resultText(bundle: Bundle): String {
        // A missing or null entry gives "", and "  12 MB/s " becomes "12 MB/s".
        return bundle.getString(BUNDLE_KEY_SPEED_TEST_TEXT)?.trim().orEmpty()
    }
}
