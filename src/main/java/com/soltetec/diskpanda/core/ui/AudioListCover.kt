/*
 * Draws an audio item's cover: a thin rounded tab strip on top, then a Coil-loaded thumbnail
 * filling the remaining height with small overlay badges. While the image is loading or after it
 * fails, a default audio icon stands in. The Info overlay is drawn without the playback marker in
 * those states; only a successful load shows the marker. Info places the share-type icon
 * bottom-right and, for a non-zero index, the index number top-right.
 */
package com.soltetec.diskpanda.core.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.SubcomposeAsyncImage
import coil3.request.ImageRequest
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.model.FileShareType

@Composable
fun AudioListCover(
	thumb: String,
	index: Int,
	fileShareType: FileShareType,
	modifier: Modifier = Modifier
) {
	Column(modifier) {
		// A decorative strip 11dp tall, inset 5dp per side and rounded only on top, so the cover
		// looks like a stacked card.
		Spacer(
			modifier = Modifier
				.padding(horizontal = 5.dp)
				.background(
					colorResource(id = com.android.resources.R.color.action_bg_color),
					RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
				)
				.fillMaxWidth(1f)
				.height(11.dp)
		)

		// weight(1f) gives the image box all column height left after the strip; an 80dp-tall
		// cover leaves 69dp for the image.
		Box(
			modifier = Modifier
				.fillMaxWidth(1f)
				.weight(1f)
		) {
			SubcomposeAsyncImage(
				// The caller's modifier applies only to the outer column; the image just fills the
				// space it is given.
				modifier = Modifier.fillMaxSize(1f),
				model = ImageRequest.Builder(LocalContext.current)
					.data(thumb)
					.build(),
				contentDescription = "thumb",
				loading = {
					ImmutableImage(
						com.android.resources.R.mipmap.ic_audio,
						Modifier.fillMaxSize(1f)
					)
					Info(index, fileShareType, false)
				},
				success = {
					Image(
						modifier = Modifier
							.fillMaxSize(1f)
							.clip(RoundedCornerShape(10.dp)),
						painter = painter,
						contentDescription = "thumb",
						contentScale = ContentScale.Fit,
					)
					Info(index, fileShareType, true)
				},
				error = {
					ImmutableImage(
						com.android.resources.R.mipmap.ic_audio,
						Modifier.fillMaxSize(1f)
					)
					Info(index, fileShareType, false)
				},
				contentScale = ContentScale.Fit,
			)

		}
	}
}

/**
 * flag toggles the bottom-left playback marker; only the success slot passes true.
 */
@Composable
private fun Info(index: Int, fileShareType: FileShareType, flag: Boolean) {
	// The 6dp padding keeps every badge off the image edges.
	Box(
		Modifier
			.fillMaxSize(1f)
			.padding(6.dp)
	) {
		//播放标识
		if (flag) {
			ImmutableImage(
				com.android.resources.R.mipmap.ic_little_audio,
				Modifier
					.size(14.dp)
					.align(Alignment.BottomStart)
			)
		}
		FileShareIcon(
			fileShareType,
			Modifier
				.size(14.dp)
				.align(Alignment.BottomEnd)
		)
		// Index 0 hides the badge; any other value, negatives included, is shown as plain decimal
		// text.
		if (index != 0) {
			Text(
				text = index.toString(),
				modifier =
				Modifier
					.background(Color.Black.copy(0.3f), shape = RoundedCornerShape(3.dp))
					.padding(horizontal = 3.dp)
					.align(Alignment.TopEnd),
				fontSize = 10.sp,
				lineHeight = 15.sp,
				textAlign = TextAlign.Center,
				color = Color.White,
			)
		}
	}
}

/**
 * Sample rendering inside the app theme; index 1 makes the top-right badge appear.
 */
@Composable
private fun AudioListCoverPreview() {
	FebTheme {
		AudioListCover(
			thumb =
			"https://images.example/audio_cover.jpg",
			index = 1,
			fileShareType = FileShareType.EMPTY,
			modifier = Modifier.size(80.dp)
		)
	}
}
