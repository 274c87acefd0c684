/*
 * Stages read session arguments and later opens them by the returned sessionId, so
 * stageReadSession must come before openReadSession.
 */
package com.soltetec.diskpanda.feature.book.api.bridge

import android.content.Context
import android.os.Bundle
import com.soltetec.diskpanda.feature.book.api.navigation.BookDirsNavKey

/**
 * 暂存阅读会话参数，返回 sessionId，供 UI 解析跳转。
 * Intent/bundle 实现收敛在平台层。
 */
interface ReadSessionNavPlatformPort {
    fun stageReadSession(args: Bundle): String
    fun openReadSession(context: Context, sessionId: String)
    fun openBookDirs(context: Context, key: BookDirsNavKey)
}
