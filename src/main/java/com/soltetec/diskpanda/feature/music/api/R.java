package com.soltetec.diskpanda.feature.music.api;

public final class R {

	private R() {
	}
}
