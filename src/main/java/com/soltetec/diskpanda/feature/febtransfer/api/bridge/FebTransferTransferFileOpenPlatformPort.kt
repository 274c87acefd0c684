/*
 * Platform-specific suspending call that opens one file, picked by fid, within the transfer given
 * by transferId.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

import android.content.Context

/** 打开传输中的单个文件（平台相关）。 */
interface FebTransferTransferFileOpenPlatformPort {
    suspend fun openTransferFile(context: Context, transferId: String, fid: String)
}
