package com.soltetec.diskpanda.feature.search.impl.navigation

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.feature.search.api.bridge.SearchMediaItem

/** 由 [assembleSearchStackNavBindings] 填充。 */
public interface SearchStackNavBindings {
    /**
     * Openers are typed by arity and by whether they push a screen or open a modal.
     */
    public val openChannelUsers: ModalOpen1<String>
    public val openSearchArticleList: ScreenOpen1<String>
    public val openSearchMoreMedia: ScreenOpen2<Int, String>
    public val openMovieDetail: ModalOpen2<String, String>
    public val openTvShowDetail: ModalOpen2<String, String>
    public val openChannelProfile: ScreenOpen1<String>
    public val openArticleDetail: (String, String, Int) -> Unit
    /**
     * Nullable, since an entry may assemble bindings without a host-supplied article click
     * handler.
     */
    public val openArticleItemClick: ModalOpen2<String, String>?
    public val openJoinChannel: ModalOpen2<String, String>
    public val openFileMoreAction: ModalOpen1<FileItem>
    public val topBookListContent: @Composable (Int, BookListVariant) -> Unit
    public val topMediaListContent: @Composable (SearchMediaSectionState, BookListVariant, String, Int) -> Unit
    public val articleItemContent: @Composable (String, String) -> Unit
    public val bookListContent: @Composable (Int, BookListVariant) -> Unit
    public val mediaItemContent: @Composable (SearchMediaItem, Int) -> Unit
    /**
     * Nullable because only the main search entry supplies a file opener; other entries leave it
     * unset.
     */
    public val openFile: ModalOpen2<String, String>?
    public val fileItemContent: (@Composable (FileItem, String, Int) -> Unit)?
}
