/*
 * Draws a user's storage usage as proportional coloured bars and as an itemised legend. In
 * SpaceColorProgress and UserSpaceProgress each segment is a Row child whose Modifier.weight is a
 * raw byte count, so its width is its share of the sum of all weights shown. Amounts of zero or
 * less are skipped because Compose rejects weights that are not positive. UserSubSpaceCanvas is
 * the hatched fill that both bars and the SpaceList swatch reuse. SpaceList takes preformatted
 * strings and shows a section only when its string is present, with the extra-space package list
 * expanding through local remembered state.
 */
package com.soltetec.diskpanda.compose.ui.common.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.key
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.base.BodySecondText
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.LabelLightText
import com.soltetec.diskpanda.compose.base.LabelSecondText
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.model.UserInfoModel
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.TimeUtils
import kotlin.math.hypot

/**
 * Bar of coloured segments followed by an optional hatched sub-space segment, all sized by byte
 * weights. Example: list [(3 GB, a), (1 GB, b)] with subSpace 1 GB and showSubSpace true gives
 * widths of 60%, 20% and 20%. Segments are drawn left to right in list order, and the 4dp rounded
 * clip applies only to the outer ends of the bar.
 */
@Composable
fun SpaceColorProgress(list: List<Pair<Long, Color>>, subSpace: Long, showSubSpace: Boolean ,modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(4.dp)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        for (space in list) {
            val color = space.second
            // A zero or negative weight would make Modifier.weight throw, so empty entries are
            // left out and the other segments share the whole width.
            if (space.first > 0) {
                Spacer(
                    modifier = Modifier
                        .background(color)
                        .fillMaxHeight()
                        .weight(space.first.toFloat())
                )
            }
        }
        // The hatched segment is always placed last. If it is skipped and every list entry is
        // zero, the Row has no children and nothing is drawn.
        if (showSubSpace&& subSpace>0) {
            Box(modifier = Modifier
                .fillMaxHeight()
                .weight(subSpace.toFloat())) {
                UserSubSpaceCanvas()
            }
        }
    }
}

/**
 * Legend that lists the free, VIP, extra and sub-space sections in that fixed order, each shown
 * only when its text is non-empty. Byte values reach this function already formatted as strings,
 * except extra-package quotas, which it formats itself.
 */
