/*
 * Renders an actor's detail page in Jetpack Compose: a header with avatar, name, job and a comment
 * button, an optional short bio with a full-bio link, and horizontal poster rows for movies and TV
 * shows. The stateful entry collects the view model's UI state and hands it, together with
 * model::loadDetail, to LoadingContainer, whose content lambda calls the stateless overload with
 * the loaded DTO. The stateless overload wraps the page in the default scaffold with the cast
 * title and back action. Every tap is forwarded to a caller-supplied lambda, so navigation is
 * decided outside this file.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.actordetail

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LoadingContainer
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.core.ui.itemsWithStableKeys
import com.soltetec.diskpanda.feature.media.api.bridge.ActorDetailDto
import com.soltetec.diskpanda.feature.media.api.bridge.MediaWorkDto
import com.android.resources.R

@Composable
fun ActorDetailScreen(
    model: ActorDetailViewModel,
    onBackClick: () -> Unit,
    onCommentClick: (String) -> Unit,
    onOpenImdbBio: (String) -> Unit,
    onWorkClick: (MediaWorkDto) -> Unit,
    modifier: Modifier = Modifier
) {
    // collectAsState makes this function recompose whenever the view model publishes a new state.
    val uiState by model.uiState.collectAsState()
    LoadingContainer(
        uiState,
        model::loadDetail,
        modifier
    ) {
        // The DTO is read only inside LoadingContainer's content lambda, from the state value it
        // passes in as it.
        ActorDetailScreen(
            dto = it.data,
            onBackClick = onBackClick,
            onCommentClick = onCommentClick,
            onOpenImdbBio = onOpenImdbBio,
            onWorkClick = onWorkClick
        )
    }
}

/**
 * Stateless overload: it needs only a ready DTO, which lets the preview below render the page
 * without a view model.
 */
@Composable
fun ActorDetailScreen(
    dto: ActorDetailDto,
    onBackClick: () -> Unit,
    onCommentClick: (String) -> Unit,
    onOpenImdbBio: (String) -> Unit,
    onWorkClick: (MediaWorkDto) -> Unit,
    modifier: Modifier = Modifier
) {
    ScaffoldDefault(
        stringResource(R.string.media_cast_title),
        onBackClick,
        modifier.fillMaxSize()
    ) {
        ActorDetailContent(
            dto = dto,
            onCommentClick = onCommentClick,
            onOpenImdbBio = onOpenImdbBio,
            onWorkClick = onWorkClick
        )
    }
}

@Composable
private fun ActorDetailContent(
    dto: ActorDetailDto,
    onCommentClick: (String) -> Unit,
    onOpenImdbBio: (String) -> Unit,
    onWorkClick: (MediaWorkDto) -> Unit
) {
    // The whole page scrolls vertically as one column, while each poster row scrolls horizontally
    // on its own.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(16.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            UserAvatar(dto.name, dto.avatar, Modifier.size(74.dp))

            Spacer(modifier = Modifier.width(8.dp))

            // weight(1f) gives the text the width left over after the 74 dp avatar, the 8 dp gap
            // and the comment button, so a long name is cut to one line instead of pushing the
            // button off the row.
            Column(modifier = Modifier.weight(1f)) {
                BodyText(dto.name, fontWeight = FontWeight.SemiBold, maxLines = 1)

                Spacer(modifier = Modifier.height(4.dp))

                LabelLightText(dto.job, maxLines = 2)
            }

            // The icon and the count together form the tap target, and personImdbId is passed on
            // unchanged even when it is blank.
            Column(
                modifier = Modifier.clickable { onCommentClick(dto.personImdbId) },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(R.mipmap.ic_media_review),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
                // The count appears only when it is positive, so commentCount 3 shows "3" under
                // the icon, while 0 shows the icon alone.
                if (dto.commentCount > 0) {
                    Spacer(modifier = Modifier.height(8.dp))
                    BodyText(dto.commentCount.toString())
                }
            }
        }

        // A blank or whitespace-only description drops both the spacer and the bio block.
        if (dto.desc.isNotBlank()) {
            Spacer(modifier = Modifier.height(11.dp))
            ActorBioText(dto.desc, dto.personImdbId, onOpenImdbBio)
        }

        // Each section is dropped together with its heading and spacing when its list is empty, so
        // an actor with movies but no TV shows gets no TV heading.
        if (dto.movieList.isNotEmpty()) {
            Spacer(modifier = Modifier.height(20.dp))
            BodyText(stringResource(R.string.movies), fontWeight = FontWeight.SemiBold)
            Spacer(modifier = Modifier.height(12.dp))
            ActorWorkRow(dto.movieList, onWorkClick)
        }

        if (dto.tvList.isNotEmpty()) {
            Spacer(modifier = Modifier.height(20.dp))
            BodyText(stringResource(R.string.tv_shows), fontWeight = FontWeight.SemiBold)
            Spacer(modifier = Modifier.height(12.dp))
            ActorWorkRow(dto.tvList, onWorkClick)
        }

        Spacer(modifier = Modifier.height(24.dp))
    }
}

