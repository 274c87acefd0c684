/*
 * Five composables each draw one labelled action chip: a 16dp icon, a 4dp gap and a 12sp text
 * label in a padded Row. They share this layout and differ only in the icon resource, the label
 * string and the label colour. As BoxScope extensions they can only be called from inside a Box's
 * content lambda. None of them handles clicks, so any action has to be attached by the caller
 * around the chip.
 */
@file:JvmName("ComposableSingletonsArticleDetailActionChipsRowKt")
package com.soltetec.diskpanda.feature.channel.impl.pages.articledetail

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.ImmutableImage

@Composable
public fun BoxScope.deleteChip() {
    // All five chips use the same 16dp horizontal and 10dp vertical padding, so changing it in
    // only one of them would make that chip a different size from the others.
    Row(modifier = Modifier
        .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically) {
        // The Row centres the icon and the text vertically against each other, so an icon of
        // another height would still line up with the label.
        ImmutableImage(resId = R.mipmap.ic_action_red_delete,
            modifier = Modifier.size(16.dp))
        Spacer(modifier = Modifier.width(4.dp))
        // Only the delete label takes its colour from the red colour resource; the other four
        // chips use the theme's secondary text colour.
        BodyText(text = stringResource(R.string.delete),
            color = colorResource(R.color.mainRed),
            fontSize = 12.sp)
    }
}

@Composable
public fun BoxScope.shareChip() {
    Row(modifier = Modifier
        .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically) {
        ImmutableImage(resId = R.mipmap.ic_share_btn,
            modifier = Modifier.size(16.dp))
        Spacer(modifier = Modifier.width(4.dp))
        BodyText(text = stringResource(R.string.share),
            color = FebTheme.colors.secondaryText,
            fontSize = 12.sp)
    }
}

@Composable
public fun BoxScope.reportChip() {
    Row(modifier = Modifier
        .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically) {
        ImmutableImage(resId = R.mipmap.ic_article_report,
            modifier = Modifier.size(16.dp))
        Spacer(modifier = Modifier.width(4.dp))
        BodyText(text = stringResource(R.string.report),
            color = FebTheme.colors.secondaryText,
            fontSize = 12.sp)
    }
}

@Composable
public fun BoxScope.editChip() {
    Row(modifier = Modifier
        .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically) {
        ImmutableImage(resId = R.mipmap.ic_article_edit,
            modifier = Modifier.size(16.dp))
        Spacer(modifier = Modifier.width(4.dp))
        BodyText(text = stringResource(R.string.edit),
            color = FebTheme.colors.secondaryText,
            fontSize = 12.sp)
    }
}

@Composable
public fun BoxScope.listenChip() {
    Row(modifier = Modifier
        .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically) {
        ImmutableImage(resId = R.mipmap.ic_article_listener,
            modifier = Modifier.size(16.dp))
        Spacer(modifier = Modifier.width(4.dp))
        BodyText(text = stringResource(R.string.listen),
            color = FebTheme.colors.secondaryText,
            fontSize = 12.sp)
    }
}
