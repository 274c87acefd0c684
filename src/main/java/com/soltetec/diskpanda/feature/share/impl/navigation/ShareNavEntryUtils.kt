/*
 * Registers an entry for key type K, adding bottom-sheet metadata only when a sheet spec is given.
 */
package com.soltetec.diskpanda.feature.share.impl.navigation

import androidx.compose.runtime.Composable
import compose.EntryScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.BottomSheetNavSpec
import com.soltetec.diskpanda.core.navigation.BottomSheetSceneStrategy

/** Bottom-sheet spec for entries shown inside the share dialog. */
internal val ShareDialogInnerBottomSheetSpec: BottomSheetNavSpec = BottomSheetNavSpec.TallContent

/**
 * Reified so entry<K> gets the key type at each call site; content is noinline because it is
 * passed on as a value.
 */
internal inline fun <reified K : NavKey> EntryScope.entryWithOptionalBottomSheet(
  sheetSpec: BottomSheetNavSpec?,
  noinline content: @Composable K.() -> Unit,
) {
  if (sheetSpec != null) {
    entry<K>(
      metadata = BottomSheetSceneStrategy.bottomSheet(sheetSpec),
      content = content,
    )
  } else {
    entry<K>(
      content = content,
    )
  }
}
