/*
 * Renders a book library screen with a search field, a tab row and a horizontal pager holding one
 * page per book tab group, plus a filter bottom sheet and an overflow menu. BooksScreen gets the
 * screen-level view model and hands navigation lambdas to BooksScreenContent, which collects the
 * tab groups and passes them to MainContent. MainContent keeps a map from tab name to each page's
 * view model, and every page writes its entry into that map when it composes. The private helper
 * functions turn the pager's current page index into a tab group, then into that map entry, so
 * search, filter and edit actions reach the page on screen. The filter state shown in the title
 * bar and the sheet comes from the current page's BookListViewModel, or from an empty, unfiltered
 * state when there is none.
 */
package com.soltetec.diskpanda.compose.ui.book

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.LazyPagingItems
import com.ramcosta.composedestinations.generated.destinations.EditBooksScreenDestination
import com.ramcosta.composedestinations.generated.destinations.IgnoredFileFolderScreenDestination
import com.ramcosta.composedestinations.generated.destinations.ManageBookGroupScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.PagingLazyVerticalGrid
import com.soltetec.diskpanda.compose.model.AllBookTabGroup
import com.soltetec.diskpanda.compose.model.BookGroupType
import com.soltetec.diskpanda.compose.model.BookTabGroup
import com.soltetec.diskpanda.compose.model.CustomBookTabGroup
import com.soltetec.diskpanda.compose.model.FileFolderType
import com.soltetec.diskpanda.compose.model.FolderBookTabGroup
import com.soltetec.diskpanda.core.ui.BottomSheet2
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.compose.ui.common.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.PopupActions
import com.soltetec.diskpanda.core.ui.SelectableIcon
import com.soltetec.diskpanda.compose.ui.common.TabScaffold
import com.soltetec.diskpanda.compose.ui.common.composables.FileShareIcon
import com.soltetec.diskpanda.compose.ui.common.composables.FilterTitle
import com.soltetec.diskpanda.compose.ui.common.composables.MyTab
import com.soltetec.diskpanda.compose.ui.common.composables.MyTabRow
import com.soltetec.diskpanda.compose.ui.common.composables.RemoteImage
import com.soltetec.diskpanda.compose.ui.common.composables.SearchFileTextField
import com.soltetec.diskpanda.compose.ui.common.composables.TextSelectFlowRow
import com.soltetec.diskpanda.compose.ui.main.file.FileProgressPercent
import com.soltetec.diskpanda.compose.ui.main.home.FilterParam
import com.soltetec.diskpanda.compose.ui.main.photo.ParentDestinationsNavigator
import com.soltetec.diskpanda.compose.ui.theater.folder.TheaterFolderScreen
import com.soltetec.diskpanda.compose.ui.theater.folder.TheaterFolderViewModel
import com.soltetec.diskpanda.compose.util.FileShareType
import com.soltetec.diskpanda.core.ui.shimmerPlaceholder
import com.soltetec.diskpanda.compose.util.toShareType
import com.soltetec.diskpanda.model.FilePreviewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Draws one grid cell: a rounded cover, an optional selection mark, a share-type badge, a
 * single-line title and an optional progress label. The 0.73 aspect ratio is width over height, so
 * a 100dp-wide cell gets a cover about 137dp tall.
 */
