package com.soltetec.diskpanda.feature.book.impl.pages.read.overlay

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.android.resources.R

/**
 * Uses the same done string as the book source overlay but is kept separate so each overlay's row
 * label can change on its own.
 */
@Composable
internal fun RowScope.renderFontListDoneButton() = Text(text = stringResource(R.string.done))
