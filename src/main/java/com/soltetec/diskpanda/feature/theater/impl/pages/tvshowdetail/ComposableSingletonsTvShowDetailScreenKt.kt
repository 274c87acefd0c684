/*
 * Holds fixed composable lambdas for the TV show detail screen as vals of one object, so every
 * reference reuses the same lambda instance. Each slot's receiver type decides where it fits: grid
 * item, lazy list item, row content, or no receiver. "Season" and "Year" are literal text, while
 * the row labels come from string resources.
 */
@file:JvmName("ComposableSingletonsTvShowDetailScreenKt")
package com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.BodyLightText
import com.soltetec.diskpanda.core.ui.BodyText

/**
 * TV 剧详情页的 Compose 单例 Lambda / 槽位。
 */
object ComposableSingletonsTvShowDetailScreenKt {

    /**
     * "Season" is a hard-coded literal, unlike the row labels below, so it is not localized.
     */
    internal val seasonLabel: @Composable LazyGridItemScope.() -> Unit = {
        BodyLightText("Season")
    }

    internal val yearColumn: @Composable LazyGridItemScope.() -> Unit = {
        Column {
            // The 20 dp spacer comes before the label inside the column, which pushes "Year" down
            // within its cell.
            Spacer(modifier = Modifier.height(20.dp))
            BodyLightText("Year")
        }
    }

    /**
     * The RowScope receiver means this label can only be passed to row-content parameters.
     */
    internal val viewDownloadedFilesText: @Composable RowScope.() -> Unit = {
        BodyText(stringResource(R.string.view_downloaded_files))
    }

    internal val downloadMoreFilesText: @Composable RowScope.() -> Unit = {
        BodyText(stringResource(R.string.download_more_files))
    }

    internal val gotoDownloadListText: @Composable RowScope.() -> Unit = {
        BodyText(stringResource(R.string.goto_download_list))
    }

    internal val cancelText: @Composable RowScope.() -> Unit = {
        BodyText(stringResource(R.string.cancel))
    }

    /**
     * The lazy list twin below exists because a LazyGridItemScope lambda cannot fill a
     * LazyItemScope slot.
     */
    internal val spacer30Slot: @Composable LazyGridItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(30.dp))
    }

    internal val spacer30ItemSlot: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(30.dp))
    }

    /**
     * Wraps the placeholder in a receiver-less slot.
     */
    internal val episodeItemPlaceholderSlot: @Composable () -> Unit = {
        EpisodeItemPlaceholder()
    }

    internal val landscapeEpisodeItemPlaceholderSlot: @Composable () -> Unit = {
        LandscapeEpisodeItemPlaceholder()
    }
}
