/*
 * Closed set of bottom-sheet variants; BottomSheetNavConfig and dismissPolicy map each one to its
 * layout, insets and dismiss behavior.
 */
package com.soltetec.diskpanda.core.navigation

/** Configuration for bottom-sheet scenes, selected via [BottomSheetSceneStrategy.bottomSheet] metadata. */
sealed class BottomSheetNavSpec {

    data object Default : BottomSheetNavSpec()

    data object NonDismissible : BottomSheetNavSpec()

    data object TallContent : BottomSheetNavSpec()

    data object TallContentNested : BottomSheetNavSpec()

    data object Alert : BottomSheetNavSpec()

    data object MusicPlayerImmersive : BottomSheetNavSpec()
}
