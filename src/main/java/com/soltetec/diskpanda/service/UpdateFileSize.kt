/*
 * Stores the breakpoint info's total length as the file size recorded for this fid and path.
 */
package com.soltetec.diskpanda.service

import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo

internal fun updateFileSize(service: DownloadService, fid: String, path: String, info: BreakpointInfo) {
  service.downloadFileRepository.updateFileSizeByFid(fid, path, info.totalLength)
}
