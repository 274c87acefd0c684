/*
 * Shows a book library screen with a search field, a row of tabs, one pager page per tab group,
 * pull-to-refresh and a filter bottom sheet. BooksScreenContent collects the tab groups from
 * BooksScreenViewModel, and MainContent draws them. Each composed "all" or custom page gets its
 * own BookListViewModel from the Hilt factory and records it in viewModelMap under the group name.
 * The search field, the filter action and the filter sheet find the current page's view model
 * through that map and send their calls to it, so they do nothing until the pager has composed
 * that page. The folder page renders the supplied folderContent and registers no view model.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.books

import com.soltetec.diskpanda.feature.book.api.bridge.BookItem
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import com.android.resources.R
import com.soltetec.diskpanda.feature.book.api.model.BookGroup
import com.soltetec.diskpanda.core.model.BookGroupType
import com.soltetec.diskpanda.core.ui.BottomSheet2
import com.soltetec.diskpanda.core.ui.FilterTitle
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.compose.ui.common.composables.MyTab
import com.soltetec.diskpanda.compose.ui.common.composables.MyTabRow
import com.soltetec.diskpanda.core.ui.PopupActions
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.core.ui.SearchFileTextField
import com.soltetec.diskpanda.core.ui.TextSelectFlowRow
import com.soltetec.diskpanda.feature.book.api.model.AllBookTabGroup
import com.soltetec.diskpanda.feature.book.api.model.BookTabGroup
import com.soltetec.diskpanda.feature.book.api.model.CustomBookTabGroup
import com.soltetec.diskpanda.feature.book.api.model.FolderBookTabGroup
import com.soltetec.diskpanda.feature.book.impl.pages.booklist.BookFilterParam
import com.soltetec.diskpanda.feature.book.impl.pages.booklist.BookListScreen
import com.soltetec.diskpanda.feature.book.impl.pages.booklist.BookListViewModel
import com.soltetec.diskpanda.feature.book.impl.pages.booklist.FilterBookData
import com.soltetec.diskpanda.feature.book.impl.pages.booklist.FilterBookUiState
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Entry point that gets the screen view model from Hilt and makes the content fill all the space
 * it is given.
 */
@Composable
fun BooksScreen(
    onBackClick: () -> Unit,
    onManageBookGroupsClick: () -> Unit,
    onEditCustomBookGroupClick: (BookGroup) -> Unit,
    onIgnoredClick: () -> Unit,
    folderContent: @Composable () -> Unit,
    onFileItemClick: (BookItem, List<BookItem>) -> Unit,
    statusContent: @Composable (BookItem) -> Unit,
    enabled: Boolean = false,
    modifier: Modifier = Modifier,
    model: BooksScreenViewModel = hiltViewModel()
) {
    BooksScreenContent(
        model,
        enabled,
        onBackClick,
        onManageBookGroupsClick,
        onEditCustomBookGroupClick,
        onIgnoredClick,
        folderContent,
        onFileItemClick,
        statusContent,
        modifier.fillMaxSize()
    )
}

/**
 * Connects view model state to MainContent: the loading flag drives the dialog, the refresh flag
 * drives the pull indicator and the keyword drives the search field.
 */
