/*
 * Translates the core share classification into the account feature's own enum, using the model's
 * fid_org, is_shared and read_only.
 */
@file:JvmName("AccountFilePreviewUiPortImplKt")
package com.soltetec.diskpanda.feature.account.impl.bridge

import com.soltetec.diskpanda.core.model.FileShareType
import com.soltetec.diskpanda.core.model.resolveFileShareType
import com.soltetec.diskpanda.feature.account.api.bridge.AccountFileShareType
import com.soltetec.diskpanda.model.FilePreviewModel

internal fun FilePreviewModel.toAccountFileShareType(): AccountFileShareType {
    // The when is returned as a value, so it must be exhaustive; a new core constant stops
    // compilation here until it is mapped.
    return when (resolveFileShareType(fidOrg = fid_org, isShared = is_shared, readOnly = read_only)) {
        FileShareType.SHARED -> AccountFileShareType.SHARED
        FileShareType.COLLABORATE -> AccountFileShareType.COLLABORATE
        FileShareType.COLLABORATE_NO_PERMISSION -> AccountFileShareType.COLLABORATE_NO_PERMISSION
        FileShareType.EMPTY -> AccountFileShareType.EMPTY
    }
}
