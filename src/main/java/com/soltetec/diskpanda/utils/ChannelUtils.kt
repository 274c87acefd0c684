/*
 * Hands the given activity to UpdateChecker to check for an app update.
 */
package com.soltetec.diskpanda.utils

import androidx.fragment.app.FragmentActivity
import com.soltetec.diskpanda.platform.update.UpdateChecker

object ChannelUtils {
    fun check(activity: FragmentActivity) {
        UpdateChecker.checkUpdate(activity)
    }
}
