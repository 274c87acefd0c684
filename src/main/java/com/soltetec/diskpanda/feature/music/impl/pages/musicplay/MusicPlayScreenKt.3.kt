package com.soltetec.diskpanda.feature.music.impl.pages.musicplay

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayBtnState
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayQueuePreviewItem
import com.soltetec.diskpanda.feature.music.impl.composable.AudioFileItem
import com.zlm.hp.lyrics.LyricsReader
import com.zlm.hp.lyrics.widget.ManyLyricsView
import java.io.File
import kotlin.math.sign

@Composable
private fun LyricViewContent(
    file: File,
    largeLyricMode: Boolean,
    state: MusicPlayBtnState,
    position: Long,
    onLrcClick: (Long) -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val density = LocalDensity.current

    // The view is created once per composition and kept across recompositions, so the click
    // callbacks captured here are the ones from the first composition.
    val lyricsView = remember {
        ManyLyricsView(context).apply {
            // The pixel size comes from the current density, and the same value sets the
            // indicator, main and extra lyric fonts, so they always match.
            val fontSize = with(density) { 26.sp.toPx() }.toInt()
            setIndicatorFontSize(fontSize)
            setFontSize(fontSize.toFloat())
            setSpaceLineHeight(40.0f, false)
            setExtraLrcFontSize(fontSize.toFloat())
            setOnLrcClickListener { progress ->
                onLrcClick(progress.toLong())
            }
            setScrollLyricEnabled(false)
            setOnClickListener {
                onClick()
            }
        }
    }

    LaunchedEffect(largeLyricMode) {
        lyricsView.setScrollLyricEnabled(largeLyricMode)
    }

    // Reloads only when the path changes. The view is released before the new reader is attached
    // so no old lines remain.
    LaunchedEffect(file.path) {
        lyricsView.release()

        val lyricsReader = LyricsReader()
        lyricsReader.loadLrc(file, "UTF-8")
        lyricsView.setLyricsReader(lyricsReader)
    }

    // Runs when the state changes, not when the position changes, so playback resumes from the
    // position seen at that moment. The loading state clears the view instead of pausing it.
    LaunchedEffect(state) {
        if (state == MusicPlayBtnState.PLAYING) {
            lyricsView.play(position.toInt())
        } else if (state == MusicPlayBtnState.LOADING) {
            lyricsView.release()
        } else {
            lyricsView.pause()
        }
    }

    // Hands vertical scrolls to the lyrics view while it can still scroll in that direction
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                val direction = sign(available.y).toInt()
                if (lyricsView.canScrollY(direction)) {
                    // The lyrics move opposite to the finger delta, so a drag of +30px scrolls the
                    // lyrics by -30. Returning the full delta consumes it, leaving nothing for the
                    // parent scrollable.
                    lyricsView.scrollLyricsBy(-available.y.toInt())
                    return available
                }
                // Returning zero passes the whole delta on to the outer scrollable.
                return Offset.Zero
            }
        }
    }

    val scrollState = rememberScrollState()

    AndroidView(
        factory = { lyricsView },
        modifier = modifier
            .nestedScroll(nestedScrollConnection)
            .scrollable(
                scrollState,
                Orientation.Vertical,
                enabled = true,
                reverseDirection = false,
                interactionSource = remember { MutableInteractionSource() },
            ),
    )
}

@Composable
private fun MultiMusic(
    books: List<MusicPlayQueuePreviewItem>,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {

        books.forEachIndexed { index, book ->


            AudioFileItem(
                false,
                false,
                book.thumb,
                book.title,
                book.artist,
                "",
                Modifier.fillMaxWidth(),
            )


            // The gap goes only between items, never after the last one.
            if (index != books.lastIndex) {
                Spacer(modifier = Modifier.height(10.dp))
            }
        }

    }
}
