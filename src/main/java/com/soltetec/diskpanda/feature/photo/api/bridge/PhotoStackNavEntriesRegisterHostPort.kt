/*
 * One method lets the host register photo stack navigation entries into an EntryScope, using a
 * Navigator and Context.
 */
package com.soltetec.diskpanda.feature.photo.api.bridge

import android.content.Context
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator

/**
 * 壳层注册相册栈的导航条目。
 */
interface PhotoStackNavEntriesRegisterHostPort {
    fun registerPhotoStackEntries(
        scope: EntryScope,
        navigator: Navigator,
        context: Context,
    )
}
