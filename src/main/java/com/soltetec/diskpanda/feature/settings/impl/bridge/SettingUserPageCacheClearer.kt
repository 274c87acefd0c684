/*
 * Clears cached page data for the currently signed-in user on a best-effort basis. The uid from
 * CurrentUserUidProvider is trimmed, and only a non-empty uid is passed to UserPageCacheCleaner.
 * Failures are logged and swallowed, except cancellation.
 */
package com.soltetec.diskpanda.feature.settings.impl.bridge

import com.soltetec.diskpanda.core.common.LogUtils
import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider
import com.soltetec.diskpanda.core.database.cache.UserPageCacheCleaner
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * 设置清缓存时的“当前用户页面缓存清理器”。
 *
 * - 通过 [CurrentUserUidProvider] 获取当前 uid，把清理范围限定为当前用户；
 * - 使用 [UserPageCacheCleaner] 执行删除；
 * - 任一步失败都只记录日志，不向上抛异常。
 */
class SettingUserPageCacheClearer @Inject constructor(
    private val currentUserUidProvider: CurrentUserUidProvider,
    private val userPageCacheCleaner: UserPageCacheCleaner,
) {
    /**
     * 读取当前登录用户 uid，并尽力清理对应的缓存数据。
     * 任一步失败只记录日志，包括 originalUid 失败时，不向上抛异常。
     */
    suspend fun clearBestEffort() {
        // Kotlin's coroutine CancellationException is a typealias of
        // java.util.concurrent.CancellationException, so the first catch rethrows coroutine
        // cancellation before the generic handler can swallow it.
        try {
            // A null uid becomes empty, so null, "" and "  " all skip clearing without raising an
            // error.
            val uid = currentUserUidProvider.originalUid().orEmpty().trim()
            if (uid.isNotEmpty()) {
                userPageCacheCleaner.clear(uid)
            }
        } catch (e: CancellationException) {
            // 取消需继续向上传播
            throw e
        } catch (e: Exception) {
            // Only the exception message is logged; the stack trace is dropped.
            LogUtils.logE("Failed to clear current user page cache: ${e.message}")
        }
    }
}
