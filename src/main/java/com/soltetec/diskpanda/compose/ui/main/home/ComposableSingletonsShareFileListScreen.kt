/*
 * Previews MyShareContent with an empty lambda, so its callback does nothing.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun myShareContentPreview() {
    MyShareContent {

    }
}
