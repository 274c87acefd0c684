/*
 * Builds the app's navigation tab list and keeps it in step with the saved tab settings. Each
 * NavigationType becomes a HomeNavigation by looking up its name, icons, must flag and
 * destinations in parallel maps. A default list of eleven tabs decides which types are offered and
 * whether each starts enabled. At construction a coroutine collects saved NavigationItem rows from
 * NavigationItemHelper, merges them with the defaults and publishes the result in a
 * MutableStateFlow that backs both exposed streams. saveNavigation writes a list back, using each
 * item's position as its sort value.
 */
package com.soltetec.diskpanda.compose.data.repository

import com.android.resources.R as ResourcesR
import com.ramcosta.composedestinations.generated.destinations.FilesScreenDestination
import com.ramcosta.composedestinations.generated.destinations.HomeBookScreenDestination
import com.ramcosta.composedestinations.generated.destinations.HomeChannelScreenDestination
import com.ramcosta.composedestinations.generated.destinations.HomeMoviesScreenDestination
import com.ramcosta.composedestinations.generated.destinations.HomeMusicScreenDestination
import com.ramcosta.composedestinations.generated.destinations.HomeOfflineScreenDestination
import com.ramcosta.composedestinations.generated.destinations.HomePhotoScreenDestination
import com.ramcosta.composedestinations.generated.destinations.HomeRecentScreenDestination
import com.ramcosta.composedestinations.generated.destinations.HomeScreenDestination
import com.ramcosta.composedestinations.generated.destinations.HomeStarredScreenDestination
import com.ramcosta.composedestinations.generated.destinations.HomeTvShowsScreenDestination
import com.ramcosta.composedestinations.generated.destinations.TheaterScreenDestination
import com.ramcosta.composedestinations.generated.destinations.UserScreenDestination
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.model.HomeNavigation
import com.soltetec.diskpanda.compose.model.NavigationType
import com.soltetec.diskpanda.db.entity.NavigationItem
import com.soltetec.diskpanda.di.ApplicationScope
import com.soltetec.diskpanda.utils.helper.NavigationItemHelper
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The injected scope is used only by the collector started in init and is not kept as a property,
 * so that collection runs for as long as the scope itself.
 */
