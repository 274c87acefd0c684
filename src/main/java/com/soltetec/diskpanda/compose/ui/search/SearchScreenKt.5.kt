package com.soltetec.diskpanda.compose.ui.search

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.compose.ui.main.LocalNavAnimatedVisibilityScope
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.FollowUser
import com.soltetec.diskpanda.model.IMDBInfo
import com.soltetec.diskpanda.model.SearchImageLabel
import com.soltetec.diskpanda.model.UserArticle

@Composable
internal fun MainContent(
    state: SearchUiState,
    s2: String,
    onQueryChange: (String) -> Unit,
    onSearch: (String) -> Unit,
    onBack: () -> Unit,
    onClear: () -> Unit,
    onTagClick: (String) -> Unit,
    onMusicTagClick: (String) -> Unit,
    onTypeSelected: (SearchType) -> Unit,
    onTextChange: (String) -> Unit,
    onFilePreview: (FilePreviewModel) -> Unit,
    onFileOpen: (FilePreviewModel) -> Unit,
    onFollowUserClick: (FollowUser) -> Unit,
    onArticleClick: (UserArticle) -> Unit,
    onFirstAction: () -> Unit,
    onRefresh: () -> Unit,
    onFileClick: (FilePreviewModel) -> Unit,
    onImdbClick: (IMDBInfo) -> Unit,
    onPageSelected: (Int) -> Unit,
    onEmptyAction: () -> Unit,
    onImageLabelClick: (SearchImageLabel) -> Unit,
    onImageLabelSelected: (SearchImageLabel) -> Unit
) {
    // The `as` cast throws if the value is not a SharedTransitionScope, so this composable only
    // works where RouteBuilder exposes one.
    val scope = RouteBuilder.currentSharedTransitionScope() as SharedTransitionScope
    // The `!!` throws unless LocalNavAnimatedVisibilityScope is provided above this point in the
    // composition.
    val animatedScope = LocalNavAnimatedVisibilityScope.current!!

    Scaffold(
        modifier = Modifier.fillMaxSize(),
    ) { contentPadding ->
        MainContentScaffold(
            contentPadding = contentPadding,
            state = state,
            s2 = s2,
            onQueryChange = onQueryChange,
            onSearch = onSearch,
            onBack = onBack,
            onClear = onClear,
            onTagClick = onTagClick,
            onMusicTagClick = onMusicTagClick,
            onTypeSelected = onTypeSelected,
            onTextChange = onTextChange,
            onFilePreview = onFilePreview,
            onFileOpen = onFileOpen,
            onFollowUserClick = onFollowUserClick,
            onArticleClick = onArticleClick,
            onFirstAction = onFirstAction,
            onRefresh = onRefresh,
            onFileClick = onFileClick,
            onImdbClick = onImdbClick,
            onPageSelected = onPageSelected,
            onEmptyAction = onEmptyAction,
            onImageLabelClick = onImageLabelClick,
            onImageLabelSelected = onImageLabelSelected,
            sharedScope = scope,
            animatedScope = animatedScope
        )
    }
}

@Composable
private fun MainContentScaffold(
    contentPadding: PaddingValues,
    state: SearchUiState,
    s2: String,
    onQueryChange: (String) -> Unit,
    onSearch: (String) -> Unit,
    onBack: () -> Unit,
    onClear: () -> Unit,
    onTagClick: (String) -> Unit,
    onMusicTagClick: (String) -> Unit,
    onTypeSelected: (SearchType) -> Unit,
    onTextChange: (String) -> Unit,
    onFilePreview: (FilePreviewModel) -> Unit,
    onFileOpen: (FilePreviewModel) -> Unit,
    onFollowUserClick: (FollowUser) -> Unit,
    onArticleClick: (UserArticle) -> Unit,
    onFirstAction: () -> Unit,
    onRefresh: () -> Unit,
    onFileClick: (FilePreviewModel) -> Unit,
    onImdbClick: (IMDBInfo) -> Unit,
    onPageSelected: (Int) -> Unit,
    onEmptyAction: () -> Unit,
    onImageLabelClick: (SearchImageLabel) -> Unit,
    onImageLabelSelected: (SearchImageLabel) -> Unit,
    sharedScope: SharedTransitionScope,
    animatedScope: AnimatedVisibilityScope
) {
    // rememberSaveable would bring back a saved false after recreation; the effect below resets it
    // to true.
    val showFilter = rememberSaveable { mutableStateOf(true) }
    // The key `true` never changes, so this runs once each time the screen enters composition, not
    // on recomposition.
    LaunchedEffect(true) {
        showFilter.value = true
    }
    // This is true only for a ShowSearchResult whose selected type is Tag or MusicTag.
    val showTag = (state is SearchUiState.ShowSearchResult) &&
        (state.selectType is SearchType.Tag || state.selectType is SearchType.MusicTag)

    // animateEnterExit comes first, so the background and padding are inside the animated area.
    Column(
        modifier = with(animatedScope) { Modifier.animateEnterExit() }
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopSearch(
            sharedScope,
            showFilter.value,
            if (showTag) {
                (state as SearchUiState.ShowSearchResult).let {
                    // The label is the selected tag's displayName. Every other case passes "".
                    when (it.selectType) {
                        is SearchType.Tag -> (it.selectType as SearchType.Tag).displayName
                        is SearchType.MusicTag -> (it.selectType as SearchType.MusicTag).displayName
                        else -> ""
                    }
                }
            } else {
                ""
            },
            s2,
            onQueryChange,
            onSearch,
            onBack,
            {
                // The empty-state action shows the filter again before delegating.
                showFilter.value = true
                onEmptyAction()
            },
        )
            BottomContent(
                sharedScope,
                state,
                onTagClick,
                onMusicTagClick,
                onTextChange,
                onClear,
                onTypeSelected,
                {
                    // Result interactions hide the filter before forwarding. These are preview,
                    // follow user, article, IMDB, page, and both image-label callbacks.
                    // onFileOpen, onFileClick, onFirstAction and onRefresh are passed through and
                    // leave it unchanged.
                    showFilter.value = false
                    onFilePreview(it)
                },
                onFileOpen,
                {
                    showFilter.value = false
                    onFollowUserClick(it)
                },
                {
                    showFilter.value = false
                    onArticleClick(it)
                },
                onFirstAction,
                onRefresh,
                onFileClick,
                {
                    showFilter.value = false
                    onImdbClick(it)
                },
                {
                    showFilter.value = false
                    onPageSelected(it)
                },
                {
                    showFilter.value = false
                    onImageLabelClick(it)
                },
                {
                    showFilter.value = false
                    onImageLabelSelected(it)
                }
            )
        }
}
