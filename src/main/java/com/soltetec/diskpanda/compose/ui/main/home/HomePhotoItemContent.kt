/*
 * Draws one photo entry of a lazy list as a 107 dp square HomePhotoFileItem. Its click sends that
 * entry's FilePreviewModel through HomePhotoItemClick.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.model.FilePreviewModel

class HomePhotoItemContent(
    private val items: List<*>,
    private val onClick: (FilePreviewModel) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Every element of items must be a FilePreviewModel, or the cast throws. A null thumb
        // becomes an empty string.
        val item = items[index] as FilePreviewModel
        HomePhotoFileItem(
            item.thumb ?: "",
            item.durationFormat,
            modifier = Modifier
                .size(107.dp)
                .clickable(onClick= HomePhotoItemClick(onClick, item))
        )
    }
}
