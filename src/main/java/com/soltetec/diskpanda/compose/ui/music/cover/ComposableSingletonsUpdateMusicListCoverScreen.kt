/*
 * Provides two composable button labels that show the localized "search" and "save" strings in the
 * body-main text style; each receives a RowScope argument.
 */
package com.soltetec.diskpanda.compose.ui.music.cover

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.android.resources.R
import com.soltetec.diskpanda.compose.base.BodyMainText

@Composable
fun searchButtonLabel(scope: RowScope) {
    BodyMainText(stringResource(R.string.search))
}

@Composable
fun saveButtonLabel(scope: RowScope) {
    BodyMainText(stringResource(R.string.save))
}
