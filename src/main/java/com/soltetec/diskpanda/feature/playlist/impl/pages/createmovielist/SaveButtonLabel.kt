/*
 * Draws the localized save string as body text; the RowScope receiver means it can only be called
 * inside a Row's content.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.createmovielist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.android.resources.R
import com.soltetec.diskpanda.core.ui.BodyMainText

@Composable
internal fun RowScope.SaveButtonLabel() {
    BodyMainText(stringResource(R.string.save))
}
