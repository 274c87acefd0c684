package com.soltetec.diskpanda.compose.data.repository.file

import com.drake.net.Post
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.ShareFileUpdateResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Returns the whole response wrapper, so callers must read its status themselves.
 */
suspend fun CoroutineScope.fetchFileNotice(path: String, tag: Any?, block: FileNoticeBodyBlock?): BaseResponse<ShareFileUpdateResponse> {
    return Post<BaseResponse<ShareFileUpdateResponse>>(path, tag, block).await()
}