@Composable
fun BookItem(
    selectState: Boolean,
    isSelected: Boolean,
    thumb: String,
    name: String,
    progressPercent: String,
    isFinished: Boolean,
    fileShareType: FileShareType,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(0.73f)
                .clip(RoundedCornerShape(8.dp))
        ) {
            // Passes the epub file-type icon resource to RemoteImage together with the thumb
            // string, which may be empty when the model had no thumb.
            RemoteImage(
                thumb,
                Modifier.fillMaxSize(),
                R.mipmap.ic_file_type_epub
            )
            // The selection mark appears only while the list is in select mode; isSelected alone
            // does not show it.
            if (selectState) {
                Box(
                    modifier = Modifier.padding(start = 12.dp, top = 12.dp)
                ) {
                    SelectableIcon(isSelected, Modifier.align(Alignment.TopStart))
                }
            }

            // The negative offset moves the badge 3dp up and 3dp left from the cover's bottom-end
            // corner, so it sits inside the clipped rounded area.
            FileShareIcon(
                fileShareType, Modifier
                    .size(14.dp)
                    .align(Alignment.BottomEnd)
                    .offset(-3.dp, -3.dp)
            )
        }
        Spacer(Modifier.width(5.dp))
        BodyText(
            name,
            Modifier,
            maxLines = 1
        )
        // A blank percent hides the whole progress row, spacer included; BookList passes "" when
        // percentFormat is null.
        if (progressPercent.isNotBlank()) {
            Spacer(Modifier.height(3.dp))
            FileProgressPercent(
                isFinished,
                progressPercent,
                "",
                Modifier.align(Alignment.CenterHorizontally)
            )
        }
    }
}

/**
 * Uses the same cover geometry as BookItem, so shimmer cells take the same space as loaded cells.
 * The sample text only gives the shimmer line a width and one line of height.
 */
@Composable
fun BookItemPlaceHolder(modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(0.73f)
                .clip(RoundedCornerShape(8.dp))
                .shimmerPlaceholder(true)
        )
        Spacer(Modifier.width(5.dp))
        BodyText("name name name name", Modifier.shimmerPlaceholder(true), maxLines = 1)
    }
}

/**
 * Shows paged book models in an adaptive grid with columns at least 100dp wide. Example: on a
 * 360dp-wide screen, 16dp padding on each side leaves 328dp, and (328 + 16) / (100 + 16) rounds
 * down to 2 columns. Cells still loading show BookItemPlaceHolder.
 */
@Composable
fun BookList(
    selectState: Boolean,
    files: LazyPagingItems<FilePreviewModel>,
    itemClick: (FilePreviewModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    PagingLazyVerticalGrid(
        items = files,
        columns = GridCells.Adaptive(100.dp),
        modifier = modifier,
        contentPadding = PaddingValues(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        loadingContent = { BookItemPlaceHolder() }
    ) { item ->
        val isSelected = item.selected
        // Null thumb, name and percent become empty strings, because BookItem takes only non-null
        // strings.
        val cover = item.thumb ?: ""
        val name = item.file_name ?: ""
        val percent = item.percentFormat ?: ""
        // A book counts as finished only when book_progress.over is exactly 1. A missing progress
        // object maps to -1, so it counts as not finished.
        val isFinished = (item.book_progress?.over ?: -1) == 1
        val fileShareType = item.toShareType()
        BookItem(
            selectState,
            isSelected,
            cover,
            name,
            percent,
            isFinished,
            fileShareType,
            Modifier.clickable { itemClick(item) })
    }
}

/**
 * Entry point for the destination: it gets the Hilt view model, always passes true for
 * backStackCanPop, and turns back, manage-group and ignored-items actions into navigator calls.
 * The ignored-items route is built from the book folder type's service type.
 */
@Composable
fun BooksScreen(navigator: DestinationsNavigator) {
    val rootViewModel: BooksScreenViewModel = hiltViewModel()
    BooksScreenContent(
        navigator,
        rootViewModel,
        true,
        { navigator.popBackStack() },
        { navigator.navigate(ManageBookGroupScreenDestination) },
        { navigator.navigate(IgnoredFileFolderScreenDestination(FileFolderType.BOOK.serviceType)) })
}

/**
 * Collects the tab group list with lifecycle awareness and wraps MainContent in a loading dialog.
 * Dismissing the dialog clears the view model's loading flag. The search keyword and refresh flag
 * are read straight from the view model, so changing either one recomposes this content.
 */
@Composable
fun BooksScreenContent(
    navigator: DestinationsNavigator,
    viewModel: BooksScreenViewModel,
    backStackCanPop: Boolean,
    backClick: () -> Unit,
    manageClick: () -> Unit,
    ignoredClick: () -> Unit
) {
    val tabGroups by viewModel.tabGroupList.collectAsStateWithLifecycle()
    val permissionScope = rememberCoroutineScope()
    LoadingDialogContainer(viewModel.loading, { viewModel.loading = false }) {
        MainContent(
            viewModel.searchKeyword, viewModel.refresh, navigator, tabGroups, backStackCanPop, backClick,
            manageClick, { ignoredClick() }, { permissionScope.launch { } },
            { viewModel.onSearchKeywordChanged(it) })
    }
}

/**
 * Builds the bottom-sheet body with three sections: sort, file type and progress. Each section
 * renders its FilterParam list as selectable text, using the param's select flag and name, and
 * sends taps to its own callback. The caller then routes each callback to the current tab's view
 * model.
 */
@Composable
private fun FilterContent(
    filterBookData: FilterBookData,
    sortSelect: (FilterParam) -> Unit,
    fileTypeSelect: (FilterParam) -> Unit,
    progressSelect: (FilterParam) -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 12.dp, end = 12.dp, bottom = 30.dp)
    ) {
        item {
            FilterTitle("SORT BY")
            val sortList = filterBookData.sortList
            TextSelectFlowRow(sortList, { it.select }, { it.name }, sortSelect)
            LineLight()
        }
        item {
            FilterTitle("FILE TYPE")
            val fileTypeList = filterBookData.fileTypeList
            TextSelectFlowRow(fileTypeList, { it.select }, { it.name }, fileTypeSelect)
            LineLight()
        }
        item {
            FilterTitle("PROGRESS")
            val progressList = filterBookData.progressList
            TextSelectFlowRow(progressList, { it.select }, { it.name }, progressSelect)
            LineLight()
        }
    }
}

