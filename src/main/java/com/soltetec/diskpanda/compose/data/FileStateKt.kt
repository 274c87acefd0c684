@file:JvmName("FileStateKt")

package com.soltetec.diskpanda.compose.data

import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.GSON

// Deep copy through a JSON round trip
internal fun FilePreviewModel.copyNewModel(): FilePreviewModel =
    GSON.fromJson(GSON.toJson(this), FilePreviewModel::class.java)!!
