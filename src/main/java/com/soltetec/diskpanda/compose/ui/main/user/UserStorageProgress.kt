package com.soltetec.diskpanda.compose.ui.main.user

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.compose.theme.FebTheme

/**
 * Storage bar of the user card: the used part over the container track, all of it in the error
 * colour when the space is over quota. For a VIP the space used by subscriptions is a lighter
 * segment after the user's own files; totalSpace already includes it.
 */
@Composable
fun UserStorageProgress(
    usedSpace: Long,
    usedSubSpace: Long,
    totalSpace: Long,
    spaceOver: Boolean,
    isVip: Boolean,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .background(FebTheme.colors.container)
    ) {
        if (spaceOver || totalSpace <= 0L) {
            if (spaceOver) {
                Spacer(Modifier.fillMaxHeight().weight(1f).background(MaterialTheme.colorScheme.error))
            }
            return@Row
        }
        val subSpace = if (isVip) usedSubSpace.coerceIn(0L, usedSpace) else 0L
        val ownSpace = (usedSpace - subSpace).coerceAtLeast(0L)
        val freeSpace = (totalSpace - usedSpace).coerceAtLeast(0L)
        // Row weights must be positive, so a segment of zero size is left out.
        if (ownSpace > 0L) {
            Spacer(Modifier.fillMaxHeight().weight(ownSpace.toFloat()).background(MaterialTheme.colorScheme.primary))
        }
        if (subSpace > 0L) {
            Spacer(
                Modifier.fillMaxHeight().weight(subSpace.toFloat())
                    .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.5f))
            )
        }
        if (freeSpace > 0L) {
            Spacer(Modifier.fillMaxHeight().weight(freeSpace.toFloat()))
        }
    }
}
