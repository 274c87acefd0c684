/*
 * Shows a full-screen placeholder with a migrating icon and a fixed caption. MigrateDownloadScreen
 * obtains a MigrateDownloadViewModel through Hilt and lays the placeholder on a Surface that fills
 * the screen.
 */
package com.soltetec.diskpanda.view.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.core.ui.ImmutableImage

@Composable
fun MigratingPlaceholder() {
    // Fills the whole screen, stacks the children from the top and centers each one horizontally.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ImmutableImage(resId = R.mipmap.ic_migrating, modifier = Modifier.size(50.dp))
        // Leaves a 20dp gap between the 50dp icon and the caption below it.
        Spacer(modifier = Modifier.height(20.dp))
        BodyText("Migrating Download Files...")
    }
}

@Composable
fun MigrateDownloadScreen() {
    val viewModel = hiltViewModel<MigrateDownloadViewModel>()
    // Material3 Surface paints the theme's surface color behind the placeholder by default.
    Surface(
        modifier = Modifier.fillMaxSize()
    ) {
        MigratingPlaceholder()
    }
}
