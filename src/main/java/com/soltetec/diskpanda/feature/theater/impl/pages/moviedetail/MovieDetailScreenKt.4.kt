package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail

import android.net.Uri
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.core.common.formatTime3
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.CardBox
import com.soltetec.diskpanda.core.ui.CustomSlider
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelSecondText

/**
 * Shows either a coming-soon notice or a no-files message, followed by three search links for
 * name; web searches are passed out as full URLs for the caller to open.
 */
@Composable
fun NoRelatedFilesContent(
    time: Long,
    name: String,
    searchClick: () -> Unit,
    webSearchClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // time is given in seconds
        if (time > System.currentTimeMillis() / 1000) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(1.dp, FebTheme.colors.onContainer.copy(alpha = 0.4f), MaterialTheme.shapes.medium)
                    .background(FebTheme.colors.container, MaterialTheme.shapes.medium),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(12.dp))
                BodyText("COMING SOON")
                Spacer(modifier = Modifier.height(4.dp))
                // formatTime3 is given milliseconds, so the seconds value is scaled back up, e.g.
                // 1_700_000_000 becomes 1_700_000_000_000.
                LabelSecondText(
                    "it will be released on ${formatTime3(time * 1000)}"
                )
                Spacer(modifier = Modifier.height(12.dp))
            }
        } else {
            LabelSecondText("No related files found in your FEB")
        }
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            "Search \"${name}\" on FEB",
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = searchClick),
            color = MaterialTheme.colorScheme.primary,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            style = TextStyle(textDecoration = TextDecoration.Underline)
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            "Search \"${name}\" on Google",
            modifier = Modifier
                .fillMaxWidth()
                .clickable { webSearchClick("https://www.google.com.hk/search?q=${Uri.encode(name)}") },
            color = MaterialTheme.colorScheme.primary,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            style = TextStyle(textDecoration = TextDecoration.Underline)
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            "Search \"${name}\" on Bing",
            modifier = Modifier
                .fillMaxWidth()
                .clickable { webSearchClick("https://www.bing.com/search?q=${Uri.encode(name)}") },
            color = MaterialTheme.colorScheme.primary,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            style = TextStyle(textDecoration = TextDecoration.Underline)
        )
    }
}

/**
 * Play button whose background is a seek slider from 0 to maxProgress; onSeek receives the chosen
 * position.
 */
@Composable
internal fun PlayBtn(
    enabled: Boolean,
    progress: Float,
    maxProgress: Float,
    titlesName: String,
    titlesLevel: String,
    onClick: () -> Unit,
    onSeek: (progress: Float) -> Unit,
    onDrag: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // SideEffect runs after every successful recomposition, so this logs each new progress or
    // maxProgress value reaching the button.
    SideEffect {
        Log.d("PlayBtn", "progress:$progress maxProgress:$maxProgress")
    }
    CardBox(
        0.dp,
        onClick = onClick,
        modifier = modifier,
        shape = MaterialTheme.shapes.extraLarge
    ) {
        // The slider takes input only when enabled is false and maxProgress is nonzero; a zero
        // maxProgress would leave an empty 0..0 range to seek in.
        CustomSlider(
            progress,
            0f,
            maxProgress,
            Color(0xFF0060C9),
            MaterialTheme.colorScheme.primary,
            { onSeek(it) },
            { onDrag() },
            !enabled && maxProgress != 0f,
            Modifier
                .fillMaxWidth()
                .height(44.dp)
        )
        // Declared after the slider and centered in the card, so the play label is drawn on top of
        // the slider track.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ImmutableImage(R.mipmap.ic_play, Modifier.size(16.dp))
            Spacer(modifier = Modifier.width(10.dp))
            Text(
                text = titlesName,
                color = Color.White,
                fontSize = 16.sp
            )
            // An empty level hides both the spacer and the parenthesised label, so no "()" is
            // shown.
            if (titlesLevel.isNotEmpty()) {
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = "($titlesLevel)",
                    color = Color.White.copy(alpha = 0.6f),
                    fontSize = 12.sp
                )
            }
        }
    }
}
