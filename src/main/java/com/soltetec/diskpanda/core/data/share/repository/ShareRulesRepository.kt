/*
 * Contract for reading a file's share rules, optionally for a sub user given by subUid, and for
 * saving new rules.
 */
package com.soltetec.diskpanda.core.data.share.repository

import com.soltetec.diskpanda.core.data.share.model.ShareRulesEntry
import com.soltetec.diskpanda.core.data.share.model.ShareRulesWriteEntry

interface ShareRulesRepository {
    suspend fun fetchRules(fid: String, fromUid: String, subUid: String?): ShareRulesEntry
    suspend fun saveRules(fid: String, rules: ShareRulesWriteEntry)
}
