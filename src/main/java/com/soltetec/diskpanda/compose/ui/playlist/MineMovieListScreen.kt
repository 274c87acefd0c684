/*
 * Shows the user's movie lists as a full-screen paged grid under a title bar. The view model's
 * pager flow is collected into lazy paging items that the grid renders. Tapping a card opens that
 * list's detail screen, and the back action pops the navigation stack.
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
fun MineMovieListScreen(navigator: DestinationsNavigator) {
    // Hilt scopes the view model to this navigation entry, so its pager is not rebuilt on
    // recomposition.
    val viewModel = hiltViewModel<MineMovieListViewModel>()
    // The grid reads these items, and paging loads more pages as it scrolls toward positions not
    // yet loaded.
    val listItems = viewModel.pager.collectAsLazyPagingItems()
    
    // The grid fits as many columns of at least 300dp as the width allows; for example, 700dp
    // minus 32dp of padding leaves 668dp, and (668 + 12) / (300 + 12) gives 2 columns.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CommonTitleBar(
            title = stringResource(R.string.movie_lists),
            onBackClick = { navigator.popBackStack() }
        )
        
        // 使用分页网格
        PagingLazyVerticalGrid(
            items = listItems,
            columns = GridCells.Adaptive(minSize = 300.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            contentPadding = PaddingValues(16.dp)
        ) { item ->
            MovieListItem(
                id = item.id,
                name = item.name,
                count = item.movie_count,
                cover = item.cover,
                modifier = Modifier.fillMaxWidth().clickable {
                    // The whole list item is passed as the destination's argument, so the detail
                    // screen starts with its id, name and cover.
                    navigator.navigate(MovieListDetailScreenDestination(item))
                }
            )
        }
    }
}
