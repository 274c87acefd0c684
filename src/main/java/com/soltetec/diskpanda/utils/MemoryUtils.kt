package com.soltetec.diskpanda.utils

import android.content.Context
import com.soltetec.diskpanda.utils.tool.Utils

/**
 * Free storage space, as the core MemoryUtils gives it.
 */
object MemoryUtils {

    @JvmStatic
    fun getAvailSpaceSize(context: Context?): Long =
        com.soltetec.diskpanda.core.common.MemoryUtils.getAvailSpaceSize(context ?: Utils.getApp())
}
