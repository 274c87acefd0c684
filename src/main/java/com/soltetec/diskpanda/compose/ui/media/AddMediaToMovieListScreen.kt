/*
 * Shows a panel with a close icon, a paged grid of movie lists and a link for creating a new list,
 * all for adding the media identified by imdbId. The Hilt view model supplies the paging flow, and
 * the grid shows it as lazy items. Tapping a list calls addToMovieList, and only its success
 * callback toasts and closes the screen. A remembered boolean decides whether the name dialog is
 * composed. Confirming a non-blank name calls createMovieList, and on success the same paged items
 * are refreshed so the new list appears.
 */
package com.soltetec.diskpanda.compose.ui.media

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.base.PagingLazyVerticalGrid
import com.soltetec.diskpanda.core.ui.CenterTextFieldDialog
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.compose.ui.theater.MovieListItem
import com.soltetec.diskpanda.core.model.MovieList
import com.soltetec.diskpanda.utils.tool.ToastUtils

@Composable
fun AddMediaToMovieListScreen(
        imdbId: String,
        navigator: DestinationsNavigator
) {
    val model = hiltViewModel<AddMediaToMovieListViewModel>()
    // The same LazyPagingItems handle is later passed to the dialog callback, so refreshItems
    // reloads exactly the lists this grid shows.
    val items = model.pager.collectAsLazyPagingItems()
    // Remembered so the dialog flag survives recomposition; false hides the dialog, openNameDialog
    // sets it true and closeNameDialog sets it false.
    val state = remember {
        mutableStateOf(false)
    }
    Column(
            modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.background, shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
        // A 48dp header row; the 24dp close icon is pinned to its bottom-end corner, so it sits on
        // the right just above the 12dp spacer.
        Box(modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .padding(horizontal = 16.dp),
                contentAlignment = Alignment.TopStart
        ) {
            ImmutableImage(
                    resId = R.mipmap.ic_close_with_bg,
                    modifier = Modifier
                            .size(24.dp)
                            .align(alignment = Alignment.BottomEnd)
                            .clickable(onClick = { goBack(navigator) }))
        }
        Spacer(modifier = Modifier.height(12.dp))
        // Adaptive(340.dp) fits as many columns of at least 340dp as the width allows. With 16dp
        // padding and 12dp spacing, a 720dp-wide screen gets one column and a 1080dp one gets
        // three. weight(1f) gives the grid only the leftover height, so the link below stays on
        // screen.
        PagingLazyVerticalGrid(items = items,
                columns = GridCells.Adaptive(340.dp),
                modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                contentPadding = PaddingValues(16.dp)) { item: MovieList ->
            MovieListItem(
                    id = item.id,
                    name = item.name,
                    count = item.movie_count,
                    cover = item.cover,
                    modifier = Modifier
                            .fillMaxWidth()
                            .clickable(onClick = { addMediaToMovieList(model, item, imdbId, navigator) }),
                    flag = false
            )
        }
        Spacer(modifier = Modifier.height(20.dp))
        // Tapping this underlined link only opens the name dialog; nothing is created until the
        // dialog is confirmed.
        Text(text = stringResource(id = com.android.resources.R.string.add_new_movie_list),
                modifier = Modifier
                        .align(alignment = Alignment.CenterHorizontally)
                        .clickable(onClick = { openNameDialog(state) }),
                color = MaterialTheme.colorScheme.primary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                textDecoration = TextDecoration.Underline)
        Spacer(modifier = Modifier.height(20.dp))
    }
    // The dialog exists in composition only while the flag is true; dismissing it resets the flag.
    if (state.value) {
        CenterTextFieldDialog(
                onDismiss = { closeNameDialog(state) },
                onConfirm = { createMovieListIfNotBlank(model, imdbId, items, it) },
                hint = stringResource(id = com.android.resources.R.string.please_enter_movie_list_name))
    }
}

/**
 * Leaves the screen without adding the media to any list.
 */
private fun goBack(navigator: DestinationsNavigator) {
    navigator.popBackStack()
}

private fun openNameDialog(state: MutableState<Boolean>) {
    state.value = true
}

private fun closeNameDialog(state: MutableState<Boolean>) {
    state.value = false
}

/**
 * Receives the dialog text as it; an empty or whitespace-only name is dropped with no call and no
 * feedback.
 */
private fun createMovieListIfNotBlank(
        model: AddMediaToMovieListViewModel,
        imdbId: String,
        items: LazyPagingItems<MovieList>,
        it: String
) {
    if (it.isNotBlank()) {
        // The refresh runs only from the success callback, so a failed create leaves the grid
        // unchanged.
        model.createMovieList(title = it, imdbId = imdbId, success = { refreshItems(items) })
    }
}

/**
 * refresh() reloads the paging source from its start rather than appending, so the newly created
 * list can show up wherever the source orders it.
 */
private fun refreshItems(items: LazyPagingItems<MovieList>) {
    items.refresh()
}

private fun addMediaToMovieList(
        model: AddMediaToMovieListViewModel,
        item: MovieList,
        imdbId: String,
        navigator: DestinationsNavigator
) {
    // item.id names the chosen list; if the call fails the success lambda is not run and the
    // screen stays open.
    model.addToMovieList(id = item.id, imdbId = imdbId, success = { showSuccessAndGoBack(navigator) })
}

/**
 * The toast is shown before popping so the message stays visible after the screen closes.
 */
private fun showSuccessAndGoBack(navigator: DestinationsNavigator) {
    ToastUtils.showShort("Add success")
    navigator.popBackStack()
}
