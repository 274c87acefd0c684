/*
 * Interface that callers use to dispatch a NavKey from a Context, optionally in a new task, or to
 * restart the main shell.
 */
package com.soltetec.diskpanda.core.navigation

import android.content.Context
import androidx.navigation3.runtime.NavKey

interface ShellNavigationHostPort {
    fun dispatch(
        context: Context,
        navKey: NavKey,
        newTask: Boolean = false,
    )

    fun restartMainShellAfterClearingActivities(
        context: Context,
        action: String = "",
    )
}
