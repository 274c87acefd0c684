/*
 * Registers the entry for VideoMetadataDetailNavKey and hands its UI to the host lambda, whose
 * default draws only a 1dp spacer.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.videometadatadetail

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.theater.api.navigation.VideoMetadataDetailNavKey

/**
 * 业务模块仅负责注册本入口，实际 UI 由宿主通过 [host] 装配。
 */
fun EntryScope.videoMetadataDetailEntry(
    navigator: Navigator,
    host: @Composable (VideoMetadataDetailNavKey, onBack: () -> Unit) -> Unit = { _, _ ->
        Spacer(Modifier.size(1.dp))
    },
) {
    // The content is built from the key instance being shown.
    entry<VideoMetadataDetailNavKey> { key ->
        VideoMetadataDetailEntryContent(key, navigator, host)
    }
}

@Composable
internal fun VideoMetadataDetailEntryContent(
    key: VideoMetadataDetailNavKey,
    navigator: Navigator,
    host: @Composable (VideoMetadataDetailNavKey, onBack: () -> Unit) -> Unit,
) {
    // The host's back action pops this entry through navigator.goBack without the host holding the
    // Navigator.
    host(key, navigator::goBack)
}
