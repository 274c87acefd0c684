/*
 * Emits one recent-directory row into a ConstraintLayoutScope: a 40dp file icon, a label column, a
 * trailing more icon or spacer, and a divider line. The composable marks the tracker and
 * composition source, resets the scope, creates fresh references and constrains each child to
 * them. After composition succeeds, a SideEffect snapshots the scope's container as a
 * RawConstraintSet. The caller reads that snapshot through the start and end states or receives it
 * from the channel.
 */
package com.soltetec.diskpanda.compose.ui.main.recent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.LabelLightText
import com.soltetec.diskpanda.compose.base.LabelSecondText
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.compose.ui.common.composables.FileIcon
import com.soltetec.diskpanda.compose.util.FileShareType
import com.soltetec.diskpanda.core.ui.centerToEnd
import com.soltetec.diskpanda.core.ui.centerToStart
import kotlinx.coroutines.channels.Channel

@Composable
fun RecentDirItemContent(
    contentTracker: MutableState<Unit?>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    start: MutableState<RawConstraintSet?>,
    end: MutableState<RawConstraintSet?>,
    channel: Channel<RawConstraintSet>,
    filename: String,
    fileShareType: FileShareType,
    dir: Boolean,
    thumb: String,
    showCustomThumb: Boolean,
    audioList: Boolean,
    showMore: Boolean,
    moreClick: () -> Unit,
    fileSizeFormat: String,
    path: String
) {
    // Setting the nullable tracker to Unit records that this content has composed, so a null value
    // means it has not.
    contentTracker.value = Unit

    // Only an Unknown source is upgraded to Content, and any other value already set is kept.
    if (compositionSource.value == CompositionSource.Unknown)
        compositionSource.value = CompositionSource.Content

    // Resetting first means the references and constraints from the previous composition are not
    // carried into this one.
    scope.reset()

    // All four references exist before any constraint is written, so the label column can link to
    // moreIcon before that element is constrained.
    val (fileIcon, labelGroup, moreIcon, line) = scope.createRefs()

    scope.apply {
        FileIcon(
            filename,
            fileShareType,
            dir,
            thumb,
            showCustomThumb,
            audioList,
            Modifier
                .constrainAs(fileIcon) {
                    centerToStart()
                }
                .size(40.dp)
        )

        Column(
            modifier = Modifier.constrainAs(labelGroup) {
                // The label's width spans the gap left between the icon (12dp after it) and the
                // more icon (10dp before it). A zero bias keeps any slack on the end side.
                width = Dimension.fillToConstraints
                horizontalBias = 0f
                centerVerticallyTo(fileIcon)
                this.start.linkTo(fileIcon.end, margin = 12.dp)
                // Both showMore branches constrain moreIcon, so this end link always has a target.
                this.end.linkTo(moreIcon.start, margin = 10.dp)
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BodyText(
                filename,
                Modifier.fillMaxWidth(),
                maxLines = 1
            )

            // Blank values drop their line, so with no size and no path the column holds only the
            // single-line filename.
            if (fileSizeFormat.isNotBlank()) {
                LabelSecondText(
                    fileSizeFormat,
                    Modifier.fillMaxWidth()
                )
            }

            if (path.isNotBlank()) {
                LabelLightText(
                    path,
                    Modifier.fillMaxWidth(),
                    maxLines = 1
                )
            }
        }


        // The spacer keeps a 10dp anchor at the end when the more icon is hidden.
        if (showMore) {
            ImmutableImage(
                R.mipmap.ic_vertical_more,
                Modifier
                    .clickable {
                        moreClick()
                    }
                    .constrainAs(moreIcon) {
                        centerToEnd()
                    }
                    .size(20.dp)
            )
        } else {
            Spacer(
                Modifier
                    .size(10.dp)
                    .constrainAs(moreIcon) {
                        centerToEnd()
                    }
            )
        }

        LineLight(
            Modifier.constrainAs(line) {
                // The divider sits 16dp below the icon's bottom and is held to the parent's
                // bottom, which sets the row's height.
                top.linkTo(fileIcon.bottom, margin = 16.dp)
                bottom.linkTo(parent.bottom)
            }
        )

        Spacer(Modifier.height(10.dp))
    }

    SideEffect {
        // The clone gives the snapshot its own container object, so the next reset and rebuild do
        // not change a set already handed out.
        val set = RawConstraintSet(scope.containerObject.clone())

        // The first set initialises both states; later ones are sent for animation
        if (start.value == null || end.value == null) {
            start.value = set
            // Pointing end at the same set as start means there is nothing to transition between
            // at first.
            end.value = start.value
        } else {
            // trySend does not suspend; if the channel cannot take the set right now, this set is
            // dropped.
            channel.trySend(set)
        }
    }
}
