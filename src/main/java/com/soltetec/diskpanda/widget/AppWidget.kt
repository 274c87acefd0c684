/*
 * Shared Glance building blocks for the home-screen widgets: defaultAlbumHolder draws an 80dp
 * default album image, and columnLogoContent draws an 18dp round logo followed by a box that
 * centers that placeholder. Because columnLogoContent reuses defaultAlbumHolder, changing the
 * holder's image or size changes both. The file annotations put these top-level functions in a JVM
 * class named AppWidgetKt, which other files can share.
 */
@file:JvmName("AppWidgetKt")
@file:JvmMultifileClass
package com.soltetec.diskpanda.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.size
import com.soltetec.diskpanda.R

@Composable
fun defaultAlbumHolder() {
    Image(
        provider = ImageProvider(resId = R.mipmap.ic_default_album),
        contentDescription = "holder",
        modifier = GlanceModifier.size(80.dp)
    )
}

@Composable
fun columnLogoContent(columnScope: ColumnScope) {
    Image(
        provider = ImageProvider(R.mipmap.ic_round_logo),
        contentDescription = "Logo",
        modifier = GlanceModifier.size(18.dp)
    )
    // The box takes all the space it is given, so the 80dp placeholder is centered in that area
    // below the logo rather than pinned to a corner.
    Box(modifier = GlanceModifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        defaultAlbumHolder()
    }
}
