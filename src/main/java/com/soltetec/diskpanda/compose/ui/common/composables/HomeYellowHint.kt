/*
 * Renders a full-width hint banner on a fixed pale yellow background, holding an optional small
 * icon, a bold title and a close icon. Tapping the close icon calls closeClick, and tapping
 * anywhere else on the banner calls onClick.
 */
package com.soltetec.diskpanda.compose.ui.common.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.core.ui.ImmutableImage

@Composable
fun HomeYellowHint(
    title: String,
    closeClick: () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    // -1 hides the leading icon
    icon: Int = -1
) {
    // clickable comes before padding in the chain, so the whole banner, padding included, is the
    // touch target for onClick.
    Row(
        modifier = modifier
            .clickable { onClick() }
            .fillMaxWidth()
            .background(Color(0xFFFFEAC3))
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Any value other than -1 is passed to ImmutableImage as a resource id. The 8dp gap is
        // added only together with the icon, so without one the title starts right at the padding
        // edge.
        if (icon != -1) {
            ImmutableImage(
                modifier = Modifier.size(14.dp),
                resId = icon
            )
            Spacer(modifier = Modifier.width(8.dp))
        }

        // weight(1F) gives the title all remaining width, so the close icon stays at the end
        // however short or long the title is.
        Text(
            modifier = Modifier.weight(1F),
            text = title,
            color = Color.Black,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )

        ImmutableImage(
            resId = R.mipmap.ic_light_bg_close,
            modifier = Modifier
                .clickable(onClick = closeClick)
                .size(14.dp)
        )
    }
}
