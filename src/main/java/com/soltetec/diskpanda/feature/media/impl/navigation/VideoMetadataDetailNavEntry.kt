/*
 * Registers the video metadata detail page as a navigation entry. For each
 * VideoMetadataDetailNavKey it gets a view model, then renders the detail screen with back
 * navigation and a content slot. The slot forwards the phase's fields to the caller-supplied
 * seasonNativeContent, whose default renders nothing.
 */
package com.soltetec.diskpanda.feature.media.impl.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.media.impl.pages.metadatadetail.VideoMetadataDetailPhase
import com.soltetec.diskpanda.feature.media.impl.pages.metadatadetail.VideoMetadataDetailScreen
import com.soltetec.diskpanda.feature.media.impl.pages.metadatadetail.VideoMetadataDetailViewModel
import com.soltetec.diskpanda.feature.theater.api.navigation.VideoMetadataDetailNavKey

/**
 * 视频元数据详情 Feature 层入口（实现在 media:impl）。
 */
fun EntryProviderScope<NavKey>.videoMetadataDetailEntry(
    navigator: Navigator,
    seasonNativeContent: @Composable (String, String?, String?, Boolean, Int, String) -> Unit = { _, _, _, _, _, _ -> }
) {
    entry<VideoMetadataDetailNavKey> { key ->
        val viewKey = "video_metadata_detail_${key.fileModelJson.hashCode()}"
        // The key comes from the hash of fileModelJson, so nav keys with equal JSON share one view
        // model; the factory receives the whole nav key.
        val vm = hiltViewModel<VideoMetadataDetailViewModel, VideoMetadataDetailViewModel.Factory>(
            key = viewKey,
            creationCallback = { factory -> factory.create(key) }
        )

        VideoMetadataDetailScreen(
            vm,
            navigator::goBack,
            {
                // Until the phase is Content, the slot renders nothing.
                val cm = vm.phase as? VideoMetadataDetailPhase.Content
                if (cm != null) {
                    // parentReadOnly becomes true only when it equals 1; the Int argument is
                    // always 0, and the last argument builds the same string as viewKey.
                    seasonNativeContent(
                        cm.fileModelJson,
                        cm.shareFid,
                        cm.fromUid,
                        cm.parentReadOnly == 1,
                        0,
                        "video_metadata_detail_${key.fileModelJson.hashCode()}"
                    )
                }
            },
            Modifier
        )
    }
}

// Empty content; renders nothing for any of its arguments.
internal val placeholderContent: @Composable (String, String, String, Int, Int, String) -> Unit =
    { _, _, _, _, _, _ -> }
