/*
 * A single hook receives the entry scope, the root Navigator and an Android Context together, so
 * the registration code has all three in one call.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import android.content.Context
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator

/**
 * 宿主根导航从 entry 内调用，把音乐模块的导航条目注册到根 navigator。
 */
interface MusicStackNavEntriesRegisterHostPort {
    fun registerMusicStackEntries(scope: EntryScope, navigator: Navigator, context: Context)
}
