/*
 * Decides how to change HLS video quality and how to match a quality label to tracks or to the
 * decoded picture size. decideSwitch tries an in-place track pin first, then a reload through the
 * AUTO master that shares the target's master, and otherwise loads the target URL directly.
 * sameHlsMaster links these steps: it compares sourceKey, then the normalized playlist URL, then
 * falls back to a list holding exactly one AUTO HLS entry. The object keeps no mutable state, so
 * every function depends only on its arguments.
 */
package com.bradetro.videoplayer.player

/**
 * HLS 清晰度切換決策（純邏輯，無 Android 依賴）。
 *
 * 原則：同 master → in-place track pin；不同 URL／跨 master → replace / start at URL。
 */
object HlsVideoTrackSwitcher {
    /**
     * Three seconds in microseconds; the default lookahead that preferredQueueSizeWhenPinned keeps
     * after a pin.
     */
    const val PIN_RETAIN_DURATION_US = 3_000_000L

    const val QUALITY_SWITCH_HINT_TIMEOUT_MS = 15_000L

    data class VideoTrackFormat @JvmOverloads constructor(
        val height: Int,
        val id: String?,
        val label: String?,
        val width: Int = 0,
        val bitrate: Int = 0,
    )

    data class BufferedChunk(
        val startTimeUs: Long,
        val isPinnedQuality: Boolean,
    )

    // ── 字串／集合判斷 ──

    fun isAutoLabel(quality: String?): Boolean = quality.equals("AUTO", ignoreCase = true)

    /**
     * Null target gives null; a target served through an AUTO master plays the master's URL, which
     * may itself be null.
     */
    fun effectivePlaybackUrl(list: List<HlsQualityItem>?, target: HlsQualityItem?): String? =
        when {
            target == null -> null
            shouldStartOnAutoMaster(list, target) -> findAutoItem(list, target)?.url
            else -> target.url
        }

    fun preferredQueueSizeWhenPinned(
        playbackPositionUs: Long,
        chunks: List<BufferedChunk>,
        retainDurationUs: Long = PIN_RETAIN_DURATION_US,
    ): Int {
        // Returns how many leading chunks to keep: the cut is at the first chunk starting at least
        // retainDurationUs ahead that is not already at the pinned quality. At position 10s with
        // unpinned chunks at 11s and 13s, 11s is only 1s ahead and 13s is 3s ahead, so this
        // returns 1. When no chunk qualifies, all are kept.
        if (chunks.isEmpty()) return 0
        for ((idx, chunk) in chunks.withIndex()) {
            val aheadUs = chunk.startTimeUs - playbackPositionUs
            if (aheadUs >= retainDurationUs && !chunk.isPinnedQuality) return idx
        }
        return chunks.size
    }

    // ── HLS 清單／master 比對 ──

    private fun HlsQualityItem.isHlsItem(): Boolean =
        isHls || url?.contains("m3u8", ignoreCase = true) == true

    /** 去掉 query、前後空白與結尾斜線後的小寫 URL，作為 playlist 比對鍵。 */
    private fun playlistKey(url: String?): String? {
        if (url.isNullOrBlank()) return null
        val noQuery = url.substringBefore('?').trim()
        return noQuery.lowercase().trimEnd('/')
    }

    /**
     * An entry counts as HLS by its isHls flag or by "m3u8" in its URL.
     */
    private fun List<HlsQualityItem>.autoCandidates(): List<HlsQualityItem> =
        filter { isAutoLabel(it.quality) && it.isHlsItem() }

    /**
     * Zero or several AUTO entries disable the list fallback in sameHlsMaster.
     */
    private fun List<HlsQualityItem>.hasSingleMasterAuto(): Boolean =
        autoCandidates().size == 1

    /**
     * Original and local-file entries are never treated as variants of a master.
     */
    private fun HlsQualityItem.isHlsVariantTarget(): Boolean =
        !isOriginal && !isLocalFile && isHlsItem()

    fun findAutoItem(
        list: List<HlsQualityItem>?,
        target: HlsQualityItem? = null,
    ): HlsQualityItem? {
        val source = list ?: return null
        val autos = source.autoCandidates()
        if (autos.isEmpty()) return null
        // With no target any AUTO entry will do; with a target only one sharing its master is
        // returned, else null.
        if (target == null) return autos.first()
        return autos.firstOrNull { auto -> sameHlsMaster(auto, target, source) }
    }

