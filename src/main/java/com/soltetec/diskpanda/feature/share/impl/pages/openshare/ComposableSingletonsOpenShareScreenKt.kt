/*
 * Renders the open-share screen from a fixed two-entry sample state with callbacks that do
 * nothing, and holds a per-item lambda that draws one file row inside a lazy list.
 */
@file:JvmName("ComposableSingletonsOpenShareScreenKt")
package com.soltetec.diskpanda.feature.share.impl.pages.openshare

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.feature.share.api.bridge.OpenShareFileItem

object ComposableSingletonsOpenShareScreenKt {
    val lambda_106633728: @Composable ()->Unit = @Composable {
        openShareScreenPreview()
    }

    fun emptyActionOne() { }
    fun emptyActionTwo() { }

    @Composable
    fun openShareScreenPreview() {
        // The two entries differ in their third argument (false, then true), so OpenShareFileRow
        // is shown with both values.
        val state = OpenShareUiState(
            sharerName = "Alice",
            sharerAvatar = "",
            files = listOf(
                OpenShareFileItem("1", "document.pdf", false, "Today", ""),
                OpenShareFileItem("2", "Shared folder", true, "Yesterday", ""),
            ),
            saveButtonLabel = "Save to my FebBox",
        )
        OpenShareScreen(
            uiState = state,
            onSaveClick = ::emptyActionOne,
            onBackClick = ::emptyActionTwo,
        )
    }

    /**
     * The LazyItemScope receiver is passed on explicitly, but fileItemContent never uses it.
     */
    val lambda_1399346239: @Composable LazyItemScope.(OpenShareFileItem) -> Unit = { file ->
        fileItemContent(this, file)
    }

    @Composable
    fun fileItemContent(scope: LazyItemScope,  file: OpenShareFileItem) {
        OpenShareFileRow(file)
    }

}
