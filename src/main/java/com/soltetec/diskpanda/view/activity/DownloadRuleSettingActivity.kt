package com.soltetec.diskpanda.view.activity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.soltetec.diskpanda.compose.base.BaseComposeAppCompatActivity
import com.soltetec.diskpanda.core.common.DownloadSettingsRefreshState
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.feature.settings.impl.pages.downloadrulesetting.DownloadRuleItemUi
import com.soltetec.diskpanda.feature.settings.impl.pages.downloadrulesetting.DownloadRuleSettingScreen
import com.soltetec.diskpanda.utils.SettingManager

/**
 * Screen for ordering the download quality rule. The stored rule is a comma-separated list in
 * priority order; a reordered list is saved back in the same form and the change is announced.
 */
class DownloadRuleSettingActivity : BaseComposeAppCompatActivity() {

    @Composable
    override fun OnContent() {
        FebTheme {
            val rules = remember {
                SettingManager.getDownloadRule()
                    .split(",")
                    .filter { it.isNotBlank() }
                    .map { quality -> DownloadRuleItemUi(quality, quality) }
            }
            DownloadRuleSettingScreen(
                onBackClick = { finish() },
                initialRules = rules,
                onRulesPersisted = { serialized ->
                    // The save comes before the notice, so listeners read the new rule.
                    SettingManager.saveDownloadRule(serialized)
                    DownloadSettingsRefreshState.notifyRuleChanged()
                },
            )
        }
    }
}
