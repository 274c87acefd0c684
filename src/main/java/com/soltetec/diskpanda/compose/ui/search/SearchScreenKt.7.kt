package com.soltetec.diskpanda.compose.ui.search

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ramcosta.composedestinations.generated.destinations.MovieDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicPlayBottomScreenDestination
import com.ramcosta.composedestinations.generated.destinations.SearchMoreMediaScreenDestination
import com.ramcosta.composedestinations.generated.destinations.TvShowDetailScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.CustomText
import com.soltetec.diskpanda.compose.model.ArticleSearchResult
import com.soltetec.diskpanda.compose.model.BaseSearchResult
import com.soltetec.diskpanda.compose.model.BookSearchResult
import com.soltetec.diskpanda.compose.model.MediaSearchResult
import com.soltetec.diskpanda.compose.model.SearchResultType
import com.soltetec.diskpanda.compose.model.UserSearchResult
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.compose.ui.main.home.HomeBookFiles
import com.soltetec.diskpanda.livedata.FileListLiveData
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.FollowUser
import com.soltetec.diskpanda.model.IMDBInfo
import com.soltetec.diskpanda.model.MusicFiles
import com.soltetec.diskpanda.model.UserArticle
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileOpenUtils
import com.soltetec.diskpanda.utils.getActivity
import com.soltetec.diskpanda.utils.getUsefulFid
import com.soltetec.diskpanda.utils.getUsefulUid
import com.soltetec.diskpanda.view.dialog.FileMoreActionFragment

@Composable
fun SearchScreenContent(
    model: SearchViewModel = hiltViewModel(),
    navigator: DestinationsNavigator
){
    val context = LocalContext.current
    val keyboard = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }
    var keyword by remember { mutableStateOf("") }
    val focusManger = LocalFocusManager.current

    // Closes the whole host activity when the screen was opened from one, so leaving search never
    // just pops back to an empty nav graph; otherwise it pops this destination. Both the top-bar
    // back button and the system back key route through here.
    val clickBack: () -> Unit = {
        if (model.navArgs.fromActivity) {
            context.getActivity()?.finish()
        } else {
            navigator.popBackStack()
        }
    }
    // Hides the keyboard and clears focus before the keyword goes to the model, so the field does
    // not keep input focus once results load. Both the search action and the list's own submit
    // path use this.
    val onKeywordSubmit: (String) -> Unit = {
        if(keyboard != null) keyboard.hide()
        focusManger.clearFocus(true)
        model.setSearchKeyword(it)
    }

    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        SearchBar(
            keyword = keyword,
            onKeywordChange = {
                keyword = it
                model.onKeywordChange(it) },
            onBackClick = clickBack,
            focusRequester = focusRequester,
            onSearchDone = {
                onKeywordSubmit(it)
            },

            )
        // Tabs appear only while the local text field is non-empty. This reads the composable's
        // own keyword state, not model.keyword.
        SearchFilterTabs(
            onSearchTypeClick = { model.searchTypeClick(it) },
            show = keyword.isNotEmpty()
        )
        FlipFilesList(
            model.loadingState,
            keyword,
            model.suggestionList,
            model.fileList,
            model.departments,
            history = model.historyList,
            topResultList = model.topResultList,
            searchFolderClear = { model.clearSearchFolder() },
            searchHistoryDel = { model.deleteSearchHistory(it) },
            suggestionClick = {
                keyboard?.hide()
                focusManger.clearFocus(true)
                model.suggestionClick(it)
            },
            onFilePreviewClick = { file ->
                model.getFileInfo(file.fid) { info ->
                    if (CommonUtils.isMusicFile(file.file_name)) {
                        // Music opens in the bottom player instead. Share fid and uid fall back to
                        // empty strings when there is no parent share info.
                        navigator.navigate(
                            MusicPlayBottomScreenDestination(
                                MusicFiles.FileDirList(
                                    file,
                                    parentId = file.parent_id,
                                    shareFid = info.parentShareFileInfo?.getUsefulFid() ?: "",
                                    shareUid = info.parentShareFileInfo?.getUsefulUid() ?: "",
                                )
                            )
                        )
                    } else {
                        val parentShareFileInfo = info.parentShareFileInfo
                        // Publishes a one-element list holding only this file before opening it,
                        // so anything reading FileListLiveData sees this file alone, not the other
                        // search results.
                        FileListLiveData.get().postValue(ArrayList(arrayListOf(file)))
                        val activity = context.getActivity()
                        // With no activity there is no fragment manager to open with, and the tap
                        // does nothing.
                        if (activity != null) {
                            // When the file has no parent share info, fid and uid pass as null and
                            // the shared and read-only flags default to 0.
                            FileOpenUtils.openFile(
                                context,
                                file,
                                parentShareFileInfo?.getUsefulFid(),
                                parentShareFileInfo?.getUsefulUid(),
                                parentShareFileInfo?.is_shared ?: 0,
                                parentShareFileInfo?.read_only ?: 0,
                                activity.supportFragmentManager
                            )
                        }
                    }
                }
            },
            onFileMoreClick = { file ->
                val activity = context.getActivity()
                if (activity != null) {
                    // The tag is the fragment's class name, and the fragment manager can find the
                    // dialog by it.
                    FileMoreActionFragment.newInstance(file)
                        .show(activity.supportFragmentManager, "FileMoreActionFragment")
                }
            },
            onMediaClick = {
                if (it.type == 1) {
                    navigator.navigate(
                        MovieDetailScreenDestination(it.imdb_id ?: "", it.poster ?: "", "search")
                    )
                } else {
                    navigator.navigate(
                        TvShowDetailScreenDestination(it.imdb_id ?: "", it.poster ?: "", "search")
                    )
                }
            },
            onMediaMoreClick = {
                navigator.navigate(SearchMoreMediaScreenDestination(it, model.keyword))
            },
            onShowKeyboard = { keyboard?.show() },
            onImageLabelClick = { model.onTagSearch(it.enName, it.displayName) },
            onMusicLabelClick = { model.onMusicTagSearch(it.enName, it.displayName) },
            onSearchKeywordSubmit = onKeywordSubmit
        )
    }
    // Takes over system back, so back behaves the same as the top-bar arrow and respects
    // fromActivity.
    BackHandler{
        clickBack()
    }

}
@Stable
@Composable
fun SearchFilterTabs(
    modifier: Modifier = Modifier,
    onSearchTypeClick: (SearchType) -> Unit,
    show:Boolean,
    ) {
    val tabs = listOf("Filename", "Search by label")
    // Remembered above the show check, so the selected chip survives while the tabs are hidden. It
    // starts at 0, the Filename tab.
    var selectedIndex by remember { mutableStateOf(0) }
    if(show) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(16.dp),
        ) {
            // The mapping is positional: index 0 sends NORMAL_SEARCH and any other index sends
            // IMAGE_SEARCH. Reordering tabs changes which search each chip triggers.
            tabs.forEachIndexed { index, title ->
                FilterChip(
                    selected = selectedIndex == index,
                    onClick = {
                        selectedIndex = index
                        if (index == 0) {
                            onSearchTypeClick(SearchType.NORMAL_SEARCH)
                        } else {
                            onSearchTypeClick(SearchType.IMAGE_SEARCH)
                        }
                    },
                    label = { CustomText(title) },
                    colors = FilterChipDefaults.filterChipColors(
                        selectedContainerColor = Theme.colors.btnPrimary,
                        selectedLabelColor = Theme.colors.textPrimaryButton,
                    ),
                    modifier = Modifier.padding(end = 8.dp)
                )
            }
        }
    }
}

