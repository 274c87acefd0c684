package com.soltetec.diskpanda.core.navigation

import android.content.Context
import androidx.navigation3.runtime.NavKey

/**
 * Opens the key through the shell host in the current task (dispatch with newTask = false).
 */
fun ShellNavigationHostPort.navigateShellRoute(context: Context, navKey: NavKey) =
    dispatch(context, navKey)
