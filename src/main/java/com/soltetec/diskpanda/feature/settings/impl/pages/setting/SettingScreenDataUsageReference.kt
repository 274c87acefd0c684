/*
 * Function object that turns a Boolean callback into a data usage refresh, passing the flag on
 * unchanged.
 */
package com.soltetec.diskpanda.feature.settings.impl.pages.setting

internal class SettingScreenDataUsageReference(
    private val viewModel: SettingViewModel,
) : (Boolean) -> Unit {
    override fun invoke(refresh: Boolean) {
        viewModel.refreshDataUsage(refresh)
    }
}
