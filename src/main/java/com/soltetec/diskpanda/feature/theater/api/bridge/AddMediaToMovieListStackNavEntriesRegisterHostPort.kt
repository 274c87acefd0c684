package com.soltetec.diskpanda.feature.theater.api.bridge

import com.soltetec.diskpanda.core.navigation.Navigator
import compose.EntryScope

/**
 * 由宿主侧实现，为栈式导航注册入口。
 */
interface AddMediaToMovieListStackNavEntriesRegisterHostPort {
    /** 为导航宿主注册入口。 */
    fun registerStackEntries(scope: EntryScope, navigator: Navigator)
}
