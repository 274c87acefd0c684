/*
 * Renders a movie's details from MovieDetailViewModel's uiState. Under a title bar, a LazyColumn
 * shows, once info is available, a rating row with a star icon, the description and a horizontal
 * cast row. The title bar arrow and system back both run the same back lambda.
 */
package com.soltetec.diskpanda.compose.ui.media

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.base.BodyLightText
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.ui.common.CommonTitleBar
import com.soltetec.diskpanda.utils.getActivity

/**
 * 30dp gap placed between the LazyColumn sections.
 */
@Composable
private fun LazyItemScope.itemSpacerContent() {
    Spacer(modifier = Modifier.height(30.dp))
}

/**
 * Draws the star image filling its parent, which in the rating row is a 14dp box;
 * contentDescription is empty.
 */
@Composable
private fun starImageContent(it: String) {
    Image(
        painter = painterResource(id = R.mipmap.ic_yellow_star),
        contentDescription = "",
        modifier = Modifier.fillMaxSize(),
    )
}

/**
 * Movie detail of the destination's nav args (MovieDetailScreenDestinationNavArgs):
 * MovieDetailViewModel reads them from its SavedStateHandle and loads the details, which are shown
 * as rating line, description and cast under the title. Back finishes the hosting activity when
 * the screen was opened from one, otherwise it pops this destination.
 */
@Composable
fun AnimatedVisibilityScope.MovieDetailScreen(
    navigator: DestinationsNavigator,
    imdbId: String,
    poster: String,
    posterType: String,
    fromActivity: Boolean,
    lang: String,
    viewModel: MovieDetailViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    // collectAsState without an initial value reads the StateFlow's current value and recomposes
    // on each emission. The when has no else branch, so the state is Loading, Success or null.
    // Loading also carries info, so info already in the state stays on screen while loading; the
    // list is empty only while info is null.
    val uiState by viewModel.uiState.collectAsState()
    val info = when (val state = uiState) {
        is MovieDetailState.Loading -> state.info
        is MovieDetailState.Success -> state.info
        null -> null
    }
    // If fromActivity is true but getActivity() returns null, the safe call makes back do nothing.
    val back: () -> Unit = {
        if (fromActivity) {
            context.getActivity()?.finish()
        } else {
            navigator.popBackStack()
        }
    }
    // BackHandler sends system back through the same lambda, so the gesture and the title bar
    // arrow behave alike.
    BackHandler(onBack = back)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        // The title stays empty until info arrives.
        CommonTitleBar(info?.name.orEmpty(), onBackClick = back)
        // weight(1f) gives the list all the height left under the title bar, with 16dp padding
        // around its content.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentPadding = PaddingValues(16.dp)
        ) {
            if (info != null) {
                item {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Box(modifier = Modifier.size(14.dp)) {
                            starImageContent(info.imdbRating.toString())
                        }
                        Spacer(modifier = Modifier.width(4.dp))
                        // Rating, year and durationText are joined by two spaces; for imdbRating
                        // 7.8 the line starts "7.8  " followed by the year, two spaces and
                        // durationText.
                        BodyText("${info.imdbRating}  ${info.year}  ${info.durationText}")
                    }
                }
                item { itemSpacerContent() }
                item { BodyLightText(info.desc) }
                item { itemSpacerContent() }
                item {
                    // The horizontal LazyRow can sit inside the vertical LazyColumn because they
                    // scroll on different axes. Each actor is 80dp wide, and a null avatar, name
                    // or role becomes an empty string.
                    LazyRow {
                        items(info.actorList) { actor ->
                            MediaActor(
                                actor.avatar.orEmpty(),
                                actor.name.orEmpty(),
                                actor.role.orEmpty(),
                                modifier = Modifier.width(80.dp)
                            )
                        }
                    }
                }
            }
        }
    }
}
