/*
 * Tells Hilt which concrete class to supply whenever code asks for one of the repository
 * interfaces used for file lists, media, search, transfers and the home screen. Each abstract
 * method maps one implementation type to one interface. Dagger reads these signatures at compile
 * time and generates the wiring, so none of the methods is ever called directly. Twenty of the
 * twenty-six bindings carry a singleton scope, so one shared instance serves all callers; the
 * other six leave scoping to the implementation class.
 */
package com.soltetec.diskpanda.di

import com.soltetec.diskpanda.compose.data.repository.DefaultNavigationItemRepository
import com.soltetec.diskpanda.compose.data.repository.DefaultRecentFileListRepository
import com.soltetec.diskpanda.compose.data.repository.DefaultTransferStatusRepository
import com.soltetec.diskpanda.compose.data.repository.NavigationItemRepository
import com.soltetec.diskpanda.compose.data.repository.RecentFileListRepository
import com.soltetec.diskpanda.compose.data.repository.TransferStatusRepository
import com.soltetec.diskpanda.compose.data.repository.album.AlbumListRepository
import com.soltetec.diskpanda.compose.data.repository.album.DefaultAlbumListRepository
import com.soltetec.diskpanda.compose.data.repository.book.BooksListRepository
import com.soltetec.diskpanda.compose.data.repository.book.DefaultBooksListRepository
import com.soltetec.diskpanda.compose.data.repository.channel.ChannelRepository
import com.soltetec.diskpanda.compose.data.repository.channel.DefaultChannelRepository
import com.soltetec.diskpanda.compose.data.repository.file.DefaultFileDirectoryInfoRepository
import com.soltetec.diskpanda.compose.data.repository.file.DefaultFileListFilterRepository
import com.soltetec.diskpanda.compose.data.repository.file.DefaultFileListModeRepository
import com.soltetec.diskpanda.compose.data.repository.file.DefaultFileListRepository
import com.soltetec.diskpanda.compose.data.repository.file.DefaultOfflineFirstFileListRepository
import com.soltetec.diskpanda.compose.data.repository.file.DefaultOfflineFirstRecentFileListRepository
import com.soltetec.diskpanda.compose.data.repository.file.DefaultOfflineFirstShareFileListRepository
import com.soltetec.diskpanda.compose.data.repository.file.DefaultOfflineFirstStarredFileListRepository
import com.soltetec.diskpanda.compose.data.repository.file.FileDirectoryInfoRepository
import com.soltetec.diskpanda.compose.data.repository.file.FileListFilterRepository
import com.soltetec.diskpanda.compose.data.repository.file.FileListModeRepository
import com.soltetec.diskpanda.compose.data.repository.file.FileListRepository
import com.soltetec.diskpanda.compose.data.repository.file.OfflineFirstFileListRepository
import com.soltetec.diskpanda.compose.data.repository.file.OfflineFirstRecentFileListRepository
import com.soltetec.diskpanda.compose.data.repository.file.OfflineFirstShareFileListRepository
import com.soltetec.diskpanda.compose.data.repository.file.OfflineFirstStarredFileListRepository
import com.soltetec.diskpanda.compose.data.repository.media.DefaultTvShowsRepository
import com.soltetec.diskpanda.compose.data.repository.media.TvShowsRepository
import com.soltetec.diskpanda.compose.data.repository.music.AllMusicRepository
import com.soltetec.diskpanda.compose.data.repository.music.DefaultAllMusicRepository
import com.soltetec.diskpanda.compose.data.repository.music.DefaultMusicRepository
import com.soltetec.diskpanda.compose.data.repository.music.MusicRepository
import com.soltetec.diskpanda.compose.data.repository.offline.DefaultOfflineMusicRepository
import com.soltetec.diskpanda.compose.data.repository.offline.OfflineMusicRepository
import com.soltetec.diskpanda.compose.data.repository.recommend.DefaultRecommendMediaRepository
import com.soltetec.diskpanda.compose.data.repository.recommend.RecommendMediaRepository
import com.soltetec.diskpanda.compose.data.repository.search.DefaultSearchRepository
import com.soltetec.diskpanda.compose.data.repository.search.SearchRepository
import com.soltetec.diskpanda.compose.data.repository.share.DefaultShareFileListRepository
import com.soltetec.diskpanda.compose.data.repository.share.ShareFileListRepository
import com.soltetec.diskpanda.compose.data.repository.theater.DefaultTheaterHomeRepository
import com.soltetec.diskpanda.compose.data.repository.theater.TheaterHomeRepository
import com.soltetec.diskpanda.compose.data.repository.transfer.DefaultFebTransferRepository
import com.soltetec.diskpanda.compose.data.repository.transfer.FebTransferRepository
import com.soltetec.diskpanda.compose.ui.main.home.data.repository.DefaultHomeDirectoryListRepository
import com.soltetec.diskpanda.compose.ui.main.home.data.repository.DefaultHomeDirectoryRepository
import com.soltetec.diskpanda.compose.ui.main.home.data.repository.DefaultHomeFileListRepository
import com.soltetec.diskpanda.compose.ui.main.home.data.repository.HomeDirectoryListRepository
import com.soltetec.diskpanda.compose.ui.main.home.data.repository.HomeDirectoryRepository
import com.soltetec.diskpanda.compose.ui.main.home.data.repository.HomeFileListRepository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {

    /**
     * Singleton-scoped: the first request builds one DefaultFileListRepository, and every later
     * injection of FileListRepository receives that same object, so any state it holds is shared.
     * The parameter name has no effect, because Dagger matches only on the parameter and return
     * types.
     */
    @Singleton
    @Binds
    abstract fun bindFileListRepository(offlineFirstFileListRepository: DefaultFileListRepository):
            FileListRepository

    /**
     * Separate from the plain FileListRepository binding above. Asking for
     * OfflineFirstFileListRepository yields its own shared instance of a different class, not the
     * object bound above.
     */
    @Singleton
    @Binds
    abstract fun bindOfflineFirstFileListRepository(offlineFirstFileListRepository: DefaultOfflineFirstFileListRepository):
            OfflineFirstFileListRepository

    @Binds
    abstract fun bindRecommendMediaRepository(DefaultRecommendRepository: DefaultRecommendMediaRepository):
            RecommendMediaRepository

    /**
     * Recent files follow the same split as the main list: this interface and the offline-first
     * one below each resolve to their own singleton.
     */
    @Singleton
    @Binds
    abstract fun bindRecentFileListRepository(recentFileListRepository: DefaultRecentFileListRepository):
            RecentFileListRepository

    @Singleton
    @Binds
    abstract fun bindOfflineFirstRecentFileListRepository(offlineFirstRecentFileListRepository: DefaultOfflineFirstRecentFileListRepository):
            OfflineFirstRecentFileListRepository

    /**
     * The share list and its offline-first counterpart are both singletons, but of different
     * classes, so each keeps its own instance state.
     */
    @Singleton
    @Binds
    abstract fun bindShareFileListRepository(DefaultShareFileListRepository: DefaultShareFileListRepository):
            ShareFileListRepository

    @Singleton
    @Binds
    abstract fun bindOfflineFirstShareFileListRepository(offlineFirstShareFileListRepository: DefaultOfflineFirstShareFileListRepository):
            OfflineFirstShareFileListRepository

    @Singleton
    @Binds
    abstract fun bindFebTransferRepository(DefaultFebTransferRepository: DefaultFebTransferRepository):
            FebTransferRepository

    @Singleton
    @Binds
    abstract fun bindTheaterHomeRepository(DefaultTheaterHomeRepository: DefaultTheaterHomeRepository):
            TheaterHomeRepository

    @Singleton
    @Binds
    abstract fun bindNavigationItemRepository(navigationItemRepository: DefaultNavigationItemRepository):
            NavigationItemRepository

    /**
     * For starred files, only the offline-first variant is bound in this module.
     */
    @Singleton
    @Binds
    abstract fun bindOfflineFirstStarredFileListRepository(DefaultOfflineFirstStarredFileListRepository: DefaultOfflineFirstStarredFileListRepository):
            OfflineFirstStarredFileListRepository

    @Singleton
    @Binds
    abstract fun bindBooksListRepository(booksListRepository: DefaultBooksListRepository):
            BooksListRepository

    @Singleton
    @Binds
    abstract fun bindFileDirectoryInfoRepository(fileDirectoryInfoRepository: DefaultFileDirectoryInfoRepository):
            FileDirectoryInfoRepository

    @Singleton
    @Binds
    abstract fun bindAlbumListRepository(albumListRepository: DefaultAlbumListRepository):
            AlbumListRepository


    /**
     * The two home-directory bindings come from the home screen package rather than the shared
     * data layer. They are still app-wide singletons, so their state outlives any single screen.
     */
    @Singleton
    @Binds
    abstract fun bindHomeDirectoryListRepository(DefaultHomeDirectoryListRepository: DefaultHomeDirectoryListRepository):
            HomeDirectoryListRepository


    @Singleton
    @Binds
    abstract fun bindHomeDirectoryRepository(HomeDirectoryRepository: DefaultHomeDirectoryRepository):
            HomeDirectoryRepository


    /**
     * Unscoped, like the recommendation binding, so whether DefaultTvShowsRepository is shared
     * depends only on any scope declared on that class.
     */
    @Binds
    abstract fun bindTvShowsRepository(TvShowsListRepository: DefaultTvShowsRepository):
            TvShowsRepository

    @Singleton
    @Binds
    abstract fun bindMusicRepository(DefaultMusicRepository: DefaultMusicRepository):
            MusicRepository

    /**
     * MusicRepository above is a singleton while AllMusicRepository is not, so the two can differ
     * in lifetime even though both serve music.
     */
    @Binds
    abstract fun bindAllMusicRepository(DefaultAllMusicRepository: DefaultAllMusicRepository):
            AllMusicRepository

    @Singleton
    @Binds
    abstract fun bindSearchRepository(DefaultSearchRepository: DefaultSearchRepository):
            SearchRepository

    @Singleton
    @Binds
    abstract fun bindHomeFileListRepository(DefaultHomeFileListRepository: DefaultHomeFileListRepository):
            HomeFileListRepository

    /**
     * The mode and filter bindings are unscoped, so each injection point may receive a separate
     * instance. Any mode or filter kept in memory therefore belongs to that one instance unless
     * the implementation class declares a scope.
     */
    @Binds
    abstract fun bindFileListModeRepository(fileListModeRepository: DefaultFileListModeRepository):
            FileListModeRepository

    @Binds
    abstract fun bindFileListFilterRepository(fileListFilterRepository: DefaultFileListFilterRepository):
            FileListFilterRepository

    /**
     * Singleton, so every reader of transfer status goes through one instance.
     */
    @Singleton
    @Binds
    abstract fun bindTransferStatusRepository(TransferStatusRepository: DefaultTransferStatusRepository):
            TransferStatusRepository

    @Binds
    abstract fun bindOfflineMusicRepository(DefaultOfflineMusicRepository: DefaultOfflineMusicRepository):
            OfflineMusicRepository

    /**
     * Dagger rejects a duplicate binding at compile time. Each interface here may therefore be
     * bound only once across all modules installed in SingletonComponent.
     */
    @Singleton
    @Binds
    abstract fun bindChannelRepository(repository: DefaultChannelRepository):
            ChannelRepository
}
