/*
 * Wraps ReviewDialogEmptyContent in an internal composable function without adding anything.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.reviewdialog

import androidx.compose.runtime.Composable

@Composable
internal fun reviewDialogEmptyContent(): Unit = ReviewDialogEmptyContent()
