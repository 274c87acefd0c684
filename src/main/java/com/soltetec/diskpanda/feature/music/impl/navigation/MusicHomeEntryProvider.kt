/*
 * Registers the entry for MusicHomeNavKey, forwarding every screen action to one caller-supplied
 * handler.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation

import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.ui.LocalNavAnimatedContentScope
import com.soltetec.diskpanda.feature.music.api.navigation.MusicHomeNavKey
import com.soltetec.diskpanda.feature.music.impl.pages.musichome.MusicHomeAction
import com.soltetec.diskpanda.feature.music.impl.pages.musichome.MusicHomeScreen

fun EntryProviderScope<NavKey>.musicHomeEntry(
    onAction: (MusicHomeAction) -> Unit,
) {
    entry<MusicHomeNavKey> {
        // The entry's animated content scope lets the screen tie its animations to this entry's
        // transition.
        MusicHomeScreen(
            animatedVisibilityScope = LocalNavAnimatedContentScope.current,
            onAction = onAction,
        )
    }
}
