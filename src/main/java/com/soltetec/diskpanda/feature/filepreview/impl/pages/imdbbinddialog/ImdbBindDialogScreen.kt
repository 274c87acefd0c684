/*
 * Shows a bottom-sheet style dialog for binding an IMDb title. It offers recent titles, a manual
 * bind action and an optional unbind action. The route forwards to the screen. The screen collects
 * the view model's state, turns its one-shot events into the host's callbacks, and hands
 * view-model method references to the stateless content. The content reads only the passed state,
 * so the preview can render it with sample data and no-op lambdas.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.ObserveAsEvents
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.core.ui.itemsWithStableKeys
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbBindDialogEvent
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbBindDialogUiState
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbRecentItem

/**
 * Navigation-facing entry point that passes every argument unchanged to ImdbBindDialogScreen, so
 * both take the same parameters.
 */
@Composable
public fun ImdbBindDialogRoute(
    viewModel: ImdbBindDialogViewModel,
    onDismiss: () -> Unit,
    onOpenImdbWeb: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    ImdbBindDialogScreen(
        viewModel = viewModel,
        onDismiss = onDismiss,
        onOpenImdbWeb = onOpenImdbWeb,
        modifier = modifier,
    )
}

/**
 * Observes the view model's state and events and shows the bind dialog content behind a loading overlay.
 */
@Composable
public fun ImdbBindDialogScreen(
    viewModel: ImdbBindDialogViewModel,
    onDismiss: () -> Unit,
    onOpenImdbWeb: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The delegated read makes this composable recompose whenever the view model emits a new
    // state; collection follows the lifecycle rather than running while the host is stopped.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Dismiss maps to onDismiss and OpenImdbWeb hands its url to onOpenImdbWeb, so the actual
    // navigation stays with the caller rather than the view model.
    ObserveAsEvents(viewModel.events) { event ->
        when (event) {
            ImdbBindDialogEvent.Dismiss -> onDismiss()
            is ImdbBindDialogEvent.OpenImdbWeb -> onOpenImdbWeb(event.url)
        }
    }

    // The content is passed to the container whatever the loading flag is, and the container's
    // second argument is an empty lambda.
    LoadingDialogContainer(uiState.loading, {}) {
        // Method references keep the content free of any view model, which is what lets the
        // preview drive it with plain lambdas.
        ImdbBindDialogContent(
            state = uiState,
            onRecentItemClick = viewModel::onRecentItemClick,
            onBindManuallyClick = viewModel::onBindManuallyClick,
            onUnbindClick = viewModel::onUnbindClick,
            modifier = modifier,
        )
    }
}

@Composable
internal fun ImdbBindDialogContent(
    state: ImdbBindDialogUiState,
    onRecentItemClick: (ImdbRecentItem) -> Unit,
    onBindManuallyClick: () -> Unit,
    onUnbindClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The background is applied before the padding, so the rounded surface also covers the 16dp
    // bottom padding; only the top corners are rounded because the sheet meets the bottom edge.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = colorResource(R.color.BottomDialogBg),
                shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
            ).padding(bottom = 16.dp),
    ) {
        // Drag handle
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp),
            horizontalArrangement = Arrangement.Center,
        ) {
            // A 2dp corner radius is half the 4dp height, which gives the 64dp handle fully
            // rounded ends.
            LineLight(
                Modifier
                    .width(64.dp)
                    .height(4.dp)
                    .clip(RoundedCornerShape(2.dp)),
            )
        }

        // showRecent alone gates the header, the row and its divider, so an empty recentList with
        // showRecent true still shows the header above an empty row.
        if (state.showRecent) {
            Text(
                text = "Recent",
                modifier = Modifier.padding(start = 16.dp, top = 16.dp),
                color = FebTheme.colors.primaryText,
                fontWeight = FontWeight.SemiBold,
            )
            // contentPadding, unlike a padding modifier, lets items scroll into the 16dp side
            // margins instead of being clipped at them.
            LazyRow(
                contentPadding = PaddingValues(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Each item is keyed by imdbId and reports the whole ImdbRecentItem on click.
                itemsWithStableKeys(state.recentList, { _, item -> item.imdbId }) { item ->
                    RecentBindItem(
                        item = item,
                        onClick = { onRecentItemClick(item) },
                    )
                }
            }
            LineLight(Modifier.padding(top = 4.dp))
        }

        // Bind Manually has no flag, so it is always shown.
        DialogActionRow(
            iconRes = R.mipmap.ic_link_video,
            text = "Bind Manually",
            onClick = onBindManuallyClick,
        )
        // This inset divider stays even when Unbind is hidden, and then sits directly above the
        // bottom padding.
        LineLight(Modifier.padding(horizontal = 16.dp))

        if (state.showUnbind) {
            DialogActionRow(
                iconRes = R.mipmap.ic_unlink_video,
                text = "Unbind",
                onClick = onUnbindClick,
            )
        }
    }
}

@Composable
private fun DialogActionRow(
    iconRes: Int,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // clickable comes before padding, so the touch target and ripple cover the full row including
    // its 16dp margins.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ImmutableImage(iconRes, Modifier.size(20.dp))
        Text(
            text = text,
            modifier = Modifier.padding(start = 16.dp),
            color = FebTheme.colors.primaryText,
        )
    }
}

@Composable
private fun RecentBindItem(
    item: ImdbRecentItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The 88dp item is wider than the 72dp poster, leaving 8dp on each side for the title, and the
    // whole column is clickable.
    Column(
        modifier = modifier
            .width(88.dp)
            .clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null poster becomes an empty string, and Crop fills the 72 by 108dp box, a 2:3 frame.
        RemoteImage(
            item.poster.orEmpty(),
            Modifier
                .size(width = 72.dp, height = 108.dp)
                .clip(RoundedCornerShape(6.dp)),
            contentScale = ContentScale.Crop,
        )

        // A null title also becomes empty, and longer titles are cut to two lines.
        LabelText(
            item.title.orEmpty(),
            Modifier.padding(top = 4.dp),
            maxLines = 2,
        )
    }
}

/**
 * Sample state with three items and both flags true, so every section of the content appears.
 */
@DevicePreviews
@Composable
private fun ImdbBindDialogScreenPreview() {
    FebTheme {
        ImdbBindDialogContent(
            state = ImdbBindDialogUiState(
                recentList = listOf(
                    ImdbRecentItem(
                        imdbId = "tt0060211",
                        title = "Midnight Runner",
                        poster = "https://example.com/poster-1.jpg",
                    ),
                    ImdbRecentItem(
                        imdbId = "tt0033467",
                        title = "Harbor Shadows",
                        poster = "https://example.com/poster-2.jpg",
                    ),
                    ImdbRecentItem(
                        imdbId = "tt0067992",
                        title = "Paper Lantern",
                        poster = "https://example.com/poster-3.jpg",
                    ),
                ),
                showRecent = true,
                showUnbind = true,
            ),
            onRecentItemClick = {},
            onBindManuallyClick = {},
            onUnbindClick = {},
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
