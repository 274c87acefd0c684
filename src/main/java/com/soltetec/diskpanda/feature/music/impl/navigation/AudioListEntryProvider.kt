/*
 * Registers an entry for the audio list key that shows no content and, once composed, reports the
 * feature as outdated and navigates back.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation

import androidx.compose.runtime.LaunchedEffect
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.music.api.navigation.AudioListNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.notifyAudioListFeatureOutdated
import compose.EntryScope

fun EntryScope.audioListEntry(navigator: Navigator) {
    entry<AudioListNavKey>(
        metadata = emptyMap(),
    ) {
        // Reports the outdated feature and leaves this entry right away
        LaunchedEffect(Unit) {
            // Keyed on Unit, so this runs once each time the entry enters composition, not on
            // every recomposition.
            notifyAudioListFeatureOutdated()
            navigator.goBack()
        }
    }
}