@Composable
private fun ArticleResult(
    list: List<UserArticle>,
    total: Int,
    onArticleClick: (UserArticle) -> Unit,
    onMoreClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Modifier order matters here: the outer 16dp padding spaces the card, the soft edge is drawn
    // inside it, and the second 16dp padding insets the content.
    Column(modifier = modifier.padding(16.dp).crystalSoftEdge(8.dp, ShadowColor.inverseSurface, 8.dp).padding(16.dp)) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ImmutableImage(resId = R.mipmap.ic_all_articles, size = 32)
            Spacer(modifier = Modifier.width(12.dp))
            CustomText(text = "article",lableSmall)
        }
        Spacer(modifier = Modifier.height(16.dp))
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            list.forEach { item ->
                val thumbUrl = "https://img0.baidu.com/it/u=313549813,3093971158&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=800"
                ArticleItem(
                    channelName = item.creator_name,
                    publishTime = item.create_time,
                    thumbnailUrl = thumbUrl,
                    onClick = { onArticleClick(item) }
                )
            }
        }
        // The "more" row shows only when total exceeds 1. total is the overall count, and the list
        // may hold fewer items than that.
        if (total > 1) {
            val tip = stringResource(
                R.string.more_result_tips,
                total.toString()
            )
            DiskPandaElevation(modifier = Modifier.fillMaxWidth(),onClick = onMoreClick) {
                Row(
                    modifier = Modifier.crystalSoft(cornerRadius = 8.dp, padding = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    CustomText(text = tip)
                    Spacer(modifier = Modifier.width(16.dp))
                    HorizontalDivider(modifier = Modifier.weight(1f), thickness = 2.dp)
                    ImmutableImage(resId = R.mipmap.ic_more, size = 24)
                }
            }

        }
    }
}
@Composable
private fun MediaResult(
    boxType: Int,
    list: List<IMDBInfo>,
    total: Int,
    onMediaClick: (IMDBInfo) -> Unit,
    onMoreClick: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = Modifier
        .padding(horizontal = 16.dp, vertical = 16.dp)
        .crystalSoftEdge(8.dp, ShadowColor.inverseSurface, 8.dp).padding(16.dp)) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // boxType 1 shows the movie icon and anything else the TV icon. The same boxType goes
            // back through onMoreClick, so the more screen knows which kind to list.
            ImmutableImage(resId = if (boxType==1) R.mipmap.ic_movie else R.mipmap.ic_tv, size = 32)
            Spacer(modifier = Modifier.width(12.dp))
            CustomText(
                text = "media",
                    lableSmall)
        }
        Spacer(modifier = Modifier.height(16.dp))
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            list.forEach { item ->
                MovieItem(
                    coverUrl = item.poster,
                    title = item.title,
                    year = item.release_time,
                    onClick = { onMediaClick(item) }
                )
            }
        }
        if (total > 1) {
            // Passes boxType, not the list, so the more screen loads its own results.
            DiskPandaElevation(onClick = {onMoreClick(boxType)}, modifier = Modifier.fillMaxWidth()) {
                Row(
                    modifier = Modifier.padding(horizontal = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    CustomText(text = "showing $total results")
                    Spacer(modifier = Modifier.width(16.dp))
                    HorizontalDivider(modifier = Modifier.weight(1f), thickness = 2.dp)
                    ImmutableImage(resId = R.mipmap.ic_more, size = 24)
                }
            }

        }
    }
}
@Composable
private fun UserResult(
    list: List<FollowUser>,
    total: Int,
    onUserClick: (FollowUser) -> Unit,
    onMoreClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The extra 2dp top padding stacks on the 16dp vertical padding, giving 18dp above the card.
    Column(modifier = modifier.padding(horizontal = 16.dp, vertical = 16.dp).padding(top=2.dp).crystalSoftEdge(8.dp, ShadowColor.inverseSurface, 8.dp).padding(16.dp)) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ImmutableImage(resId = R.mipmap.ic_user, size = 32)
            Spacer(modifier = Modifier.width(12.dp))
            CustomText(
                text = "user",
                    lableSmall)
        }
        Spacer(modifier = Modifier.height(16.dp))
        Column() {
            list.forEach { item ->
                UserRow(
                    avatarUrl = item.icon_str,
                    name = item.user_name,
                    userId = item.uid,
                    onClick = { onUserClick(item) }
                )
            }
        }
        if (total > 1) {
            DiskPandaElevation(modifier = Modifier.padding(12.dp).fillMaxWidth(),onClick= onMoreClick){
                Row(
                    modifier = Modifier.crystalSoft(cornerRadius = 8.dp, padding = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    CustomText(text = "showing $total results")
                    Spacer(modifier = Modifier.width(16.dp))
                    HorizontalDivider(modifier = Modifier.weight(1f), thickness = 2.dp)
                    ImmutableImage(resId = R.mipmap.ic_more, size = 24)
                }
            }
        }
    }
}
@Composable
internal fun SearchSuggestionItem(
    text: String,
    modifier: Modifier = Modifier
) {
    // One row per suggestion. The text is capped at a single line, so long suggestions are
    // truncated rather than wrapped.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ImmutableImage(resId = R.mipmap.ic_file_search, modifier = Modifier.size(16.dp))
        Spacer(modifier = Modifier.width(12.dp))
        BodyText(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            maxLines = 1
        )
    }
}