@Composable
fun BooksScreenContent(
    viewModel: BooksScreenViewModel,
    enabled: Boolean,
    backClick: () -> Unit,
    manageBookGroupsClick: () -> Unit,
    editCustomBookGroupClick: (BookGroup) -> Unit,
    ignoredClick: () -> Unit,
    folderContent: @Composable () -> Unit,
    onFileItemClick: (BookItem, List<BookItem>) -> Unit,
    statusContent: @Composable (BookItem) -> Unit,
    modifier: Modifier = Modifier
) {
    val tabGroupList by viewModel.tabGroupList.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    // The dismiss lambda is remembered per view model so the dialog gets the same instance on
    // every recomposition; dismissing only clears the loading flag.
    LoadingDialogContainer(
        viewModel.loading,
        remember(viewModel) {
            { viewModel.loading = false }
        }
    ) {
        Box(modifier = modifier) {
            MainContent(
                searchKeyword = viewModel.searchKeyword,
                refreshing = viewModel.refresh,
                tabGroupList = tabGroupList,
                enabled = enabled,
                backClick = backClick,
                manageBookGroupsClick = manageBookGroupsClick,
                editCustomBookGroupClick = editCustomBookGroupClick,
                ignoredClick = ignoredClick,
                folderContent = folderContent,
                onFileItemClick = onFileItemClick,
                statusContent = statusContent,
                onRefresh = {
                    coroutineScope.launch {
                        viewModel.refreshBookGroups()
                    }
                },
                onSearchKeywordChanged = {
                    viewModel.onSearchKeywordChanged(it)
                }
            )
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun MainContent(
    searchKeyword: String,
    refreshing: Boolean,
    tabGroupList: List<BookTabGroup>,
    enabled: Boolean,
    backClick: () -> Unit,
    manageBookGroupsClick: () -> Unit,
    editCustomBookGroupClick: (BookGroup) -> Unit,
    ignoredClick: () -> Unit,
    folderContent: @Composable () -> Unit,
    onFileItemClick: (BookItem, List<BookItem>) -> Unit,
    statusContent: @Composable (BookItem) -> Unit,
    onRefresh: () -> Unit,
    onSearchKeywordChanged: (String) -> Unit
) {
    // The page count is read through a lambda, so the pager follows later changes to the size of
    // the tab list.
    val pagerState = rememberPagerState { tabGroupList.size }
    // View models of the visible pages, keyed by tab group name
    var viewModelMap by remember(tabGroupList) {
        // Keyed on the tab list, so a new group list starts with an empty map and each page
        // registers again when it is next composed.
        mutableStateOf(emptyMap<String, ViewModel>())
    }
    val pullRefreshState = rememberPullRefreshState(refreshing, onRefresh)
    val coroutineScope = rememberCoroutineScope()
    // getOrNull returns null when the list is empty or shorter than the current page index, so the
    // top actions then get no group.
    val tabGroup = tabGroupList.getOrNull(pagerState.currentPage)
    // Falls back to an empty filter state while the current page has no registered view model
    val filterBookUiState by remember(pagerState.currentPage, viewModelMap) {
        val group = tabGroupList.getOrNull(pagerState.currentPage)
        if (group != null) {
            (viewModelMap[group.name] as? BookListViewModel)?.filterUiState ?: flow {
                emit(FilterBookUiState(false, false, FilterBookData(emptyList(), emptyList(), emptyList())))
            }
        } else {
            flow {
                emit(FilterBookUiState(false, false, FilterBookData(emptyList(), emptyList(), emptyList())))
            }
        }
    }.collectAsState(FilterBookUiState(false, false, FilterBookData(emptyList(), emptyList(), emptyList())))
    ScaffoldDefault(
        stringResource(R.string.books),
        backClick,
        Modifier.fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .pullRefresh(pullRefreshState),
        !enabled,
        actions = {
            TopAction(
                book = tabGroup,
                filterUiState = filterBookUiState,
                modifier = Modifier,
                filterClick = {
                    tabGroupList.getOrNull(pagerState.currentPage)?.let { group ->
                        (viewModelMap[group.name] as? BookListViewModel)?.showFilter()
                    }
                },
                ignoredClick = ignoredClick,
                editCustomBookGroupClick = {
                    if (tabGroup is CustomBookTabGroup) {
                        editCustomBookGroupClick(tabGroup.bookGroup)
                    }
                },
                manageBookGroupsClick = manageBookGroupsClick
            )
        }
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // Drawn before the column, so it sits at the top centre behind the content.
            PullRefreshIndicator(
                refreshing,
                pullRefreshState,
                Modifier.align(Alignment.TopCenter),
                contentColor = MaterialTheme.colorScheme.primary
            )
            Column(modifier = Modifier.fillMaxSize()) {
                Box(modifier = Modifier.padding(horizontal = 16.dp)) {
                    // The first callback receives each edit and updates the screen keyword, but
                    // sends it to the page only when it is blank, so clearing the text resets the
                    // list at once. The second callback sends the keyword to the page, and the
                    // clear button sends an empty one.
                    SearchFileTextField(
                        searchKeyword,
                        { keyword ->
                            onSearchKeywordChanged(keyword)
                            if (keyword.isBlank()) {
                                tabGroupList.getOrNull(pagerState.currentPage)?.let { group ->
                                    (viewModelMap[group.name] as? BookListViewModel)?.onKeywordChanged(keyword)
                                }
                            }
                        },
                        { keyword ->
                            tabGroupList.getOrNull(pagerState.currentPage)?.let { group ->
                                (viewModelMap[group.name] as? BookListViewModel)?.onKeywordChanged(keyword)
                            }
                        },
                        Modifier,
                        clearTextClick = {
                            tabGroupList.getOrNull(pagerState.currentPage)?.let { group ->
                                (viewModelMap[group.name] as? BookListViewModel)?.onKeywordChanged("")
                            }
                        }
                    )
                }
                // The tabs and the pager are not composed while a refresh runs or when there are
                // no groups, so no page registers a view model during that time.
                if (tabGroupList.isNotEmpty() && !refreshing) {
                    MyTabRow(pagerState.currentPage, Modifier.fillMaxWidth()) {
                        tabGroupList.forEachIndexed { index, group ->
                            MyTab(
                                pagerState.currentPage == index,
                                {
                                    // Tapping a tab animates the pager to it, and the highlighted
                                    // tab follows pagerState.currentPage.
                                    coroutineScope.launch {
                                        pagerState.animateScrollToPage(index)
                                    }
                                }
                            ) {
                                Text(text = group.name)
                            }
                        }
                    }
                    LineLight()
                    // Keeps each page's saveable UI state under its own key when the page scrolls
                    // out of composition, so returning to the tab restores it.
                    val saveableStateHolder = rememberSaveableStateHolder()
                    // Pages are keyed by group name, so a page keeps its identity when the list is
                    // reordered; an index past the end gets the empty string as its key.
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier.fillMaxSize(),
                        key = { tabGroupList.getOrNull(it)?.name ?: "" }
                    ) { page ->
                        when (val group = tabGroupList[page]) {
                            is AllBookTabGroup -> {
                                // The all-books page saves its state under BookGroupType.ALL,
                                // while custom pages use their group id.
                                saveableStateHolder.SaveableStateProvider(BookGroupType.ALL) {
                                    // The view model key is the group name, so this tab gets its
                                    // own BookListViewModel from the store; the factory gets true
                                    // and an empty string here, and false with the group id for
                                    // custom groups.
                                    val model = hiltViewModel<BookListViewModel, BookListViewModel.BookListViewModelFactory>(
                                        key = group.name
                                    ) { factory ->
                                        factory.create(true, "")
                                    }
                                    // Copies the map, adds this page's view model and assigns the
                                    // copy, so readers keyed on the map instance see the change.
                                    // After pages "All" and "Work" compose, the map holds {"All":
                                    // modelA, "Work": modelW}.
                                    val map = viewModelMap.toMutableMap()
                                    map[group.name] = model
                                    viewModelMap = map
                                    BookListScreen(onFileItemClick, statusContent, Modifier.fillMaxSize(), model)
                                }
                            }

                            is CustomBookTabGroup -> {
                                // Saved state and the view model are keyed by the group id, but
                                // the map entry below uses the group name.
                                saveableStateHolder.SaveableStateProvider(group.bookGroup.id) {
                                    val model = hiltViewModel<BookListViewModel, BookListViewModel.BookListViewModelFactory>(
                                        key = group.bookGroup.id
                                    ) { factory ->
                                        factory.create(false, group.bookGroup.id)
                                    }
                                    val map = viewModelMap.toMutableMap()
                                    map[group.name] = model
                                    viewModelMap = map
                                    BookListScreen(onFileItemClick, statusContent, Modifier.fillMaxSize(), model)
                                }
                            }

                            is FolderBookTabGroup -> {
                                // No view model is registered for the folder page, so the filter
                                // state falls back to empty and TopAction hides the filter button.
                                saveableStateHolder.SaveableStateProvider(BookGroupType.FOLDER) {
                                    folderContent()
                                }
                            }

                            else -> {
                            }
                        }
                    }
                }
                // The sheet is shown while the current page's filter state asks for it, and
                // closing it calls hideFilter on that same view model.
                if (filterBookUiState.showFilter) {
                    BottomSheet2(
                        {
                            tabGroupList.getOrNull(pagerState.currentPage)?.let { group ->
                                (viewModelMap[group.name] as? BookListViewModel)?.hideFilter()
                            }
                        }
                    ) {
                        // Each chip click sends the chip's param to the matching select method of
                        // the current page's view model.
                        FilterContent(
                            filterData = filterBookUiState.filterData,
                            onSortClick = {
                                tabGroupList.getOrNull(pagerState.currentPage)?.let { group ->
                                    (viewModelMap[group.name] as? BookListViewModel)?.onSortSelect(it.param)
                                }
                            },
                            onFileTypeClick = {
                                tabGroupList.getOrNull(pagerState.currentPage)?.let { group ->
                                    (viewModelMap[group.name] as? BookListViewModel)?.onFileTypeSelect(it.param)
                                }
                            },
                            onProgressClick = {
                                tabGroupList.getOrNull(pagerState.currentPage)?.let { group ->
                                    (viewModelMap[group.name] as? BookListViewModel)?.onProgressSelect(it.param)
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Lays out the sort, file type and progress sections, one lazy item each; each chip's selected
 * state comes from select and its label from name.
 */
@Composable
private fun FilterContent(
    filterData: FilterBookData,
    onSortClick: (BookFilterParam) -> Unit,
    onFileTypeClick: (BookFilterParam) -> Unit,
    onProgressClick: (BookFilterParam) -> Unit
) {
    LazyColumn(modifier = Modifier.fillMaxWidth().padding(start = 12.dp, end = 12.dp, bottom = 30.dp)) {
        item {
            // The section titles are fixed text, not string resources.
            FilterTitle("SORT BY")
            TextSelectFlowRow(
                filterData.sortList,
                { it.select },
                { it.name },
                onSortClick
            )
            LineLight()
        }
        item {
            FilterTitle("FILE TYPE")
            TextSelectFlowRow(
                filterData.fileTypeList,
                { it.select },
                { it.name },
                onFileTypeClick
            )
            LineLight()
        }
        item {
            FilterTitle("PROGRESS")
            TextSelectFlowRow(
                filterData.progressList,
                { it.select },
                { it.name },
                onProgressClick
            )
            LineLight()
        }
    }
}

/**
 * Draws the filter button, hidden only for the folder tab, and an overflow button that opens the
 * action menu. A null group still shows the filter button.
 */
@Composable
private fun TopAction(
    book: BookTabGroup?,
    filterUiState: FilterBookUiState?,
    modifier: Modifier = Modifier,
    filterClick: () -> Unit,
    ignoredClick: () -> Unit,
    editCustomBookGroupClick: () -> Unit,
    manageBookGroupsClick: () -> Unit
) {
    // Not keyed on the group, so an open menu stays open when the current tab changes.
    val showMoreActionSheet = remember {
        mutableStateOf(false)
    }
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        if (book !is FolderBookTabGroup) {
            IconButton(onClick = filterClick) {
                ImmutableImage(
                    if (filterUiState?.filtered == true) {
                        R.mipmap.ic_blue_filtered
                    } else {
                        R.mipmap.ic_blue_filter
                    }, modifier = Modifier.size(20.dp)
                )
            }
        }
        Column {
            IconButton(onClick = { showMoreActionSheet.value = true }) {
                Icon(Icons.Default.MoreVert, contentDescription = null)
            }
            if (showMoreActionSheet.value) {
                MoreActionContent(
                    book = book,
                    onDismiss = { showMoreActionSheet.value = false },
                    editCustomBookGroupClick = editCustomBookGroupClick,
                    manageBookGroupsClick = manageBookGroupsClick,
                    ignoredClick = ignoredClick
                )
            }
        }
    }
}

/**
 * Builds the menu labels from string resources and adds "edit" only for custom groups, so other
 * tabs get just the manage and ignored entries.
 */
@Composable
private fun MoreActionContent(
    book: BookTabGroup?,
    onDismiss: () -> Unit,
    editCustomBookGroupClick: () -> Unit,
    manageBookGroupsClick: () -> Unit,
    ignoredClick: () -> Unit
) {
    val edit = stringResource(R.string.edit)
    val manageGroup = stringResource(R.string.manage_group)
    val ignoredFiles = stringResource(R.string.ignored_files_folders)
    // Recomputed when the group or any label changes, for example after a locale change.
    val actionName = remember(book, edit, manageGroup, ignoredFiles) {
        if (book is CustomBookTabGroup) {
            listOf(edit, manageGroup, ignoredFiles)
        } else {
            listOf(manageGroup, ignoredFiles)
        }
    }
    // The index is ignored and the tapped label is matched against the localized strings, so the
    // first matching branch handles the tap.
    PopupActions(actionName, true, onDismiss) { _, text ->
        when (text) {
            edit -> {
                editCustomBookGroupClick()
            }

            manageGroup -> {
                manageBookGroupsClick()
            }

            ignoredFiles -> {
                ignoredClick()
            }

            else -> {
            }
        }
    }
}
