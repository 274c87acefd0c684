/*
 * Holds three fixed composable lambdas: a transparent empty-state placeholder, a preview that
 * builds a sample ChannelProfileUiState with two plan items and renders ChannelProfilePlanSection
 * with no-op callbacks, and a bottom spacer for lazy list items. Each is a val on a single object,
 * so it is created once and the same instance is reused wherever it is referenced.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.DefaultEmptyContent
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileSubPlanDto

internal object ComposableSingletonsChannelProfileScreenKt {
    /**
     * Shows the shared empty-content view with a transparent background, so the surrounding
     * screen's colour shows through.
     */
    internal val lambda_222248260: @Composable () -> Unit = {
        DefaultEmptyContent(backgroundColor = Color.Transparent)
    }

    // Preview sample: one joinable plan and one already joined plan
    internal val lambda_Neg422368799: @Composable () -> Unit = {
        val planUiStates = listOf(
            ChannelPlanItemUiState(
                ChannelProfileSubPlanDto("1", "", "Silver Plan", 99.0f, 9.9f, "Basic access to channel contents", "#C0C0C0", 1, 0, null, 0, 0L, 0L),
                R.string.join, true, false, false, false, R.string.already_member, null, false,
            ),
            ChannelPlanItemUiState(
                ChannelProfileSubPlanDto("2", "", "Gold Plan", 199.0f, 19.9f, "Premium access to all contents", "#FFD700", 2, 1, "month", 1, 0L, 0L),
                R.string.join, false, true, true, false, R.string.already_member, "Expires in 10 days", true,
            ),
        )
        val state = ChannelProfileUiState(
            channelId = "preview",
            memberCount = 80,
            isJoined = true,
            plans = planUiStates,
            selectedPlanIndex = 1,
        )
        ChannelProfilePlanSection(state, {}, { _, _ -> }, {}, {})
    }

    /**
     * Padding is applied before height, so the spacer's total height is the navigation bar inset
     * plus 56 dp, not 56 dp alone.
     */
    internal val lambda_946208726: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.navigationBarsPadding().height(56.dp))
    }
}
