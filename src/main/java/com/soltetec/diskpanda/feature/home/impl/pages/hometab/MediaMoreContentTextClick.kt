/*
 * Constraint block for the label: forwards the stored icon reference and the received scope to
 * mediaMoreTextClick.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.hometab

internal class MediaMoreContentTextClick(
  private val iconRef: androidx.constraintlayout.compose.g_2,
) : (Any) -> Unit {

  override fun invoke(constrainScope: Any) {
    HomeTabFileContentKt.mediaMoreTextClick(iconRef, constrainScope)
  }
}
