/*
 * Returns a reversed copy of the list when reverse is true, otherwise the same list.
 */
package com.soltetec.diskpanda.compose.ui.playlist

import com.soltetec.diskpanda.model.IMDBInfo

internal class ReverseListIfNeeded {
    operator fun invoke(list: List<IMDBInfo>, reverse: Boolean): List<IMDBInfo> {
        return if (reverse) list.reversed() else list
    }
}
