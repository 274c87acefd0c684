package com.soltetec.diskpanda.feature.filepreview.impl.navigation

import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.result.a_2
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.filepreview.api.navigation.ImdbWebNavKey
import com.soltetec.diskpanda.feature.filepreview.api.navigation.ImdbWebNavResult
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbweb.ImdbWebRoute

fun EntryProviderScope<NavKey>.imdbWebEntry(navigator: Navigator) {
    // Shows the IMDb web page for the file described by the key; back and a successful bind both
    // leave this entry.
    entry<ImdbWebNavKey> { key ->
        val eventBus = a_2.a()
        ImdbWebRoute(
            fileName = key.fileName,
            ossFid = key.ossFid,
            url = key.url,
            fid = key.fid,
            fromUid = key.fromUid,
            shareFid = key.shareFid,
            onBack = navigator::goBack,
            onBound = { imdbId ->
                // Hand the bound IMDb id back to the previous entry, then close this one
                eventBus.a(
                    ImdbWebNavResult.Bound(imdbId = imdbId),
                    ImdbWebNavResult.Bound::class.toString(),
                )
                navigator.goBack()
            },
        )
    }
}
