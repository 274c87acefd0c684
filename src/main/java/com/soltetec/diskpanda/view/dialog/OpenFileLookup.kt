/*
 * Step in an Rx chain that stores the fetched file in a shared reference and decides whether a
 * sub-file check is needed. The caller keeps the reference, so it can read the file after the
 * chain has run.
 */
package com.soltetec.diskpanda.view.dialog

import com.soltetec.diskpanda.model.FileInfoResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.tool.RxUtils
import io.reactivex.Observable
import java.util.HashMap
import kotlin.jvm.internal.Ref

class OpenFileLookup(
    private val filePreviewModel: Ref.ObjectRef<FilePreviewModel?>,
    private val fid: String
) : Function1<FileInfoResponse, Observable<HashMap<String, Any>?>> {
    override fun invoke(it: FileInfoResponse): Observable<HashMap<String, Any>?> {
        filePreviewModel.element = it.file
        // A file whose sub_fid is non-blank and not "0", or that is already shared, skips the
        // request and emits an empty map; otherwise checkFileSub is called with "0".
        return if ((filePreviewModel.element?.sub_fid != "0" && !filePreviewModel.element?.sub_fid.isNullOrBlank()) || (filePreviewModel.element?.is_shared == 1)) {
            Observable.just(HashMap())
        } else {
            Api.checkFileSub(fid, "0").request()
                .compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
                .map { @Suppress("UNCHECKED_CAST") (it as HashMap<String, Any>?) }
        }
    }
}
