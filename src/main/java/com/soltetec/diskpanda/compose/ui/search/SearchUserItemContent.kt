/*
 * Lays out one user row in search results inside a ConstraintLayout scope that the caller
 * supplies. The avatar sits at the start and an arrow at the end, the username between them, and a
 * line of follower and article counts below the name. The caller builds the instance with the
 * scope and state holders, then invokes it as a composable. Each call resets the scope, creates
 * fresh references, writes contentTracker, and reports a change in the scope's helpers once
 * composition has applied.
 */
package com.soltetec.diskpanda.compose.ui.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.UserAvatar

/**
 * The caller owns scope, contentTracker and onHelpersChanged. This class only draws into the scope
 * and signals through the other two.
 */
class SearchUserItemContent(
    private val contentTracker: MutableState<Unit>, private val onHelpersChanged: () -> Unit,
    private val changed: Int, private val scope: ConstraintLayoutScope,
    private val username: String, private val avatar: String,
    private val followingCount: Int, private val articleCount: Int
) {

    @Composable
    operator fun invoke() {
        // The hash is read before reset so it can be compared with the value after the constraints
        // are rebuilt.
        val helpersHashCode = scope.helpersHashCode
        // Reset clears the references and helpers from the last run, so createRefs below starts
        // fresh on every recomposition.
        scope.reset()
        with(scope) {
            // Writing the state on each run lets any reader of contentTracker see that this
            // content composed again.
            contentTracker.value = Unit
            val (avatarImage, usernameRef, moreStats, arrowImage) = createRefs()
            UserAvatar(
                username = username, avatar = avatar, modifier = Modifier
                    .constrainAs(avatarImage) {
                        // Linking both top and bottom with equal 10dp margins centres the 40dp
                        // avatar vertically in the parent.
                        start.linkTo(parent.start, 10.dp)
                        top.linkTo(parent.top, 10.dp)
                        bottom.linkTo(parent.bottom, 10.dp)
                    }
                    .size(40.dp),
            )
            ImmutableImage(
                resId = R.mipmap.ic_right_arrow,
                modifier = Modifier
                    .constrainAs(arrowImage) {
                        end.linkTo(parent.end, 16.dp)
                        top.linkTo(parent.top, 10.dp)
                        bottom.linkTo(parent.bottom, 10.dp)
                    }
                    .size(12.dp)
            )
            BodyText(
                text = username,
                modifier = Modifier
                    .constrainAs(usernameRef) {
                        start.linkTo(avatarImage.end, 8.dp)
                        end.linkTo(arrowImage.start, 6.dp)
                        top.linkTo(parent.top, 12.dp)
                        // The width spans from 8dp past the avatar to 6dp before the arrow, so a
                        // long name stays on one line and never overlaps the arrow.
                        width = Dimension.fillToConstraints
                    },
                maxLines = 1
            )
            // Linking to the username's start and end puts the stats directly under the name with
            // the same width. IntrinsicSize.Min height lets the divider's fillMaxHeight match the
            // text height rather than grow without bound.
            Row(
                modifier = Modifier
                    .constrainAs(moreStats) {
                        start.linkTo(usernameRef.start)
                        end.linkTo(usernameRef.end)
                        top.linkTo(usernameRef.bottom, 4.dp)
                        width = Dimension.fillToConstraints
                    }
                    .height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = followingCount.toString(),
                        style = MaterialTheme.typography.labelSmall,
                        color = FebTheme.colors.primaryText,
                    )
                    Spacer(Modifier.width(5.dp))
                    // followingCount only picks the plural form here, for example 1 gives the
                    // singular. The number itself is shown by the Text above.
                    Text(
                        text = pluralStringResource(
                            id = com.android.resources.R.plurals.numberOfFollowers,
                            followingCount
                        ),
                        color = FebTheme.colors.tertiaryText,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
                Spacer(modifier = Modifier.width(10.dp))
                // A 1dp-wide line, inset 2dp top and bottom, separates the two counts.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(1.dp)
                        .padding(vertical = 2.dp)
                        .background(FebTheme.colors.line)
                )
                Spacer(modifier = Modifier.width(10.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = articleCount.toString(),
                        style = MaterialTheme.typography.labelSmall,
                        color = FebTheme.colors.primaryText,
                    )
                    Spacer(Modifier.width(5.dp))
                    Text(
                        text = stringResource(id = com.android.resources.R.string.articles),
                        color = FebTheme.colors.tertiaryText,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }
        }
        // The helpers changed during this run, so the owner is told. Wrapping the call in
        // SideEffect defers it until composition has applied.
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect {
                onHelpersChanged()
            }
        }
    }
}
