/*
 * Two private composables for the settings list: a fixed 24dp vertical gap meant for lazy list
 * items, and a row that puts the "WebDAV" label next to the ic_package_vip image.
 */
package com.soltetec.diskpanda.feature.settings.impl.pages.setting

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.ImmutableImage

/**
 * The LazyItemScope receiver means this can only be called inside lazy list item content; the
 * scope itself is not used.
 */
@Composable
private fun LazyItemScope.spacerItem() {
    Spacer(
        modifier = Modifier.height(24.dp)
    )
}

@Composable
private fun webDavRow() {
    // Vertical centering lines the label and the 14dp-tall image up along their middles.
    Row(verticalAlignment = Alignment.CenterVertically) {
        BodyText("WebDAV")
        Spacer(modifier = Modifier.width(6.dp))
        ImmutableImage(
            R.mipmap.ic_package_vip,
            Modifier.height(14.dp),
        )
    }
}
