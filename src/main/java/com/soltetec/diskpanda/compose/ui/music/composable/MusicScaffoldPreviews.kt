/*
 * Builds IDE previews of MusicScaffold on a black background and defines the play and random-play
 * button contents. The scaffold preview fills every slot with placeholders: an empty artist list,
 * no-op callbacks, a plain text background and an empty content area. The favorite-detail slot
 * styles a localized string through parseTextWithStyle and shows it as ClickableText. A click
 * passes its character offset to onDetailLinkClick.
 */
package com.soltetec.diskpanda.compose.ui.music.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.rememberAsyncImagePainter
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.base.parseTextWithStyle

@Composable
@Preview(showBackground = true, backgroundColor = 0xFF000000)
fun previewMusicScaffold() {
    // Debug button and refresh are off and the NORMAL list type is used, so only the default
    // scaffold layout appears; the three strings stand in for the detail layout results.
    MusicScaffold(
        artistList = listOf(),
        isShowDebugButton = false,
        lazyListType = LazyMusicItemsType.NORMAL,
        title = "title",
        secondTitle = "secondTitle",
        favoriteDetailText = { favoriteDetailPreview() },
        bgContent = { bgContentPreview() },
        onBackClick = { },
        onPlayClick = { },
        onActionBarMoreClick = { },
        onArtistClick = { },
        onSelectionChanged = { },
        onDebugBtnClick = { },
        onFastPlayAreaClick = { },
        isRefreshing = false,
        detailLayoutResults = listOf("1", "2", "3"),
        onSortBtnClick = { _, _ -> },
        content = { scaffoldContentPreview(it) }
    )
}

/**
 * The scaffold hands its inner padding to this slot, but it draws nothing, so the preview shows
 * only the scaffold's own bars and background.
 */
@Composable
private fun scaffoldContentPreview(it: PaddingValues) {
}

@Composable
private fun bgContentPreview() {
    Text(text = "bgContent")
}

@Composable
private fun favoriteDetailPreview() {
    val text = stringResource(com.android.resources.R.string.music_favorite_detail_desc)
    val color = MaterialTheme.colorScheme.primary
    // Two styles go to parseTextWithStyle: the primary-colored bold underlined one and the white
    // one at 40% alpha, both 13sp, which it combines with the text into one AnnotatedString.
    val annotatedString = parseTextWithStyle(
        text, SpanStyle(
            color = color,
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
            textDecoration = TextDecoration.Underline
        ),
        SpanStyle(
            color = Color.White.copy(alpha = 0.4f),
            fontSize = 13.sp,
        )
    )
    // Full width, with 16dp padding on the end and bottom edges; onClick receives the tapped
    // character offset as it.
    ClickableText(
        text = annotatedString,
        modifier = Modifier.fillMaxWidth().padding(
            end = 16.dp,
            bottom = 16.dp
        ),
        onClick = {
            onDetailLinkClick(annotatedString, it)
        }
    )
}

/**
 * Declared on RowScope, so it can only be called inside a Row, though the body does not use the
 * scope and lays out its own nested Row with the icon before the label.
 */
@Composable
fun RowScope.playButtonContent() {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The mipmap resource is loaded through Coil's async painter and tinted white at 20dp; a
        // 5dp spacer separates it from the 14sp label.
        Icon(
            painter = rememberAsyncImagePainter(model = R.mipmap.ic_white_play_btn),
            contentDescription = "play",
            modifier = Modifier
                .size(20.dp),
            tint = Color.White,
        )
        Spacer(Modifier.width(5.dp))
        Text(
            text = stringResource(com.android.resources.R.string.play),
            color = Color.White,
            fontSize = 14.sp,
        )
    }
}

/**
 * Same layout as playButtonContent, with the random icon and the random string in place of the
 * play ones.
 */
@Composable
fun RowScope.randomPlayButtonContent() {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Icon(
            painter = rememberAsyncImagePainter(model = R.mipmap.ic_white_random),
            contentDescription = "random play",
            modifier = Modifier
                .size(20.dp),
            tint = Color.White,
        )
        Spacer(Modifier.width(5.dp))
        Text(
            text = stringResource(com.android.resources.R.string.random),
            color = Color.White,
            fontSize = 14.sp,
        )
    }
}

// Looks up the "BUTTON" annotation at the clicked offset; the result is not used.
private fun onDetailLinkClick(annotatedString: AnnotatedString, offset: Int) {
    annotatedString.getStringAnnotations("BUTTON", start = offset, end = offset).firstOrNull()
}
