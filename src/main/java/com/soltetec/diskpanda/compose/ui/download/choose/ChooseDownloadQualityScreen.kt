/*
 * Composable for the download-quality screen, taking its view model as the only input.
 */
package com.soltetec.diskpanda.compose.ui.download.choose

import androidx.compose.runtime.Composable

@Composable
fun ChooseDownloadQualityScreen(viewModel: ChooseDownloadQualityViewModel) {

}
