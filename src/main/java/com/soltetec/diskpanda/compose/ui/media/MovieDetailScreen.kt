package com.soltetec.diskpanda.compose.ui.media

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.R

@Composable
private fun LazyItemScope.itemSpacerContent() {
    // Fixed 30dp vertical gap between lazy list items on the movie detail screen.
    Spacer(modifier = Modifier.height(30.dp))
}

@Composable
private fun starImageContent(it: String) {
    // The empty contentDescription marks the star as decorative; the string parameter is not used
    // in drawing.
    Image(
        painter = painterResource(id = R.mipmap.ic_yellow_star),
        contentDescription = "",
        modifier = Modifier.fillMaxSize(),
    )
}
