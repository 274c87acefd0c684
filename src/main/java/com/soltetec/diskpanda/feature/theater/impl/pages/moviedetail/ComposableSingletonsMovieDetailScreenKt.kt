/*
 * Small pieces for the detail screen: a star image and a fixed vertical gap.
 */
@file:JvmName("ComposableSingletonsMovieDetailScreenKt")
package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.android.resources.R

@Composable
internal fun starIcon(it: String) {
    // The star fills whatever size its parent gives it, so the caller sets its dimensions.
    Image(painter = painterResource(id = R.mipmap.ic_yellow_star), contentDescription = "", modifier = Modifier.fillMaxSize())
}

/**
 * As a LazyItemScope extension, it can only be called inside a lazy list item, where it adds 30dp
 * of height.
 */
@Composable
internal fun LazyItemScope.spacerItem() {
    Spacer(modifier = Modifier.height(30.dp))
}