@Singleton
class DefaultNavigationItemRepository @Inject constructor(
    @ApplicationScope scope: CoroutineScope
) : NavigationItemRepository {

    // 以type为key的映射表，getHomeNavigation按type从中取值

    private val nameMap = mapOf(
        NavigationType.HOME to ResourcesR.string.navigation_home,
        NavigationType.FILES to ResourcesR.string.navigation_files,
        NavigationType.THEATER to ResourcesR.string.navigation_theater,
        NavigationType.PHOTO to ResourcesR.string.navigation_photo,
        NavigationType.ACCOUNT to ResourcesR.string.navigation_account,
        NavigationType.OFFLINE to ResourcesR.string.offline_file,
        NavigationType.STARRED to ResourcesR.string.starred,
        NavigationType.MOVIES to ResourcesR.string.movies,
        NavigationType.TV_SHOWS to ResourcesR.string.tv_shows,
        NavigationType.MUSIC to ResourcesR.string.music,
        NavigationType.BOOK to ResourcesR.string.books,
        NavigationType.RECENT to ResourcesR.string.recent,
        NavigationType.CHANNEL to ResourcesR.string.channel_title,
    )

    /**
     * Holds ready-built destination instances, where destinationSpecMap holds the destination
     * objects themselves. THEATER is the only entry built with explicit arguments.
     */
    private val destinationMap = mapOf(
        NavigationType.HOME to HomeScreenDestination(),
        NavigationType.FILES to FilesScreenDestination(),
        NavigationType.PHOTO to HomePhotoScreenDestination(),
        NavigationType.THEATER to TheaterScreenDestination(needBack = false, type = ""),
        NavigationType.ACCOUNT to UserScreenDestination(),
        NavigationType.OFFLINE to HomeOfflineScreenDestination(),
        NavigationType.STARRED to HomeStarredScreenDestination(),
        NavigationType.MOVIES to HomeMoviesScreenDestination(),
        NavigationType.TV_SHOWS to HomeTvShowsScreenDestination(),
        NavigationType.MUSIC to HomeMusicScreenDestination(),
        NavigationType.BOOK to HomeBookScreenDestination(),
        NavigationType.RECENT to HomeRecentScreenDestination(),
        NavigationType.CHANNEL to HomeChannelScreenDestination(),
    )

    /**
     * The explicit type arguments fix the value type to TypedDestinationSpec<*>, so destinations
     * of different argument types share one map.
     */
    private val destinationSpecMap = mapOf<NavigationType, com.ramcosta.composedestinations.spec.TypedDestinationSpec<*>>(
        NavigationType.HOME to HomeScreenDestination,
        NavigationType.FILES to FilesScreenDestination,
        NavigationType.THEATER to TheaterScreenDestination,
        NavigationType.PHOTO to HomePhotoScreenDestination,
        NavigationType.ACCOUNT to UserScreenDestination,
        NavigationType.OFFLINE to HomeOfflineScreenDestination,
        NavigationType.STARRED to HomeStarredScreenDestination,
        NavigationType.MOVIES to HomeMoviesScreenDestination,
        NavigationType.TV_SHOWS to HomeTvShowsScreenDestination,
        NavigationType.MUSIC to HomeMusicScreenDestination,
        NavigationType.BOOK to HomeBookScreenDestination,
        NavigationType.RECENT to HomeRecentScreenDestination,
        NavigationType.CHANNEL to HomeChannelScreenDestination,
    )

    /**
     * Each of these maps must have a key for every type that reaches getHomeNavigation, because
     * getValue throws NoSuchElementException when a key is missing.
     */
    private val iconMap = mapOf(
        NavigationType.HOME to R.mipmap.ic_tab_home,
        NavigationType.FILES to R.mipmap.ic_tab_files,
        NavigationType.THEATER to R.mipmap.ic_tab_theater,
        NavigationType.PHOTO to R.mipmap.ic_tab_pictures,
        NavigationType.ACCOUNT to R.mipmap.ic_tab_user,
        NavigationType.OFFLINE to R.mipmap.ic_tab_offline,
        NavigationType.STARRED to R.mipmap.ic_tab_starred,
        NavigationType.MOVIES to R.mipmap.ic_tab_movies,
        NavigationType.TV_SHOWS to R.mipmap.ic_tab_tv_shows,
        NavigationType.MUSIC to R.mipmap.ic_tab_music,
        NavigationType.BOOK to R.mipmap.ic_tab_books,
        NavigationType.RECENT to R.mipmap.ic_tab_recent,
        NavigationType.CHANNEL to R.mipmap.ic_tab_channel,
    )

    /**
     * Selected-state counterparts of iconMap, keyed the same way.
     */
    private val selectIconMap = mapOf(
        NavigationType.HOME to R.mipmap.ic_tab_home_selected,
        NavigationType.FILES to R.mipmap.ic_tab_files_selected,
        NavigationType.THEATER to R.mipmap.ic_tab_theater_selected,
        NavigationType.PHOTO to R.mipmap.ic_tab_pictures_selected,
        NavigationType.ACCOUNT to R.mipmap.ic_tab_user_selected,
        NavigationType.OFFLINE to R.mipmap.ic_tab_offline_selected,
        NavigationType.STARRED to R.mipmap.ic_tab_starred_selected,
        NavigationType.MOVIES to R.mipmap.ic_tab_movies_selected,
        NavigationType.TV_SHOWS to R.mipmap.ic_tab_tv_shows_selected,
        NavigationType.MUSIC to R.mipmap.ic_tab_music_selected,
        NavigationType.BOOK to R.mipmap.ic_tab_books_selected,
        NavigationType.RECENT to R.mipmap.ic_tab_recent_selected,
        NavigationType.CHANNEL to R.mipmap.ic_tab_channel_selected,
    )

    /**
     * ACCOUNT is the only type marked true. The value is copied into HomeNavigation.must.
     */
    private val mustMap = mapOf(
        NavigationType.HOME to false,
        NavigationType.FILES to false,
        NavigationType.THEATER to false,
        NavigationType.PHOTO to false,
        NavigationType.ACCOUNT to true,
        NavigationType.OFFLINE to false,
        NavigationType.STARRED to false,
        NavigationType.MOVIES to false,
        NavigationType.TV_SHOWS to false,
        NavigationType.MUSIC to false,
        NavigationType.BOOK to false,
        NavigationType.RECENT to false,
        NavigationType.CHANNEL to false,
    )

    /**
     * Initializers run in declaration order, so every map above must be declared before this list;
     * moved below it, getHomeNavigation would read uninitialized maps. MOVIES and TV_SHOWS are
     * left out, so the merge in init drops them. HOME, FILES, THEATER, PHOTO and ACCOUNT start
     * enabled.
     */
    private val navigationList = listOf(
        getHomeNavigation(true, NavigationType.HOME),
        getHomeNavigation(true, NavigationType.FILES),
        getHomeNavigation(true, NavigationType.THEATER),
        getHomeNavigation(true, NavigationType.PHOTO),
        getHomeNavigation(false, NavigationType.RECENT),
        getHomeNavigation(false, NavigationType.CHANNEL),
        getHomeNavigation(false, NavigationType.OFFLINE),
        getHomeNavigation(false, NavigationType.STARRED),
        getHomeNavigation(false, NavigationType.MUSIC),
        getHomeNavigation(false, NavigationType.BOOK),
        getHomeNavigation(true, NavigationType.ACCOUNT),
    )

    /**
     * Starts empty, so collectors see an empty list until the first saved list has been processed
     * in init.
     */
    private val allNavigation = MutableStateFlow<List<HomeNavigation>>(emptyList())

    init {
        if (allNavigation.value.isEmpty()) {
            // The collection is tied to the injected application scope rather than to any screen,
            // so updates keep arriving while that scope is active.
            scope.launch {
                // Every saved row is converted before the filter runs, so a saved type missing
                // from any lookup map would throw here, even one the filter would drop.
                NavigationItemHelper.instance.getAllStream()
                    .map { navigationItems -> navigationItems.map { it.toHomeNavigation() } }
                    .collect { newList ->
                        if (newList.isNotEmpty()) {
                            // Saved order and enable flags win, and defaults fill the gaps. For
                            // example, saved [FILES disabled, MOVIES, HOME] keeps FILES (still
                            // disabled) and HOME in that order, drops MOVIES, and then appends
                            // THEATER, PHOTO, RECENT, CHANNEL, OFFLINE, STARRED, MUSIC, BOOK and
                            // ACCOUNT with their default flags.
                            allNavigation.update {
                                // 只保留navigationList中存在的类型
                                newList.filter { newItem ->
                                    navigationList.any { it.type == newItem.type }
                                } +
                                        // 拼接navigationList中有而已保存列表中没有的类型
                                        navigationList.filter { newItem ->
                                            newList.none { it.type == newItem.type }
                                        }
                            }
                        } else {
                            // When nothing is saved, the defaults are published unchanged.
                            allNavigation.update { navigationList }
                        }
                    }
            }
        }
    }

    /**
     * Only enable and type vary per call. Name, icons, must and destinations always come from the
     * maps, so stored rows cannot change them.
     */
    private fun getHomeNavigation(
        enable: Boolean,
        type: NavigationType,
    ) = HomeNavigation(
        enable = enable,
        name = nameMap.getValue(type),
        must = mustMap.getValue(type),
        icon = iconMap.getValue(type),
        selectIcon = selectIconMap.getValue(type),
        type = type,
        destination = destinationMap.getValue(type),
        destinationSpec = destinationSpecMap.getValue(type)
    )


    /**
     * The stored sort value is not read. The order comes from the order in which getAllStream
     * emits the rows.
     */
    private fun NavigationItem.toHomeNavigation() = getHomeNavigation(enable, type)

    /**
     * The caller supplies sort. The type and enable flag are copied as they are.
     */
    private fun HomeNavigation.toNavigationItem(sort: Int) = NavigationItem(type, sort, enable)

    /**
     * Exposes the state flow as a plain Flow, so callers cannot update it.
     */
    override val allNavigationItemsStream: Flow<List<HomeNavigation>> = allNavigation

    /**
     * Recomputed on each emission and keeps the merged order. Disabled tabs, including a disabled
     * must tab, are left out.
     */
    override val enableNavigationItemsStream: Flow<List<HomeNavigation>> =
        allNavigation.map { it.filter { item -> item.enable } }

    override suspend fun saveNavigation(list: List<HomeNavigation>) {
        // Position becomes the sort value. For example, [HOME, FILES, ACCOUNT] is saved with sorts
        // 0, 1 and 2.
        val itemList = list.mapIndexed { index, it ->
            it.toNavigationItem(index)
        }
        // allNavigation is not updated here. Any new list reaches collectors only through a later
        // emission of getAllStream.
        NavigationItemHelper.instance.saveNavigation(itemList)
    }

}
