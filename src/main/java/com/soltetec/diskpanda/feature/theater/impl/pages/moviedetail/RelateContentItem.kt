/*
 * Renders the related movie at a list index as a 120 dp clickable MediaVideo and passes that movie
 * to itemClick on a click.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.core.model.RecommendMovie
import com.soltetec.diskpanda.feature.file.impl.pages.common.MediaVideo

class RelateContentItem(
    private val items: List<RecommendMovie>,
    private val itemClick: (RecommendMovie) -> Unit,
    private val animatedVisibilityScope: AnimatedVisibilityScope
) : @Composable LazyItemScope.(Int) -> Unit {
    /**
     * Kotlin treats LazyItemScope.(Int) -> Unit like (LazyItemScope, Int) -> Unit, so the receiver
     * arrives as the scope parameter.
     */
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val recommendMovie = items[index]
        // Makes animatedVisibilityScope the implicit receiver for the call below, as well as
        // passing it as an argument.
        with(animatedVisibilityScope) {
            // Only the id and poster come from the movie, and a null for either becomes an empty
            // string; the other display values are fixed.
            MediaVideo(
                animatedVisibilityScope = animatedVisibilityScope,
                id = recommendMovie.imdb_id ?: "",
                posterPath = recommendMovie.poster ?: "",
                title = "",
                releaseDate = "",
                modifier = Modifier
                    .size(120.dp)
                    .clickable {
                        itemClick(recommendMovie)
                    },
                isShake = false, 
                watchProgress = "",
                type = "",
                scale = 1,
                key = "detail",
                isSelected = false
            )
        }
        
    }
}
