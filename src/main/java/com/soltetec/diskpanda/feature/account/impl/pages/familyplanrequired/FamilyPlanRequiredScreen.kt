/*
 * Shows a full-width prompt that a family plan is required, with a close button and an upgrade
 * button. The overload that takes a ViewModel only forwards both callbacks to the stateless
 * overload, which draws the layout. In the layout, a Box overlays a top-end close button on a
 * centred column of image, title, description and button. The preview renders the stateless
 * overload inside FebTheme.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.familyplanrequired

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.resources.R as ResR
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodySecondText
import com.soltetec.diskpanda.core.ui.DefaultActionBtn
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.TitleText
import com.soltetec.diskpanda.feature.account.impl.R

@Composable
fun FamilyPlanRequiredScreen(
    onDismissRequest: () -> Unit,
    onUpgradeClick: () -> Unit,
    modifier: Modifier = Modifier,
    model: FamilyPlanRequiredViewModel = hiltViewModel()
) {
    // Kotlin resolves this call to the stateless overload rather than back to this one. That
    // overload leaves no defaulted parameter unfilled, while this one would leave model unfilled.
    FamilyPlanRequiredScreen(
        onDismissRequest = onDismissRequest,
        onUpgradeClick = onUpgradeClick,
        modifier = modifier.fillMaxWidth(),
    )
}

@Composable
fun FamilyPlanRequiredScreen(
    onDismissRequest: () -> Unit,
    onUpgradeClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.background(MaterialTheme.colorScheme.surface)
    ) {
        // The close button gives a 48dp touch target around a 16dp icon, inset 10dp from the top
        // and end edges.
        IconButton(
            onClick = onDismissRequest,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 10.dp, end = 10.dp)
                .size(48.dp),
        ) {
            Image(
                painter = painterResource(R.mipmap.ic_history_delete),
                contentDescription = "Close",
                modifier = Modifier.size(16.dp),
            )
        }

        // The column fills the Box and uses fixed spacers of 80, 24, 8 and 40dp, which is 152dp of
        // vertical gap before the button.
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.height(80.dp))
            // The null contentDescription marks the image as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(R.mipmap.ic_family_plan),
                contentDescription = null,
                modifier = Modifier.size(width = 65.dp, height = 52.dp)
            )

            Spacer(Modifier.height(24.dp))
            // Bold weight comes from the TextStyle, while the 18sp size is passed as a separate
            // argument.
            TitleText(
                stringResource(ResR.string.family_plan_required),
                style = TextStyle(
                    fontWeight = FontWeight.Bold,
                ),
                fontSize = 18.sp
            )
            Spacer(Modifier.height(8.dp))
            BodySecondText(
                stringResource(ResR.string.family_plan_required_desc),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    lineHeight = 15.sp,
                ),
            )
            Spacer(Modifier.height(40.dp))
            // The button has a fixed size of 188 by 40dp and calls onUpgradeClick directly.
            DefaultActionBtn(
                stringResource(ResR.string.upgrade_account),
                onClick = onUpgradeClick,
                modifier = Modifier
                    .width(188.dp)
                    .height(40.dp)
            )
        }
    }
}

@DevicePreviews
@Composable
private fun FamilyPlanRequiredScreenPreview() {
    FebTheme {
        // With only the two callbacks given, this call also resolves to the stateless overload, so
        // the preview needs no ViewModel.
        FamilyPlanRequiredScreen(
            onDismissRequest = {},
            onUpgradeClick = {}
        )
    }
}
