/*
 * Draws one entry of an index-addressed item list, choosing the card by the item's subtype and
 * passing taps to the callbacks given at construction.
 */
package com.soltetec.diskpanda.compose.ui.theater

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.core.model.MovieList

class TopCollectListItemContent(
    private val items: List<BaseMineMovieListItem>,
    private val itemClick: (MovieList) -> Unit,
    private val moreMineClick: () -> Unit
) {
    // Draws either a movie list card or the "more" card for the item at the given index.
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or the lookup throws IndexOutOfBoundsException.
        items[index].let { item ->
            when (item) {
                is MovieListMineMovieListItem -> {
                    // Captured once so the click lambda reports the same MovieList that supplied
                    // the card's fields.
                    val movieList = item.movieList
                    MovieListItem(
                        id = movieList.id,
                        name = movieList.name,
                        count = movieList.movie_count,
                        cover = movieList.cover,
                        modifier = Modifier
                            .width(300.dp)
                            .clickable {
                                itemClick(movieList)
                            }
                    )
                }

                is MoreMineMovieListItem -> {
                    // The more card shows the item's total instead of a per-list count, and its
                    // tap passes no item data.
                    MoreMineCollect(
                        count = item.total,
                        modifier = Modifier
                            .width(300.dp)
                            .clickable {
                                moreMineClick()
                            }
                    )
                }
            }
        }
    }

}
