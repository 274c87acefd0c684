/*
 * Registers the add-to-music-list destination into a stack navigation entry scope for the host,
 * passing the navigator through so that entry can navigate.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.music.api.bridge.AddToMusicListStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.music.impl.navigation.addToMusicListEntry
import javax.inject.Inject

/**
 * music 模块对 [AddToMusicListStackNavEntriesRegisterHostPort] 的实现，注册「加入歌单」栈内 nav entry。
 */
class AddToMusicListStackNavEntriesRegisterHostPortImpl @Inject constructor() :
    AddToMusicListStackNavEntriesRegisterHostPort {
    override fun registerStackEntries(
        scope: EntryScope,
        navigator: Navigator,
    ) {
        scope.addToMusicListEntry(navigator)
    }
}
