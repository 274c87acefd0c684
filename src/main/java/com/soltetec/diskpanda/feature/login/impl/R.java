package com.soltetec.diskpanda.feature.login.impl;

public final class R {
	private R() {}
}
