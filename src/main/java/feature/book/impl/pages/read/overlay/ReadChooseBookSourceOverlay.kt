package com.soltetec.diskpanda.feature.book.impl.pages.read.overlay

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.android.resources.R

/**
 * Draws only the label text; the caller supplies the button and its click handling, and the
 * RowScope receiver limits use to a row such as a button's content slot.
 */
@Composable
internal fun RowScope.renderDoneButton() = Text(text = stringResource(R.string.done))
