package com.soltetec.diskpanda.feature.login.api;

public final class R {
	private R() {}
}
