package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.core.model.RecommendMovie
import com.soltetec.diskpanda.core.ui.BodyText

/**
 * Horizontal strip of related titles under a bold "Related" heading; an empty list still shows the
 * heading and a blank row.
 */
@Composable
fun RelateContent(
    animatedVisibilityScope: AnimatedVisibilityScope,
    relateList: List<RecommendMovie>,
    itemClick:(RecommendMovie) -> Unit,
) {
    // The 16 dp horizontal padding wraps the row too, so the first and last cards keep that inset
    // from the screen edges.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        BodyText(text = "Related", fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(16.dp))
        // The shared animatedVisibilityScope is handed to every card so each can take part in the
        // screen's shared transition.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The items carry no key, so a reordered list is matched to item state by position.
            items(relateList) { item ->
                RelateItem(item, itemClick, animatedVisibilityScope)
            }
        }
    }
}

/**
 * Top section of the detail page; picks the landscape or portrait layout.
 */
@Composable
fun TopContent(
    animatedVisibilityScope: AnimatedVisibilityScope,
    loading: Boolean,
    isFavorite: Boolean,
    menuExpanded: Boolean,
    imdbId: String,
    playText: String,
    durationText: String,
    showProgress: Boolean,
    progress: Float,
    progressMax: Float,
    poster: String,
    originPoster: String,
    name: String,
    desc: String,
    lang: String,
    score: Float,
    year: String,
    runtime: Int,
    cat: String,
    episodeCount: Int,
    posterType: String,
    showImdb: Boolean,
    isLandscape: Boolean,
    playEnabled: Boolean,
    backClick: () -> Unit,
    moreClick: () -> Unit,
    langClick: () -> Unit,
    imdbClick: () -> Unit,
    onDismissRequest: () -> Unit,
    addOrRemoveClick: () -> Unit,
    shareClick: () -> Unit,
    imagePreviewClick: (String) -> Unit,
    playClick: () -> Unit,
    posterClick: (String) -> Unit,
    onProgressChanged: (Float) -> Unit,
    onValueChangeFinished: () -> Unit,
    onPosterLoaded: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    // Positional arguments: the two branches take different lists, so any parameter added or
    // reordered here must follow each callee's own order, not this one's.
    if (isLandscape) {
        // The landscape layout takes the menu flag first and has no separate origin poster
        animatedVisibilityScope.LandscapeTopContent(
            menuExpanded, loading, isFavorite, imdbId, playText, durationText,
            showProgress, progress, progressMax, poster, name, desc, lang, score, year, runtime, cat,
            episodeCount, posterType, showImdb, playEnabled, backClick, moreClick, langClick, imdbClick,
            imagePreviewClick, onDismissRequest, addOrRemoveClick, shareClick, playClick, onProgressChanged,
            onValueChangeFinished, onPosterLoaded, modifier
        )
    } else {
        // Portrait order puts loading and isFavorite before menuExpanded and adds originPoster
        // after poster; swapping same-typed Booleans or Strings here still compiles but wires the
        // wrong value.
        animatedVisibilityScope.PortraitTopContent(
            loading, isFavorite, menuExpanded, imdbId, playText, durationText,
            showProgress, progress, progressMax, poster, originPoster, name, desc, lang, score, year, runtime,
            cat, episodeCount, posterType, showImdb, playEnabled, backClick, moreClick, langClick, imdbClick,
            imagePreviewClick, onDismissRequest, addOrRemoveClick, shareClick, playClick, onProgressChanged,
            onValueChangeFinished, onPosterLoaded, modifier
        )
    }
}
