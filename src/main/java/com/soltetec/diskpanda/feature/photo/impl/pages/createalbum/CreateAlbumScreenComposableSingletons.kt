/*
 * Supplies fixed composable lambdas for the create-album screen: the save button label, a disabled
 * full-width delete bar, and a whole screen built from placeholder values and callbacks that do
 * nothing.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.createalbum

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.BodyMainText
import com.soltetec.diskpanda.feature.photo.api.bridge.CreateAlbumPictureDto

/**
 * As an object, each val is created once and the same lambda instance is handed to every caller,
 * so it is not rebuilt on each composition.
 */
internal object CreateAlbumScreenComposableSingletons {
	// Label of the save text button
	internal val lambda176410906: @Composable RowScope.() -> Unit = {
		BodyMainText(stringResource(R.string.save))
	}

	// Disabled delete bar with a no-op click
	internal val lambdaNeg488109962: @Composable () -> Unit = {
		DeleteBottom(
			false,
			{},
			Modifier.fillMaxWidth()
		)
	}

	// Screen content filled with placeholder values and no-op callbacks
	internal val lambda1108075802: @Composable () -> Unit = {
		CreateAlbumScreenContent(
			true,
			false,
			null,
			ArrayList<CreateAlbumPictureDto>(),
			emptySet(),
			null,
			"12312312",
			{},
			"",
			{},
			100,
			{},
			{},
			{},
			{},
			{},
			{},
			{ _, _ -> },
			0,
			false,
			{},
			{},
			{}
		)
	}
}
