/*
 * Draws one genre tile for a lazy list slot: the index picks a genre from the held list, which is
 * shown at 135 by 60 dp and made clickable.
 */
package com.soltetec.diskpanda.compose.ui.theater

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.compose.model.MovieGenre

internal class GenreItemsContent(
    private val items: List<MovieGenre>,
    private val genreClick: (MovieGenre) -> Unit
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items throws IndexOutOfBoundsException, so only indices of this same
        // list may be passed.
        val item = items[index]
        MovieGenre(
            imgUrl = item.img,
            modifier = Modifier
                .size(135.dp, 60.dp)
                .clickable(onClick = GenreClick(genreClick, item))
        )

    }
}
