package com.soltetec.diskpanda.feature.home.api.bridge

import android.content.Context
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator

/**
 * Home 功能 NavEntries 注册宿主 Port。
 */
public interface HomeTabStackNavEntriesRegisterHostPort {

    /**
     * 注册 Home 功能的 NavEntries。
     *
     * @param scope 注册作用域。
     * @param navigator 跨功能导航门面。
     * @param context 上下文。
     */
    public fun registerHomeTabEntries(
        scope: EntryScope,
        navigator: Navigator,
        context: Context,
    )
}
