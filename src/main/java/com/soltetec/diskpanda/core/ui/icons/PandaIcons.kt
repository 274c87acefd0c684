package com.soltetec.diskpanda.core.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Message
import androidx.compose.ui.graphics.vector.ImageVector

/** The app's vector icons, taken from the material icon set under the names the screens use. */
object PandaIcons {
    val Message: ImageVector = Icons.AutoMirrored.Outlined.Message
}