/**
 * A one-entry popup menu; picking index 0, the only entry, calls onIgnored.
 */
@Composable
private fun FolderMoreActionContent(onDismiss: () -> Unit, onIgnored: () -> Unit) {
    val context = LocalContext.current
    // remember has no key, so the label is read from resources once, while this popup stays in
    // composition.
    val list = remember { listOf(context.getString(com.android.resources.R.string.ignored_files_folders)) }
    PopupActions(
        list,
        true,
        onDismiss
    ) { index, _ ->
        if (index == 0) {
            onIgnored()
        }
    }
}

/**
 * Builds the view model for the "all" tab by passing true and an empty group id to the assisted
 * factory. The custom-group variant passes false and a real id.
 */
private fun createAllBookListViewModel(factory: BookListViewModel.BookListViewModelFactory): BookListViewModel {
    return factory.create(true, "")
}

private fun createCustomBookListViewModel(
    group: BookTabGroup,
    factory: BookListViewModel.BookListViewModelFactory
): BookListViewModel {
    // The cast throws if group is not a CustomBookTabGroup. It is only called from the pager's
    // CustomBookTabGroup branch, where the type has already been checked.
    return factory.create(
        false,
        (group as CustomBookTabGroup).bookGroup.id
    )
}

/**
 * Builds the folder tab's view model, scoped to the book file-folder type.
 */
private fun createFolderViewModel(factory: TheaterFolderViewModel.TheaterFolderViewModelFactory): TheaterFolderViewModel {
    return factory.create(FileFolderType.BOOK)
}

/**
 * Clears the keyword in the current tab's list view model. Like the helpers below, it does nothing
 * when the page index is past the tab list, when the page has not registered its view model yet,
 * or when the entry is the folder tab's view model.
 */
