/*
 * A bottom-sheet style Compose screen for choosing a movie list's cover: three rows name image
 * sources, and a grid below shows the posters from mediaList. A tapped row reports its
 * ChooseMovieListCoverSource through onAddFrom, and a tapped poster reports its item through
 * onPosterClick. The screen keeps no selection state of its own; the caller's callbacks act on
 * every choice. The view model supplies only the loading flag and its dismiss action, which wrap
 * the whole layout in a loading dialog.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.choosemovielistcover

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.core.ui.TabScaffold
import com.soltetec.diskpanda.feature.playlist.api.bridge.ChooseMovieListCoverPosterItem
import com.soltetec.diskpanda.feature.playlist.api.bridge.ChooseMovieListCoverSource

/**
 * The same chooseIconRes is drawn on all three source rows, so callers pass one icon for them all.
 * The back button goes to onCancelClick.
 */
@Composable
fun ChooseMovieListCoverScreen(
    mediaList: List<ChooseMovieListCoverPosterItem>,
    viewModel: ChooseMovieListCoverViewModel,
    onCancelClick: () -> Unit,
    onPosterClick: (ChooseMovieListCoverPosterItem) -> Unit,
    onAddFrom: (ChooseMovieListCoverSource) -> Unit,
    @DrawableRes chooseIconRes: Int,
) {
    // While viewModel.loading is true a loading dialog covers the content, and dismissing it calls
    // dismissLoading.
    LoadingDialogContainer(
        loading = viewModel.loading,
        onDismissRequest = viewModel::dismissLoading,
    ) {
        // The rounded 16dp top corners on the background give the screen its sheet outline. The
        // grid's weight(1f) gives it only the height left after the rows and spacers, so the
        // posters scroll inside that space instead of pushing the source rows away.
        TabScaffold(
            showTabBar = true,
            title = stringResource(R.string.movie_list_cover),
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = MaterialTheme.colorScheme.background,
                    RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                ),
            onBackClick = onCancelClick,
            content = {
                Spacer(
                    Modifier
                        .fillMaxWidth()
                        .height(12.dp)
                        .background(FebTheme.colors.container, RectangleShape)
                )
                ChooseWayItem(
                    text = stringResource(R.string.local_image),
                    iconRes = chooseIconRes,
                    onClick = { onAddFrom(ChooseMovieListCoverSource.LOCAL) },
                )
                LineLight()
                ChooseWayItem(
                    text = stringResource(R.string.my_feb),
                    iconRes = chooseIconRes,
                    onClick = { onAddFrom(ChooseMovieListCoverSource.MY_FILES) },
                )
                LineLight()
                ChooseWayItem(
                    text = stringResource(R.string.photos),
                    iconRes = chooseIconRes,
                    onClick = { onAddFrom(ChooseMovieListCoverSource.PHOTOS) },
                )
                Spacer(
                    Modifier
                        .fillMaxWidth()
                        .height(12.dp)
                        .background(
                            FebTheme.colors.container, RectangleShape
                        )
                )
                Spacer(Modifier.height(12.dp))
                LazyVerticalGrid(
                    columns = GridCells.Adaptive(120.dp),
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                        .background(color = MaterialTheme.colorScheme.background, RectangleShape),
                    contentPadding = PaddingValues(12.dp),
                    verticalArrangement = Arrangement.spacedBy(5.dp),
                    horizontalArrangement = Arrangement.spacedBy(5.dp)
                ) {
                    // Adaptive(120.dp) fits as many columns as allow at least 120dp each. On a
                    // 360dp-wide screen, 12dp padding per side leaves 336dp, so two columns fit,
                    // each (336 − 5) / 2 ≈ 165dp wide. The 0.66 width-to-height ratio then makes
                    // each poster about 251dp tall.
                    items(mediaList) { item ->
                        RemoteImage(
                            data = item.poster,
                            modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(0.66f)
                                .clickable { onPosterClick(item) }
                        )
                    }
                }
            }
        )
    }
}

/**
 * Draws one tappable source row, with its label on the left and its icon at the right edge.
 */
@Composable
private fun ChooseWayItem(
    text: String,
    @DrawableRes iconRes: Int,
    onClick: () -> Unit,
) {
    // Because clickable comes after padding, only the area inside the 16dp and 12dp insets takes
    // taps. The outer margin does not.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight lets the label take all spare width, which pushes the icon to the end of the
        // row whatever the text length.
        BodyText(
            text = text,
            modifier = Modifier.weight(1f)
        )
        // A fixed 16dp size keeps the icon the same size on every row, whatever the size of the
        // drawable.
        ImmutableImage(
            resId = iconRes,
            modifier = Modifier.size(16.dp)
        )
    }
}
