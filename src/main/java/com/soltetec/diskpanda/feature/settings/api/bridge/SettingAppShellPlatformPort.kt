/*
 * Delegates app-wide actions from settings: contact support, given a Context and a Navigator, and
 * an app restart.
 */
package com.soltetec.diskpanda.feature.settings.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator

interface SettingAppShellPlatformPort {

    fun openAboutContactSupport(context: Context, navigator: Navigator)

    fun restartApp(context: Context)
}
