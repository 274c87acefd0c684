/*
 * Measurement callback that passes its scope, plus the measurables and placeable map fixed at
 * construction, to measurer.e.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.hometab

import androidx.compose.ui.layout.w1_2

class MediaMoreContentMeasure(
  private val measurer: androidx.constraintlayout.compose.v_2,
  private val measurables: List<Any>,
  private val placeableMap: Map<Any, Any>,
) : (w1_2) -> Unit {

  override fun invoke(scope: w1_2) {
    measurer.e(scope, measurables, placeableMap)
  }
}