@Composable
private fun ActorBioText(
    desc: String,
    personImdbId: String,
    onOpenImdbBio: (String) -> Unit
) {
    val fullBio = stringResource(R.string.media_actor_full_bio)
    // Long bios are cut at four lines with an ellipsis.
    Text(
        text = desc,
        modifier = Modifier.fillMaxWidth(),
        color = FebTheme.colors.primaryText,
        overflow = TextOverflow.Ellipsis,
        maxLines = 4
    )

    // The full bio link is offered only for long descriptions that have an IMDb id.
    if (personImdbId.isNotBlank() && desc.length > 120) {
        // The threshold counts characters, not rendered lines, so a 121-character bio gets the
        // link even if it fits in four lines, and a 120-character one never does.
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = fullBio,
            modifier = Modifier.clickable { onOpenImdbBio.invoke(personImdbId) },
            color = colorResource(R.color.color_main_blue)
        )
    }
}

@DevicePreviews
@Composable
private fun ActorDetailScreenPreview() {
    // With a blank personImdbId and a short description, the preview shows the bio without the
    // full-bio link; commentCount 3 shows the count, and the empty tvList hides the TV section.
    val preview = ActorDetailDto(
        name = "Sample Actor",
        job = "Director",
        avatar = "",
        desc = "Bio text for preview.",
        personImdbId = "",
        commentCount = 3,
        movieList = listOf(
            MediaWorkDto(
                imdbId = "tt1",
                poster = "",
                title = "Movie",
                type = 1
            )
        ),
        tvList = emptyList()
    )
    ActorDetailScreen(
        dto = preview,
        onBackClick = {},
        onCommentClick = {},
        onOpenImdbBio = {},
        onWorkClick = {}
    )
}

@Composable
private fun ActorWorkRow(
    workList: List<MediaWorkDto>,
    onWorkClick: (MediaWorkDto) -> Unit
) {
    // Each poster is 120 dp wide at a 2:3 ratio, so it is 180 dp tall and cropped to fill that
    // box.
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The key joins imdbId and title, so "tt1" and "Movie" give "tt1Movie"; an item keeps the
        // same key across recompositions as long as that pair is unchanged. The drawable passed to
        // RemoteImage is the TV holder only when type is 2; any other value, such as the preview's
        // 1, gets the movie holder.
        itemsWithStableKeys(workList, { _, work -> work.imdbId + work.title }) { item ->
            RemoteImage(
                item.poster,
                Modifier
                    .width(120.dp)
                    .aspectRatio(2f / 3f)
                    .clip(MaterialTheme.shapes.medium)
                    .clickable { onWorkClick.invoke(item) },
                if (item.type == 2) R.mipmap.ic_tv_holder else R.mipmap.ic_movie_holder,
                contentScale = ContentScale.Crop
            )
        }
    }
}
