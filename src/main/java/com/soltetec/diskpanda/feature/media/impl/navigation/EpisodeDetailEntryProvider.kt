/*
 * Registers the episode detail destination as a bottom sheet with the default spec, giving each
 * nav key instance its own view model and a bind episode object parsed from the key's JSON. Key
 * fields, the parsed object and the caller's callbacks all go straight into the screen.
 */
package com.soltetec.diskpanda.feature.media.impl.navigation

import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.navigation.BottomSheetNavSpec
import com.soltetec.diskpanda.core.navigation.BottomSheetSceneStrategy
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.media.api.bridge.BindEpisodeBridgeDto
import com.soltetec.diskpanda.feature.media.api.navigation.EpisodeDetailNavKey
import com.soltetec.diskpanda.feature.media.impl.pages.episodedetail.EpisodeDetailScreen
import com.soltetec.diskpanda.feature.media.impl.pages.episodedetail.EpisodeDetailViewModel

/**
 * The caller supplies the search, file detail and play handlers, and they are forwarded untouched;
 * the navigator is used only for going back.
 */
internal fun EntryProviderScope<NavKey>.episodeDetailEntry(
    navigator: Navigator,
    onSearchClick: (String) -> Unit,
    onVideoFileDetailClick: (FilePreviewBridgeDto, String, String, Boolean) -> Unit,
    onPlayVideoClick: (FilePreviewBridgeDto, String, String, String, String, Int, () -> Unit) -> Unit,
) {
    // Because the view model key includes instanceId, two keys with ids 1 and 2 get separate view
    // models even when their other fields match.
    entry<EpisodeDetailNavKey>(
        metadata = BottomSheetSceneStrategy.bottomSheet(BottomSheetNavSpec.Default),
    ) { key ->
        val viewModelKey = "episode_detail_${key.instanceId}"
        // No factory is given, so the nav key's arguments never reach this view model through
        // construction.
        val viewModel: EpisodeDetailViewModel = hiltViewModel<EpisodeDetailViewModel>(
            key = viewModelKey,
        )
        // The JSON is parsed again on every recomposition of this entry. If bindEpisodeJson parses
        // to null, for example the literal "null", the !! below throws a NullPointerException.
        val bindEpisode = FebBoxGsonHolder.instance
            .fromJson(key.bindEpisodeJson, BindEpisodeBridgeDto::class.java)

        // Back presses map to navigator.goBack, which pops this sheet.
        EpisodeDetailScreen(
            imdbId = key.imdbId,
            bindEpisode = bindEpisode!!,
            title = key.title,
            viewModel = viewModel,
            onBackClick = navigator::goBack,
            onSearchClick = onSearchClick,
            onVideoFileDetailClick = onVideoFileDetailClick,
            onPlayVideoClick = onPlayVideoClick,
        )
    }
}
