/*
 * Registers the share-rules entry: the nav key's preview JSON builds a ShareRulesViewModel that
 * drives ShareRulesScreen, while back and save are wired to the navigator.
 */
package com.soltetec.diskpanda.feature.share.impl.navigation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.BottomSheetNavSpec
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.share.api.navigation.ShareRulesNavKey
import com.soltetec.diskpanda.feature.share.impl.pages.sharerules.ShareRulesScreen
import com.soltetec.diskpanda.feature.share.impl.pages.sharerules.ShareRulesViewModel

/** Registers the [ShareRulesNavKey] entry, shown as a bottom sheet when [sheetSpec] is set. */
public fun EntryScope.shareRulesEntry(
  navigator: Navigator,
  sheetSpec: BottomSheetNavSpec? = BottomSheetNavSpec.Default,
) {
  entryWithOptionalBottomSheet<ShareRulesNavKey>(
    sheetSpec = sheetSpec,
  ) {
    // The lambda's receiver is the nav key itself, named here so the factory lambda below can read
    // it.
    val key = this@entryWithOptionalBottomSheet
    // The ViewModel key embeds the JSON's hashCode, so each distinct preview gets its own instance
    // and recompositions reuse it.
    val viewModel = hiltViewModel<ShareRulesViewModel, ShareRulesViewModel.Factory>(
      key = "share_rules_${key.filePreviewJson.hashCode()}",
    ) { factory -> factory.create(key.filePreviewJson) }
    ShareRulesScreen(
      model = viewModel,
      onBackClick = navigator::goBack,
      onSaveClick = { viewModel.save(goBack = navigator::goBack) },
      modifier = Modifier.fillMaxWidth(),
    )
  }
}
