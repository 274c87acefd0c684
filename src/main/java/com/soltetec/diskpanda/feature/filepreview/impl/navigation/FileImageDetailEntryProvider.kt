/*
 * Registers the navigation entry for the image detail screen. When a FileImageDetailNavKey is
 * shown, its JSON file model, share fid and sender uid go to FileImageDetailScreen, with a title
 * taken from that JSON. Back presses return through the navigator, and tapping an image tag opens
 * search filtered by that tag.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.navigation

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import compose.EntryScope

import com.soltetec.diskpanda.core.model.ImageLabel
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.filepreview.api.navigation.FileImageDetailNavKey
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.fileModelJsonTitle
import com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimagedetail.FileImageDetailScreen
import com.soltetec.diskpanda.feature.search.api.navigation.SearchNavKey
import com.soltetec.diskpanda.feature.search.api.navigation.toSearchTagNavPayload

fun EntryScope.fileImageDetailEntry(
    navigator: Navigator,
) {
    entry<FileImageDetailNavKey> { key ->
        val title = fileModelJsonTitle(key.fileModelJson)
        // Both callbacks are remembered per navigator, so recomposition reuses the same lambdas
        // until the navigator changes.
        FileImageDetailScreen(
            title = title,
            onBackClick = remember(navigator) { navigator::goBack },
            fileModelJson = key.fileModelJson,
            shareFid = key.shareFid,
            fromUid = key.fromUid,
            onTagClick = remember(navigator) {
                { tag: ImageLabel ->
                    navigator.navigate(SearchNavKey(tagSearch = tag.toSearchTagNavPayload()))
                }
            },
            modifier = Modifier,
        )
    }
}
