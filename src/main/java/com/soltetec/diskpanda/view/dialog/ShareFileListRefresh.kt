/*
 * Loads one page of a shared folder's files into a PageRefreshLayout. It queries with the dialog's
 * share key, password and current parent id, then awaits the response. It parses file_list into
 * FilePreviewModel items and appends them.
 */
package com.soltetec.diskpanda.view.dialog

import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.google.gson.JsonObject
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.netRequestApiDeferred
import kotlinx.coroutines.CoroutineScope

internal class ShareFileListRefresh(
  private val dialog: ShareFileListDialog,
  private val layout: PageRefreshLayout,
) {
  /** PageRefreshLayout.onRefresh 的主体：查询分享文件列表并追加到 layout。 */
  suspend fun loadFiles(scope: CoroutineScope) {
    // layout.index is the page number, and each page asks for 20 items.
    val map =
      Api.querySharedFile(
        dialog.shareKey,
        dialog.psw,
        dialog.currParentId,
        layout.index,
        20,
      )
    val data = map.netRequestApiDeferred<JsonObject>(scope).await().data
    // 解析响应中的 file_list
    val fileList = data.get("file_list")
    // If file_list is absent or fails to parse, runCatching and the fallback give an empty list.
    val resp: List<FilePreviewModel> =
      runCatching {
        GSON.fromJson<Any?>(fileList.toString(), ParameterizedTypeImpl(FilePreviewModel::class.java)) as? List<FilePreviewModel>
      }.getOrNull()
        ?: mutableListOf()
    // hasMore stays true only while a page returns items, so an empty page ends paging.
    layout.addData(resp) { isListNotEmpty(resp, this) }
  }

  companion object {
    /** 判断数据集是否为非空（供 addData 的 hasMore 使用）。 */
    fun isListNotEmpty(models: List<*>?, _adapter: BindingAdapter): Boolean = !models.isNullOrEmpty()
  }
}
