/*
 * Shows the collection's movie lists as a paged, adaptive grid below a title bar. The view model's
 * paging flow is collected into lazy paging items and handed to the grid, which renders each entry
 * as a movie list card. Tapping a card opens the movie list detail screen, and the title bar's
 * back action pops the back stack.
 */
package com.soltetec.diskpanda.compose.ui.playlist

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems

import com.android.resources.R
import com.ramcosta.composedestinations.generated.destinations.MovieListDetailScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.compose.base.PagingLazyVerticalGrid
import com.soltetec.diskpanda.compose.ui.common.CommonTitleBar
import com.soltetec.diskpanda.compose.ui.theater.MovieListItem

@Composable
fun CollectMovieListScreen(navigator: DestinationsNavigator) {
    // hiltViewModel ties the view model to the current ViewModelStoreOwner, so the cached pager
    // survives recomposition.
    val viewModel = hiltViewModel<CollectMovieListViewModel>()
    val items = viewModel.pager.collectAsLazyPagingItems()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CommonTitleBar(
            title = stringResource(R.string.collection),
            onBackClick = { navigator.popBackStack() }
        )
        // Adaptive(300.dp) fits as many columns of at least 300 dp as the width allows. For
        // example, 720 dp minus 32 dp of padding, with 12 dp spacing, gives two columns.
        PagingLazyVerticalGrid(
            items = items,
            columns = GridCells.Adaptive(300.dp),
            contentPadding = PaddingValues(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) { item ->
            MovieListItem(
                item.id,
                item.name,
                item.movie_count,
                item.cover,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // The tapped MovieList itself is the destination's argument, not just its
                        // id.
                        navigator.navigate(MovieListDetailScreenDestination(item))
                    }
            )
        }
    }
}
