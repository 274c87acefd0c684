/*
 * Registers the audio detail root navigation entry on an entry scope the caller supplies. Each
 * call builds a fresh set of bindings from the injected host port and hands it to the entry
 * together with the navigator.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import android.content.Context
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.music.api.bridge.AudioDetailRootStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.music.impl.navigation.AudioDetailRootNavBindingsHostPort
import com.soltetec.diskpanda.feature.music.impl.navigation.assembleAudioDetailRootNavBindings
import com.soltetec.diskpanda.feature.music.impl.navigation.audioDetailRootEntry
import javax.inject.Inject

class AudioDetailRootStackNavEntriesRegisterHostPortImpl @Inject constructor(
    private val hostPort: AudioDetailRootNavBindingsHostPort,
) : AudioDetailRootStackNavEntriesRegisterHostPort {

    override fun registerAudioDetailRootEntries(
        scope: EntryScope,
        navigator: Navigator,
        context: Context,
    ) {
        // The entry builder is called inside the scope as its receiver, so the entry is added to
        // that scope rather than to some other one.
        with(scope) {
            audioDetailRootEntry(navigator, assembleAudioDetailRootNavBindings(hostPort))
        }
    }
}
