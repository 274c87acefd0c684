package com.soltetec.diskpanda.feature.music.impl.pages.artistfiles;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.h3_2;
import androidx.compose.runtime.i1_2;

import com.soltetec.diskpanda.feature.music.impl.pages.offlinetracks.OfflineTracksScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda shared by the artist files and offline tracks screens; {@code variant} selects the screen.
 */
public final class ArtistFilesComposableLambda implements Function2 {
	public final int variant;
	public final h3_2 state;
	public final Function1 primary;
	public final Function1 secondary;

	public ArtistFilesComposableLambda(i1_2 state, Function1 primary, Function1 secondary, int variant) {
		this.variant = variant;
		// An i1_2 is stored in an h3_2 field, so i1_2 must be assignable to h3_2.
		this.state = state;
		this.primary = primary;
		this.secondary = secondary;
	}

	@Override
	public final Object invoke(Object p0, Object p1) {
		int variant = this.variant;
		Composer composer = (Composer) p0;
		// Unboxing throws NullPointerException if p1 is null, and ClassCastException if it is not
		// an Integer.
		int changed = (Integer) p1;
		switch (variant) {
			case 0:
				return MusicArtistFilesScreenKt.artistFilesGridComposable(state, primary, secondary, composer, changed);
			default:
				return OfflineTracksScreenKt.offlineTracksGridComposable(state, primary, secondary, composer, changed);
		}
	}
}
