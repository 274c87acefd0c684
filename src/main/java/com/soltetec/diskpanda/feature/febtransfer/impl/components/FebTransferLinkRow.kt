/*
 * Renders one shared-link entry as a vertical stack: a header with the sharer's avatar, name and
 * formatted time, a bordered box holding the URL, an optional password section and a copy icon, a
 * row of small pill tags, and a closing divider. Whether the password appears depends on
 * item.password being non-blank. That check is made separately in the link box and in the tag row,
 * so the two must stay in step. All icons come from the passed icon set, and each tag is drawn by
 * the private tag composable.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LabelSecondText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferLinkItem
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferLinksIconSet

@Composable
fun FebTransferLinkRow(item: FebTransferLinkItem, iconSet: FebTransferLinksIconSet, modifier: Modifier = Modifier) {
    Column(modifier = modifier.fillMaxWidth()) {
        Spacer(Modifier.height(12.dp))
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            UserAvatar(item.username, item.avatar, Modifier.size(20.dp))
            Spacer(Modifier.width(5.dp))
            // With fill = false, the name keeps its natural width when short and truncates to one
            // line when long, so the time label after it stays visible.
            LabelSecondText(item.username, Modifier.weight(1f, fill = false), maxLines = 1)
            LabelLightText(" · ${item.timeFormat}")
        }
        Spacer(Modifier.height(8.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, FebTheme.colors.line, RoundedCornerShape(4.dp))
                .padding(vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(Modifier.width(12.dp))
            // fill = true makes the URL take all leftover width, which pushes the password section
            // and copy icon to the right edge.
            BodyText(item.url, Modifier.weight(1f, fill = true), maxLines = 1)
            Spacer(Modifier.width(12.dp))
            // A blank or whitespace-only password drops the whole divider-bracketed section,
            // leaving 12 + 10 = 22dp between the URL and the copy icon.
            if (item.password.isNotBlank()) {
                Spacer(Modifier.width(10.dp))
                // A 1dp-wide, 15dp-tall Spacer with a background serves as a vertical divider.
                Spacer(Modifier.background(FebTheme.colors.line).width(1.dp).height(15.dp))
                Spacer(Modifier.width(10.dp))
                ImmutableImage(iconSet.passwordIconRes, Modifier.size(12.dp))
                Spacer(Modifier.width(4.dp))
                BodyText(item.password)
                Spacer(Modifier.width(10.dp))
                Spacer(Modifier.background(FebTheme.colors.line).width(1.dp).height(15.dp))
            }
            // This gap always precedes the copy icon, whether it follows the URL spacer or the
            // second divider.
            Spacer(Modifier.width(10.dp))
            ImmutableImage(iconSet.copyIconRes, Modifier.size(16.dp))
            Spacer(Modifier.width(12.dp))
        }
        Spacer(Modifier.height(8.dp))
        Row(modifier = Modifier.fillMaxWidth()) {
            if (item.password.isNotBlank()) {
                FebTransferLinkTag(stringResource(R.string.password), iconSet.tagPasswordIconRes)
                Spacer(Modifier.width(8.dp))
            }
            // The expiry tag is always shown, with expiredTime used as given.
            FebTransferLinkTag(item.expiredTime, iconSet.tagTimeIconRes)
        }
        Spacer(Modifier.height(12.dp))
        LineLight()
    }
}

@Composable
private fun FebTransferLinkTag(text: String, @DrawableRes iconRes: Int, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .background(Color(0xFF8597A6), RoundedCornerShape(16.dp))
            .padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ImmutableImage(iconRes, Modifier.size(12.dp))
        Spacer(Modifier.width(3.dp))
        Text(text, color = Color(0x96FFFEFE), fontSize = 10.sp)
    }
}
