/*
 * Shows the detail page for an IMDb-bound title inside a scaffold whose title is the given id, and
 * picks a TV or movie layout from the view model's current media type. The state is collected with
 * lifecycle awareness, and the same view model is handed to whichever route is chosen, so both
 * layouts read one shared state. The preview renders the stateless movie screen with a fixed,
 * already loaded state.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddetail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbBindDetailUiState
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbBindMediaType
import com.soltetec.diskpanda.feature.filepreview.api.bridge.VideoLangDto
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewModelDto

/**
 * Callbacks pass straight through to the chosen route: onFilePlayClick only reaches the movie
 * route, and onEpisodeFilePlayClick only the TV route.
 */
@Composable
fun ImdbBindDetailScreen(
imdbId: String,
onBackClick: () -> Unit,
onMediaCommentClick: (String) -> Unit,
onChooseLanguageClick: (List<VideoLangDto>) -> Unit,
onFilePlayClick: (FilePreviewModelDto) -> Unit,
onEpisodeFilePlayClick: (String, FilePreviewModelDto) -> Unit,
modifier: Modifier = Modifier,
viewModel: ImdbBindMovieNativeViewModel,
) {
// Collection pauses while the lifecycle is below STARTED, so the layout switch uses the latest
// state once the screen is visible again.
val uiState by viewModel.uiState.collectAsStateWithLifecycle()

ScaffoldDefault(
title = imdbId,
onBackClick = onBackClick,
modifier = modifier,
) {
// TV titles show the episode layout; everything else uses the movie layout
when (uiState.mediaType) {
ImdbBindMediaType.Tv -> {
ImdbBindTvNativeRoute(
onMediaCommentClick = onMediaCommentClick,
onChooseLanguageClick = onChooseLanguageClick,
onEpisodeFilePlayClick = onEpisodeFilePlayClick,
viewModel = viewModel,
)
}

else -> {
// Only this route receives imdbId.
ImdbBindMovieNativeRoute(
imdbId = imdbId,
onMediaCommentClick = onMediaCommentClick,
onChooseLanguageClick = onChooseLanguageClick,
onFilePlayClick = onFilePlayClick,
viewModel = viewModel,
)
}
}
}
}

@DevicePreviews
@Composable
private fun ImdbBindDetailScreenPreview() {
FebTheme {
ScaffoldDefault(
title = "tt123",
onBackClick = {},
) {
// The preview bypasses the view model and feeds the movie screen a state with loading off and a
// fixed title and id.
ImdbBindMovieNativeScreen(
uiState = ImdbBindDetailUiState(
loading = false,
title = "Preview Movie",
resolvedImdbId = "tt123",
),
onCommentClick = {},
onLangClick = {},
onFilePlayClick = {},
)
}
}
}
