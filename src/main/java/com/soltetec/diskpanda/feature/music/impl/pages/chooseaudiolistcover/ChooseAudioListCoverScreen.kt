/*
 * Renders a cover picker for a music list as a panel with rounded top corners: a header with a
 * cancel action and a title, two option rows for a local image and a FebBox image, and, when the
 * state holds track cover URLs, a three-column grid of those covers. The first overload collects
 * the view model's UI state and wraps the second, stateless overload in a loading dialog
 * container. Cancel is routed to the view model, while the three pick actions are handed back to
 * the caller. Because the stateless overload takes only plain state and callbacks, the preview can
 * drive it without a view model.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.chooseaudiolistcover

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.core.ui.TitleText
import com.soltetec.diskpanda.core.ui.debouncedClickable

@Composable
fun ChooseAudioListCoverScreen(
    viewModel: ChooseAudioListCoverViewModel,
    onLocalImageClick: () -> Unit,
    onFebBoxImageClick: () -> Unit,
    onTrackCoverClick: (imageUrl: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each emission of uiState recomposes this screen: loading drives the dialog, and
    // trackCoverUrls decides whether the cover grid appears.
    val uiState by viewModel.uiState.collectAsState()
    // The dismiss request is an empty lambda, so a dismiss attempt on the loading dialog does
    // nothing here.
    LoadingDialogContainer(
        loading = uiState.loading,
        onDismissRequest = {}
    ) {
        // This call resolves to the stateless overload below because it passes uiState and
        // callbacks instead of a view model.
        ChooseAudioListCoverScreen(
            uiState = uiState,
            onCancelClick = viewModel::onCancelClick,
            onLocalImageClick = onLocalImageClick,
            onFebBoxImageClick = onFebBoxImageClick,
            onTrackCoverClick = onTrackCoverClick,
            modifier = modifier,
        )
    }
}

@Composable
fun ChooseAudioListCoverScreen(
    uiState: ChooseAudioListCoverUiState,
    onCancelClick: () -> Unit,
    onLocalImageClick: () -> Unit,
    onFebBoxImageClick: () -> Unit,
    onTrackCoverClick: (imageUrl: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The background shape rounds only the top-start and top-end corners, by 14dp each; the bottom
    // corners stay square.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                MaterialTheme.colorScheme.surface,
                RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp)
            )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The cancel label keeps its natural width, and the title that follows takes the rest
            // of the row through weight(1f).
            LabelText(
                text = stringResource(R.string.cancel),
                modifier = Modifier.debouncedClickable(
                    onClick = onCancelClick,
                )
            )
            TitleText(
                text = stringResource(R.string.music_list_cover),
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 8.dp)
            )
        }

        LineLight()

        CoverOptionRow(
            text = stringResource(R.string.local_image),
            onClick = onLocalImageClick,
        )

        LineLight(modifier = Modifier.padding(horizontal = 16.dp))

        CoverOptionRow(
            text = stringResource(R.string.my_feb),
            onClick = onFebBoxImageClick,
        )

        // The whole cover section, including the separator band and the heading, is skipped when
        // the list is empty, so an empty list shows only the header and the two option rows.
        if (uiState.trackCoverUrls.isNotEmpty()) {
            // This Spacer is filled with surfaceVariant, which turns it into a 12dp band
            // separating the option rows from the cover section.
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(12.dp)
                .background(MaterialTheme.colorScheme.surfaceVariant))

            BodyText(
                text = stringResource(R.string.album_cover),
                modifier = Modifier.padding(start = 16.dp, top = 12.dp, bottom = 8.dp)
            )

            // With Fixed(3) columns, six URLs lay out as two rows of three, and seven URLs add a
            // third row holding one cell.
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(
                    start = 16.dp,
                    top = 12.dp,
                    end = 16.dp,
                    bottom = 12.dp
                ),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // The grid content is built in a LazyGridScope extension, so that items() is in
                // scope there.
                buildTrackCoverGrid(uiState, onTrackCoverClick)
            }
        }
    }
}

@Composable
private fun CoverOptionRow(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The clickable modifier comes before the padding, so the tap area spans the full 44dp row,
    // including its 16dp side padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(44.dp)
            .debouncedClickable(onClick = onClick)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the label fill the remaining space, which pushes the arrow icon to the
        // end of the row.
        BodyText(
            text = text,
            modifier = Modifier.weight(1f),
        )
        ImmutableImage(
            resId = R.mipmap.ic_right_arrow,
            modifier = Modifier.size(16.dp),
        )
    }
}

private fun LazyGridScope.buildTrackCoverGrid(
    uiState: ChooseAudioListCoverUiState,
    onTrackCoverClick: (imageUrl: String) -> Unit,
) {
    // Each URL becomes one grid cell whose click passes back that same URL. aspectRatio(1f) makes
    // every cell square, at the width of its column, and the clip rounds its corners by 4dp.
    items(uiState.trackCoverUrls) { url ->
        RemoteImage(
            data = url,
            modifier = Modifier
                .aspectRatio(1f)
                .clip(RoundedCornerShape(4.dp))
                .debouncedClickable(
                    onClick = { onTrackCoverClick(url) }
                )
        )
    }
}

@DevicePreviews
@Composable
private fun ChooseAudioListCoverScreenPreview() {
    // The preview supplies six sample URLs with loading set to false, so it shows the grid as two
    // full rows.
    FebTheme {
        ChooseAudioListCoverScreen(
            uiState = ChooseAudioListCoverUiState(
                loading = false,
                trackCoverUrls = List(6) { "https://example.com/cover_$it.jpg" },
            ),
            onCancelClick = {},
            onLocalImageClick = {},
            onFebBoxImageClick = {},
            onTrackCoverClick = {},
        )
    }
}
