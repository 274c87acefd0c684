package com.soltetec.diskpanda.feature.music.impl;

public final class R {

	private R() {
	}
}
