/*
 * Wraps one replace item as a no-argument callback that, when invoked, sends a DeleteReplaceFile
 * action for that item to onAction.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.replacemusicinfo

import com.soltetec.diskpanda.feature.music.api.bridge.ReplaceMusicFileItem

internal class FirstReplaceFileDelete(
    private val onAction: (ReplaceMusicInfoAction) -> Unit,
    private val item: ReplaceMusicFileItem,
) : () -> Unit {
  override operator fun invoke() {
    onAction(ReplaceMusicInfoAction.DeleteReplaceFile(item))
  }
}
