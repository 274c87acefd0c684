package com.soltetec.diskpanda.feature.playback.impl.compose.overlay

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import java.util.Locale

/**
 * This item shows a small centred spinner, not a line, with 16dp above and below; despite the name
 * it stands for content still loading.
 */
@Composable
internal fun LazyItemScope.DividerItem() {
    Box(
        modifier = Modifier.fillMaxWidth().padding(
            vertical = 16.dp
        ),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = Color.White.copy(alpha = 0.7f),
            strokeWidth = 2.dp
        )
    }
}

@Composable
internal fun RowScope.CancelButtonText() {
    // Locale.ROOT keeps the uppercasing the same on every device, so the dotted and dotless i
    // rules in Turkish cannot change the label.
    Text(
        text = stringResource(R.string.cancel).uppercase(Locale.ROOT),
        color = Color.White,
        fontWeight = FontWeight.Bold,
        fontSize = 14.sp
    )
}

@Composable
internal fun RowScope.OkButtonText() {
    Text(
        text = stringResource(R.string.ok).uppercase(Locale.ROOT),
        color = Color.White,
        fontWeight = FontWeight.Bold,
        fontSize = 14.sp
    )
}