    /** 同畫質的項目；有 current 時只取與其同 master 者，否則取第一筆。 */
    fun findPinFailReloadItem(
        list: List<HlsQualityItem>?,
        quality: String?,
        current: HlsQualityItem?,
    ): HlsQualityItem? {
        val source = list ?: return null
        if (quality.isNullOrBlank()) return null
        val matches = source.filter { it.quality.equals(quality, ignoreCase = true) }
        if (current != null) {
            // With a current item there is no fallback to another master's entry, so a miss
            // returns null.
            matches.firstOrNull { sameHlsMaster(current, it, source) }?.let { return it }
            return null
        }
        return matches.firstOrNull()
    }

    // ── 切換結果决策 ──

    /**
     * 正在播放 master 且 target 為同 master 的 HLS 變體 → 可 in-place pin。
     */
    fun canSwitchInPlace(
        playingMaster: Boolean,
        current: HlsQualityItem?,
        target: HlsQualityItem?,
        list: List<HlsQualityItem>? = null,
    ): Boolean {
        // A null list leaves out sameHlsMaster's single-master fallback.
        if (!playingMaster || current == null || target == null) return false
        if (!target.isHlsVariantTarget()) return false
        return sameHlsMaster(current, target, list)
    }

    /**
     * 統一決策：in-place pin、從 auto master 重載，或直接載入 target URL。
     */
    fun decideSwitch(
        playingMaster: Boolean,
        list: List<HlsQualityItem>,
        current: HlsQualityItem?,
        target: HlsQualityItem,
    ): HlsDefinitionSwitchResult =
        when {
            // Checked first so a target on the master already playing is pinned rather than
            // reloaded.
            canSwitchInPlace(playingMaster, current, target, list) ->
                HlsDefinitionSwitchResult.PinInPlace(quality = target.quality)

            // A null or blank AUTO URL falls through to ReloadTargetUrl; a null target URL becomes
            // an empty string.
            shouldStartOnAutoMaster(list, target) ->
                findAutoItem(list, target)?.url
                    ?.takeIf { it.isNotBlank() }
                    ?.let { startUrl ->
                        HlsDefinitionSwitchResult.ReloadAutoMaster(
                            autoUrl = startUrl,
                            pendingQuality = target.quality,
                        )
                    }
                    ?: HlsDefinitionSwitchResult.ReloadTargetUrl(target.url.orEmpty())

            else -> HlsDefinitionSwitchResult.ReloadTargetUrl(target.url.orEmpty())
        }

    fun shouldStartOnAutoMaster(list: List<HlsQualityItem>?, target: HlsQualityItem?): Boolean {
        if (target == null || !target.isHlsVariantTarget()) return false
        return findAutoItem(list, target) != null
    }

    fun startOnAutoDecision(
        list: List<HlsQualityItem>?,
        target: HlsQualityItem?,
        resolvedExo: Boolean,
    ): HlsStartOnAutoDecision {
        // Armed only for a resolved ExoPlayer path; the pending quality is set only when armed.
        val armed = resolvedExo && shouldStartOnAutoMaster(list, target)
        return HlsStartOnAutoDecision(
            armed,
            if (armed && target != null) target.quality else null,
        )
    }

    /**
     * sourceKey 或 playlist URL 相同，或清單只有單一 auto master 且兩者皆為清單中的 HLS 變體 → 視為同 master。
     */
    fun sameHlsMaster(
        left: HlsQualityItem?,
        right: HlsQualityItem?,
        list: List<HlsQualityItem>? = null,
    ): Boolean {
        if (left == null || right == null) return false
        // Blank keys count as absent, so two blank sourceKeys never match each other.
        val leftSource = left.sourceKey?.takeIf { it.isNotBlank() }
        val rightSource = right.sourceKey?.takeIf { it.isNotBlank() }
        if (leftSource != null && leftSource == rightSource) return true
        val leftPlaylist = playlistKey(left.url)
        val rightPlaylist = playlistKey(right.url)
        if (leftPlaylist != null && leftPlaylist == rightPlaylist) return true
        val source = list ?: return false
        if (!source.hasSingleMasterAuto()) return false
        if (!left.isHlsVariantTarget() || !right.isHlsVariantTarget()) return false
        // Membership relies on HlsQualityItem equality, and both items must appear in the list.
        return source.contains(left) && source.contains(right)
    }

