/*
 * Constraint block for the icon: forwards the stored label reference and the received scope to
 * mediaMoreIconClick.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.hometab

internal class MediaMoreContentIconClick(
  private val labelRef: androidx.constraintlayout.compose.g_2,
) : (Any) -> Unit {

  override fun invoke(constrainScope: Any) {
    HomeTabFileContentKt.mediaMoreIconClick(labelRef, constrainScope)
  }
}
