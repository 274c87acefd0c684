package com.soltetec.diskpanda.event

/**
 * A file's download state changed; fid is that file, null when several may have.
 */
class RefreshFileStatusEvent(val fid: String? = null)
