/*
 * Holds two composable lambdas as shared values, so each use gets the same instance instead of
 * building a new one: a clear label for a row-content slot and a shimmering placeholder card.
 */
@file:JvmName("ComposableSingletonsTheaterRecentListScreenKt")
package com.soltetec.diskpanda.feature.theater.impl.pages.theaterrecentlist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource

import com.android.resources.R
import com.soltetec.diskpanda.core.ui.shimmerPlaceholder

internal object ComposableSingletonsTheaterRecentListScreenKt {

    internal val lambda_929865626: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.clear))
    }

    /**
     * A width-to-height ratio of 1.78 makes a 356 dp wide card 200 dp tall; clipping comes before
     * the shimmer so the effect stays inside the medium shape's corners.
     */
    internal val lambda_1114185766: @Composable () -> Unit = {
        Spacer(
            Modifier.fillMaxWidth().aspectRatio(1.78f)
                .clip(MaterialTheme.shapes.medium)
                .shimmerPlaceholder(true)
        )
    }
}
