/*
 * Registers the offline music destination, so that an OfflineMusicNavKey on the back stack shows
 * OfflineMusicScreen. The title bar flag and the action callback given at registration reach every
 * display of this entry unchanged.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation

import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.ui.LocalNavAnimatedContentScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.music.api.navigation.OfflineMusicAction
import com.soltetec.diskpanda.feature.music.api.navigation.OfflineMusicNavKey
import com.soltetec.diskpanda.feature.music.impl.pages.offlinemusic.OfflineMusicScreen

fun EntryProviderScope<NavKey>.offlineMusicEntry(
    navigator: Navigator,
    needTitleBar: Boolean,
    onAction: (OfflineMusicAction) -> Unit
) {
    entry<OfflineMusicNavKey> {
        // The scope is read inside the entry lambda, so each displayed entry gets its own current
        // value.
        val navUi = LocalNavAnimatedContentScope.current
        OfflineMusicScreen(navUi, needTitleBar, navigator::goBack, onAction)
    }
}
