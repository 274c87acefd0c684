/*
 * Registers the navigation entry for the IMDb web page and passes the key's file fields and URL
 * straight to the route. On a successful bind, it posts a Bound result on the navigation result
 * event bus, using the Bound class's toString() as the key, and then navigates back. The bind
 * dialog entry listens under that same key and receives the IMDb id.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.navigation

import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.result.getResultEventBus
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.filepreview.api.navigation.ImdbWebNavKey
import com.soltetec.diskpanda.feature.filepreview.api.navigation.ImdbWebNavResult
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbweb.ImdbWebRoute

fun EntryProviderScope<NavKey>.imdbWebEntry(navigator: Navigator) {
    // Declared without metadata, unlike the bind dialog entry, so it does not request the bottom
    // sheet scene.
    entry<ImdbWebNavKey> { key ->
        val eventBus = getResultEventBus()
        ImdbWebRoute(
            fileName = key.fileName,
            ossFid = key.ossFid,
            url = key.url,
            fid = key.fid,
            fromUid = key.fromUid,
            shareFid = key.shareFid,
            onBackClick = navigator::goBack,
            onBindSuccess = { imdbId ->
                // Hand the bound IMDb id back to the previous entry, then close this one
                eventBus.sendResult(
                    ImdbWebNavResult.Bound(imdbId = imdbId),
                    ImdbWebNavResult.Bound::class.toString(),
                )
                navigator.goBack()
            },
        )
    }
}
