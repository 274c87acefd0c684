/*
 * Keeps the screen's composable lambdas as single shared instances: labelled contents for the save
 * and search buttons, a remote album slot that draws nothing, and a preview that renders
 * UpdateMusicListCoverContent from a fixed state with that empty slot.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.updatemusiclistcover

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.android.resources.R
import com.soltetec.diskpanda.core.model.UpdateMusicListCoverFrom
import com.soltetec.diskpanda.core.ui.BodyMainText
import com.soltetec.diskpanda.feature.music.api.bridge.UpdateMusicListChooseCoverType

/**
 * Shared composable lambdas of the music list cover update screen.
 */
object ComposableSingletons {
  internal val saveButtonContent: @Composable RowScope.() -> Unit = {
    BodyMainText(stringResource(R.string.save))
  }

  internal val searchButtonContent: @Composable RowScope.() -> Unit = {
    BodyMainText(stringResource(R.string.search))
  }

  // Remote album content that draws nothing.
  internal val emptyRemoteAlbumContent: @Composable (isCustom: Boolean, onAction: (UpdateMusicListCoverAction) -> Unit, onDismissRequest: () -> Unit) -> Unit =
    { _, _, _ -> }

  /**
   * Preview state: opened from ALBUM, an Idle cover choice with no items, third field true and an
   * empty list; both callbacks ignore what they get.
   */
  internal val previewContent: @Composable () -> Unit = {
    UpdateMusicListCoverContent(
      UpdateMusicListCoverUiState(
        UpdateMusicListCoverFrom.ALBUM,
        UpdateMusicListChooseCoverType.Idle(emptyList()),
        true,
        emptyList()
      ),
      { },
      { },
      emptyRemoteAlbumContent
    )
  }
}
