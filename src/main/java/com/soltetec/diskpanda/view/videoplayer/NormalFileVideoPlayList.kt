/*
 * Pages a video play list from the file_video_list endpoint around one starting file, keeping
 * every loaded item in list in display order. Call loadVideoList first to fetch around fid; after
 * that, loadLastVideoList and loadNextVideoList use the fid of the current first or last item as
 * the anchor, and prepend or append what comes back. Each request reads the file_order setting,
 * asks for 10 items, and sends share_fid and from_uid only when they are set.
 */
package com.soltetec.diskpanda.view.videoplayer

import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.requestApiList
import com.soltetec.diskpanda.utils.tool.SPStaticUtils
import kotlinx.coroutines.CoroutineScope

class NormalFileVideoPlayList(
    private val coroutineScope : CoroutineScope,
    private val fid: String,
    private val parentShareFid: String?, //分享文件夹
    private val parentFromUid: String?,
) : VideoPlayList {
    /**
     * All three loaders share this list. Its ends are the anchors for earlier and later pages, so
     * until loadVideoList succeeds it is empty and the paging calls pass a null fid.
     */
    private val list = ArrayList<FilePreviewModel>()
    override fun loadLastVideoList(
        start: () -> Unit,
        success: (List<FilePreviewModel>) -> Unit,
        error: (String) -> Unit
    ) {
        coroutineScope.requestApiList(FilePreviewModel::class.java) {
            // takeIf turns a blank or "0" value into null, so a parentShareFid of "0" is passed as
            // null rather than as a folder id.
            api = HttpRequest.post("file_video_list")
                .param("order", SPStaticUtils.getString("file_order", "update_desc"))
                .param("slide_type", "backward")
                .param("fid", list.firstOrNull()?.fid)
                .param("pagelimit", 10)
                .param("share_fid", parentShareFid.takeIf { !it.isNullOrBlank() && parentShareFid != "0" })
                .param("from_uid", parentFromUid.takeIf { !it.isNullOrBlank() && parentFromUid != "0" })
                .request()
            onStart {
                start.invoke()
            }
            onSuccess {
                // Items are inserted at index 0 so earlier items stay ahead of the ones already
                // loaded: with [A, B] loaded and [X, Y] returned, the list becomes [X, Y, A, B].
                list.addAll(0, it)
                success.invoke(it)
            }
            onFail {
                error.invoke(it.message ?: "")
            }
        }
    }

    override fun loadNextVideoList(
        start: () -> Unit,
        success: (List<FilePreviewModel>) -> Unit,
        error: (String) -> Unit
    ) {
        coroutineScope.requestApiList(FilePreviewModel::class.java) {
            // Anchored on the last loaded item and appended at the end, this mirrors
            // loadLastVideoList.
            api = HttpRequest.post("file_video_list")
                .param("order", SPStaticUtils.getString("file_order", "update_desc"))
                .param("slide_type", "forward")
                .param("fid", list.lastOrNull()?.fid)
                .param("pagelimit", 10)
                .param("share_fid", parentShareFid.takeIf { !it.isNullOrBlank() && parentShareFid != "0" })
                .param("from_uid", parentFromUid.takeIf { !it.isNullOrBlank() && parentFromUid != "0" })
                .request()
            onStart {
                start.invoke()
            }
            onSuccess {
                list.addAll(it)
                success.invoke(it)
            }
            onFail {
                error.invoke(it.message ?: "")
            }
        }
    }

    override fun loadVideoList(
        start: () -> Unit,
        success: (List<FilePreviewModel>) -> Unit,
        error: (String) -> Unit
    ) {
        coroutineScope.requestApiList(FilePreviewModel::class.java) {
            api = HttpRequest.post("file_video_list")
                .param("order", SPStaticUtils.getString("file_order", "update_desc"))
                .param("slide_type", "both")
                .param("fid", fid)
                .param("pagelimit", 10)
                .param("share_fid", parentShareFid.takeIf { !it.isNullOrBlank() && parentShareFid != "0" })
                .param("from_uid", parentFromUid.takeIf { !it.isNullOrBlank() && parentFromUid != "0" })
                .request()
            onStart {
                start.invoke()
            }
            onSuccess {
                // The callback runs before the items are added, so a paging call started from
                // inside it still anchors on the old ends of the list.
                success.invoke(it)
                list.addAll(it)
            }
            onFail {
                error.invoke(it.message ?: "")
            }
        }
    }
}
