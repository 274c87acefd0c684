package com.soltetec.diskpanda.feature.book.api.bridge

import android.content.Context
import android.os.Bundle
import com.soltetec.diskpanda.feature.book.api.navigation.BookDirsNavKey

/**
 * 阅读会话导航端口。
 * 将 Intent / bundle 实现收敛到平台层。
 */
interface ReadSessionNavPort {
    /**
     * 暂存阅读会话参数，返回 sessionId，供 UI 解析跳转。
     */
    fun stageReadSession(args: Bundle): String

    /**
     * sessionId comes from stageReadSession. It mirrors ReadSessionNavPlatformPort.
     */
    fun openReadSession(context: Context, sessionId: String)

    fun openBookDirs(context: Context, key: BookDirsNavKey)
}
