/*
 * Copies a file preview model by serializing it with the shared Gson instance and parsing the JSON
 * back into a new model.
 */
@file:JvmName("FileStateKt")

package com.soltetec.diskpanda.core.common

import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.model.FilePreviewModel

internal fun copyNewModel(filePreviewModel: FilePreviewModel): FilePreviewModel {
    return FebBoxGsonHolder.instance.run {
        fromJson(toJson(filePreviewModel), FilePreviewModel::class.java)!!
    }
}
