package com.soltetec.diskpanda.core.navigation

import android.content.Context
import androidx.navigation3.runtime.NavKey

/** Opens [navKey] in the main shell from [context], in the current task. */
fun ShellNavigationHostPort.navigateTo(context: Context, navKey: NavKey) {
    dispatch(context, navKey)
}