private fun clearSearchKeyword(
    tabGroups: List<BookTabGroup>,
    pagerState: PagerState,
    viewModels: MutableState<Map<String, ViewModel>>
) {
    // getOrNull protects against currentPage pointing past the end when the tab list shrinks, for
    // example after a group is removed.
    val tabType = tabGroups.getOrNull(pagerState.currentPage) ?: return
    val viewModel = viewModels.value[tabType.name]
    if (viewModel != null && viewModel is BookListViewModel) {
        viewModel.onKeywordChanged("")
    }
}

/**
 * Always forwards the keyword to the screen-level handler. It pushes the keyword into the current
 * tab's list view model only when it is blank, so clearing the text resets the tab's results.
 * Non-blank keywords reach the tab only through onTabKeywordChanged, the second callback wired
 * into the search field.
 */
private fun onSearchChanged(
    onKeywordChanged: (String) -> Unit,
    tabGroups: List<BookTabGroup>,
    pagerState: PagerState,
    viewModels: MutableState<Map<String, ViewModel>>,
    keyword: String
) {
    onKeywordChanged(keyword)
    if (keyword.isBlank()) {
        val tabType = tabGroups.getOrNull(pagerState.currentPage) ?: return
        val viewModel = viewModels.value[tabType.name]
        if (viewModel != null && viewModel is BookListViewModel) {
            viewModel.onKeywordChanged(keyword)
        }
    }
}

/**
 * Sends a keyword to the current page's list view model. Map entries are keyed by tab name, so the
 * lookup goes through the name of the group at the current index.
 */
private fun onTabKeywordChanged(
    tabGroups: List<BookTabGroup>,
    pagerState: PagerState,
    viewModels: MutableState<Map<String, ViewModel>>,
    keyword: String
) {
    val tabType = tabGroups.getOrNull(pagerState.currentPage) ?: return
    val viewModel = viewModels.value[tabType.name]
    if (viewModel != null && viewModel is BookListViewModel) {
        viewModel.onKeywordChanged(keyword)
    }
}

/**
 * Routes a file-type choice from the filter sheet to the current tab. Only the FilterParam's param
 * value is forwarded.
 */
private fun onFileTypeFilterSelected(
    tabGroups: List<BookTabGroup>,
    pagerState: PagerState,
    viewModels: MutableState<Map<String, ViewModel>>,
    filterParam: FilterParam
) {
    val tabType = tabGroups.getOrNull(pagerState.currentPage) ?: return
    val viewModel = viewModels.value[tabType.name]
    if (viewModel is BookListViewModel) {
        viewModel.onFileTypeSelect(filterParam.param)
    }
}

private fun onSortFilterSelected(
    tabGroups: List<BookTabGroup>,
    pagerState: PagerState,
    viewModels: MutableState<Map<String, ViewModel>>,
    filterParam: FilterParam
) {
    val tabType = tabGroups.getOrNull(pagerState.currentPage) ?: return
    val viewModel = viewModels.value[tabType.name]
    if (viewModel is BookListViewModel) {
        viewModel.onSortSelect(filterParam.param)
    }
}

private fun onProgressFilterSelected(
    tabGroups: List<BookTabGroup>,
    pagerState: PagerState,
    viewModels: MutableState<Map<String, ViewModel>>,
    filterParam: FilterParam
) {
    val tabType = tabGroups.getOrNull(pagerState.currentPage) ?: return
    val viewModel = viewModels.value[tabType.name]
    if (viewModel is BookListViewModel) {
        viewModel.onProgressSelect(filterParam.param)
    }
}

/**
 * Closes the filter sheet by telling the current tab's view model to hide it. The sheet reads
 * showFilter from that same view model's filter state.
 */
private fun hideFilterForTab(
    tabGroups: List<BookTabGroup>,
    pagerState: PagerState,
    viewModels: MutableState<Map<String, ViewModel>>
) {
    val tabType = tabGroups.getOrNull(pagerState.currentPage)
    if (tabType != null) {
        val viewModel = viewModels.value[tabType.name]
        if (viewModel is BookListViewModel) {
            viewModel.hideFilter()
        }
    }
}

