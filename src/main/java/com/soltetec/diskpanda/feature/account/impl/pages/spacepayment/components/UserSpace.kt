/*
 * Draws a storage usage card: a row with a file icon, a label and a used/total text, then a thin
 * progress bar under it. When a collaboration size is given, it adds a divider and a second row
 * with a tinted icon, a label and that size in readable units. The composable holds no state of
 * its own and passes its inputs straight to the shared UI components.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.spacepayment.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.UserSpaceProgress
import com.soltetec.diskpanda.core.ui.UserSpaceUsageText
import com.soltetec.diskpanda.feature.account.impl.R

/**
 * usedSize and totalSize reach both UserSpaceUsageText and UserSpaceProgress unchanged, so any
 * ratio, clamping or formatting of the pair happens inside those components.
 */
@Composable
fun UserSpace(
    usedSize: Long,
    totalSize: Long,
    collaborateSize: Long,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ImmutableImage(
                resId = R.mipmap.ic_space_file,
                modifier = Modifier.size(14.dp)
            )
            Spacer(modifier = Modifier.width(6.dp))
            BodyText(text = stringResource(com.android.resources.R.string.my_files))
            // This weighted spacer takes all leftover width in the Row, which pushes the usage
            // text to the right edge whatever the label's length.
            Spacer(modifier = Modifier.weight(1f))
            UserSpaceUsageText(
                used = usedSize,
                total = totalSize
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        UserSpaceProgress(
            used = usedSize,
            total = totalSize,
            modifier = Modifier.fillMaxWidth().height(6.dp)
        )
        // Only an exact zero hides the collaboration block, so any nonzero value, negative
        // included, still shows the divider and row.
        if (collaborateSize != 0L) {
            Spacer(modifier = Modifier.height(10.dp))
            LineLight(
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(modifier = Modifier.height(10.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ImmutableImage(
                    resId = R.mipmap.ic_collaborate_file,
                    modifier = Modifier.size(14.dp),
                    colorFilter = ColorFilter.tint(Color(0xFF4143F0))
                )
                Spacer(modifier = Modifier.width(6.dp))
                BodyText(text = stringResource(com.android.resources.R.string.collaboration_file))
                Spacer(modifier = Modifier.weight(1f))
                // The raw byte count is turned into a sized string here, for example 1000000 bytes
                // becomes a short text in a larger unit.
                LabelLightText(
                    text = collaborateSize.byte2FitMemorySize()
                )
            }
        }
    }
}


/**
 * These sample values use 1000000000 for used against 10000000 for total, which is a hundred times
 * over quota. The nonzero collaborateSize also makes the collaboration row render.
 */
@Composable
private fun UserSpacePreview() {
    FebTheme {
        UserSpace(
            usedSize = 1000000000,
            totalSize = 10000000,
            collaborateSize = 1000000,
            modifier = Modifier.fillMaxWidth(1f)
        )
    }
}
