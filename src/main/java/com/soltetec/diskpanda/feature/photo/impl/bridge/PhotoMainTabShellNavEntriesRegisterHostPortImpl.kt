/*
 * Registers the photo tab's navigation destinations inside the main tab shell. The bindings are
 * assembled once from the context. They are then shared by the root Photo entry and by the entries
 * that photoEntries adds, so all of them route their callbacks through one bindings object.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge

import android.content.Context
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.navigation3.ui.LocalNavAnimatedContentScope
import compose.EntryScope
import com.soltetec.diskpanda.core.model.PhotoScreenType
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.main.api.navigation.MainTabNavRoot
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoMainTabShellNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.photo.impl.navigation.PhotoTabEntry
import com.soltetec.diskpanda.feature.photo.impl.navigation.photoEntries
import javax.inject.Inject

/** 主壳图片 Tab 路由条目注册。 */
internal class PhotoMainTabShellNavEntriesRegisterHostPortImpl @Inject constructor(
    private val bindingsAssembler: PhotoTabNavBindingsAssembler,
) : PhotoMainTabShellNavEntriesRegisterHostPort {
    @OptIn(ExperimentalSharedTransitionApi::class)
    override fun registerMainTabShellEntries(
        scope: EntryScope,
        navigator: Navigator,
        context: Context,
    ) {
        val bindings = bindingsAssembler.photoStackNavBindings(context)
        scope.entry<MainTabNavRoot.Photo> {
            // The animated content scope is read from the navigation host's composition local when
            // the entry is composed. The false flag and PhotoScreenType.PHOTO are passed by
            // position.
            PhotoTabEntry(navigator, LocalNavAnimatedContentScope.current, false, PhotoScreenType.PHOTO, bindings)
        }
        // The same bindings value built above is reused here instead of being assembled a second
        // time.
        scope.photoEntries(navigator, bindings)
    }
}