/**
 * Opens the filter sheet for the current tab. The folder tab has no filter button in TopAction, so
 * it normally never reaches this.
 */
private fun showFilterForTab(
    tabGroups: List<BookTabGroup>,
    pagerState: PagerState,
    viewModels: MutableState<Map<String, ViewModel>>
) {
    val tabType = tabGroups.getOrNull(pagerState.currentPage) ?: return
    val viewModel = viewModels.value[tabType.name]
    if (viewModel != null && viewModel is BookListViewModel) {
        viewModel.showFilter()
    }
}

/**
 * Edit only applies to user-defined groups; for the "all" and folder tabs this does nothing.
 */
private fun navigateToEditGroup(
    tabGroups: List<BookTabGroup>,
    pagerState: PagerState,
    navigator: DestinationsNavigator
) {
    val tab = tabGroups.getOrNull(pagerState.currentPage)
    if (tab != null && tab is CustomBookTabGroup) {
        navigator.navigate(EditBooksScreenDestination(tab.bookGroup))
    }
}

/**
 * animateScrollToPage is a suspend function, so a tab click launches it in the composition-bound
 * scope; leaving composition cancels the scroll.
 */
private fun scrollToTab(scope: CoroutineScope, pagerState: PagerState, index: Int) {
    scope.launch {
        pagerState.animateScrollToPage(index)
    }
}

/**
 * Overflow menu. Custom groups get an extra "edit" entry at the front, so the other entries'
 * indices shift between the two lists. Selection is therefore matched by label text, not by index.
 */
@Composable
private fun MoreActionContent(
    tabType: BookTabGroup?,
    onDismiss: () -> Unit,
    edit: () -> Unit,
    manageGroup: () -> Unit,
    ignoredFileFolder: () -> Unit
) {
    val context = LocalContext.current
    val texts =
        if (tabType is CustomBookTabGroup) remember {
            listOf(
                context.getString(com.android.resources.R.string.edit),
                context.getString(com.android.resources.R.string.manage_group),
                context.getString(com.android.resources.R.string.ignored_files_folders),
            )
        } else remember {
            listOf(
                context.getString(com.android.resources.R.string.manage_group),
                context.getString(com.android.resources.R.string.ignored_files_folders),
            )
        }
    PopupActions(
        texts,
        true,
        onDismiss
    ) { _, text ->
        if (text == context.getString(com.android.resources.R.string.edit)) {
            edit()
        } else if (text == context.getString(com.android.resources.R.string.manage_group)) {
            manageGroup()
        } else if (text == context.getString(com.android.resources.R.string.ignored_files_folders)) {
            ignoredFileFolder()
        }
    }
}

/**
 * Title-bar actions: a filter button, hidden on the folder tab, and a three-dot button that opens
 * MoreActionContent. A null filterUiState is treated as unfiltered, so the plain filter icon
 * shows.
 */
@Composable
private fun TopAction(
    tabType: BookTabGroup?,
    filterUiState: FilterBookUiState?,
    modifier: Modifier = Modifier,
    filterClick: () -> Unit,
    ignoredFileFolder: () -> Unit,
    edit: () -> Unit,
    manageGroup: () -> Unit
) {
    // The menu's open flag is local UI state: the three-dot button sets it, and the popup's
    // dismiss callback clears it.
    val showTopMenu = remember { mutableStateOf(false) }
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        if (tabType !is FolderBookTabGroup) {
            IconButton(filterClick) {
                ImmutableImage(
                    if (filterUiState?.filtered == true) R.mipmap.ic_blue_filtered else R.mipmap.ic_blue_filter,
                    Modifier.size(20.dp)
                )
            }
        }
        Column {
            IconButton({ showTopMenu.value = true }) {
                ImmutableImage(
                    R.mipmap.ic_three_point,
                    Modifier.size(20.dp)
                )
            }
            if (showTopMenu.value) {
                MoreActionContent(
                    tabType,
                    { showTopMenu.value = false },
                    edit,
                    manageGroup,
                    ignoredFileFolder
                )
            }
        }
    }
}

