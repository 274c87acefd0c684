/*
 * Declares a single host hook that adds audio detail entries to a navigation entry scope.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import compose.EntryScope

/**
 * 根栈 [AudioDetail] 路由注册到 NavHost 的宿主任务。
 */
interface AudioDetailRootStackNavEntriesRegisterHostPort {
    /**
     * Receives the EntryScope to register into, along with a Navigator and an Android Context; it
     * is not suspending, so it runs synchronously.
     */
    fun registerAudioDetailRootEntries(
        scope: EntryScope,
        navigator: Navigator,
        context: Context,
    )
}
