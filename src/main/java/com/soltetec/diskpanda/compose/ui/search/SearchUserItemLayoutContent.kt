/*
 * Composes the content of one user row in search results inside a ConstraintLayout scope, in the
 * order the layout needs: it writes the content tracker, marks the composition source, clears the
 * scope, and creates four references. The avatar, arrow, name and stats row are each bound to one
 * of those references through constraint blocks. After composition, a side effect receives the
 * same scope and the start, end and channel states. The measure policy reads the same content
 * tracker, so a recomposition here leads to a new measurement of the row.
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.android.resources.R
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.UserAvatar
import kotlinx.coroutines.channels.Channel

/**
 * The tracker, the composition source and the scope are shared with the surrounding layout, and
 * the last four values are the row's data.
 */
internal class SearchUserItemLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val channel: Channel<Any?>,
    private val username: String,
    private val avatar: String,
    private val followingCount: Int,
    private val articleCount: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Writing this state invalidates any measure pass that read it, so the row is measured
        // again after its content recomposes.
        contentTracker.value = Unit
        // The source is changed only from Unknown, so a source that was already set for this pass
        // is kept.
        if (compositionSource.value === CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // The scope is reset before the references are created, so the references made in this
        // pass are fresh and do not pile up across recompositions.
        scope.reset()
        // The four references are destructured in the order avatar, name, stats, arrow, and each
        // is used by exactly one child below.
        val (refAvatar, refNick, refStat, refArr) = scope.createRefs()
        UserAvatar(
            name = username,
            url = avatar,
            modifier = with(scope) {
                Modifier.constrainAs(
                    ref = refAvatar,
                    constrainBlock = SearchUserItemAvatarConstraint
                )
            }.size(40.dp)
        )
        ImmutableImage(
            resId = com.soltetec.diskpanda.R.mipmap.ic_right_arrow,
            modifier = with(scope) {
                Modifier.constrainAs(
                    ref = refArr,
                    constrainBlock = SearchUserItemArrowConstraint
                )
            }
                .size(12.dp)
        )
        // The block is keyed on the two references it depends on, so the same block object is
        // reused until either reference changes.
        val constraintBlock = remember(refAvatar, refArr) {
            SearchUserItemNameConstraint(refAvatar, refArr)
        }
        BodyText(
            text = username,
            modifier = with(scope) {
                Modifier.constrainAs(
                    ref = refNick,
                    constrainBlock = constraintBlock
                )
            },
            maxLines = 1
        )
        // The stats block is keyed on the name reference, which it positions against.
        val stateConstraintBlock = remember(refNick) { SearchUserItemStatsConstraint(refNick) }
        // The Min intrinsic height sets the row as tall as its tallest text, so the divider's
        // fillMaxHeight follows the text and does not grow to the incoming maximum.
        Row(
            modifier = with(scope) {
                Modifier.constrainAs(
                    ref = refStat,
                    constrainBlock = stateConstraintBlock
                )
            }
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            content = {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Each count is shown as its raw integer, so 0 is shown as "0" and nothing is
                    // hidden.
                    Text(
                        text = followingCount.toString(),
                        color = FebTheme.colors.primaryText,
                        style = MaterialTheme.typography.labelSmall
                    )
                    Spacer(Modifier.width(5.dp))
                    // The plural form is chosen from followingCount, so a count of 1 and a count
                    // of 5 can produce different words.
                    Text(
                        text = pluralStringResource(
                            R.plurals.numberOfFollowers,
                            followingCount
                        ),
                        color = FebTheme.colors.tertiaryText,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
                Spacer(Modifier.width(10.dp))
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(1.dp)
                        .padding(vertical = 2.dp, horizontal = 0.dp)
                        .background(FebTheme.colors.line)
                )
                Spacer(Modifier.width(10.dp))
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = articleCount.toString(),
                        color = FebTheme.colors.primaryText,
                        style = MaterialTheme.typography.labelSmall
                    )
                    Spacer(Modifier.width(5.dp))
                    // Unlike the followers label, this label does not change with articleCount.
                    Text(
                        text = stringResource(R.string.articles),
                        color = FebTheme.colors.tertiaryText,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }
        )
        // The effect runs only after a composition is applied, and it receives the scope once all
        // four constraints have been declared.
        SideEffect(
            effect = SearchUserItemSideEffect(
                scope,
                start,
                end,
                channel
            )
        )
    }
}
