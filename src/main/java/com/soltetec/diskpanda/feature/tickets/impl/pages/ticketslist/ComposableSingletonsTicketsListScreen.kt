/*
 * Draws the add-file icon at a fixed 16 dp by passing the feature's mipmap resource to the shared
 * ImmutableImage composable.
 */
package com.soltetec.diskpanda.feature.tickets.impl.pages.ticketslist

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.feature.tickets.impl.R

@Composable
fun addFileIconContent() {
    ImmutableImage(
        R.mipmap.feature_tickets_impl_ic_add_file,
        Modifier.size(16.dp),
    )
}
