/*
 * Shows a paged, adaptive grid of albums from the view model inside a tab scaffold whose action
 * button leads to album creation. A loading dialog driven by the view model's loading flag wraps
 * the whole screen, and dismissing it writes the flag back to false. The caller supplies how each
 * item and the empty state look, and shimmerPlaceholder draws unloaded slots, so this screen only
 * decides layout, spacing and keys.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.addphototoalbum

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.PagingLazyVerticalGrid
import com.soltetec.diskpanda.core.ui.TabScaffold
import com.soltetec.diskpanda.feature.theater.api.bridge.AddPhotoAlbumItem

@Composable
fun AddPhotoToAlbumScreen(
    onBackClick: () -> Unit,
    onNavigateToCreateAlbum: () -> Unit,
    itemContent: @Composable (AddPhotoAlbumItem) -> Unit,
    emptyContent: @Composable () -> Unit,
    viewModel: AddPhotoToAlbumViewModel,
    modifier: Modifier = Modifier,

) {
    // Turns the view model's paging flow into items that request further pages as the grid reads
    // them.
    val files = viewModel.files.collectAsLazyPagingItems()

    Surface(modifier.fillMaxSize()) {
        // Dismissing only resets the flag on the view model; the dialog then hides on the next
        // recomposition.
        LoadingDialogContainer(
            loading = viewModel.loading,
            onDismissRequest = { viewModel.loading = false },
        ) {
            TabScaffold(
                showTabBar = true,
                title = "",
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        MaterialTheme.colorScheme.surface,
                        RoundedCornerShape(16.dp)
                    ),

                onBackClick = onBackClick,
                actions = {
                    IconButton(onClick = onNavigateToCreateAlbum) {
                        addFileIcon()
                    }
                }
            ) {
                PagingLazyVerticalGrid(
                    items = files,
                    columns = GridCells.Adaptive(120.dp),
                    modifier = Modifier.weight(1f),
                    indexKey = { index -> files[index]!!.fid },
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                    verticalArrangement = Arrangement.spacedBy(5.dp),
                    contentPadding = PaddingValues(12.dp),
                    emptyContent = {
                        emptyContent()
                    },
                    placeholderItemContent = {
                        shimmerPlaceholder()
                    },
                ) { item ->
                    itemContent(item)
                }

            }
        }

    }
}