    // ── Track 比對 ──

    fun shouldRetainBufferForPin(quality: String?): Boolean = !quality.isNullOrBlank() && !isAutoLabel(quality)

    fun parseHeight(quality: String?): Int? {
        if (quality.isNullOrBlank()) return null
        val text = quality.trim()
        return when {
            // Any other text takes the digits before an optional space and "p": "1080p60" gives
            // 1080, "720 p" gives 720, and text without such digits gives null.
            text.equals("4K", true) || text.equals("2160p", true) -> 2160
            else -> Regex("""(\d+)\s*p""", RegexOption.IGNORE_CASE).find(text)
                ?.groupValues
                ?.get(1)
                ?.toIntOrNull()
        }
    }

    /** 2160（4K）畫質也接受高度 ≥1600 或寬度 ≥3840 的實際尺寸。 */
    private fun formatMatchesQualityHeight(format: VideoTrackFormat, qualityHeight: Int): Boolean {
        if (format.height == qualityHeight) return true
        return when (qualityHeight) {
            // A 3840x1600 or 4096x1716 stream thus counts as 2160.
            2160 -> format.height >= 1600 || format.width >= 3840
            else -> false
        }
    }

    fun matchVideoTrack(formats: List<VideoTrackFormat>, quality: String?): Int? {
        // AUTO, blank quality or an empty list return null, leaving track choice to adaptive
        // selection.
        if (quality.isNullOrBlank() || isAutoLabel(quality) || formats.isEmpty()) return null
        val qualityHeight = parseHeight(quality)
        // Size matching runs first; only when no height fits are id and label text searched.
        if (qualityHeight != null) {
            formats.indexOfFirst { formatMatchesQualityHeight(it, qualityHeight) }
                .takeIf { it >= 0 }
                ?.let { return it }
        }
        val normalized = quality.trim().lowercase()
        val labelSuffix = qualityHeight?.let { "${it}p" }
        return formats.indexOfFirst { format ->
            val label = listOfNotNull(format.id, format.label).joinToString(" ").lowercase()
            label.contains(normalized) ||
                (labelSuffix != null && label.contains(labelSuffix))
        }.takeIf { it >= 0 }
    }

    /** 影像尺寸符合目標畫質時可確認切換提示。 */
    fun shouldConfirmSwitchHint(
        width: Int,
        height: Int,
        quality: String?,
    ): Boolean = videoSizeMatchesQuality(width, height, quality)

    /**
     * 實際播放影像尺寸是否認定已到達目標畫質。
     */
    fun videoSizeMatchesQuality(
        width: Int,
        height: Int,
        quality: String?,
    ): Boolean {
        // AUTO counts as reached at any size; a quality without a parseable height never does.
        if (isAutoLabel(quality)) return true
        val qualityHeight = parseHeight(quality) ?: return false
        return formatMatchesQualityHeight(
            VideoTrackFormat(
                height = height,
                id = null,
                label = null,
                width = width,
            ),
            qualityHeight,
        )
    }

    fun switchingHint(quality: String?): String = "Switching to ${quality.orEmpty()}"

    fun switchedHint(quality: String?): String = "Switched to ${quality.orEmpty()}"

    fun isSameVariant(chunk: VideoTrackFormat, pinned: VideoTrackFormat): Boolean {
        val chunkId = chunk.id?.takeIf { it.isNotBlank() }
        val pinnedId = pinned.id?.takeIf { it.isNotBlank() }
        // Ids are compared only when both are non-blank; otherwise width, height and bitrate must
        // all be equal, so two formats left at the defaults of 0 match.
        if (chunkId != null && pinnedId != null) {
            return chunk.id == pinned.id
        }
        return chunk.width == pinned.width &&
            chunk.height == pinned.height &&
            chunk.bitrate == pinned.bitrate
    }
}
