package com.soltetec.diskpanda.core.ui.player.audio

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.soltetec.diskpanda.core.ui.player.icons.FlacLogo
import com.soltetec.diskpanda.core.ui.player.theme.BadgeColors

@Composable
fun RowScope.renderFlacBadge() {
    // Groups the logo and the word so the 4.dp gap and centre alignment hold between them.
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        FlacLogo()
        // Text colour is fixed to white and does not follow the theme palette.
        Text(
            text = "flac",
            color = BadgeColors.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = (-0.5).sp
        )
    }
}
