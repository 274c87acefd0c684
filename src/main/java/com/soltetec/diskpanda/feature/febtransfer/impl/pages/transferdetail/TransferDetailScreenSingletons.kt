/*
 * Holds one shared composable lambda. It shows TopInfo with fixed sample values inside a box that
 * is full width and 200 dp tall.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferdetail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TransferDetailIconSet

internal object TransferDetailScreenSingletons {
  // Sample header with placeholder data.
  val topInfoPreview =
    @Composable
    { Box(modifier= Modifier.fillMaxWidth(1f).height(200.dp)) {
      // The arguments go to TopInfo by position. The icon set is built from three zeros, and the
      // last argument is an empty callback, so nothing happens on click.
      TopInfo(
        "test.mp3",
        "testdsadasdasdasdasdasdasdasdas",
        "",
        "2912-12-12",
        2,
        "10KB",
        0,
        false,
        TransferDetailIconSet(0, 0, 0),
        {},
        ) } }
}
