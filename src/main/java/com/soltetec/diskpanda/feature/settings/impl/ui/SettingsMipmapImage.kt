/*
 * Shows a drawable resource as an image loaded through painterResource, with optional
 * accessibility text.
 */
package com.soltetec.diskpanda.feature.settings.impl.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

@Composable
internal fun SettingsMipmapImage(
    @DrawableRes resId: Int,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    // With the default null contentDescription, the image has no accessibility label.
    Image(
        painter = painterResource(resId),
        contentDescription = contentDescription,
        modifier = modifier,
    )
}
