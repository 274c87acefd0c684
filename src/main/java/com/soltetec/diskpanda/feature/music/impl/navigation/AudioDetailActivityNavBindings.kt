/*
 * Declares what an implementation must provide to the audio detail activity's navigation: entry
 * registration on an EntryScope, navigation actions, and composable cover-choice content.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseCoverResult
import compose.EntryScope

interface AudioDetailActivityNavBindings {
    /**
     * Its parameters match the registerSearchStackEntries parameter of
     * audioDetailActivityChildStackEntries, which calls it first.
     */
    fun registerSearchStackEntries(scope: EntryScope, navigator: Navigator)

    fun onNavigateToSearch(navigator: Navigator, name: String, displayName: String, isMusic: Boolean)

    fun registerPhotosFileSelectEntries(scope: EntryScope, navigator: Navigator)

    fun onOpenPhotosPickerForCover(navigator: Navigator)

    @Composable
    fun ChooseCoverContent(
        onChooseCover: (ChooseCoverResult) -> Unit,
        onOpenPhotosPicker: () -> Unit,
        modifier: Modifier,
    )

    fun onNavigateToFolder(fid: String)  // 跳转到指定文件夹
}
