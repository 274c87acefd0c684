/*
 * Keeps composable lambdas as single shared instances: a save button's text content and a screen
 * preview. The preview feeds HomeDirectoryManagerScreen a fixed two-item list and callbacks that
 * do nothing.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.homedirectorymanager

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.BodyMainText
import com.soltetec.diskpanda.feature.file.api.bridge.HomeDirectoryItem

/**
 * Both members are vals, so each lambda is created once when the object initializes and reused on
 * every composition. Inside the preview, remember keeps each callback's identity across
 * recompositions, while the item list is rebuilt each time.
 */
internal object HomeDirectoryManagerComposableSingletons {
  // Content of the save text button.
  internal val saveButtonContent: @Composable RowScope.() -> Unit = {
    BodyMainText(stringResource(R.string.save))
  }

  // Preview of the screen with two sample items and no-op callbacks.
  internal val homeDirectoryManagerPreview: @Composable () -> Unit = {
    val items: List<HomeDirectoryItem> = listOf(
      HomeDirectoryItem("1", "", "-1", "test", 0L, 1),
      HomeDirectoryItem("2", "", "2", "test1", 0L, 1)
    )
    val onAddClick: () -> Unit = remember { {} }
    val onItemSelected: (Boolean, Int) -> Unit = remember { { _, _ -> } }
    val onBackClick: () -> Unit = remember { {} }
    val onItemAction: (Int, Int) -> Unit = remember { { _, _ -> } }
    val onRefreshClick: () -> Unit = remember { {} }
    val onActionSelected: (HomeDirectoryItem) -> Unit = remember { {} }
    HomeDirectoryManagerScreen(items, onAddClick, onItemSelected,
      onBackClick, onItemAction, onRefreshClick, onActionSelected)
  }
}
