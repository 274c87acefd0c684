/*
 * Picks the fid and uid to use by passing fid_org and from_uid to getRealFid and getRealUid.
 */
package com.soltetec.diskpanda.model

import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.getRealUid

fun FilePreviewModel.getUsefulFid(): String = fid.getRealFid(fid_org)

fun FilePreviewModel.getUsefulUid(): String = uid.getRealUid(from_uid)
