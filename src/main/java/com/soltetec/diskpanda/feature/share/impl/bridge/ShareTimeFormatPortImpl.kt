/*
 * Adapts the share feature's time-format port to the common relative file-time formatter, passing
 * epoch milliseconds straight through.
 */
package com.soltetec.diskpanda.feature.share.impl.bridge

import com.soltetec.diskpanda.core.common.formatRelativeFileTime
import com.soltetec.diskpanda.feature.share.api.bridge.ShareTimeFormatPort
import javax.inject.Inject

internal class ShareTimeFormatPortImpl @Inject constructor() : ShareTimeFormatPort {
    override fun formatFileTime(epochMillis: Long): String = formatRelativeFileTime(epochMillis)
}
