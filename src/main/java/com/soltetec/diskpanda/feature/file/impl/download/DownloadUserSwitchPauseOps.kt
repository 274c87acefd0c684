/*
 * Minimal task lookup, suppression and refill operations, implemented by DownloadCoordinator.
 */
package com.soltetec.diskpanda.feature.file.impl.download

import com.liulishuo.okdownload.DownloadTask

/**
 * 用户切换暂停场景所需的最小下载操作集合。
 */
interface DownloadUserSwitchPauseOps {
    fun getTask(fid: String): DownloadTask?

    fun runSuppressingProceed(block: () -> Unit)

    fun startNext(immediately: Boolean)
}
