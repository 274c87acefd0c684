/*
 * Stores the arguments of one text row and replays them on each invoke with a Composer and an int.
 * The kind picks the target: kind 0 redraws the transactions text row, and any other kind redraws
 * the subtitle-upload row. Both targets take the same eleven arguments in the same order, so one
 * field set serves both.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.transactions;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.TransCodeSubtitleUploadOverlayKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TransactionsOverlayLambda implements Function2 {
	public final int kind;
	public final String firstText;
	public final String secondText;
	public final String thirdText;
	public final String fourthText;
	public final String fifthText;
	public final Function0 onClick;
	public final Modifier modifier;
	/**
	 * changedFlags and defaultFlags are captured once and passed unchanged on every call, while
	 * the int given to invoke comes fresh each time.
	 */
	public final int changedFlags;
	public final int defaultFlags;

	public TransactionsOverlayLambda(String firstText, String secondText, String thirdText, String fourthText, String fifthText, Function0 onClick, Modifier modifier, int changedFlags, int defaultFlags, int kind) {
		this.kind = kind;
		this.firstText = firstText;
		this.secondText = secondText;
		this.thirdText = thirdText;
		this.fourthText = fourthText;
		this.fifthText = fifthText;
		this.onClick = onClick;
		this.modifier = modifier;
		this.changedFlags = changedFlags;
		this.defaultFlags = defaultFlags;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// Casting obj to Composer and unboxing obj2 happen inside each branch. A null obj2 throws
		// NullPointerException on unboxing.
		switch (kind) {
			case 0:
				{
					Composer composer = (Composer) obj;
					int intValue = (Integer) obj2;
					return TransactionsScreenKt.transactionTextRowRestart(firstText, secondText, thirdText, fourthText, fifthText, onClick, modifier, changedFlags, defaultFlags, composer, intValue);
				}
			default:
				{
					Composer composer = (Composer) obj;
					int intValue = (Integer) obj2;
					return TransCodeSubtitleUploadOverlayKt.subtitleUploadRowRestart(firstText, secondText, thirdText, fourthText, fifthText, onClick, modifier, changedFlags, defaultFlags, composer, intValue);
				}
		}
	}
}
