package com.soltetec.diskpanda.feature.channel.impl.pages.channelrenew;

import android.content.Context;

import kotlin.jvm.functions.Function0;

// Runs one of two screen callbacks on the captured context and view model, chosen by kind.
public final class ChannelRenewScreenThunk implements Function0 {
	public final int kind;
	public final Context context;
	public final ChannelRenewViewModel viewModel;
	public ChannelRenewScreenThunk(Context context, ChannelRenewViewModel viewModel, int kind) { this.kind = kind; this.context = context; this.viewModel = viewModel; }
	@Override
	public final Object invoke() {
		// Only 0 picks the primary action. Any other value, negatives included, runs the secondary
		// one.
		switch (kind) {
			case 0: return ChannelRenewScreenKt.primaryContextAction(context, viewModel);
			default: return ChannelRenewScreenKt.secondaryContextAction(context, viewModel);
		}
	}
}
