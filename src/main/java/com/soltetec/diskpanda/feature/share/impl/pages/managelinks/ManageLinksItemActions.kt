package com.soltetec.diskpanda.feature.share.impl.pages.managelinks

import androidx.compose.runtime.MutableState
import com.soltetec.diskpanda.feature.share.api.model.SharedLinkItem

/**
 * Asking to delete one link: leaves edit mode and holds the link until the confirmation is answered.
 */
internal fun ManageLinksViewModel.onLinkItemClick(pending: MutableState<SharedLinkItem?>, item: SharedLinkItem) {
    edit = false
    pending.value = item
}
