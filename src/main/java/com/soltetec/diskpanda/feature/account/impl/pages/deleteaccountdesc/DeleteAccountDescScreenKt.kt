/*
 * Lays out the delete-account warning sheet: a close button in the top-end corner, a centred icon
 * and title, a bordered card of four warning texts split by dividers, and one action button. It
 * holds no state and reports closing and the button press to the caller through onDismissRequest
 * and onDeleteClick.
 */
@file:JvmName("DeleteAccountDescScreenKt")
package com.soltetec.diskpanda.feature.account.impl.pages.deleteaccountdesc

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.DefaultActionBtn
import com.soltetec.diskpanda.core.ui.TitleText
import com.soltetec.diskpanda.feature.account.impl.R

/**
 * The caller's modifier goes only on the outer Box, so any size or padding it carries frames the
 * whole sheet.
 */
@Composable
fun DeleteAccountDescScreen(
    onDismissRequest: () -> Unit,
    onDeleteClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Box stacks its children: the full-width Column comes after the close button and shares the
    // same top area, while the button stays aligned to the top-end corner.
    Box(
        modifier = modifier
            .background(MaterialTheme.colorScheme.background),
        contentAlignment = Alignment.TopStart,
    ) {
        // Padding comes before size, so the button keeps a 48 dp touch target set 10 dp in from
        // the top and end, taking 58 by 58 dp in total.
        IconButton(
            onClick = onDismissRequest,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 10.dp, end = 10.dp)
                .size(48.dp),
        ) {
            // Only this 16 dp glyph is visible; the rest of the 48 dp button is empty hit area,
            // and the text description lets screen readers announce it.
            Image(
                modifier = Modifier.size(16.dp),
                painter = painterResource(R.mipmap.ic_history_delete),
                contentDescription = "Close",
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(28.dp))
            // A null description marks this icon as decorative for accessibility services.
            Image(
                modifier = Modifier.size(64.dp),
                painter = painterResource(R.mipmap.ic_delete_hint),
                contentDescription = null,
            )
            Spacer(Modifier.height(16.dp))
            TitleText(
                text = stringResource(com.android.resources.R.string.delete_account_warn_title),
                style = TextStyle(fontWeight = FontWeight.Medium),
                fontSize = 18.sp,
            )
            Spacer(Modifier.height(20.dp))
            // The first padding insets the card 16 dp from the sides, background and border then
            // paint inside it with matching 6 dp corners, and the last padding keeps the texts 16
            // dp from the border; moving the first padding after background would paint the card
            // out to the edges.
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .background(
                        color = FebTheme.colors.container,
                        shape = RoundedCornerShape(6.dp),
                    )
                    .border(
                        width = 0.5.dp,
                        color = FebTheme.colors.line,
                        shape = RoundedCornerShape(6.dp),
                    )
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Four texts share one style and are split by three dividers, with none after the
                // last.
                Text(
                    text = stringResource(com.android.resources.R.string.delete_desc1),
                    color = FebTheme.colors.primaryText,
                    fontSize = 14.sp,
                    lineHeight = 18.sp,
                )
                // Vertical padding leaves 12 dp above and below the line, so consecutive texts sit
                // 24 dp apart plus the divider's thickness.
                HorizontalDivider(Modifier.padding(vertical = 12.dp))
                Text(
                    text = stringResource(com.android.resources.R.string.delete_desc2),
                    color = FebTheme.colors.primaryText,
                    fontSize = 14.sp,
                    lineHeight = 18.sp,
                )
                HorizontalDivider(Modifier.padding(vertical = 12.dp))
                Text(
                    text = stringResource(com.android.resources.R.string.delete_desc3),
                    color = FebTheme.colors.primaryText,
                    fontSize = 14.sp,
                    lineHeight = 18.sp,
                )
                HorizontalDivider(Modifier.padding(vertical = 12.dp))
                Text(
                    text = stringResource(com.android.resources.R.string.delete_desc4),
                    color = FebTheme.colors.primaryText,
                    fontSize = 14.sp,
                    lineHeight = 18.sp,
                )
            }
            Spacer(Modifier.height(40.dp))
            // fillMaxWidth comes before padding, so the button spans the width minus 16 dp per
            // side, in line with the card; the click goes straight to onDeleteClick.
            DefaultActionBtn(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                text = stringResource(com.android.resources.R.string.delete_on_web),
                onClick = onDeleteClick
            )
            Spacer(Modifier.height(24.dp))
        }
    }
}
