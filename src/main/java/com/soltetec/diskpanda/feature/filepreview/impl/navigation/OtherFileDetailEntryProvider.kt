/*
 * Registers the navigation entry that shows OtherFileDetailScreen for an OtherFileDetailNavKey,
 * passing along the key's file model JSON and sending back presses to the navigator.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.navigation

import androidx.compose.ui.Modifier
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.filepreview.api.navigation.OtherFileDetailNavKey
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.WithMetadataDetailPanePorts
import com.soltetec.diskpanda.feature.filepreview.impl.pages.otherfiledetail.OtherFileDetailScreen

fun EntryScope.otherFileDetailEntry(navigator: Navigator) {
    // The key is the screen's only data source, and the screen is composed inside
    // WithMetadataDetailPanePorts.
    entry<OtherFileDetailNavKey> { key ->
        WithMetadataDetailPanePorts {
        val fileModelJson = key.fileModelJson
            // A bare Modifier is passed, so the entry adds no layout rules of its own.
            OtherFileDetailScreen(
                fileModelJson = fileModelJson,
                onBack = navigator::goBack,
                modifier = Modifier,
            )
        }
    }
}
