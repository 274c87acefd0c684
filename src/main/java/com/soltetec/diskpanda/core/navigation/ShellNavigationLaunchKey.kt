package com.soltetec.diskpanda.core.navigation

import android.content.Context

/**
 * Opens [key] from [context] through the shell host, in the current task.
 */
fun ShellNavigationHostPort.launchKey(context: Context, key: DiskPandaNavKey) {
    dispatch(context, key)
}
