package com.soltetec.diskpanda.core.ui.player.video

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.core.ui.player.core.StandardTextBadge

/**
 * Generic FPS badge component for displaying frame rate badges.
 *
 * @param type The type of FPS badge to display (FPS_24, FPS_30, or FPS_60)
 * @param modifier Optional modifier for positioning (e.g., Modifier.align(Alignment.BottomStart))
 *
 * Example usage:
 * ```
 * FpsBadge(
 *     type = FpsBadgeType.FPS_60,
 *     modifier = Modifier.align(Alignment.BottomStart)
 * )
 * ```
 */
@Composable
fun FpsBadge(
    type: FpsBadgeType,
    modifier: Modifier = Modifier,
) = StandardTextBadge(type.label, modifier)
