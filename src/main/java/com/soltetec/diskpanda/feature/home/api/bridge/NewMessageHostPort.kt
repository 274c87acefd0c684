/*
 * Declares what newMessage needs from its host: suspending load, read and ignore calls that report
 * through Result, plus plain calls for navigation and error display.
 */
package com.soltetec.diskpanda.feature.home.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto

/**
 * newMessage 依赖宿主能力的抽象入口。
 */
interface NewMessageHostPort {
    suspend fun loadNewMessages(): Result<NewMessageLoadResult>
    suspend fun readMessage(id: String, type: String): Result<Unit>
    suspend fun ignoreMessage(id: String, type: String): Result<Unit>
    suspend fun ignoreAll(): Result<Unit>
    /**
     * Turns a notice's fid into an open context, the same type that openOwnFile takes.
     */
    suspend fun resolveNoticeFile(fid: String): Result<NewMessageFileOpenContext>
    fun openSharedNotice(context: Context, noticeJson: String, navigator: Navigator)
    fun openOwnFile(context: Context, openContext: NewMessageFileOpenContext)
    fun showLoadFailed(message: String?)
}
