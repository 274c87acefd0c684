package com.soltetec.diskpanda.feature.music.impl.pages.musicplay

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.PrimaryColorBtn
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayFileItem
import com.soltetec.diskpanda.feature.music.impl.composable.AudioFileItem

@Composable
internal fun SimilarList(
    list: List<MusicPlayFileItem>,
    itemContent: @Composable (index: Int, item: MusicPlayFileItem) -> Unit,
    onReplaceNextClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Both the index and the item go to itemContent, so the caller decides how each row
            // looks and reacts.
            itemsIndexed(list) { index, item ->
                itemContent(index, item)
            }
        }
        // The "replace the next" chip floats over the list only when there is something to pick from
        if (list.isNotEmpty()) {
            // Declared after the LazyColumn so it draws on top of the list items.
            Box(
                Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 24.dp, bottom = 24.dp)
            ) {
                Row(
                    modifier = Modifier
                        .debouncedClickable { onReplaceNextClick() }
                        .background(Color.White.copy(alpha = 0.2f), MaterialTheme.shapes.medium)
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    ImmutableImage(R.mipmap.ic_replace_music, Modifier.size(14.dp))
                    Spacer(Modifier.width(8.dp))
                    Text(
                        "Replace The Next",
                        color = Color.White,
                        fontSize = 12.sp,
                    )
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun SwitchMusicConfirmContent(
    showDialog: SwitchMusicFromState,
    confirmClick: () -> Unit,
    cancelClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes on the inner Column, not on the Surface, so the Surface always
    // spans the full width.
    Surface(modifier = Modifier.fillMaxWidth()) {
        Column(modifier.fillMaxWidth()) {
            // Throws ClassCastException for any state other than Show, so callers must only
            // compose this while the state is Show.
            val show = showDialog as SwitchMusicFromState.Show
            val current = show.current
            BodyText(stringResource(R.string.now_playing))
            Spacer(Modifier.height(12.dp))
            AudioFileItem(
                false,
                false,
                current.thumb,
                current.title,
                current.artist,
                "",
                Modifier
                    .fillMaxWidth()
                    .background(
                        MaterialTheme.colorScheme.primary.copy(alpha = 0.05f),
                        RoundedCornerShape(8.dp)
                    )
                    .padding(horizontal = 12.dp),
            )
            Spacer(Modifier.height(16.dp))
            BodyText(stringResource(R.string.now_playing_list))
            val listState = rememberLazyListState()
            val screenWidthDp = LocalConfiguration.current.screenWidthDp
            val activity = LocalContext.current as? ComponentActivity
            // Null when the context is not a ComponentActivity, and then the width falls through
            // to the non-compact formula.
            val windowSizeClass = activity?.let { calculateWindowSizeClass(it) }
            // Compact screens show one wide page at a time; larger ones fit several narrower columns
            val itemWidth = remember(windowSizeClass) {
                if (windowSizeClass?.widthSizeClass == WindowWidthSizeClass.Compact) {
                    (screenWidthDp * 0.85).dp
                } else {
                    (screenWidthDp / 3 + screenWidthDp / 8).dp
                }
            }
            // weight with fill = false lets the row shrink to fit its content while still leaving
            // room for the buttons below when the group lists are tall; the vertical scroll lets a
            // tall group be scrolled instead of clipped.
            LazyRow(
                modifier = Modifier
                    .weight(1f, fill = false)
                    .verticalScroll(rememberScrollState()),
                state = listState,
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                flingBehavior = rememberSnapFlingBehavior(listState),
            ) {
                // Each entry of show.files is a whole group laid out as one column, so one snap
                // page shows one group.
                items(show.files) { group ->
                    Column(Modifier.width(itemWidth)) {
                        group.forEach { item ->
                            AudioFileItem(
                                false,
                                false,
                                item.thumb,
                                item.title,
                                item.artist,
                                "",
                                Modifier.fillMaxWidth(),
                            )
                        }
                    }
                }
            }
            Spacer(Modifier.height(16.dp))
            PrimaryColorBtn(
                stringResource(R.string.confirm_switch),
                Modifier
                    .fillMaxWidth()
                    .debouncedClickable { confirmClick() },
            )
            // align is a ColumnScope modifier, so it only has effect inside this Column.
            TextButton(
                onClick = { cancelClick() },
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally),
            ) {
                Text(stringResource(R.string.cancel_switch))
            }
        }
    }
}
