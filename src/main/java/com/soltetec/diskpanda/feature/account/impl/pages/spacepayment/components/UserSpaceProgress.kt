/*
 * Draws the storage usage bars and the legend under them in Compose. UserSpaceProgress and
 * SpaceColorProgress split a Row's width with Modifier.weight, so each drawn segment's width is
 * its byte count divided by the sum of the counts drawn. Both bars fill pay-related segments with
 * UserSubSpaceCanvas, a tinted block covered in slanted lines. SpaceList stacks legend entries
 * whose amounts are indented to sit under their labels. An entry shows only when its text is
 * present, and the extra-space entry can expand into one row per package. State is kept only in
 * two places: the remembered expand flag and the remembered subtitle span.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.spacepayment.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.core.common.formatTime3
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodySecondText
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LabelSecondText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.feature.account.api.model.SpaceExtraPackage
import kotlin.math.hypot

/**
 * 用户空间进度条。
 *
 * @param modifier 修饰符
 */
@Composable
fun UserSpaceProgress(
    freeSpace: Long,
    payFreeSpace: Long,
    payUsedSpace: Long,
    isShowPayUsed: Boolean,
    isRedundant: Boolean,
    modifier: Modifier = Modifier,
) {
    // Background and clip both use 4dp corners, so the segments are cut to the rounded outline. If
    // every segment below is skipped, the Row is empty and only the container colour shows.
    Box(
        modifier = modifier
            .background(
                color = FebTheme.colors.container,
                shape = RoundedCornerShape(4.dp)
            )
            .clip(RoundedCornerShape(4.dp))
    ) {
        Row(modifier = Modifier.fillMaxSize()) {
            if (isShowPayUsed) {
                // Compose requires a weight above zero, so each segment is guarded by a positive
                // check. For example, freeSpace 10, payFreeSpace 4 and payUsedSpace 7 give weights
                // 6, 4 and 3 in this branch: 6/13 primary, 4/13 hatched and 3/13 orange.
                val remainingFree = (freeSpace - payFreeSpace).toFloat()
                if (remainingFree > 0f) {
                    Spacer(
                        modifier = Modifier
                            .background(MaterialTheme.colorScheme.primary)
                            .fillMaxHeight()
                            .weight(remainingFree)
                    )
                }

                // The hatched part's weight is payFreeSpace itself, so it is taken out of
                // freeSpace by the segment before it rather than added on top.
                if (payFreeSpace > 0L) {
                    Box(
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(payFreeSpace.toFloat())
                    ) {
                        UserSubSpaceCanvas()
                    }
                }

                // The orange weight is freeSpace minus payUsedSpace. Once payUsedSpace reaches
                // freeSpace, this segment is left out and the first two segments share the whole
                // width.
                val remainingPay = freeSpace - payUsedSpace
                if (remainingPay > 0L) {
                    Spacer(
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(remainingPay.toFloat())
                            .background(Color(0xFFFA6400))
                    )
                }
            } else {
                // This branch repeats the first two segments of the other branch; only the third
                // segment differs.
                val remainingFree = (freeSpace - payFreeSpace).toFloat()
                if (remainingFree > 0f) {
                    Spacer(
                        modifier = Modifier
                            .background(MaterialTheme.colorScheme.primary)
                            .fillMaxHeight()
                            .weight(remainingFree)
                    )
                }

                if (payFreeSpace > 0L) {
                    Box(
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(payFreeSpace.toFloat())
                    ) {
                        UserSubSpaceCanvas()
                    }
                }

                // This Spacer has no colour, and its weight is how far payUsedSpace exceeds
                // freeSpace, so the container colour shows through it. For example, freeSpace 10,
                // payFreeSpace 4 and payUsedSpace 15 give 6/15 primary, 4/15 hatched and 5/15
                // empty.
                val remainingTotal = payUsedSpace - freeSpace
                if (remainingTotal > 0L) {
                    Spacer(
                        modifier = Modifier
                            .weight(remainingTotal.toFloat())
                    )
                }
            }
        }
    }
}

/**
 * 用户存储空间画布。
 *
 * @param modifier 修饰符。
 */
