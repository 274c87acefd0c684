/*
 * Shows a panel with rounded top corners where the user adds the title identified by imdbId to one
 * of their movie lists, or creates a new list for it. The view model's pager feeds a paging grid
 * of list cards. Tapping a card asks the model to add the title and closes the screen through
 * onBackClick once the model calls back. A text link opens a name dialog; a non-blank name goes to
 * the model with the same imdbId, and the grid is then refreshed. The only state held here is
 * whether the dialog is visible.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.addmediatomovielist

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.CenterTextFieldDialog
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.PagingLazyVerticalGrid
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.feature.theater.api.bridge.AddMediaToMovieListMovieItem

@Composable
fun AddMediaToMovieListScreen(
    imdbId: String,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    model: AddMediaToMovieListViewModel = hiltViewModel(),
) {
    // Collecting the pager here ties paged loading to this composition, and the same handle is
    // reused below to refresh after a list is created.
    val movies = model.pager.collectAsLazyPagingItems()
    // Held with remember only, so the flag survives recomposition but resets when the composition
    // is recreated.
    var showDialog by remember { mutableStateOf(false) }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(
                MaterialTheme.colorScheme.background,
                RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            ),
    ) {
        // The close icon sits at the bottom end of this 48dp bar, inside its 16dp horizontal
        // padding.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .padding(horizontal = 16.dp),
        ) {
            ImmutableImage(
                resId = R.mipmap.ic_close_with_bg,
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.BottomEnd)
                    .clickable(onClick = onBackClick),
            )
        }

        Spacer(modifier = Modifier.height(12.dp))

        // Adaptive(340.dp) fits as many columns of at least 340dp as the width allows. For
        // example, a 400dp window leaves 368dp after padding, which gives one column. weight(1f)
        // lets the grid take the leftover height so the link below stays at the bottom. Keying by
        // item.id keeps each card's identity across refreshes.
        PagingLazyVerticalGrid(
            items = movies,
            columns = GridCells.Adaptive(340.dp),
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            key = { item -> item.id },
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 16.dp),
        ) { movie ->
            MovieListGridItem(
                item = movie,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // The screen does not close on tap. It closes only when the model invokes
                        // this completion callback.
                        model.addToMovieList(movie.id, imdbId) {
                            onBackClick()
                        }
                    },
            )
        }

        Spacer(modifier = Modifier.height(20.dp))

        Text(
            text = stringResource(R.string.add_new_movie_list),
            color = MaterialTheme.colorScheme.primary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            textDecoration = TextDecoration.Underline,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .clickable { showDialog = true },
        )

        Spacer(modifier = Modifier.height(20.dp))
    }

    // Drawn outside the Column, so the dialog is not part of the panel's layout.
    if (showDialog) {
        CenterTextFieldDialog(
            onDismiss = { showDialog = false },
            onConfirm = { listName ->
                if (listName.isNotBlank()) {
                    // Blank or whitespace-only names are ignored, and the model is never called
                    // for them.
                    model.createMovieList(listName, imdbId) {
                        // Refreshing reloads the pager from its source so the grid reflects the
                        // list the model just created.
                        movies.refresh()
                    }
                }
            },
            title = stringResource(R.string.please_enter_movie_list_name),
        )
    }
}

@Composable
private fun MovieListGridItem(
    item: AddMediaToMovieListMovieItem,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        // The 2.45 aspect ratio derives the cover height from the card width. For example, a
        // 340dp-wide card gets a cover about 139dp tall.
        RemoteImage(
            data = item.cover,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(2.45f)
                .clip(MaterialTheme.shapes.large),
        )
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // weight(1f) gives the name all width not used by the spacer and the count, and
            // maxLines limits it to one line.
            BodyText(
                item.name,
                Modifier.weight(1f),
                maxLines = 1,
            )
            Spacer(
                modifier = Modifier.size(5.dp)
            )
            // The count label is omitted only when the count is exactly zero.
            if (item.count != 0) {
                LabelLightText(item.count.toString())
            }
        }
    }
}
