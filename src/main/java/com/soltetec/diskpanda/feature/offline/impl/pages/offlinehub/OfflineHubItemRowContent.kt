/*
 * Places one caption indicator in the caller's ConstraintLayout: a 20 dp icon, a 1 dp spacer 15 dp
 * below it, and the count text pinned to the spacer's top when ccNum is positive. The caller's
 * icon set must provide both the empty and the count icon ids.
 */
package com.soltetec.diskpanda.feature.offline.impl.pages.offlinehub

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.matchParent
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubIconSet
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubItem

/**
 * Caption icon of an offline item, with the caption count shown when there is at least one.
 */
@Composable
internal fun ConstraintLayoutScope.OfflineHubItemRowContent(
	item: OfflineHubItem,
	iconSet: OfflineHubIconSet
) {
	// createRefs needs a ConstraintLayout content scope. The text ref goes unused when no count is
	// shown.
	val (icon, text, space) = createRefs()
	// Only zero picks the empty icon; any other value picks the count icon. For example, ccNum 1
	// gives ccCountIconRes.
	val icc = if(item.ccNum == 0) iconSet.ccEmptyIconRes
	else iconSet.ccCountIconRes
	ImmutableImage(
		resId = icc,
		modifier = Modifier
			.size(20.dp)
			.constrainAs(icon) {
				matchParent()
			}
	)
	Spacer(
		modifier = Modifier
			.width(1.dp)
			.constrainAs(space) {
				// Anchoring the spacer 15 dp below the icon fixes where the count text sits
				// relative to the icon.
				top.linkTo(icon.bottom, 15.dp)
			}
	)
	// For example, ccNum 3 draws "3" in the theme's primary color, while ccNum 0 shows no text.
	if(item.ccNum > 0) {
		// Font padding is turned off and the text is shifted up 2 dp, so its glyphs sit close to
		// the spacer's top line. Only a vertical constraint is set.
		Text(
			text = item.ccNum.toString(),
			modifier = Modifier
				.offset(y = (-2).dp)
				.constrainAs(text) {
					top.linkTo(space.top)
				},
			color = MaterialTheme.colorScheme.primary,
			fontSize = 10.sp,
			style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
		)
	}
}