@Composable
fun UserSubSpaceCanvas(
    modifier: Modifier = Modifier,
) {
    // Fills its bounds with primary at 30% alpha and strokes 2px primary lines spaced 6px apart,
    // each leaning 15px to the left from top to bottom. The clip comes before the Canvas draw, so
    // lines that run past the edges are cut off at the bounds.
    val lineColor = MaterialTheme.colorScheme.primary
    Canvas(
        modifier = modifier
            .fillMaxSize()
            .background(
                color = MaterialTheme.colorScheme.primary.copy(alpha = 0.3f),
                shape = RectangleShape
            )
            .clip(RectangleShape)
    ) {
        val width = size.width
        val height = size.height
        // x runs from minus to plus the diagonal, well beyond the width, so lines reach every
        // column of the area. For example, a 300x40 area gives hypot about 302.6 and a diagonal of
        // 402, which yields 135 lines at x = -402, -396, up to 402.
        val diagonal = (hypot(width, height) + 100).toInt()
        val strokeWidth = 2f
        // 以固定间距绘制覆盖整个区域的斜线
        for (x in -diagonal..diagonal step strokeWidth.toInt() * 3) {
            // The endpoints at y = -10 and height + 10 overshoot the top and bottom edges, so the
            // ends of the stroke never show inside the box.
            drawLine(
                color = lineColor,
                start = Offset(x.toFloat(), -10f),
                end = Offset(x - 15f, height + 10f),
                strokeWidth = strokeWidth
            )
        }
    }
}

/**
 * Legend for the storage sources, where every amount arrives as ready-formatted text. The VIP,
 * extra and shared sections each start with a 20dp gap even when the sections above them are
 * hidden.
 */
