/*
 * Describes a shared file to be saved, loaded either from a notice JSON payload or by querying the
 * share repository with a share key. createScope wraps both inputs in a ScopeImpl. Its load must
 * run first and fills at most one of two mutable fields, notice or queried. The display properties
 * and saveArgs then read whichever field is set, preferring the notice. A notice yields folder
 * save args keyed by its pk, while a queried share yields file args listing its non-blank fids.
 */
package com.soltetec.diskpanda.feature.share.impl.bridge

import com.google.gson.Gson
import com.soltetec.diskpanda.core.data.share.model.OpenShareQueryEntry
import com.soltetec.diskpanda.core.data.share.repository.OpenShareRepository
import com.soltetec.diskpanda.feature.share.api.bridge.AddShareFileStore
import com.soltetec.diskpanda.feature.share.api.bridge.AddShareSaveArgs
import com.soltetec.diskpanda.feature.share.api.bridge.ShareAppInfoPort
import com.soltetec.diskpanda.feature.share.api.bridge.ShareTimeFormatPort
import javax.inject.Inject

class AddShareFileStoreImpl @Inject constructor(
    private val openShareRepository: OpenShareRepository,
    private val shareAppInfoPort: ShareAppInfoPort,
    private val shareTimeFormatPort: ShareTimeFormatPort,
    private val gson: Gson,
) : AddShareFileStore {
    override fun createScope(
        noticeJson: String?,
        shareKey: String?,
    ): AddShareFileStore.Scope =
        ScopeImpl(
            noticeJson = noticeJson,
            shareKey = shareKey,
        )

    inner class ScopeImpl(
        private val noticeJson: String?,
        private val shareKey: String?,
    ) : AddShareFileStore.Scope {
        // Set only by load, when noticeJson is non-blank and parses with a non-blank pk.
        private var notice: ParsedNotice? = null

        // Set only by load, when no notice JSON was given and the share key is non-blank.
        private var queried: OpenShareQueryEntry? = null

        // Blank share keys are treated as missing.
        private val trimmedShareKey: String
            get() = shareKey?.takeIf { it.isNotBlank() } ?: ""

        // A non-blank notice JSON always takes this branch, even when it fails to parse, so a bad
        // notice returns a failure without falling back to the share key query.
        override suspend fun load(): Result<Unit> {
            val raw = noticeJson
            if (!raw.isNullOrBlank()) {
                return runCatching {
                    notice = parseNotice(raw)
                }
            }
            val key = trimmedShareKey
            // With neither input usable, load fails before any repository call.
            if (key.isBlank()) return Result.failure(Exception("Load failed"))
            return runCatching {
                queried =
                    openShareRepository.queryShareFile(
                        shareKey = key,
                        pwd = "",
                    )
            }
        }

        override val fileName: String
            get() {
                val fromNotice = notice?.fileName.orEmpty()
                if (fromNotice.isNotBlank()) return fromNotice
                // Only the first queried file's name is shown, and it is empty when nothing was
                // loaded.
                return queried?.files?.firstOrNull()?.fileName.orEmpty()
            }

        override val saveArgs: AddShareSaveArgs?
            get() {
                val n = notice
                // Notice saves carry the notice pk rather than the scope's shareKey, and send no
                // fids.
                if (n != null && n.pk.isNotBlank()) {
                    return AddShareSaveArgs(
                        isFolder = true,
                        shareKey = n.pk,
                        pwd = "",
                        fids = emptyList(),
                    )
                }
                val key = trimmedShareKey
                if (key.isBlank()) return null
                // Blank fids are dropped, so files with fids "a", "", "b" give ["a", "b"]. A key
                // with no query result still yields args with an empty list.
                val fids =
                    queried
                        ?.files
                        ?.mapNotNull { it.fid.takeIf { f -> f.isNotBlank() } }
                        ?: emptyList()
                return AddShareSaveArgs(
                    isFolder = false,
                    shareKey = key,
                    pwd = "",
                    fids = fids,
                )
            }

        override val saveButtonLabel: String
            get() = "Save to my ${shareAppInfoPort.appDisplayName}"

        override val sharerUsername: String
            get() {
                notice?.fromUsername?.takeIf { it.isNotBlank() }?.let { return it }
                // The notice's sender wins over the queried sharer; blank values from either fall
                // through, ending in an empty name.
                queried?.sharerName?.takeIf { !it.isNullOrBlank() }?.let { return it }
                return ""
            }

        override val timeSubtitle: String
            get() {
                // add_time is in seconds, and the formatter is given milliseconds, so 1700000000
                // becomes 1700000000000. Zero, a negative value or an absent add_time (defaulting
                // to 0) gives an empty subtitle.
                val sec = notice?.addTimeSeconds ?: 0L
                if (sec > 0L) {
                    return shareTimeFormatPort.formatFileTime(sec * 1000L)
                }
                return ""
            }

        // A blank or missing pk throws from require, which load turns into a failure. A missing
        // data object leaves the file name and sender empty.
        private fun parseNotice(json: String): ParsedNotice {
            val root = gson.fromJson(json, ShareFileNoticeJson::class.java)
            val pk = root.pk?.takeIf { it.isNotBlank() }
            require(pk != null) { "invalid notice" }
            return ParsedNotice(
                pk = pk,
                addTimeSeconds = root.add_time,
                fileName = root.data?.file_name.orEmpty(),
                fromUsername = root.data?.from_username.orEmpty(),
            )
        }
    }

    data class ParsedNotice(
        val pk: String,
        val addTimeSeconds: Long,
        val fileName: String,
        val fromUsername: String,
    )

    /**
     * Field names match the JSON keys, because Gson binds by field name here.
     */
    data class ShareFileNoticeJson(
        val pk: String? = null,
        val add_time: Long = 0L,
        val data: ShareFileNoticeDataJson? = null,
    )

    data class ShareFileNoticeDataJson(
        val file_name: String? = null,
        val from_username: String? = null,
    )
}
