package com.soltetec.diskpanda.feature.book.impl.pages.read.overlay

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.android.resources.R

/**
 * Label for the action that stops the running timer; like the other overlay labels, it renders
 * text only and leaves the click handling to the enclosing button.
 */
@Composable
internal fun RowScope.renderCancelTimerButton() = Text(text = stringResource(R.string.cancel_timer))
