/*
 * Builds the music tab's navigation. A MusicStandaloneNavKey entry shows MusicScreen through
 * MusicTabEntry and MusicTabContent. MusicScreen then calls back into registerMusicScreenEntries
 * with its own sub-navigator and view model to register the nested child, all-music and
 * theater-folder entries. Clicks on the outer screen (back, transfer, new playlist, keyword,
 * ignored files) act on the outer navigator. Actions inside the nested entries act on the
 * sub-navigator, so they stay within the music screen's inner stack. Transfer, ignored-files and
 * add-to-list actions are handed to MusicTabNavBindings along with the navigator they should use.
 */
@file:JvmName("MusicTabNavEntryProviderKt")
package com.soltetec.diskpanda.feature.music.impl.navigation

import androidx.compose.runtime.Composable
import compose.EntryScope
import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.navigation.FilesNavKey
import com.soltetec.diskpanda.feature.music.api.bridge.AllMusicFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.AllMusicSortType
import com.soltetec.diskpanda.feature.music.api.navigation.CreateMusicListNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.MatchMusicInfoNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.MusicFileMoreNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.MusicPlayBottomNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.MusicStandaloneNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.ReplaceMusicInfoNavKey
import com.soltetec.diskpanda.feature.music.impl.pages.allmusic.AllMusicViewModel
import com.soltetec.diskpanda.feature.music.impl.pages.music.MusicScreen
import com.soltetec.diskpanda.feature.search.api.navigation.SearchNavKey
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.MusicFiles

@Composable
internal fun MusicTabContent(
    navigator: Navigator,
    mainNavigator: Navigator,
    showBack: Boolean,
    bindings: MusicTabNavBindings,
) {
    // showBack drives isVisible, so the same flag both shows the back control and decides whether
    // it exists. Sort clicks go to ignoreSortType, so a sort change causes no navigation here. The
    // childEntryProvider lambda runs with an EntryScope receiver, which is passed on as the scope
    // for the nested registrations.
    MusicScreen(
        isVisible = showBack,
        backClick = { navigator.goBack() },
        mainNavigator = mainNavigator,
        childEntryProvider = { subNavigator, musicViewModel ->
            registerMusicScreenEntries(
                bindings = bindings,
                scope = this,
                subNavigator = subNavigator,
                musicViewModel = musicViewModel,
            )
        },
        transferClick = { navigator.handleTransferClick(bindings) },
        onSortClick = { ignoreSortType(it) },
        newPlaylistClick = { navigator.openCreateMusicList() },
        onSearchKeyword = { navigator.openReplaceMusicInfo(it) },
        ignoredFilesClick = { navigator.handleIgnoredFilesClick(bindings) },
    )
}

@Composable
internal fun MusicTabEntry(
    navigator: Navigator,
    showBack: Boolean,
    bindings: MusicTabNavBindings,
    mainNavigator: Navigator,
) {
    // Only forwards its parameters. The parameter order differs from MusicTabContent, and the
    // named arguments keep each value matched to the right parameter.
    MusicTabContent(
        navigator = navigator,
        mainNavigator = mainNavigator,
        showBack = showBack,
        bindings = bindings,
    )
}

private fun registerMusicScreenEntries(
    bindings: MusicTabNavBindings,
    scope: EntryScope,
    subNavigator: Navigator,
    musicViewModel: AllMusicViewModel,
) {
    // Every entry registered below receives subNavigator rather than the outer navigator, so file,
    // search, play, match and more screens open inside the music screen's nested stack.
    with(bindings) {
        scope.musicChildEntries(
            navigator = subNavigator,
            bindings = object : MusicChildNavBindings {
                override fun navigateToFile(parentId: String) =
                    subNavigator.navigateToFile(parentId)

                override fun navigateToSearch() = subNavigator.navigateToSearch()
            },
        )
        // The callbacks are positional, in this order: play, match info, add to list, more. Match
        // receives Long fids, while add-to-list receives String fids.
        scope.allMusicEntry(
            subNavigator,
            musicViewModel,
            { item, isSearch, keyword, sortTypeName ->
                playMusicFile(subNavigator, item, isSearch, keyword, sortTypeName)
            },
            { fids -> matchMusicInfo(subNavigator, fids) },
            { fids ->
                addFilesToMusicList(
                    bindings = bindings,
                    navigator = subNavigator,
                    fids = fids,
                )
            },
            { item -> openFileMore(subNavigator, item) },
        )
        wireTheaterFolder(scope = scope, navigator = subNavigator)
    }
}

