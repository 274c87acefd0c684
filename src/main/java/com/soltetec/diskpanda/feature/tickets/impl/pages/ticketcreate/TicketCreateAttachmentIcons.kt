package com.soltetec.diskpanda.feature.tickets.impl.pages.ticketcreate

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Image
import androidx.compose.material.icons.outlined.Videocam
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Icons of the attachment chips on the ticket form: one for pictures, one for videos.
 */
internal object ImageIcons {
    fun image(): ImageVector = Icons.Outlined.Image

    fun video(): ImageVector = Icons.Outlined.Videocam
}

/** Label of a filled button; the colour comes from the button's content colour. */
@Composable
internal fun PrimaryButtonText(text: String) {
    Text(text = text)
}
