/*
 * Holds intent extra key names for upload requests. PATHS is upper case and the rest are lower
 * snake case, so keys must match exactly.
 */
package com.soltetec.diskpanda.core.common.runtime

object UploadIntentExtras {

    const val PATHS = "PATHS"

    const val PATH = "path"

    const val FROM_UID = "from_uid"

    const val FILE_ORDER = "file_order"

    const val REPLACE = "replace"

    const val PARENT_PATH = "parent_path"

    const val FID = "fid"

    const val PARENT_ID = "parent_id"

    const val PARENT_LOCAL_PATH = "parent_local_path"
}
