/*
 * A Scope built from optional notice JSON and an optional share key exposes display text and
 * nullable save arguments, and load() reports its outcome as a Result.
 */
package com.soltetec.diskpanda.feature.share.api.bridge

/**
 * 通过分享转存保存到网盘。
 */
interface AddShareFileStore {
    interface Scope {
        val fileName: String
        val sharerUsername: String
        val timeSubtitle: String
        val saveArgs: AddShareSaveArgs?
        val saveButtonLabel: String

        suspend fun load(): Result<Unit>
    }

    fun createScope(noticeJson: String?, shareKey: String?): Scope
}
