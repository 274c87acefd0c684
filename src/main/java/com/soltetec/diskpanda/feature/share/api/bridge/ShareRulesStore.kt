/*
 * A scope built from optional file preview JSON loads rules as Booleans in ShareRulesData but
 * saves them as five Int flags, so callers convert between the two.
 */
package com.soltetec.diskpanda.feature.share.api.bridge

import com.soltetec.diskpanda.feature.share.api.model.ShareRulesData

interface ShareRulesStore {
    interface Scope {
        suspend fun loadRules(): ShareRulesData
        suspend fun saveRules(
            allowCopy: Int,
            allowDelete: Int,
            allowDownload: Int,
            allowComment: Int,
            hideLocation: Int,
        )
    }

    fun createScope(
        filePreviewJson: String?,
    ): Scope
}
