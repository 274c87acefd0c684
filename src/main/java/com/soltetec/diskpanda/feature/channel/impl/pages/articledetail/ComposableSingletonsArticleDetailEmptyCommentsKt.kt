/*
 * Two composables for the comment section: a centred, full-width label built from the more string
 * resource, and an empty state that shows an illustration above a no-comment message. Both are
 * BoxScope extensions, so they are called from inside a Box.
 */
@file:JvmName("ComposableSingletonsArticleDetailEmptyCommentsKt")
package com.soltetec.diskpanda.feature.channel.impl.pages.articledetail

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.ImmutableImage

@Composable
public fun BoxScope.moreText() {
    // Full width combined with centre alignment keeps the label in the middle of the row whatever
    // its length.
    BodyText(text = stringResource(R.string.more),
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 14.dp),
        textAlign = TextAlign.Center,
        color = colorResource(R.color.main_text_color),
        fontSize = 14.sp)
}

@Composable
public fun BoxScope.emptyComments() {
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(vertical = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally) {
        // Width and height are set separately, 127dp by 67dp, unlike the square icons used
        // elsewhere.
        ImmutableImage(resId = R.mipmap.ic_empty_comment,
            modifier = Modifier.size(127.dp, 67.dp))
        Spacer(modifier = Modifier.height(12.dp))
        BodyText(text = stringResource(R.string.no_comment),
            color = colorResource(R.color.main_text_light_color),
            fontSize = 14.sp)
    }
}
