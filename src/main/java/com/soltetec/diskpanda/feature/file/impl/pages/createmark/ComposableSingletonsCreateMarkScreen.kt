/*
 * Renders the create-mark content with a fixed sample remark and three empty callbacks.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.createmark

import androidx.compose.runtime.Composable

object ComposableSingletonsCreateMarkScreen {
    @Composable
    fun createMarkSample() {
        CreateMarkContent(
            "Sample remark",
            {},
            {},
            {},
        )
    }
}
