package com.soltetec.diskpanda.feature.music.impl.pages.artistfiles;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import com.soltetec.diskpanda.feature.music.impl.pages.offlinetracks.OfflineTracksScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda shared by the artist files and offline tracks screens; {@code variant} selects the screen.
 */
public final class ArtistFilesComposableLambda implements Function2 {
	public final int variant;
	public final State state;
	public final Function1 primary;
	public final Function1 secondary;

	public ArtistFilesComposableLambda(MutableState state, Function1 primary, Function1 secondary, int variant) {
		this.variant = variant;
		// A MutableState is stored in a State field, so MutableState must be assignable to State.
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
