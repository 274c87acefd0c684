/*
 * Shows storage usage as a horizontal bar and as a styled text line. The bar splits used and total
 * into weighted segments for in-quota use, over-quota use and free space. The text colours the
 * used amount orange when the label helper reports over quota.
 */
package com.soltetec.diskpanda.core.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.soltetec.diskpanda.core.common.userSpaceUsageLabel
import com.soltetec.diskpanda.core.designsystem.FebTheme

import kotlin.math.max
import kotlin.math.min

private val OverQuotaColor = Color(0xFFFA6400)

/**
 * 用户空间使用进度条。
 * - 正常区：主题色
 * - 超额区：橙色
 * - 剩余区：透明
 */
@Composable
fun UserSpaceProgress(
    used: Long,
    total: Long,
    modifier: Modifier = Modifier
) {
    // The container-coloured background is the track; the free segment paints nothing, so the
    // track shows through it.
    Box(
        modifier = modifier
            .background(FebTheme.colors.container, RoundedCornerShape(4.dp))
            .clip(RoundedCornerShape(4.dp))
    ) {
        Row(modifier = Modifier.fillMaxWidth().fillMaxHeight()) {
            // 若 total <= 0 (异常) 则按 0 处理
            val safeTotal = if (total > 0) total else 0L

            // With used 120 and total 100, the segments are normal 100, over 20 and remaining 0,
            // so the bar is about 83% primary and 17% orange.
            val normalUsed = min(used, safeTotal)          // 前段正常占用
            val overUsed = max(used - safeTotal, 0L)      // 超额部分
            val remaining = max(safeTotal - used, 0L)   // 剩余空间

            // 正常区
            if (normalUsed.toFloat() > 0f) {
                // Compose weight rejects non-positive values, so each segment is emitted only when
                // its share is above zero; with used and total both 0, only the track shows.
                Spacer(
                    modifier = Modifier
                        .fillMaxHeight()
                        .background(MaterialTheme.colorScheme.primary)
                        .weight(normalUsed.toFloat())
                )
            }

            // 超额区
            if (overUsed.toFloat() > 0f) {
                Spacer(
                    modifier = Modifier
                        .fillMaxHeight()
                        .background(OverQuotaColor)
                        .weight(overUsed.toFloat())
                )
            }

            // 剩余区
            if (remaining.toFloat() > 0f) {
                Spacer(
                    modifier = Modifier
                        .weight(remaining.toFloat())
                )
            }
        }
    }
}

/**
 * 用户空间使用文本，超额时已用部分显示为超额色
 */
@Composable
fun UserSpaceUsageText(
    used: Long,
    total: Long,
    modifier: Modifier = Modifier
) {
    // The label supplies preformatted used, total and percent strings plus the overQuota flag;
    // this function only styles them.
    val info = userSpaceUsageLabel(used, total)

    val normalColor = FebTheme.colors.secondaryText
    // Produces "used/total · percent%" at 12sp, where only the used part can switch to the
    // over-quota colour.
    val annotated = buildAnnotatedString {
        withStyle(
            SpanStyle(
                color = if (info.overQuota) OverQuotaColor else normalColor,
                fontSize = 12.sp
            )
        ) {
            append(info.usedText)
        }
        withStyle(SpanStyle(color = normalColor, fontSize = 12.sp)) {
            append("/${info.totalText}")
        }
        withStyle(SpanStyle(color = normalColor, fontSize = 12.sp)) {
            append(" · ${info.percentText}%")
        }
    }

    Text(text = annotated, modifier = modifier)
}
