/*
 * Fills blank or unset fields of one FilePreviewModel from another, then returns that same changed
 * object rather than a copy.
 */
package com.soltetec.diskpanda.feature.file.impl.filemoreaction

import com.soltetec.diskpanda.model.FilePreviewModel

internal fun mergeFilePreviewModel(
    base: FilePreviewModel,
    source: FilePreviewModel
): FilePreviewModel {
    if (base.uid.isNullOrBlank()) base.uid = source.uid
    if (base.from_uid.isNullOrBlank()) base.from_uid = source.from_uid
    if (base.fid_org.isNullOrBlank()) base.fid_org = source.fid_org
    if (base.path.isNullOrBlank()) base.path = source.path
    if (base.parent_id.isNullOrBlank()) base.parent_id = source.parent_id
    if (base.thumb.isNullOrBlank()) base.thumb = source.thumb
    if (base.rules == null) base.rules = source.rules
    // Flags treat zero as unset, so a nonzero base value always wins. For example, base 0 with
    // source 1 gives 1.
    if (base.is_shared == 0 && source.is_shared != 0) base.is_shared = source.is_shared
    if (base.read_only == 0 && source.read_only != 0) base.read_only = source.read_only
    return base
}
