/*
 * Pauses all uploads and then all downloads when the user account is switched. Each port is
 * fetched from its Provider at call time rather than at construction.
 */
package com.soltetec.diskpanda.runtime

import com.soltetec.diskpanda.core.data.session.AccountSessionLifecycleHandler
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.DownloadServiceCoordinatorPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.UploadServiceCoordinatorPort

import javax.inject.Inject
import javax.inject.Provider

/**
 * 换号时暂停上传与下载；其余会话回调使用接口默认实现。
 */
class AccountSessionTransferLifecycleHandler @Inject constructor(
    private val uploadPort: Provider<UploadServiceCoordinatorPort>,
    private val downloadPort: Provider<DownloadServiceCoordinatorPort>,
) : AccountSessionLifecycleHandler {
    override fun pauseTransfersForUserSwitch() {
        uploadPort.get().pauseAllForUserSwitch()
        downloadPort.get().pauseAllForUserSwitch()
    }
}
