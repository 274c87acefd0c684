/*
 * Lays out one user search result inside a ConstraintLayout scope that the caller supplies, and is
 * invoked as a composable lambda. The avatar is pinned to the start and an arrow to the end, with
 * the username between them. A stats row sits under the name, showing the follower count and
 * article count split by a thin vertical line. Each call writes contentTracker, resets the scope,
 * creates fresh references and emits constrained children. It then compares the scope's helper
 * hash code from before and after, and calls onHelpersChanged only when that hash changed.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search

import androidx.compose.foundation.background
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.UserAvatar

internal class SearchUserItemLayout(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val username: String,
    private val avatar: String,
    private val followingCount: Int,
    private val articleCount: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Writing the state on every invocation lets anything that reads contentTracker see that
        // this content was recomposed.
        contentTracker.value = Unit
        // The hash is captured before reset so it can be compared with the hash left after this
        // pass's constraints are built.
        val previousHelpersHashCode = scope.helpersHashCode
        // Resetting first lets createRefs start from a clean scope on each recomposition, instead
        // of building on references from the previous pass.
        scope.reset()
        val (avatarRef, nameRef, statsRef, arrowRef) = scope.createRefs()
        UserAvatar(
            username,
            avatar,
            with(scope) {
                Modifier.constrainAs(avatarRef) {
                    start.linkTo(parent.start)
                    centerVerticallyTo(parent)
                }
            }.size(40.dp)
        )
        ImmutableImage(
            R.mipmap.ic_right_arrow,
            with(scope) {
                Modifier.constrainAs(arrowRef) {
                    end.linkTo(parent.end)
                    centerVerticallyTo(parent)
                }
            }.size(12.dp),
        )
        // The name is anchored between the avatar's end and the arrow's start, so it cannot
        // overlap either one.
        BodyText(
            text = username,
            modifier = with(scope) {
                Modifier.constrainAs(nameRef) {
                    start.linkTo(avatarRef.end)
                    end.linkTo(arrowRef.start)
                    top.linkTo(parent.top)
                    // The name wraps its text but shrinks to the space between its anchors, and
                    // maxLines keeps a long name on one line.
                    width = Dimension.preferredWrapContent
                }
            },
            maxLines = 1
        )
        // IntrinsicSize.Min gives the row the height of its tallest text, so the separator's
        // fillMaxHeight matches that text rather than the largest height allowed.
        Row(
            modifier = with(scope) {
                Modifier.constrainAs(statsRef) {
                    // The stats row starts under the name's start edge, not the avatar's, so the
                    // counts line up with the username.
                    start.linkTo(nameRef.start)
                    top.linkTo(nameRef.bottom)
                }
            }.height(IntrinsicSize.Min),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = followingCount.toString(),
                    color = FebTheme.colors.primaryText,
                    style = MaterialTheme.typography.labelSmall,
                )
                Spacer(modifier = Modifier.width(5.dp))
                // followingCount selects the plural form; for example, 1 and 5 can resolve to
                // different quantity strings.
                Text(
                    text = pluralStringResource(
                        R.plurals.numberOfFollowers,
                        followingCount
                    ),
                    color = FebTheme.colors.tertiaryText,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
            Spacer(modifier = Modifier.width(10.dp))
            // Vertical separator between the follower and article counts
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(1.dp)
                    .padding(vertical = 2.dp)
                    .background(FebTheme.colors.line)
            )
            Spacer(modifier = Modifier.width(10.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = articleCount.toString(),
                    color = FebTheme.colors.primaryText,
                    style = MaterialTheme.typography.labelSmall,
                )
                Spacer(modifier = Modifier.width(5.dp))
                Text(
                    text = stringResource(R.string.articles),
                    color = FebTheme.colors.tertiaryText,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
        // A changed hash means the helpers differ from the last pass, so the owner is notified.
        if (scope.helpersHashCode != previousHelpersHashCode) {
            // SideEffect defers the callback until the composition is applied, so it never runs in
            // the middle of composing.
            SideEffect(onHelpersChanged)
        }
    }
}