@Composable
internal fun SearchTopResultItem(
    result: BaseSearchResult,
    onUserClick: (FollowUser) -> Unit,
    onArticleClick: (UserArticle) -> Unit,
    onUserMoreClick: () -> Unit,
    onArticleMoreClick: () -> Unit,
    onBookClick:(FilePreviewModel)->Unit,
    onMediaClick: (IMDBInfo) -> Unit,
    onMediaMoreClick: (Int) -> Unit
) {
    // Each branch casts to the subclass that matches result.type, so a result whose type does not
    // match its class throws ClassCastException. A type with no branch here renders nothing.
    when(result.type){
        SearchResultType.USER->{
            val userResult = result as UserSearchResult
            // An empty list renders no section at all, not even the header. The same rule holds
            // for every branch.
            if(userResult.list.isNotEmpty()){
                UserResult(
                    list = userResult.list,
                    total = userResult.total,
                    onUserClick = onUserClick,
                    onMoreClick = onUserMoreClick,
                )
            }
        }
        SearchResultType.MEDIA->{
            val mediaResult = result as MediaSearchResult
            if(mediaResult.list.isNotEmpty()){
                MediaResult(
                    boxType = mediaResult.boxType,
                    list = mediaResult.list,
                    total = mediaResult.total,
                    onMediaClick = onMediaClick,
                    onMoreClick = onMediaMoreClick,
                )
            }
        }
        SearchResultType.BOOK->{
            val bookResult = result as BookSearchResult
            if(bookResult.list.isNotEmpty()){

                // The book section's own more action is an empty lambda, so tapping it does
                // nothing here.
                HomeBookFiles(
                    bookResult.list,
                    false,
                    bookResult.total,
                    { onBookClick(it) },
                    {},
                )
            }
        }
        SearchResultType.CHANNEL_ARTICLE->{
            val articleResult = result as ArticleSearchResult
            if(articleResult.list.isNotEmpty()){
                ArticleResult(
                    list = articleResult.list,
                    total = articleResult.total,
                    onArticleClick = onArticleClick,
                    onMoreClick = onArticleMoreClick,
                )
            }
        }
    }
}
