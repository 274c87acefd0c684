/*
 * Keeps reader-session arguments in memory between the code that opens a read session and the
 * screen that reads them. stage stores a copy of a Bundle under a new random UUID, and the port
 * given to the book feature looks that entry up, removes it, or records whether the Nav3 read
 * screen is visible. Entries stay until release or clear is called, because consume does not
 * remove them.
 */
package com.soltetec.diskpanda.platform

import android.os.Bundle
import com.soltetec.diskpanda.feature.book.api.navigation.ReadSessionArgsPort
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * 进程内阅读会话参数暂存池：
 * - 以随机 **sessionId** 为键暂存 [Bundle] 参数；
 * - 通过 [ReadSessionArgsPort] 按 sessionId 取出或释放。
 */
object ReadSessionStore {

    val sessionArgsPort: ReadSessionArgsPort = object : ReadSessionArgsPort {
        override fun consume(sessionId: String): Bundle? = ReadSessionStore.consume(sessionId)

        override fun release(sessionId: String) {
            sessions.remove(sessionId)
        }

        override fun setNav3ReadSessionVisible(visible: Boolean) {
            ReadSessionStore.isNav3ReadSessionVisible = visible
        }
    }

    private val sessions = ConcurrentHashMap<String, Bundle>()

    // Nav3 阅读会话是否可见，由 sessionArgsPort.setNav3ReadSessionVisible 写入
    @Suppress("unused")
    @Volatile
    var isNav3ReadSessionVisible: Boolean = false
        private set

    /** 丢弃所有暂存会话 */
    fun clear() {
        sessions.clear()
    }

    /** 注册会话（复制参数），返回随机 id */
    fun stage(args: Bundle): String {
        val sessionId = UUID.randomUUID().toString()
        // The Bundle copy keeps later top-level put or remove calls on the caller's args out of
        // the staged entry.
        sessions[sessionId] = Bundle(args)
        return sessionId
    }

    /** 按 sessionId 取会话参数；不移除 */
    fun consume(sessionId: String): Bundle? = sessions[sessionId]
}
