package com.soltetec.diskpanda.core.model

// Receiver forms of getRealFid / getRealUid of FileIdUtils.kt, for callers that write fid.getRealFid(fid_org).

/** [fidOrg] when set (a shared file), otherwise this fid; "" when both are missing. */
fun String?.getRealFid(fidOrg: String?): String = FileIdRules.realFid(this, fidOrg)

/** [fromUid] when set (a shared file), otherwise this uid; "" when both are missing. */
fun String?.getRealUid(fromUid: String?): String = FileIdRules.realUid(this, fromUid)
