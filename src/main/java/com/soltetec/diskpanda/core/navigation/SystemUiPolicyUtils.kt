/*
 * Decides which system-bar config applies to the current navigation entry. Bottom-sheet entries
 * always get the default. Other entries use the config from their metadata, or the default if they
 * have none. The effective extension then turns the orientation-adaptive policy into a concrete
 * one for the current orientation.
 */
@file:JvmName("SystemUiPolicyKt")

package com.soltetec.diskpanda.core.navigation

import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavKey

fun SystemUiPolicyConfig.effective(isLandscape: Boolean): SystemUiPolicyConfig =
    when (policy) {
        // With isLandscape true this becomes Immersive, and with false it becomes
        // PlaybackPortrait; copy keeps lightStatusBarContent unchanged.
        SystemUiPolicy.PlaybackOrientationAdaptive ->
            copy(
                policy =
                    if (isLandscape) {
                        SystemUiPolicy.Immersive
                    } else {
                        SystemUiPolicy.PlaybackPortrait
                    },
            )

        else -> this
    }

@Composable
fun resolveActiveSystemUiPolicy(
    navigationState: NavigationState,
    entryProvider: (NavKey) -> NavEntry<NavKey>,
): SystemUiPolicyConfig {
    // The entry is built from the current key through entryProvider on each call, and then
    // resolved.
    val key = navigationState.currentKey
    return resolveSystemUiPolicy(
        currentKey = key,
        currentEntry = entryProvider(key),
    )
}

fun resolveSystemUiPolicy(
    currentKey: NavKey,
    currentEntry: NavEntry<NavKey>,
): SystemUiPolicyConfig {
    // A bottom sheet's own metadata is ignored here, so the default applies while a bottom sheet
    // is current.
    if (BottomSheetSceneStrategy.isBottomSheetEntry(currentEntry)) {
        return SystemUiPolicyConfig.Default
    }
    return SystemUiPolicyMetadata.readConfig(currentEntry) ?: SystemUiPolicyConfig.Default
}
