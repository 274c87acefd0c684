/*
 * Provides the search label as a shared row-scoped composable lambda for the music info search
 * screen.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.audiodetail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.android.resources.R
import com.soltetec.diskpanda.core.ui.BodyMainText

/**
 * The label is read from resources during composition, so it follows the current locale.
 */
val searchTextButtonContent: @Composable RowScope.() -> Unit = {
    BodyMainText(
        text = stringResource(R.string.search)
    )
}
