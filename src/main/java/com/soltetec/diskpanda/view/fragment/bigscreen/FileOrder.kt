package com.soltetec.diskpanda.view.fragment.bigscreen

import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.helper.FileSortHelper
import com.soltetec.diskpanda.utils.tool.SPStaticUtils

// Sort order for a folder: its own one in independent mode, else the global one.
internal suspend fun fileOrder(parentId: String): String {
    // Only the exact value "Independent" selects the per-folder order.
    return if (SettingManager.getSortMode() == "Independent") {
        FileSortHelper.getInstance().getFileSort(parentId)
    } else {
        // Falls back to "update_desc" when no global order is stored.
        SPStaticUtils.getString("file_order", "update_desc")
    }
}
