/*
 * Registers navigation entries for the detail page.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

import android.content.Context
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator

/**
 * 播放详情页导航入口注册。
 */
interface MediaDetailStackNavEntriesRegisterHostPort {
    /**
     * Registers the main-tab entries.
     */
    fun registerMainTabEntries(
        scope: EntryScope,
        navigator: Navigator,
        context: Context,
    )

    /**
     * Registers entries inside a standalone activity; it takes the same scope, Navigator and
     * Context as registerMainTabEntries.
     */
    fun registerStandaloneActivityInnerEntries(
        scope: EntryScope,
        navigator: Navigator,
        context: Context,
    )
}
