/*
 * Function object that forwards a no-argument callback to the view model's cache clearing.
 */
package com.soltetec.diskpanda.feature.settings.impl.pages.setting

internal class SettingScreenClearCacheReference(
    private val viewModel: SettingViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.clearCache()
    }
}