@Composable
fun SpaceList(
    freeSpace: String,
    vipSpace: String,
    vipExpires: String,
    extraSpaceList: List<UserInfoModel.ExtraSpace>,
    extraSpace: String,
    subSpace: String,
    showSubSpace: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // isNotBlank hides this section for an empty string or for one made only of whitespace.
        if (freeSpace.isNotBlank()) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // An 8dp square colour swatch placed before the section label.
                Spacer(
                    modifier = Modifier
                        .background(
                            color = Color(0xFF32C5FF),
                            shape = RoundedCornerShape(2.dp)
                        )
                        .size(8.dp)
                )
                Spacer(Modifier.width(5.dp))
                LabelLightText(text = "Free Plan")
            }
            Spacer(Modifier.height(6.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 13dp indent equals the 8dp swatch plus the 5dp gap, so the value lines up
                // under the label text rather than under the swatch.
                Spacer(Modifier.width(13.dp))
                BodyText(text = freeSpace, fontWeight = FontWeight.Bold)
                // weight(1f) takes all the remaining row width, so TextAlign.End pushes this text
                // against the right edge.
                BodySecondText(text = "Permanent", modifier = Modifier.weight(1f), textAlign = TextAlign.End)
            }
        }
        if (vipSpace.isNotBlank()) {
            Spacer(Modifier.height(20.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(
                    modifier = Modifier
                        .background(
                            color = Color(0xFFF7B500),
                            shape = RoundedCornerShape(2.dp)
                        )
                        .size(8.dp)
                )
                Spacer(Modifier.width(5.dp))
                LabelLightText(text = "VIP Plan")
            }
            Spacer(Modifier.height(6.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(Modifier.width(13.dp))
                BodyText(text = vipSpace, fontWeight = FontWeight.Bold)
                BodySecondText(
                    text = vipExpires,
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.End,
                )
            }
        }
        // This section uses isNotEmpty instead of isNotBlank, so a string made only of whitespace
        // still shows it.
        if (extraSpace.isNotEmpty()) {
            Spacer(Modifier.height(20.dp))
            // The state is remembered inside the if, so it lives only while the section is
            // composed. If extraSpace becomes empty and later returns, the list starts collapsed
            // again.
            var isExpand by remember {
                mutableStateOf(false)
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(
                    modifier = Modifier
                        .background(
                            color = Color(0xFF44D7B6),
                            shape = RoundedCornerShape(2.dp)
                        )
                        .size(8.dp)
                )
                Spacer(Modifier.width(5.dp))
                LabelLightText(text = "Extra Space")
            }
            Spacer(Modifier.height(6.dp))
            // The whole value row is the toggle target, including the package count and the arrow.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        isExpand = !isExpand
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(Modifier.width(13.dp))
                BodyText(text = extraSpace, fontWeight = FontWeight.Bold)
                BodySecondText(
                    text = "${extraSpaceList.size} Packages",
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.End
                )
                Spacer(Modifier.width(5.dp))
                // The arrow icon follows the same state, pointing down while the list is expanded
                // and right while it is collapsed.
                ImmutableImage(
                    resId = if (isExpand) R.mipmap.ic_down_arrow else R.mipmap.ic_right_arrow
                )
            }
            // The package list animates in and out. Its contents stay out of composition while
            // hidden.
            AnimatedVisibility(
                modifier = Modifier.fillMaxWidth(),
                visible = isExpand
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(Modifier.height(12.dp))
                    LineLight()
                    // Each package is keyed by add_time, so its composition follows the package if
                    // the list is reordered rather than staying with its position.
                    extraSpaceList.forEach {space ->
                        key(space.add_time) {
                            Box(modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 10.dp)) {
                                // quota is a byte count that FileUtils turns into a readable size
                                // on the left side of the row.
                                BodyText(
                                    text = FileUtils.byte2FitMemorySize(space.quota),
                                    modifier = Modifier.align(
                                        Alignment.CenterStart
                                    )
                                )
                                // Multiplying end_time by the Long literal 1000L keeps the product
                                // in Long arithmetic, so it cannot overflow even if end_time is an
                                // Int.
                                LabelSecondText(
                                    text = stringResource(
                                        com.android.resources.R.string.expires_on,
                                        TimeUtils.formatTime3(space.end_time * 1000L)
                                    ),
                                    modifier = Modifier.align(
                                        Alignment.CenterEnd
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
        // The sub-space section needs both a value and the showSubSpace flag, the same flag that
        // controls the hatched segment in SpaceColorProgress.
        if (subSpace.isNotBlank() && showSubSpace) {
            Spacer(Modifier.height(20.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The swatch's alignment line is its measured height, which is its bottom edge.
                // The Text's line is its first baseline, so the swatch bottom sits on the first
                // baseline of a label that may wrap.
                Box(modifier = Modifier
                    .size(8.dp)
                    .clip(RoundedCornerShape(2.dp))
                    .alignBy { it.measuredHeight }) {
                    UserSubSpaceCanvas()
                }
                Spacer(Modifier.width(6.dp))
                // The two resource strings are joined with no separator, so any spacing between
                // them must come from the strings themselves.
                val text =
                    stringResource(id = com.android.resources.R.string.collaboration_file_storage) + stringResource(id = com.android.resources.R.string.vip_privileges_no_take_storage)
                val color = FebTheme.colors.tertiaryText
                val fontSize = MaterialTheme.typography.labelMedium.fontSize
                // remember is keyed on text, colour and font size, so the styled string is rebuilt
                // whenever any of them changes.
                val annotatedString = remember(text, color, fontSize) {
                    buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                color = color,
                                fontSize = fontSize,
                            )
                        ) {
                            append(text)
                        }
                    }
                }
                // Turning off font padding removes the extra space above the first line, so the
                // baseline that the swatch aligns to is not pushed down.
                Text(
                    text = annotatedString,
                    modifier = Modifier.fillMaxWidth().alignByBaseline(),
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                )
            }
            Spacer(Modifier.height(6.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(Modifier.width(13.dp))
                BodyText(text = subSpace, fontWeight = FontWeight.Bold)
            }
        }
    }
}

/**
 * Storage bar with three segments whose order depends on the plan. Both branches draw the unused
 * part total − used in the primary colour, then used as hatching. For VIP, a third segment total −
 * maxCapacityResDrive in the over-space colour is added. Example: total 10, used 4, max 8 gives
 * weights 6, 4, 2, or 50%, 33% and 17%. For non-VIP, an empty spacer maxCapacityResDrive − total
 * is added instead. Example: total 10, used 4, max 20 gives weights 6, 4, 10, and the last 50%
 * shows only the container background.
 */
@Composable
fun UserSpaceProgress(
    total: Long,
    used: Long,
    maxCapacityResDrive: Long,
    isVip: Boolean,
    showSubSpace: Boolean,
    modifier: Modifier = Modifier
) {
    // The background and the clip use the same 4dp shape, so the segments are cut to the rounded
    // outline rather than drawn over its corners.
    Box(
        modifier = modifier
            .background(color = FebTheme.colors.container, shape = RoundedCornerShape(4.dp))
            .clip(RoundedCornerShape(4.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // takeIf drops the segment when used is at least total, because a zero or negative
            // weight is not allowed.
            if (isVip) {
                (total - used).takeIf { total > used }?.let { allWidth ->
                    Spacer(
                        modifier = Modifier
                            .background(MaterialTheme.colorScheme.primary)
                            .fillMaxHeight()
                            .weight(allWidth.toFloat())
                    )
                }
                if (used > 0L) {
                    Box(modifier = Modifier
                        .fillMaxHeight()
                        .weight(used.toFloat())) {
                        UserSubSpaceCanvas()
                    }
                }
                (total - maxCapacityResDrive).takeIf { total > maxCapacityResDrive }?.let { usableWidth ->
                    Spacer(
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(usableWidth.toFloat())
                            .background(colorResource(id = R.color.overSpaceColor))
                    )
                }
            } else {
                // The lambda ignores allWidth and yields total − used. takeIf keeps it only if it
                // is above zero, so an over-full account shows no primary segment.
                total.let { allWidth ->
                    val usableWidth = total - used
                    usableWidth
                }.takeIf { it > 0f }?.let { usableWidth ->
                    Spacer(
                        modifier = Modifier
                            .background(MaterialTheme.colorScheme.primary)
                            .fillMaxHeight()
                            .weight(usableWidth.toFloat())
                    )
                }
                // The used part is weighted by its own bytes even when it exceeds total. Example:
                // total 10, used 12, max 20 gives weights 12 and 10, and no primary segment.
                if (used > 0) {
                    Box(modifier = Modifier
                        .fillMaxHeight()
                        .weight(used.toFloat())) {
                        UserSubSpaceCanvas()
                    }
                }
                (maxCapacityResDrive - total).takeIf { maxCapacityResDrive > total }?.let { usableWidth ->
                    Spacer(
                        modifier = Modifier
                            .weight(usableWidth.toFloat())
                    )
                }
            }
        }
    }
}

/**
 * Fills its bounds with primary at 30% alpha and draws parallel slanted primary lines over it. It
 * is used both as a full-height bar segment and as an 8dp legend swatch.
 */
@Composable
fun UserSubSpaceCanvas(modifier: Modifier = Modifier) {
    val primaryColor = MaterialTheme.colorScheme.primary
    Canvas(modifier = modifier
        .fillMaxSize()
        .background(color = primaryColor.copy(alpha = 0.3f))
        .clip(RectangleShape)) {
        // The size is in pixels, so line spacing and stroke width stay the same in pixels at any
        // density.
        val canvasWidth = size.width
        val canvasHeight = size.height

        // 绘制斜线
        val lineColor = primaryColor
        val spacing = 6
        // The lines start past both sides so the slanted strokes cover the whole area whatever its
        // shape. Example: an 8×8 px swatch gives hypot ≈ 11.3, then 111, so x runs from −111 to
        // 111 in steps of 6, which is 38 lines. Most of them fall outside the canvas and are cut
        // off by the rectangle clip.
        val totalWidth = (hypot(canvasWidth, canvasHeight) + 100).toInt()
        val lineWidth = 2.0f
        val lineAngle = 15f // 斜线终点的水平偏移
        // Each line runs from 10px above the top to 10px below the bottom, so its stroke ends fall
        // outside the clipped area and never show inside it.
        val lineYOffset = -10f
        // Each line ends 15px left of where it starts, which gives the hatch its lean. Lines are
        // drawn 6px apart along the top edge.
        for (x in -totalWidth..totalWidth step spacing) {
            drawLine(
                color = lineColor,
                start = Offset(x.toFloat(), lineYOffset),
                end = Offset(x - lineAngle, canvasHeight + 10),
                strokeWidth = lineWidth
            )
        }
    }
}
