/*
 * Registers the add-media-to-movie-list page in the entry scope it is given and passes the
 * navigator through to that entry. The class holds no state and has no constructor dependencies,
 * so each call only adds that one entry.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.theater.api.bridge.AddMediaToMovieListStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.theater.impl.pages.addmediatomovielist.addMediaToMovieListEntry
import compose.EntryScope
import javax.inject.Inject

/**
 * [AddMediaToMovieListStackNavEntriesRegisterHostPort] 的实现，
 * 把 [addMediaToMovieListEntry] 注册到导航栈。
 */
internal class AddMediaToMovieListStackNavEntriesRegisterHostPortImpl @Inject constructor() :
    AddMediaToMovieListStackNavEntriesRegisterHostPort {
    override fun registerStackEntries(scope: EntryScope, navigator: Navigator) {
        scope.addMediaToMovieListEntry(navigator)
    }
}
