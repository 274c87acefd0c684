/*
 * A single PhotoItem with fixed arguments, held as a reusable composable lambda.
 */
package com.soltetec.diskpanda.core.ui

import androidx.compose.runtime.Composable

internal val photoItemPreviewContent: @Composable (() -> Unit) = @Composable { PhotoItem(imgUrl = "", label = "20:30") }
