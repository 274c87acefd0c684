/*
 * Starts an upload for a URI that came from an external import. Tree URIs are expanded by
 * DocumentTreeUploadUtils.collectUploadFiles into uri and name pairs, which are split into two
 * parallel lists. Any other URI goes to the single-URI UploadService.start. Both paths pass
 * parentId, an empty string in the fourth slot, and shareUid.
 */
package com.soltetec.diskpanda.runtime

import android.content.Context
import android.net.Uri

import com.soltetec.diskpanda.core.common.DocumentTreeUploadUtils
import com.soltetec.diskpanda.feature.main.api.bridge.ExternalImportUploadHostPort
import com.soltetec.diskpanda.service.UploadService
import javax.inject.Inject

/**
 * 将 URI 与解析后的导入参数提交给 [UploadService]（树 URI 的判断与文件收集见 [com.soltetec.diskpanda.core.common.DocumentTreeUploadUtils]）。
 */
class AppExternalImportUploadHostPort @Inject constructor() : ExternalImportUploadHostPort {
    override fun startUpload(context: Context, uri: Uri, parentId: String?, shareUid: String) {
        if (DocumentTreeUploadUtils.isTreeUri(uri)) {
            val files = DocumentTreeUploadUtils.collectUploadFiles(context, uri)
            // An empty folder returns without starting the service and without any notice.
            if (files.isEmpty()) return
            // The two lists stay index-aligned, so pair i becomes uris[i] and names[i], for
            // example two files give two entries in each list.
            val uris = ArrayList(files.map { it.first })
            val names = ArrayList(files.map { it.second })
            UploadService.start(context, uris, names, parentId, "", shareUid)
        } else {
            // This single-URI overload passes no name, and shareUid is supplied by name.
            UploadService.start(
                context,
                uri,
                parentId,
                "",
                shareUid = shareUid
            )
        }
    }
}
