/*
 * Builds one recent-list row inside a ConstraintLayout scope: a 40dp file icon at the start, a
 * text column with the name, an optional size line and an optional path line, a trailing more
 * button or spacer, and a divider underneath. Each call marks the shared tracker, sets the
 * composition source, resets the scope and declares the children with their constraints. After
 * composition, a side effect snapshots the scope's container as a constraint set. The start and
 * end states and the channel are shared with the code that consumes those snapshots.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.soltetec.diskpanda.feature.file.impl.pages.recent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import com.android.resources.R
import com.soltetec.diskpanda.core.model.FileShareType
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.FileIcon
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LabelSecondText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.centerToEnd
import com.soltetec.diskpanda.core.ui.centerToStart
import kotlinx.coroutines.channels.Channel

internal class RecentDirItemBody(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<ConstraintSet>,
    private val start: MutableState<ConstraintSet?>,
    private val end: MutableState<ConstraintSet?>,
    private val filename: String,
    private val fileShareType: FileShareType,
    private val dir: Boolean,
    private val thumb: String,
    private val showCustomThumb: Boolean,
    private val audioList: Boolean,
    private val showMore: Boolean,
    private val moreClick: () -> Unit,
    private val fileSizeFormat: String,
    private val path: String
) {
    @Composable
    operator fun invoke() {
        // Writes the shared tracker state on every call, before any child is declared.
        contentTracker.value = Unit

        // Only the Unknown source is changed; a source that is already set stays as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }

        // Clearing the scope first means constraints from the previous composition are not kept
        // next to the ones declared below.
        scope.reset()

        with(scope) {
            // The moreIcon ref is bound in both branches below, to the image or to the spacer, so
            // the column's end link always has a target.
            val (fileIcon, fileIconRef, moreIcon, lineRef) = createRefs()

            FileIcon(
                modifier = Modifier
                    .constrainAs(fileIcon) {
                        centerToStart()
                    }
                    .size(40.dp),
                filename = filename,
                fileShareType = fileShareType,
                withThumb = dir,
                thumb = thumb,
                roundedIcon = showCustomThumb,
                useGridAudioList = audioList,
            )

            Column(
                modifier = Modifier
                    .constrainAs(fileIconRef) {
                        // The column width is the gap between its two links. For example, if the
                        // icon ends at 40dp and the more icon starts at 340dp, the width is 340 -
                        // 10 - (40 + 12) = 278dp.
                        width = Dimension.fillToConstraints
                        centerVerticallyTo(fileIcon)
                        start.linkTo(fileIcon.end, 12.dp)
                        end.linkTo(moreIcon.start, 10.dp)
                    },
            ) {
                BodyText(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = filename,
                    maxLines = 1
                )

                // An empty or whitespace-only size string drops this line entirely, so the column
                // gets shorter instead of showing a blank row.
                if (fileSizeFormat.isNotBlank()) {
                    LabelSecondText(
                        modifier = Modifier.fillMaxWidth(),
                        text = fileSizeFormat,
                    )
                }

                if (path.isNotBlank()) {
                    LabelLightText(
                        modifier = Modifier.fillMaxWidth(),
                        text = path,
                        maxLines = 1
                    )
                }
            }

            // The 10dp spacer in the else branch keeps the end anchor in place, so the text column
            // still stops 10dp before it.
            if (showMore) {
                ImmutableImage(
                    modifier = Modifier
                        .clickable(onClick = moreClick)
                        .constrainAs(moreIcon) {
                            centerToEnd()
                        }
                        .size(20.dp),
                    resId = R.mipmap.ic_vertical_more
                )
            } else {
                Spacer(
                    modifier = Modifier
                        .size(10.dp)
                        .constrainAs(moreIcon) {
                            centerToEnd()
                        }
                )
            }

            LineLight(
                modifier = Modifier.constrainAs(lineRef) {
                    // The divider sits 16dp below the icon's bottom and is pinned to the parent's
                    // bottom, so that gap sets the row height under the icon.
                    top.linkTo(fileIcon.bottom, 16.dp)
                    bottom.linkTo(parent.bottom)
                }
            )

            Spacer(modifier = Modifier.height(10.dp))
        }

        // The first constraint set becomes both start and end; later ones are sent to the animation channel.
        SideEffect {
            if (start.value == null || end.value == null) {
                // Cloning stores a separate copy, so the next reset and rebuild of the scope do
                // not change the saved start set.
                start.value = RawConstraintSet(scope.containerObject.clone())
                end.value = start.value
            } else {
                // trySend does not suspend. If the channel cannot accept the set right now, this
                // snapshot is dropped.
                channel.trySend(RawConstraintSet(scope.containerObject.clone()))
            }
        }
    }
}
