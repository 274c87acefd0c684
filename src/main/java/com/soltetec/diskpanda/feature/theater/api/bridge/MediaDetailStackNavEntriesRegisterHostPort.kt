package com.soltetec.diskpanda.feature.theater.api.bridge

import android.content.Context
import compose.e_2
import com.soltetec.diskpanda.core.navigation.Navigator

/**
 * 播放详情页导航入口注册。
 */
interface MediaDetailStackNavEntriesRegisterHostPort {
    /**
     * Registers detail-page entries for the main-tab navigation stack.
     */
    fun registerMainTabEntries(
        scope: e_2,
        navigator: Navigator,
        context: Context,
    )

    /**
     * Registers the same pages for the standalone activity's own stack.
     */
    fun registerStandaloneActivityInnerEntries(
        scope: e_2,
        navigator: Navigator,
        context: Context,
    )
}
