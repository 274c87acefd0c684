@file:JvmName("MovieDetailScreenKt")
@file:JvmMultifileClass
package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.model.Actor
import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.feature.theater.impl.components.BindMovieFile

/**
 * Lists every actor in one horizontal row under a fixed heading; moreClick is only reachable when
 * the row shows the more tile.
 */
@Composable
fun ActorContent(
    actorList: List<Actor>,
    avatarClick: (Actor) -> Unit,
    moreClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        BodyText("Cast & Crew", fontWeight = FontWeight.Bold)
        Spacer(modifier = Modifier.height(16.dp))
        // A fresh Modifier is passed so the caller's padding and width are not applied a second
        // time to the row.
        ActorList(actorList, avatarClick, moreClick, Modifier)
    }
}

@Composable
private fun ActorList(
    actorList: List<Actor>,
    avatarClick: (Actor) -> Unit,
    moreClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        items(actorList) { actor ->
            ActorItem(actor) { avatarClick(actor) }
        }
        // A "more" entry is appended once the row holds ten or more actors
        if (actorList.size >= 10) {
            // The more tile is the last item of the same LazyRow, so it scrolls with the avatars
            // and shares the 20dp spacing. With 9 actors no tile appears; with 10 or more it does.
            item {
                ImmutableImage(
                    R.mipmap.ic_more_actor,
                    Modifier
                        .size(64.dp)
                        .clickable(onClick = moreClick)
                )
            }
        }
    }
}

/**
 * Missing text fields fall back to empty strings, and a file counts as watched only when
 * video_progress exists and its over value is 1.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun BindFiles(
    fileList: List<FilePreviewBridgeDto>,
    isGridMode: Boolean,
    onFileClick: (FilePreviewBridgeDto) -> Unit,
    onFileActionClick: (FilePreviewBridgeDto) -> Unit,
    onBindClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        BodyText("Bind Files", fontWeight = FontWeight.Bold)
        Spacer(modifier = Modifier.height(16.dp))
        // An empty list shows only the heading and spacer, with no placeholder and no bind entry
        // point; onBindClick is not called anywhere here.
        if (fileList.isNotEmpty()) {
            if (isGridMode) {
                FlowRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // forEach is used instead of a lazy list so FlowRow can wrap the fixed 350dp
                    // cards into as many rows as the width allows; every file is composed at once.
                    fileList.forEach { dto ->
                        BindMovieFile(
                            dto.thumb ?: "",
                            dto.file_name ?: "",
                            dto.fileTimeFormat ?: "",
                            dto.fileSizeFormat ?: "",
                            dto.durationFormat ?: "",
                            dto.quality ?: "",
                            dto.video_progress?.over == 1,
                            dto.percentFormat ?: "",
                            dto.lastProgressTime ?: "",
                            { onFileActionClick(dto) },
                            Modifier
                                .width(350.dp)
                                .clickable { onFileClick(dto) },
                        )
                    }
                }
            } else {
                Column {
                    fileList.forEachIndexed { index, dto ->
                        BindMovieFile(
                            dto.thumb ?: "",
                            dto.file_name ?: "",
                            dto.fileTimeFormat ?: "",
                            dto.fileSizeFormat ?: "",
                            dto.durationFormat ?: "",
                            dto.quality ?: "",
                            dto.video_progress?.over == 1,
                            dto.percentFormat ?: "",
                            dto.lastProgressTime ?: "",
                            { onFileActionClick(dto) },
                            Modifier.clickable { onFileClick(dto) },
                        )
                        // Spacing goes only between entries, never after the last one; with a
                        // single file no spacer is drawn.
                        if (index != fileList.size - 1) {
                            Spacer(modifier = Modifier.height(12.dp))
                        }
                    }
                }
            }
        }
    }
}
