/*
 * Registers the CreateMarkNavKey destination so it is shown as a tall bottom sheet, and renders
 * CreateMarkRoute with that key, where dismissing pops the navigator's back stack.
 */
package com.soltetec.diskpanda.feature.file.impl.navigation

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.core.navigation.BottomSheetNavSpec
import com.soltetec.diskpanda.core.navigation.BottomSheetSceneStrategy
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.navigation.CreateMarkNavKey
import com.soltetec.diskpanda.feature.file.impl.pages.createmark.CreateMarkRoute
import compose.EntryScope

fun EntryScope.createMarkEntry(
    navigator: Navigator,
) {
    // The bottomSheet metadata tells BottomSheetSceneStrategy to show this entry as a sheet rather
    // than a full screen.
    entry<CreateMarkNavKey>(metadata = BottomSheetSceneStrategy.bottomSheet(BottomSheetNavSpec.TallContent)) { key ->
        createMarkEntryContent(navigator, key)
    }
}

@Composable
internal fun createMarkEntryContent(
    navigator: Navigator,
    key: CreateMarkNavKey,
) {
    CreateMarkRoute(
        navKey = key,
        onDismiss = navigator::goBack,
    )
}
