/*
 * Provides reusable composable lambdas for the user card: a VIP plan panel with a faded label
 * above three equally weighted feature chips, a 20 dp edit icon, and a lambda that draws nothing.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.usercard

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R as ResourcesR
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.feature.account.impl.R

internal object ComposableSingletonsUserCardScreenKt {
	@JvmField
	val vipPlanContent: @Composable BoxScope.() -> Unit = {
		Column(
			modifier = Modifier.fillMaxWidth(1.0f),
			horizontalAlignment = Alignment.Start,
		) {
			// White at 60% alpha dims the label relative to the chips below it.
			Text(text = stringResource(ResourcesR.string.vip_plan),
				modifier = Modifier.padding(start = 20.dp, top = 16.dp),
				color = Color.White.copy(alpha = 0.6f),
				fontSize = 12.sp,
			)
			// The weight with fill=true makes the row take all the Column height left under the
			// label, and the chips are centred vertically in that space.
			Row(modifier = Modifier.weight(1.0f, true), verticalAlignment = Alignment.CenterVertically) {
				// Giving each chip weight 1 splits the row width into three equal parts.
				PremiumFeatureChip(R.mipmap.ic_premium_space, "1 TB Space", Modifier.weight(1.0f, true))
				PremiumFeatureChip(R.mipmap.ic_premium_speed, "High-Speed", Modifier.weight(1.0f, true))
				PremiumFeatureChip(R.mipmap.ic_premium_no_ad, "No Ads", Modifier.weight(1.0f, true))
			}
		}
	}

	@JvmField
	val editIcon: @Composable () -> Unit = {
		ImmutableImage(R.mipmap.ic_edit, Modifier.size(20.dp))
	}

	/**
	 * Renders nothing; it can be passed wherever a composable lambda is required.
	 */
	@JvmField
	val emptyContent: @Composable () -> Unit = {}
}