private fun playMusicFile(
    navigator: Navigator,
    item: AllMusicFileItem,
    isSearch: Boolean,
    keyword: String,
    sortTypeName: String,
) {
    // Copies only the fields the player key needs. The Long fid becomes a string.
    val previewModel = FilePreviewModel().apply {
        fid = item.fid.toString()
        file_name = item.fileName
        title = item.title
        thumb = item.thumb
        artist = item.artist
        album = item.album
    }
    // The search flag chooses the payload. For example, isSearch=true with keyword "rock" produces
    // AllMusicSearch(file, "rock") and drops sortTypeName. When isSearch is false, AllMusic2 keeps
    // sortTypeName and drops the keyword. The chosen payload is serialized with the shared Gson
    // instance, so the nav key carries a JSON string rather than the object.
    val key = FebBoxGsonHolder.instance.toJson(
        if (isSearch) {
            MusicFiles.AllMusicSearch(
                file = previewModel,
                keyword = keyword,
            )
        } else {
            MusicFiles.AllMusic2(
                file = previewModel,
                sortType = sortTypeName,
            )
        },
    )
    navigator.navigate(MusicPlayBottomNavKey(musicFilesJson = key))
}

private fun Navigator.navigateToFile(parentId: String) {
    // File browsing opened from music always sets isFromTheater to true.
    navigate(
        FilesNavKey(
            parentId = parentId,
            isFromTheater = true,
        ),
    )
}

private fun Navigator.navigateToSearch() {
    // The search key uses fixed fid and type values, so it does not depend on the current folder.
    navigate(
        SearchNavKey(
            fid = "0",
            type = "MUSIC",
        ),
    )
}

private fun Navigator.openCreateMusicList() {
    navigate(CreateMusicListNavKey(musicListId = ""))
}

private fun Navigator.openReplaceMusicInfo(keyword: String) {
    navigate(ReplaceMusicInfoNavKey(keyword))
}

private fun ignoreSortType(type: AllMusicSortType) = Unit

/**
 * Passes the outer navigator so the bindings navigate at the tab level, not inside the nested
 * stack.
 */
private fun Navigator.handleTransferClick(bindings: MusicTabNavBindings) {
    bindings.onTransferClick(this)
}

private fun Navigator.handleIgnoredFilesClick(bindings: MusicTabNavBindings) {
    bindings.onIgnoredFilesClick(this)
}

private fun addFilesToMusicList(
    bindings: MusicTabNavBindings,
    navigator: Navigator,
    fids: List<String>,
) {
    // What adding to a list does is left to the bindings. They receive the sub-navigator.
    bindings.onAddToMusicList(navigator, fids)
}

/**
 * The selected fids go to the match screen key as they are.
 */
private fun matchMusicInfo(navigator: Navigator, fids: List<Long>) {
    navigator.navigate(MatchMusicInfoNavKey(fids))
}

private fun openFileMore(navigator: Navigator, item: AllMusicFileItem) {
    navigator.navigate(MusicFileMoreNavKey(fid = item.fid.toString()))
}

internal fun EntryScope.musicEntries(
    navigator: Navigator,
    bindings: MusicTabNavBindings,
    mainNavigatorProvider: @Composable () -> Navigator,
) {
    // mainNavigatorProvider is a composable lambda. It can only be invoked from composable code,
    // so it is called inside musicStandaloneEntry rather than here.
    entry<MusicStandaloneNavKey> { key ->
        musicStandaloneEntry(
            navigator = navigator,
            bindings = bindings,
            mainNavigatorProvider = mainNavigatorProvider,
            key = key,
        )
    }
}

@Composable
private fun musicStandaloneEntry(
    navigator: Navigator,
    bindings: MusicTabNavBindings,
    mainNavigatorProvider: @Composable () -> Navigator,
    key: MusicStandaloneNavKey,
) {
    MusicTabEntry(
        navigator = navigator,
        showBack = key.showBack,
        bindings = bindings,
        mainNavigator = mainNavigatorProvider(),
    )
}
