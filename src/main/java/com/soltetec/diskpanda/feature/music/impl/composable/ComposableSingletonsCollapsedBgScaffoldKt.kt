/*
 * Holds a shared composable for a top app bar's row-scoped content. The content is a box with 16
 * dp padding around a 16 dp spacer. Every caller that reads the val gets the same lambda instance.
 */
@file:JvmName("ComposableSingletonsCollapsedBgScaffoldKt")
package com.soltetec.diskpanda.feature.music.impl.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsCollapsedBgScaffoldKt {
  /**
   * The lambda passes its RowScope receiver on to largeTopAppBarContent, which takes it as a plain
   * parameter.
   */
  internal val `lambda1022448255`: @Composable RowScope.() -> Unit = {
    largeTopAppBarContent(
		this)
  }
  
  @androidx.compose.runtime.Composable
  private
  fun largeTopAppBarContent(rowScope: RowScope) {
    // With 16 dp padding on each side and a 16 dp spacer, the box takes a 48 dp square (16 + 16 +
    // 16) when the parent's constraints allow it.
    androidx.compose.foundation.layout.Box(Modifier.padding(16.dp), contentAlignment = androidx.compose.ui.Alignment.TopStart) {
      Spacer(Modifier.size(16.dp))
    }

  }
}
