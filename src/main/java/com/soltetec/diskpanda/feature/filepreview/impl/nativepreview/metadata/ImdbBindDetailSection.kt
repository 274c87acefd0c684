/*
 * Renders the IMDb section of a video's detail view and picks one of three cards from a nullable
 * VideoImdbInfo. With no bound id it shows an unlinked prompt. With an id but no fetched IMDBInfo,
 * or with a non-movie entry that lacks both poster and season, it shows an updating card.
 * Otherwise it shows the bound card: tapping the card body opens the title page in a browser,
 * while the trailing link icon, like every tap on the other two cards, calls the caller's
 * onBindClick. Movie and TV entries differ only in the title block and in which poster URLs are
 * passed in, which resolveTvPoster and resolveTvBlurPoster supply for TV.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.android.resources.R
import com.soltetec.diskpanda.core.common.startBrowser
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.core.model.VideoImdbInfo
import com.soltetec.diskpanda.core.ui.BodyMainText
import com.soltetec.diskpanda.core.ui.ImdbRatingTag
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LabelSecondText
import com.soltetec.diskpanda.core.ui.RemoteBlurImage
import com.soltetec.diskpanda.core.ui.RemoteImage

@Composable
fun ImdbBindDetailSection(
    info: VideoImdbInfo?,
    onBindClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The browser callback below captures this, and it is a key of that remember, so a new Context
    // rebuilds the lambda.
    val context = LocalContext.current
    // A null info, a null bind, or a bind whose imdb_id is null, empty or whitespace all count as
    // unlinked, because isNullOrBlank also absorbs the null from the safe call.
    if (info == null || info.bind?.imdb_id.isNullOrBlank()) {
        ImDbUnlinkedCard(
            modifier = modifier,
            onClick = onBindClick,
        )
        return
    }
    val boundImdbInfo = info.imdb_info
    // Here the id is bound but no details have arrived yet, so the updating card is shown and a
    // tap still goes to the bind flow.
    if (boundImdbInfo == null) {
        ImDbUpdatingCard(
            modifier = modifier,
            onClick = onBindClick,
        )
        return
    }
    // The id from the fetched details wins when it is non-blank; otherwise the bind's id is used.
    // For example, imdb_info.imdb_id " " with a bind id of "abc" yields "abc". Since the unlinked
    // check already required a non-blank bind id, this result is non-blank.
    val imdb_id = boundImdbInfo.imdb_id?.takeIf { it.isNotBlank() }
        ?: info.bind?.imdb_id.orEmpty()
    // Keyed on the id and Context, so the lambda keeps its identity across recompositions until
    // either of them changes.
    val onboundImdb = remember(imdb_id, context) {
        {
            if (imdb_id.isNotBlank()) {
                context.startBrowser("https://www.imdb.com/title/$imdb_id")
            }
        }
    }
    // A type equal to 1 takes the movie path, where the same poster serves as both the sharp and
    // the blurred image. Any other type takes the TV path.
    if (boundImdbInfo.type == 1) {
        ImDbBoundCard(
            modifier = modifier,
            info = boundImdbInfo,
            poster = boundImdbInfo.poster,
            blurPoster = boundImdbInfo.poster,
            isMovie = true,
            onClick = onboundImdb,
            onTrailingClick = onBindClick,
        )
    } else if (boundImdbInfo.poster.isNullOrEmpty() && boundImdbInfo.season == 0) {
        // A non-movie entry whose poster is null or empty, and whose season is 0, is shown as
        // still updating. A blank but non-empty poster skips this branch, and so does season 0
        // with a poster; both reach the bound card.
        ImDbUpdatingCard(
            modifier = modifier,
            onClick = onBindClick,
        )
    } else {
        ImDbBoundCard(
            modifier = modifier,
            info = boundImdbInfo,
            poster = resolveTvPoster(boundImdbInfo),
            blurPoster = resolveTvBlurPoster(boundImdbInfo),
            isMovie = false,
            onClick = onboundImdb,
            onTrailingClick = onBindClick,
        )
    }
}

@Composable
private fun ImDbBoundCard(
    info: IMDBInfo,
    poster: String?,
    blurPoster: String?,
    isMovie: Boolean,
    onClick: () -> Unit,
    onTrailingClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A rating of exactly 0f shows "-.-". Any other value uses Float.toString, so 7.5f gives "7.5"
    // and 8f gives "8.0".
    val ratingText = if (info.rating == 0f) "-.-" else info.rating.toString()
    // Stacks three layers: a blurred banner across the top, the content row, and the arrow badge
    // in the bottom-end corner. The whole card is clickable with onClick.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(MaterialTheme.colorScheme.background)
            .clickable(onClick = onClick),
    ) {
        // The banner's height is its width divided by 4.0833335, so a 343dp-wide card gets a
        // banner about 84dp tall. It is pinned to the top, independent of the row's height.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(4.0833335f)
                .align(Alignment.TopCenter),
        ) {
            if (!blurPoster.isNullOrBlank()) {
                RemoteBlurImage(
                    blurPoster,
                    Modifier.fillMaxSize(),
                )
            }
            // Drawn after the blur, so it sits on top and dims it with the background colour at
            // 60% opacity. It is drawn even when there is no poster.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.background.copy(alpha = 0.6f)),
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The slot is 47dp wide and 47 / 0.6911765 ≈ 68dp tall. The rating tag is drawn last,
            // so it overlays the poster's bottom-start corner.
            Box(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .width(47.dp)
                    .aspectRatio(0.6911765f),
            ) {
                if (!poster.isNullOrBlank()) {
                    RemoteImage(
                        poster,
                        Modifier
                            .fillMaxSize()
                            .clip(RoundedCornerShape(4.dp)),
                        contentDescription = null,
                    )
                } else {
                    // Placeholder used when the poster is null or blank.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(RoundedCornerShape(4.dp))
                            .background(FebTheme.colors.container),
                        contentAlignment = Alignment.Center,
                    ) {
                        ImmutableImage(
                            R.mipmap.ic_default_album,
                            Modifier.size(20.dp),
                        )
                    }
                }
                ImdbRatingTag(
                    ratingText,
                    TextStyle(
                        color = Color.White.copy(alpha = 0.87f),
                        fontSize = 8.sp,
                    ),
                    Modifier
                        .align(Alignment.BottomStart)
                        .padding(start = 3.dp, bottom = 3.dp),
                )
            }
            // weight(1f) gives the text column whatever space the poster and trailing action
            // leave, so a long title ellipsizes instead of pushing the icon out.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp, end = 8.dp),
            ) {
                if (isMovie) {
                    Text(
                        text = info.title ?: "",
                        color = FebTheme.colors.primaryText,
                        fontSize = 14.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // Only present parts are joined, with two spaces. For example, year "2020",
                    // blank cats and runtime 120 give "2020  120 min". If every part is missing,
                    // an empty label is still rendered.
                    val metaText = buildList {
                        info.year?.takeIf { it.isNotBlank() }?.let { add(it) }
                        info.cats?.takeIf { it.isNotBlank() }?.let { add(it) }
                        info.runtime.takeIf { it > 0 }?.let { add("$it min") }
                    }.joinToString("  ")
                    LabelSecondText(
                        metaText,
                        Modifier.padding(top = 4.dp),
                    )
                } else {
                    TvImdbTitle(
                        info = info,
                    )
                    // cats and content_rating are each kept only when non-blank and joined with
                    // one space. When both are missing, the label is omitted.
                    val runtimeText = listOfNotNull(
                        info.cats?.takeIf { it.isNotBlank() },
                        info.content_rating?.takeIf { it.isNotBlank() },
                    ).joinToString(" ").trim()
                    if (runtimeText.isNotBlank()) {
                        LabelSecondText(
                            runtimeText,
                            Modifier.padding(top = 6.dp),
                        )
                    }
                    if (!info.release_date.isNullOrBlank()) {
                        LabelLightText(
                            info.release_date ?: "",
                            Modifier.padding(top = 4.dp),
                        )
                    }
                }
            }
            // Emits into this Row, so the divider and link icon follow the text column. Taps on
            // the icon are handled by its own clickable with onTrailingClick rather than the
            // card's onClick.
            ImdbBindTrailingAction(onClick = onTrailingClick)
        }
        // Aligned to the outer Box, so it overlaps the card's bottom-end corner whatever the row's
        // height.
        ImmutableImage(
            R.mipmap.ic_imdb_arrow,
            Modifier
                .align(Alignment.BottomEnd)
                .padding(end = 4.dp, bottom = 2.dp)
                .size(40.dp, 17.dp),
        )
    }
}

// Emits a vertical divider and the link icon directly into the caller's Row.
@Composable
private fun ImdbBindTrailingAction(
    onClick: () -> Unit,
) {
    // Divider 1dp wide and 48dp tall. Spacing around it comes only from the caller's Row.
    Box(
        modifier = Modifier
            .width(1.dp)
            .height(48.dp)
            .background(Color.White.copy(alpha = 0.1f)),
    )
    // Because padding precedes size and clickable, the 18dp end gap lies outside the 32dp tappable
    // area.
    ImmutableImage(
        R.mipmap.ic_imdb_link,
        Modifier
            .padding(end = 18.dp)
            .size(32.dp)
            .clickable(onClick = onClick),
    )
}

@Composable
private fun TvImdbTitle(
    info: IMDBInfo,
    modifier: Modifier = Modifier,
) {
    // A missing parent or title gives an empty string, and the series span is then skipped.
    val showName = info.parent_imdb_info?.title.orEmpty()
    // A non-zero season produces "S{season} E{episode}", plus two spaces and the title if one
    // exists. For example, season 2, episode 5 and title "Pilot" give "S2 E5  Pilot". Season 0
    // gives the title alone, or nothing.
    val episodeName = buildString {
        if (info.season != 0) {
            append("S${info.season} E${info.episode}")
            if (!info.title.isNullOrBlank()) {
                append("  ${info.title}")
            }
        } else {
            if (!info.title.isNullOrBlank()) {
                append(info.title)
            }
        }
    }
    Text(
        text = buildAnnotatedString {
            // Each span is pushed and popped, so its style does not leak into the next segment.
            // The two-space separator is added only when both parts exist, and it uses the Text
            // defaults.
            if (showName.isNotBlank()) {
                pushStyle(
                    SpanStyle(
                        color = FebTheme.colors.primaryText,
                        fontSize = 14.sp,
                    ),
                )
                append(showName)
                pop()
            }
            if (episodeName.isNotBlank()) {
                if (showName.isNotBlank()) {
                    append("  ")
                }
                pushStyle(
                    SpanStyle(
                        color = FebTheme.colors.secondaryText,
                        fontSize = 11.sp,
                    ),
                )
                append(episodeName)
                pop()
            }
        },
        modifier = modifier,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

@Composable
private fun ImDbUpdatingCard(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Every tap, on the row or on the trailing icon, goes to the same onClick.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(FebTheme.colors.line)
            .clickable(onClick = onClick)
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .padding(start = 8.dp)
                .width(47.dp)
                .aspectRatio(0.6911765f)
                .clip(RoundedCornerShape(4.dp))
                .background(FebTheme.colors.container),
            contentAlignment = Alignment.Center,
        ) {
            ImmutableImage(
                R.mipmap.ic_default_album,
                Modifier.size(20.dp),
            )
        }
        // weight(1f) pushes the trailing action to the row's end, and maxLines keeps the message
        // to one line.
        BodyMainText(
            stringResource(R.string.file_detail_imdb_updating),
            Modifier
                .weight(1f)
                .padding(start = 12.dp),
            maxLines = 1,
        )
        ImdbBindTrailingAction(onClick = onClick)
    }
}

@Composable
private fun ImDbUnlinkedCard(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Fixed at 70dp high, with the icon and label centred as one column.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(70.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(FebTheme.colors.line)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            ImmutableImage(
                R.mipmap.ic_imdb_link,
                Modifier.size(24.dp),
            )
            LabelLightText(
                stringResource(R.string.file_detail_bind_imdb),
                Modifier.padding(top = 8.dp),
            )
        }
    }
}

// Prefers the parent series poster, falling back to the episode's own.
private fun resolveTvPoster(info: IMDBInfo): String? {
    // A blank parent poster counts as missing. The episode poster is returned unchecked, so it may
    // itself be null or blank, which the card draws as the placeholder.
    return info.parent_imdb_info?.poster?.takeIf { it.isNotBlank() } ?: info.poster
}

/**
 * Uses the same rule as resolveTvPoster, so the sharp and blurred images receive the same URL.
 */
private fun resolveTvBlurPoster(info: IMDBInfo): String? {
    return info.parent_imdb_info?.poster?.takeIf { it.isNotBlank() } ?: info.poster
}
