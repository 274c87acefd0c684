/*
 * Registers the tag list destination, whose tags travel inside MusicTagsNavKey as a JSON string.
 * On composition, the caller-supplied parser decodes that string, and the result goes to
 * MusicTagsScreen with the key's title. Tag clicks go to onTagClick, back goes to
 * Navigator.goBack, and shared-element transitions are marked as starting from the tag list.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation

import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.ui.LocalNavAnimatedContentScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.music.api.bridge.MusicTagItem
import com.soltetec.diskpanda.feature.music.api.navigation.MusicTagSharedElementFrom
import com.soltetec.diskpanda.feature.music.api.navigation.MusicTagsNavKey
import com.soltetec.diskpanda.feature.music.impl.pages.tags.MusicTagsScreen

/**
 * 标签列表 Entry — 从 navKey 参数解析标签列表。
 *
 * Tag list entry with serialized tag list parameter.
 *
 * @param parseTagList JSON 解析函数 / JSON parse function
 * @param onTagClick 标签点击回调 / tag click callback
 */
fun EntryProviderScope<NavKey>.musicTagsEntry(
    navigator: Navigator,
    parseTagList: (String) -> List<MusicTagItem>,
    onTagClick: (MusicTagItem) -> Unit
) {
    // The body lives in the internal musicTagsContent composable, so code in this module can also
    // call it outside an entry provider.
    entry<MusicTagsNavKey> { key ->
        musicTagsContent(parseTagList, navigator, onTagClick, key)
    }
}

@Composable
internal fun musicTagsContent(
    parseTagList: (String) -> List<MusicTagItem>,
    navigator: Navigator,
    onTagClick: (MusicTagItem) -> Unit,
    key: MusicTagsNavKey,
) {
    val title = key.title
    // The parser is called directly during composition, so any exception it throws for malformed
    // JSON propagates out of this composable.
    val tagList = parseTagList(key.listJson)
    MusicTagsScreen(
        title,
        tagList,
        navigator::goBack,
        onTagClick,
        MusicTagSharedElementFrom.TAG_LIST,
        LocalNavAnimatedContentScope.current
    )
}
