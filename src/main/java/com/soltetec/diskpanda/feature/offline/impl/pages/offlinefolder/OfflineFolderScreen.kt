/*
 * Renders the offline folder page inside TabScaffold titled "Offline folder" and forwards
 * onBackClick as its back handler. The body shows only the raw folderId as text.
 */
package com.soltetec.diskpanda.feature.offline.impl.pages.offlinefolder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.core.ui.TabScaffold

@Composable
fun OfflineFolderScreen(
    folderId: Long,
    onBackClick: () -> Unit
) {
    // The scaffold fills the width and paints the theme background color in a rectangular shape
    // behind its content.
    TabScaffold(
        true,
        "Offline folder",
        Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.background, RectangleShape),
        onBackClick = onBackClick
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Padding is 16 dp on every side. For example, folderId 42 shows as "folderId=42".
            Text(
                text = "folderId=$folderId",
                modifier = Modifier.padding(16.dp),
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
