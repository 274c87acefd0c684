/*
 * Lazily produces a model-derived value. Tag 0 requests the retry-subtitle-check supplier from the
 * play-URL helper, and any other tag calls createLazyValue on the bound model.
 */
package com.soltetec.diskpanda.feature.playback.impl;

import kotlin.jvm.functions.Function0;

public final class VideoModelSupplier2 implements Function0 {
	public final VideoPlayVideoModel model;
	public final int ping;

	public VideoModelSupplier2(VideoPlayVideoModel videoPlayVideoModel, int i) {
		this.ping = i;
		this.model = videoPlayVideoModel;
	}

	@Override // pr.Function0
	public final Object invoke() {
		switch (this.ping) {
			case 0:
				return VideoPlayVideoModel$getPlayUrl$2.getRetrySubtitleCheckTask0Supplier(this.model);
			default:
				return VideoPlayVideoModel.createLazyValue(this.model);
		}
	}
}
