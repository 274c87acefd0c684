/*
 * Renders the action bar of an article detail page as a horizontally scrolling row of rounded,
 * outlined chips. The row holds like, listen, a font-size stepper and share, followed by either
 * edit and delete or report, chosen by isEnabled. ArticleDetailActionChipsRow keeps no state of
 * its own. It only wires each chip to one of the caller's callbacks. The caller owns likeCount,
 * isLiked and fontPercent and must pass updated values back in before the row shows any change.
 * Every chip is drawn through the private ActionChip wrapper, which adds the shadow, border,
 * surface background, clipping and optional click handling.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.articledetail

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.core.common.formatCompactCount
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.CardBoxDefaults
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.dpToPx

@Composable
fun ArticleDetailActionChipsRow(
    likeCount: Int,
    isLiked: Boolean,
    fontPercent: Int,
    isEnabled: Boolean,
    onLikeClick: () -> Unit,
    onListenClick: () -> Unit,
    onFontDecrease: () -> Unit,
    onFontIncrease: () -> Unit,
    onShareClick: () -> Unit,
    onEditClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onReportClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The same value serves as the vertical padding around the row and as the gap between chips,
    // so changing it changes both.
    val chipSpacing = 10.dp
    LazyRow(
        modifier = modifier.padding(vertical = chipSpacing),
        horizontalArrangement = Arrangement.spacedBy(chipSpacing),
        contentPadding = PaddingValues(horizontal = 0.dp)
    ) {
        // The like chip swaps its icon on isLiked. The count text and its 4dp spacer appear only
        // when likeCount is above zero, so zero or a negative count leaves the icon alone in the
        // chip.
        item {
            ActionChip(
                onClick = onLikeClick,
                content = {
                    Row(
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        ImmutableImage(
                            if (isLiked) R.mipmap.ic_review_liked else R.mipmap.ic_review_dislike,
                            Modifier.size(16.dp)
                        )
                        if (likeCount > 0) {
                            Spacer(modifier = Modifier.width(4.dp))
                            // formatCompactCount receives fractionDigits = 1, so the shortened
                            // count keeps at most one fraction digit.
                            BodyText(
                                text = formatCompactCount(likeCount, fractionDigits = 1),
                                color = FebTheme.colors.secondaryText,
                                fontSize = 12.sp
                            )
                        }
                    }
                }
            )
        }
        item {
            ActionChip(
                onClick = onListenClick,
                content = {
                    ImmutableImage(
                        R.mipmap.ic_listen,
                        Modifier
                            .padding(horizontal = 16.dp, vertical = 10.dp)
                            .size(16.dp)
                    )
                }
            )
        }
        item {
            // The chip itself is not clickable; each icon changes the font size.
            ActionChip(
                content = {
                    Row(
                        modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // clickable sits after size(32.dp) and before padding, so the whole 32dp
                        // square takes touches while the padding shrinks the drawn image inside
                        // it. This icon draws at 16 by 22dp (32 minus 2×8, 32 minus 2×5). The
                        // increase icon's 8dp vertical padding leaves it at 16 by 16dp.
                        ImmutableImage(
                            R.mipmap.ic_text_small,
                            Modifier
                                .size(32.dp)
                                .clickable(onClick = onFontDecrease)
                                .padding(horizontal = 8.dp, vertical = 5.dp)
                        )
                        // fontPercent is shown unchanged with a percent sign. Nothing here clamps
                        // it or steps it, so onFontDecrease and onFontIncrease must update it
                        // upstream.
                        BodyText("${fontPercent}%", color = FebTheme.colors.secondaryText, fontSize = 14.sp)
                        ImmutableImage(
                            R.mipmap.ic_text_big,
                            Modifier
                                .size(32.dp)
                                .clickable(onClick = onFontIncrease)
                                .padding(horizontal = 8.dp, vertical = 8.dp)
                        )
                    }
                }
            )
        }
        item {
            ActionChip(
                onClick = onShareClick,
                content = {
                    ImmutableImage(
                        R.mipmap.ic_share,
                        Modifier
                            .padding(horizontal = 16.dp, vertical = 10.dp)
                            .size(16.dp)
                    )
                }
            )
        }
        // When isEnabled is true the row holds six items, ending with edit and delete. Otherwise
        // it holds five, ending with report.
        if (isEnabled) {
            item {
                ActionChip(
                    onClick = onEditClick,
                    content = {
                        ImmutableImage(
                            R.mipmap.ic_edit,
                            Modifier
                                .padding(horizontal = 16.dp, vertical = 10.dp)
                                .size(16.dp)
                        )
                    }
                )
            }

            item {
                ActionChip(
                    onClick = onDeleteClick,
                    content = {
                        ImmutableImage(
                            R.mipmap.ic_delete,
                            Modifier
                                .padding(horizontal = 16.dp, vertical = 10.dp)
                                .size(16.dp)
                        )
                    }
                )
            }
        } else {
            item {
                ActionChip(
                    onClick = onReportClick,
                    content = {
                        ImmutableImage(
                            R.mipmap.ic_report,
                            Modifier
                                .padding(horizontal = 16.dp, vertical = 10.dp)
                                .size(16.dp)
                        )
                    }
                )
            }
        }
    }
}

/**
 * Wraps chip content in a centred Box with the shared chip styling. A null onClick adds no
 * clickable modifier, which is how the font stepper chip leaves touches to its inner icons.
 */
@Composable
private fun ActionChip(
    onClick: (() -> Unit)? = null,
    content: @Composable BoxScope.() -> Unit
) {
    val shape = RoundedCornerShape(16.dp)
    val cardBorder = CardBoxDefaults.outlineBorder()
    // graphicsLayer takes shadowElevation in pixels, so the 4dp value is converted here first.
    val padding = 4.dp.dpToPx()
    // The order of these modifiers matters. The shadow layer comes first with clip = false, so the
    // shadow can draw outside the shape. Border and background follow, both using the rounded
    // shape. clip then bounds everything after it, so the click ripple stays inside the rounded
    // corners.
    val boxModifier = Modifier
        .graphicsLayer(shadowElevation = padding, shape = shape, clip = false)
        .border(cardBorder.width, cardBorder.brush, shape)
        .background(MaterialTheme.colorScheme.surface, shape)
        .clip(shape)
        .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
    Box(
        modifier = boxModifier,
        contentAlignment = Alignment.Center
    ) {
        // Content runs in BoxScope with centre alignment, so single icons sit in the middle of the
        // chip without their own alignment.
        content()
    }
}
