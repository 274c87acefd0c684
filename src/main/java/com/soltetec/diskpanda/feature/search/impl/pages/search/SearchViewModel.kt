package com.soltetec.diskpanda.feature.search.impl.pages.search

import com.soltetec.diskpanda.core.model.ImageLabel
import com.soltetec.diskpanda.feature.search.api.navigation.SearchNavKey

/**
 * Builds a ViewModel key from every navigation argument, so two screens share a ViewModel only
 * when all arguments match; null fields append as "null".
 */
fun searchScreenVmKey(navArgs: SearchScreenNavArgs): String =
    buildString {
        append(navArgs.fid)
        append("|")
        append(navArgs.folderName)
        append("|")
        append(navArgs.shareFid)
        append("|")
        append(navArgs.fromUid)
        append("|")
        append(navArgs.searchKeyword)
        append("|")
        append(navArgs.fromActivity)
        append("|")
        append(navArgs.type)
        append("|")
        append(navArgs.tagSearch?.name)
        append("|")
        append(navArgs.tagSearch?.displayName)
        append("|")
        append(navArgs.tagSearch?.musicTag)
        append("|")
        append(navArgs.searchSharedElementScope)
    }

/**
 * Marks exactly the items whose type equals the given one as selected and clears the flag on all
 * others.
 */
private fun List<SearchTypeItem>.selecting(type: SearchType): List<SearchTypeItem> {
    return map { item ->
        item.copy(selected = item.type == type)
    }
}

/**
 * Applies the transform only in the history state; any other state, or a null result from the
 * transform, returns the state unchanged.
 */
fun SearchUiState.updateIfShowHistory(
    transform: (SearchUiState.ShowHistory) -> SearchUiState.ShowHistory?
): SearchUiState {
    val current = this as? SearchUiState.ShowHistory ?: return this
    return transform(current) ?: this
}

/**
 * Same rule for the search-result state: other states and a null transform result leave the state
 * as it is.
 */
fun SearchUiState.updateIfShowSearchResult(
    transform: (SearchUiState.ShowSearchResult) -> SearchUiState.ShowSearchResult?
): SearchUiState {
    val current = this as? SearchUiState.ShowSearchResult ?: return this
    return transform(current) ?: this
}

/**
 * An unknown type name maps to null instead of throwing.
 */
fun SearchNavKey.toScreenNavArgs(): SearchScreenNavArgs {
    return SearchScreenNavArgs(
        fid = fid,
        folderName = folderName,
        shareFid = shareFid,
        fromUid = fromUid,
        searchKeyword = searchKeyword,
        fromActivity = fromActivity,
        tagSearch = tagSearch?.let {
            // Copies the tag fields into the screen's own label model.
            ImageLabel(
                name = it.name,
                displayName = it.displayName,
                musicTag = it.musicTag
            )
        },
        type = type?.let { typeName ->
            runCatching { SearchArgType.valueOf(typeName) }.getOrNull()
        },
        searchSharedElementScope = searchSharedElementScope
    )
}
