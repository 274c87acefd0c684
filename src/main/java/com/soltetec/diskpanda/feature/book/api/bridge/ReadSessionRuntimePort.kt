/*
 * Gathers the host services a reading session needs behind one interface: user identity, local
 * book files, thumbnail upload, clipboard and toast output, time formatting, screen and view
 * measurements, network state and orientation locking. Only resolveOwnerUid has a body, and it
 * builds on currentUserOriUid, so an implementer supplies that id and gets owner resolution with
 * it.
 */
package com.soltetec.diskpanda.feature.book.api.bridge

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.core.model.getRealUid
import java.io.File
import java.io.InputStream

/**
 * 阅读会话运行时端口：聚合本地存储、展示格式化与设备能力。
 */
interface ReadSessionRuntimePort {

    // 本地文件与媒体管理：查询缓存、下载目录以及书籍缩略图上传。
    fun currentUserOriUid(): String
    /**
     * Calls getRealUid with the current user's id as receiver and the given owner id as argument,
     * so overriding currentUserOriUid changes this result too.
     */
    fun resolveOwnerUid(ownerUid: String): String {
        return currentUserOriUid().getRealUid(ownerUid)
    }

    /**
     * The result is nullable, unlike the list returned by findDownloadByFid, so callers need a
     * null check.
     */
    fun findOfflineFileByUidFid(fid: String): ReadSessionLocalFileRef?

    fun findDownloadByFid(fid: String): List<ReadSessionLocalFileRef>

    fun uploadBookThumb(lifecycleOwner: LifecycleOwner, fid: String, shareUid: String, file: File)

    fun writeFileFromStream(file: File, inputStream: InputStream)

    // 展示与格式化：复制提示、时间文案、屏幕方向/宽度换算。
    fun copyTextToClipboard(text: String, copiedToast: String = "")

    fun showShortToast(message: String)

    fun formatTimeHm(timestampMs: Long): String

    fun formatAgoTime(context: Context, timestampMs: Long): String

    /**
     * The activity may be null, so implementations must handle a missing activity.
     */
    fun isScreenLandscape(activity: Activity?): Boolean

    fun screenWidthPx(): Int

    // 设备与布局：网络状态、屏幕方向锁定、视图边距换算（含 px 转 dp）。
    fun isNetworkConnected(): Boolean

    fun setViewMarginPx(view: View, left: Int, top: Int, right: Int, bottom: Int)

    fun setViewMarginDp(view: View, left: Int, top: Int, right: Int, bottom: Int)

    /**
     * Unlike setViewMarginDp, this one adds to the view's margins instead of setting them.
     */
    fun addViewMarginDp(view: View, left: Int, top: Int, right: Int, bottom: Int)

    fun pxToDp(px: Int): Int

    fun lockScreenOrientation(activity: Activity?, locked: Boolean)
}
