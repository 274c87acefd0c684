package com.soltetec.diskpanda.utils

import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.getUsefulFid
import com.soltetec.diskpanda.model.getUsefulUid

/** Call form of FilePreviewModel.getUsefulFid(), as most callers write it: getUsefulFid(file). */
fun getUsefulFid(file: FilePreviewModel): String = file.getUsefulFid()

/** Call form of FilePreviewModel.getUsefulUid(), as most callers write it: getUsefulUid(file). */
fun getUsefulUid(file: FilePreviewModel): String = file.getUsefulUid()