/**
 * Lays out the scaffold, pull-to-refresh, search field, tabs, pager and filter sheet, and keeps
 * the tab-name-to-view-model map that the helpers above read.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun MainContent(
    keyword: String,
    refresh: Boolean,
    navigator: DestinationsNavigator,
    tabGroups: List<BookTabGroup>,
    backStackCanPop: Boolean,
    backClick: () -> Unit,
    manageClick: () -> Unit,
    ignoredClick: () -> Unit,
    refreshClick: () -> Unit,
    onKeywordChanged: (String) -> Unit
) {
    // The page count is a lambda over tabGroups, so the pager follows the list's size after each
    // recomposition.
    val pagerState = rememberPagerState(pageCount = { tabGroups.size })
    // Keyed on tabGroups, so a new group list starts with an empty map and drops entries
    // registered under old tab names. Pages re-register as they compose.
    val viewModels: MutableState<Map<String, ViewModel>> = remember(tabGroups) { mutableStateOf(mapOf()) }
    val pullRefreshState = rememberPullRefreshState(refresh, refreshClick)
    // Rebuilt whenever the current page or the map changes. When the tab is missing or has no
    // BookListViewModel (the folder tab, or a page not yet composed), a one-shot flow emits an
    // empty state with showFilter and filtered both false, which matches the initial value below.
    val filterUiState by remember(pagerState.currentPage, viewModels.value) {
        val tabType = tabGroups.getOrNull(pagerState.currentPage)
        if (tabType != null) {
            val vm = viewModels.value[tabType.name] as? BookListViewModel
            vm?.filterUiState ?: flow {
                emit(FilterBookUiState(false, false, FilterBookData(listOf(), listOf(), listOf())))
            }
        } else {
            flow {
                emit(FilterBookUiState(false, false, FilterBookData(listOf(), listOf(), listOf())))
            }
        }
    }.collectAsStateWithLifecycle(FilterBookUiState(false, false, FilterBookData(listOf(), listOf(), listOf())))
    // Pull-to-refresh is attached to the whole scaffold, and the title bar always acts on
    // whichever tab is current.
    TabScaffold(
        backStackCanPop,
        stringResource(com.android.resources.R.string.books),
        Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .pullRefresh(pullRefreshState),
        onFirstAction = backClick,
        titleBarActions = {
            TopAction(
                tabGroups.getOrNull(pagerState.currentPage),
                filterUiState,
                Modifier,
                { showFilterForTab(tabGroups, pagerState, viewModels) },
                { ignoredClick() },
                { navigateToEditGroup(tabGroups, pagerState, navigator) },
                manageClick
            )
        }
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            PullRefreshIndicator(
                refreshing = refresh,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter),
                contentColor = MaterialTheme.colorScheme.primary
            )
            Column(modifier = Modifier.fillMaxSize()) {
                Box(modifier = Modifier.padding(horizontal = 16.dp)) {
                    SearchFileTextField(
                        keyword,
                        {
                            onSearchChanged(
                                onKeywordChanged,
                                tabGroups,
                                pagerState,
                                viewModels,
                                it
                            )
                        },
                        { onTabKeywordChanged(tabGroups, pagerState, viewModels, it) },
                        Modifier,
                        onClearTextClick = { clearSearchKeyword(tabGroups, pagerState, viewModels) }
                    )
                }
                // Tabs and pager compose only when groups exist and no refresh is running. During
                // a refresh, the pages leave composition and come back afterwards.
                if (tabGroups.isNotEmpty() && !refresh) {
                    val coroutineScope = rememberCoroutineScope()
                    // Each tab's selected state compares its index with the pager's current page,
                    // so swiping and tapping both move the indicator.
                    MyTabRow(pagerState.currentPage, Modifier.fillMaxWidth()) {
                        tabGroups.forEachIndexed { index, tabType ->
                            MyTab(
                                pagerState.currentPage == index,
                                { scrollToTab(coroutineScope, pagerState, index) }
                            ) {
                                Text(tabType.name)
                            }
                        }
                    }
                    LineLight()
                    // The saveable state holder keeps rememberSaveable state for each page, under
                    // the key passed to SaveableStateProvider, after the pager drops that page
                    // from composition.
                    val saveableStateHolder = rememberSaveableStateHolder()
                    HorizontalPager(
                        pagerState,
                        Modifier.fillMaxSize(),
                        key = { tabGroups.getOrNull(it)?.name ?: "" }
                    ) { index ->
                        val tabType = tabGroups[index]
                        when (tabType) {
                            is AllBookTabGroup -> {
                                // The "all" and folder pages use fixed BookGroupType keys for
                                // saved state, and custom pages use their group id, so no two
                                // pages share saved state.
                                saveableStateHolder.SaveableStateProvider(BookGroupType.ALL) {
                                    // Keyed by tab name, so each list tab gets its own instance
                                    // from the same view model store. The factory lambda runs only
                                    // when no instance exists for that key yet.
                                    val allViewModel =
                                        hiltViewModel<BookListViewModel, BookListViewModel.BookListViewModelFactory>(
                                            key = tabType.name
                                        ) { createAllBookListViewModel(it) }
                                    // += builds a new map and assigns it. mutableStateOf's default
                                    // structural equality means that writing an equal map on
                                    // recomposition does not notify readers; only a new or
                                    // replaced view model does.
                                    viewModels.value += (tabType.name to allViewModel)
                                    BookListScreen(allViewModel, Modifier.weight(1f))
                                }
                            }

                            is CustomBookTabGroup -> {
                                // The view model key and the saved-state key use the group id, but
                                // the map entry uses the tab name. If two custom groups share a
                                // name, the page composed later overwrites the other's entry.
                                saveableStateHolder.SaveableStateProvider(tabType.bookGroup.id) {
                                    val customViewModel =
                                        hiltViewModel<BookListViewModel, BookListViewModel.BookListViewModelFactory>(
                                            key = tabType.bookGroup.id
                                        ) { createCustomBookListViewModel(tabType, it) }
                                    viewModels.value += (tabType.name to customViewModel)
                                    BookListScreen(customViewModel, Modifier.weight(1f))
                                }
                            }

                            is FolderBookTabGroup -> {
                                saveableStateHolder.SaveableStateProvider(BookGroupType.FOLDER) {
                                    // No explicit key, so the folder page gets the store's default
                                    // instance for this view model class.
                                    val folderViewModel =
                                        hiltViewModel<TheaterFolderViewModel, TheaterFolderViewModel.TheaterFolderViewModelFactory> {
                                            createFolderViewModel(it)
                                        }
                                    viewModels.value += (tabType.name to folderViewModel)
                                    // The folder screen gets a ParentDestinationsNavigator that
                                    // wraps this screen's navigator, not the navigator itself.
                                    TheaterFolderScreen(
                                        folderViewModel,
                                        ParentDestinationsNavigator(navigator)
                                    )
                                }
                            }
                        }
                    }
                }
                // The sheet is shown while the current tab's filter state asks for it; dismissing
                // it clears that flag in the same tab's view model.
                if (filterUiState.showFilter) {
                    BottomSheet2({
                        hideFilterForTab(tabGroups, pagerState, viewModels)
                    }) {
                        FilterContent(
                            filterUiState.filterData,
                            { onSortFilterSelected(tabGroups, pagerState, viewModels, it) },
                            { onFileTypeFilterSelected(tabGroups, pagerState, viewModels, it) },
                            { onProgressFilterSelected(tabGroups, pagerState, viewModels, it) },
                        )
                    }
                }
            }
        }
    }

}
