/*
 * One call adds the settings stack destinations into the given EntryScope, with the Navigator
 * passed through.
 */
package com.soltetec.diskpanda.feature.settings.api.bridge

import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator

/**
 * 设置模块栈目的地：由 app 壳注册。
 */
interface SettingStackNavEntriesRegisterHostPort {

    fun registerSettingStackEntries(scope: EntryScope, navigator: Navigator)
}
