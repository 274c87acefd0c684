/*
 * Both composables pass their view model to the shared media list content with the same settings:
 * title bar shown, tab mode off, and the navigator taken from the parent destinations navigator.
 */
package com.soltetec.diskpanda.compose.ui.theater

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.compose.ui.main.home.MediaListScreenContent
import com.soltetec.diskpanda.compose.ui.main.home.MediaListViewModel
import com.soltetec.diskpanda.compose.ui.main.photo.ParentDestinationsNavigator

@Composable
fun TheaterMovieScreen(
    viewModel: MediaListViewModel,
    parentDestinationsNavigator: ParentDestinationsNavigator
) {
    // backClick is an empty lambda, so a back click from the content runs nothing supplied by this
    // screen.
    MediaListScreenContent(
        viewModel = viewModel,
        showTitleBar = true,
        backClick = {},
        navigator = parentDestinationsNavigator.navigator,
        inTabMode = false
    )
}

@Composable
fun TheaterTvListScreen(
    viewModel: MediaListViewModel,
    parentDestinationsNavigator: ParentDestinationsNavigator
) {
    MediaListScreenContent(
        viewModel = viewModel,
        showTitleBar = true,
        backClick = {},
        navigator = parentDestinationsNavigator.navigator,
        inTabMode = false
    )
}
