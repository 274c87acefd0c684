/*
 * Holds a single composable lambda with an empty body, so invoking it emits no UI.
 */
@file:JvmName("ComposableSingletonsHomeTitleBarKt")
package com.soltetec.diskpanda.compose.ui.common.composables

import androidx.compose.runtime.Composable

internal object ComposableSingletonsHomeTitleBarKt {

  internal val lambda: @Composable () -> Unit = {
  }
}
