/*
 * Declares the home store contract and derives a content type string and an identity key for each
 * hub item. lazyContentType gives each MusicHomeHubItem subtype a fixed label. lazyListKey builds
 * its key from the subtype prefix, the type name, the service type and, where present, the data
 * type and the title or file fid. Tag sections also fold in their tag ids and labels through
 * tagSectionKey, so two sections with the same title but different tags get different keys.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.coroutines.flow.Flow

interface MusicHomeStore {
    val homeDataFlow: Flow<List<MusicHomeHubItem>>
    val isRefreshingFlow: Flow<Boolean>
    fun errorMsgFlow(): Flow<String?>

    suspend fun refresh()
    suspend fun refreshArtists()
    suspend fun refreshAlbums()
    suspend fun refreshMusicList()
    suspend fun refreshRecentData()
}

/**
 * Renders a tag as id:label, so id 7 with label Rock gives "7:Rock".
 */
private fun describeTag(item: MusicTagItem): CharSequence {
    return "${item.id}:${item.label}"
}

/**
 * Joins the tags with "|" and appends them to the title after "#". For example, the title Mood
 * with tags (1, Calm) and (2, Sad) gives "Mood#1:Calm|2:Sad".
 */
private fun tagSectionKey(list: List<MusicTagItem>, sectionTitle: String): String {
    val tagsKey = list.joinToString(separator = "|", transform = ::describeTag)
    val key = buildString {
        append(sectionTitle)
        // An empty tag list gives a blank tagsKey, so the key is the title alone with no trailing
        // "#".
        if (tagsKey.isNotBlank()) {
            append('#')
            append(tagsKey)
        }
    }
    // If the title and tags are both blank, the key would be empty; this fallback keeps it
    // non-empty.
    return key.ifBlank { "tag_section" }
}

fun MusicHomeHubItem.lazyContentType(): String {
    // There is no else branch, so adding a subtype to MusicHomeHubItem stops compilation until it
    // gets a label here.
    return when (this) {
        is MusicHomeHubItem.Title -> "title"
        is MusicHomeHubItem.RecommendTitle -> "recommend_title"
        is MusicHomeHubItem.TagTitle -> "tag_title"
        is MusicHomeHubItem.Recommend -> "recommend"
        is MusicHomeHubItem.Recent -> "recent"
        is MusicHomeHubItem.NewAdded -> "new_added"
        is MusicHomeHubItem.Albums -> "albums"
        is MusicHomeHubItem.Normal -> "normal"
        is MusicHomeHubItem.Artists -> "artists"
        is MusicHomeHubItem.Tags -> "tags"
        is MusicHomeHubItem.MusicLists -> "music_lists"
        is MusicHomeHubItem.Discovery -> "discovery"
    }
}

/**
 * Each key starts with a subtype prefix, so subtypes never share a key. Recommend rows key on the
 * file fid, and Discovery keys on serviceType alone.
 */
fun MusicHomeHubItem.lazyListKey(): Any {
    return when (this) {
        is MusicHomeHubItem.Title -> "title_${type.name}_${serviceType}_${dataType}_$title"
        is MusicHomeHubItem.RecommendTitle -> "recommend_title_${type.name}_${serviceType}_${dataType}_${file.fid}"
        is MusicHomeHubItem.TagTitle -> "tag_title_${type.name}_${serviceType}_${dataType}_${tagSectionKey(tags, title)}"
        is MusicHomeHubItem.Discovery -> "discovery_$serviceType"
        is MusicHomeHubItem.Recommend -> "recommend_${type.name}_${serviceType}_${file.fid}"
        is MusicHomeHubItem.Recent -> "recent_${type.name}_${serviceType}_$title"
        is MusicHomeHubItem.NewAdded -> "new_added_${type.name}_${serviceType}_$title"
        is MusicHomeHubItem.Albums -> "albums_${type.name}_${serviceType}_$title"
        is MusicHomeHubItem.MusicLists -> "music_lists_${type.name}_${serviceType}_$title"
        is MusicHomeHubItem.Normal -> "normal_${type.name}_${serviceType}_$title"
        is MusicHomeHubItem.Artists -> "artists_${type.name}_${serviceType}_$title"
        is MusicHomeHubItem.Tags -> "tags_${type.name}_${serviceType}_${tagSectionKey(list, title)}"
    }
}