@Composable
fun SpaceList(
    freeSpace: String,
    vipSpace: String,
    vipExpires: String,
    extraSpaceList: List<SpaceExtraPackage>,
    extraSpace: String,
    subSpace: String,
    isShowPayEntry: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        if (freeSpace.isNotBlank()) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(
                    modifier = Modifier
                        .background(Color(0xFF32C5FF), RoundedCornerShape(2.dp))
                        .size(8.dp)
                )
                Spacer(modifier = Modifier.width(5.dp))
                LabelLightText(text = stringResource(id = R.string.pay_dialog_tab_free_plan))
            }
            Spacer(modifier = Modifier.height(6.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 13dp equals the 8dp square plus the 5dp gap in the row above, so the amount
                // lines up under the label text.
                Spacer(modifier = Modifier.width(13.dp))
                BodyText(text = freeSpace, fontWeight = FontWeight.Medium)
                BodySecondText(
                    text = stringResource(id = R.string.permanent),
                    modifier = Modifier.weight(1.0f),
                    textAlign = TextAlign.End
                )
            }
        }

        if (vipSpace.isNotBlank()) {
            Spacer(modifier = Modifier.height(20.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(
                    modifier = Modifier
                        .background(Color(0xFFF7B500), RoundedCornerShape(2.dp))
                        .size(8.dp)
                )
                Spacer(modifier = Modifier.width(5.dp))
                LabelLightText(text = stringResource(id = R.string.vip_plan))
            }
            Spacer(modifier = Modifier.height(6.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.width(13.dp))
                BodyText(text = vipSpace, fontWeight = FontWeight.Medium)
                BodySecondText(
                    text = vipExpires,
                    modifier = Modifier.weight(1.0f),
                    textAlign = TextAlign.End
                )
            }
        }
        // This check uses isNotEmpty rather than isNotBlank, so a text made only of spaces still
        // shows this section.
        if (extraSpace.isNotEmpty()) {
            Spacer(modifier = Modifier.height(20.dp))
            // The state is remembered inside the if, so it is dropped when extraSpace becomes
            // empty, and the list starts collapsed again when the text returns.
            var isClick by remember {
                mutableStateOf(false)
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(
                    modifier = Modifier
                        .background(Color(0xFF44D7B6), RoundedCornerShape(2.dp))
                        .size(8.dp)
                )
                Spacer(modifier = Modifier.width(5.dp))
                LabelLightText(text = stringResource(id = R.string.space_payment_extra_space))
            }
            Spacer(modifier = Modifier.height(6.dp))
            // Tapping anywhere on the amount row flips isClick, which swaps the arrow icon and
            // shows or hides the package list below.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = {
                        isClick = isClick.not()
                    }),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.width(13.dp))
                BodyText(text = extraSpace, fontWeight = FontWeight.Medium)
                BodySecondText(
                    text = stringResource(
                        id = R.string.space_payment_packages_count,
                        extraSpaceList.size
                    ),
                    modifier = Modifier.weight(1.0f),
                    textAlign = TextAlign.End
                )
                Spacer(modifier = Modifier.width(5.dp))
                // The down arrow comes from the feature module's resources, while the right arrow
                // comes from the shared resources.
                ImmutableImage(
                    if (isClick) {
                        com.soltetec.diskpanda.feature.account.impl.R.mipmap.ic_down_arrow
                    } else {
                        R.mipmap.ic_right_arrow
                    }
                )
            }

            AnimatedVisibility(visible = isClick, modifier = Modifier.fillMaxWidth()) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp)
                ) {
                    Spacer(modifier = Modifier.height(12.dp))
                    LineLight()
                    // Packages are shown one row each in list order, without sorting.
                    // key(add_time) ties each row's composition to its package, so reordering
                    // moves the rows. The quota is formatted by byte2FitMemorySize, and end_time
                    // is multiplied by 1000 before it is passed to formatTime3.
                    extraSpaceList.forEach { sep ->
                        key(sep.add_time) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 10.dp)
                            ) {
                                BodyText(
                                    text = byte2FitMemorySize(sep.quota),
                                    modifier = Modifier.align(Alignment.CenterStart)
                                )
                                LabelSecondText(
                                    stringResource(
                                        id = R.string.expires_on,
                                        formatTime3(sep.end_time * 1000)
                                    ),
                                    Modifier.align(Alignment.CenterEnd)
                                )
                            }
                        }
                    }
                }
            }
        }

        // The shared section needs both a non-blank subSpace and isShowPayEntry; if either is
        // missing, the hatched entry is not drawn.
        if (subSpace.isNotBlank() && isShowPayEntry) {
            Spacer(modifier = Modifier.height(20.dp))
            Row(modifier = Modifier.fillMaxWidth()) {
                // alignBy with measuredHeight puts the bottom edge of the 8dp hatched square on
                // the Text's first baseline. The square therefore sits on the first line of text
                // even when the text wraps.
                Box(
                    modifier = Modifier
                        .size(8.dp)
                        .clip(RoundedCornerShape(2.dp))
                        .alignBy { it.measuredHeight }
                ) {
                    UserSubSpaceCanvas()
                }
                Spacer(modifier = Modifier.width(6.dp))
                val collaboration = stringResource(
                    id = R.string.collaboration_file_storage
                )
                val description = stringResource(id = R.string.vip_privileges_no_take_storage)
                val spanText = collaboration + description
                val secondText = FebTheme.colors.tertiaryText
                val spanFontSize = MaterialTheme.typography.labelMedium.fontSize
                // remember is keyed on text, colour and font size, so the span is rebuilt whenever
                // any of them changes.
                val buildSpan = remember(spanText, secondText, spanFontSize) {
                    buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                color = secondText,
                                fontSize = spanFontSize,
                            )
                        ) {
                            append(spanText)
                        }
                    }
                }
                // includeFontPadding false removes the platform's extra font padding, so the first
                // baseline used for alignment sits close to the glyphs.
                Text(
                    text = buildSpan,
                    modifier = Modifier
                        .fillMaxWidth()
                        .alignBy(FirstBaseline),
                    style = TextStyle(
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    )
                )
            }
            Spacer(modifier = Modifier.height(6.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 13dp indent matches the other sections, not this row's own 8dp square plus
                // 6dp gap.
                Spacer(modifier = Modifier.width(13.dp))
                BodyText(text = subSpace, fontWeight = FontWeight.Medium)
            }
        }

    }
}

/**
 * A full-width bar where each pair holds a byte count and its colour. Segments follow list order,
 * counts at or below zero are skipped, and the hatched segment comes last. For example, [(3, c1),
 * (0, c2), (1, c3)] with usedSubSpace 2 and the flag on gives widths 3/6, none, 1/6 and 2/6.
 */
@Composable
fun SpaceColorProgress(
    list: List<Pair<Long, Color>>,
    usedSubSpace: Long,
    isShowSubAcSpace: Boolean,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(4.dp))

    ) {
        list.forEach {
            val currentSpace = it.first
            if (currentSpace > 0L) {
                Spacer(
                    modifier = Modifier
                        .background(it.second)
                        .fillMaxHeight()
                        .weight(currentSpace.toFloat())
                )
            }
        }

        // This segment is drawn only when the flag is on and usedSubSpace is positive. Otherwise
        // its weight is absent, and the coloured segments share the full width.
        if (isShowSubAcSpace && usedSubSpace > 0L) {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(usedSubSpace.toFloat())
            ) {
                UserSubSpaceCanvas()
            }
        }
    }
}
