/*
 * Provides two small composable icons for the transaction detail screen. One is a copy icon
 * stretched to the full available width, and the other is a fixed 24dp "more" icon drawn through
 * ImmutableImage.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.transactionsdetail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.feature.account.impl.R

@Composable
fun renderCopyIcon(it: String) {
    Image(
        painter = painterResource(R.mipmap.ic_copy),
        contentDescription = "",
        modifier = Modifier.fillMaxWidth(1f)
    )
}

@Composable
fun renderMoreIcon() {
    ImmutableImage(R.mipmap.ic_blue_more, modifier = Modifier.size(24.dp))
}
