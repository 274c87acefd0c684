/*
 * Keeps reusable composable lambdas: two row labels reading the localized download and retry
 * strings, and one loading body fixed to a not-loading state with a share-not-found message.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.android.resources.R

public object ShareFilePreviewScreenSingletons {
  public val lambda_1: @Composable RowScope.() -> Unit = { Text(text = stringResource(R.string.download)) }

  public val lambda_2: @Composable RowScope.() -> Unit = { Text(text = stringResource(R.string.retry)) }

  /**
   * Both callbacks are empty lambdas, so any retry or dismiss this body triggers has no effect.
   */
  public val lambda_3: @Composable () -> Unit = {
    ShareFilePreviewLoadingBody(loading = false,
        message = "Share not found. This share may have expired.", onRetry = {}, onDismiss =
        {})
  }
}
