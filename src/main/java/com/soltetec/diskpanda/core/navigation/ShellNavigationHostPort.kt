package com.soltetec.diskpanda.core.navigation

import android.content.Context
import compose.j_2

interface ShellNavigationHostPort {
    /**
     * When newTask is false, dispatch opens the key without starting a new task.
     */
    fun dispatch(
        context: Context,
        navKey: j_2,
        newTask: Boolean = false,
    )

    fun restartMainShellAfterClearingActivities(
        context: Context,
        action: String = "",
    )
}
