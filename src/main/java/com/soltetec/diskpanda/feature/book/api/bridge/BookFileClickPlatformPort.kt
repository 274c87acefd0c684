package com.soltetec.diskpanda.feature.book.api.bridge

import android.content.Context

/**
 * 书文件点击平台口。
 * openBookFile(context, file, siblingItems): 打开书文件，siblingItems 为同列表中的其它条目。
 *   首参为 Android `Context`。
 */
interface BookFileClickPlatformPort {
    /**
     * siblingItems are the other entries in the same list as file. Unlike
     * BookTabNavBindingsHostPort.onFileItemClick, this call suspends.
     */
    suspend fun openBookFile(context: Context, file: BookItem, siblingItems: List<BookItem>)
}
