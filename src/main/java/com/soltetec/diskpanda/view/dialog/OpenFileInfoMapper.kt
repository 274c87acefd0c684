package com.soltetec.diskpanda.view.dialog

import com.soltetec.diskpanda.model.FileInfoResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.tool.RxUtils
import io.reactivex.Observable

/**
 * Hands the looked-up file to onFile, then asks the server whether it sits inside a shared sub
 * directory. A file with a real sub_fid, or one that is itself shared, skips the lookup and gets
 * an empty map, so "from_dir_is_sub" reads as absent.
 */
internal fun Observable<FileInfoResponse>.openFileInfoMapper(
    fid: String?,
    onFile: (FilePreviewModel?) -> Unit
): Observable<HashMap<*, *>> = flatMap<HashMap<*, *>> { response ->
    val file = response.file
    onFile(file)
    if (file?.sub_fid != "0" && !file?.sub_fid.isNullOrBlank()) {
        return@flatMap Observable.just(HashMap<Any, Any>())
    }
    if (file?.is_shared == 1) {
        return@flatMap Observable.just(HashMap<Any, Any>())
    }
    Api.checkFileSub(fid, "0").request()
        .compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
}
