package com.soltetec.diskpanda.utils

import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.getUsefulFid
import com.soltetec.diskpanda.model.getUsefulUid

/** The file's real id (fid_org for a shared file, else fid), as a property. */
val FilePreviewModel.usefulFid: String
    get() = getUsefulFid()

/** The owner's real uid (from_uid for a shared file, else uid), as a property. */
val FilePreviewModel.usefulUid: String
    get() = getUsefulUid()
