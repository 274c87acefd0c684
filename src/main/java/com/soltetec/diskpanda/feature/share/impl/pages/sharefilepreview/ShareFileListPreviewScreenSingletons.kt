/*
 * Holds one composable row lambda that shows the localized download label; being an object
 * property, it is created once and shared by every caller.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.android.resources.R

public object ShareFileListPreviewScreenSingletons {
  public val lambda_1: @Composable RowScope.() -> Unit = { Text(text = stringResource(R.string.download)) }
}
