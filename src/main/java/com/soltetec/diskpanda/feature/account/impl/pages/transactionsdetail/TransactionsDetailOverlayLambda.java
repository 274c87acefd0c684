/*
 * Captures the arguments of one three-text clickable row and redraws it on each invoke with a
 * Composer and an int. Which constructor is called decides the target. The first constructor sets
 * kind 0 and redraws the transaction detail row. The second constructor sets kind 1 and redraws
 * the PDF editor row. Both branches pass the same fields in the same order.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.transactionsdetail;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.filepreview.impl.pages.pdfeditor.PdfEditorScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TransactionsDetailOverlayLambda implements Function2 {
	public final int kind;
	public final String firstText;
	public final String secondText;
	public final String thirdText;
	public final Function0 onClick;
	public final Modifier modifier;
	public final int changedFlags;
	public final int defaultFlags;

	/**
	 * Here the click action comes after the three strings. The other constructor takes it second,
	 * and that differing parameter order is what lets overload resolution choose the kind.
	 */
	public TransactionsDetailOverlayLambda(String firstText, String secondText, String thirdText, Function0 onClick, Modifier modifier, int changedFlags, int defaultFlags) {
		kind = 0;
		this.firstText = firstText;
		this.secondText = secondText;
		this.thirdText = thirdText;
		this.onClick = onClick;
		this.modifier = modifier;
		this.changedFlags = changedFlags;
		this.defaultFlags = defaultFlags;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// Only kinds 0 and 1 are ever stored, because kind is set by the constructors and never
		// taken from a caller.
		switch (kind) {
			case 0:
				{
					Composer composer = (Composer) obj;
					int intValue = (Integer) obj2;
					return TransactionsDetailScreenKt.detailTextRowRestart(firstText, secondText, thirdText, onClick, modifier, changedFlags, defaultFlags, composer, intValue);
				}
			default:
				{
					Composer composer = (Composer) obj;
					int intValue = (Integer) obj2;
					return PdfEditorScreenKt.pdfEditorRowRestart(firstText, secondText, thirdText, onClick, modifier, changedFlags, defaultFlags, composer, intValue);
				}
		}
	}

	/**
	 * Sets kind 1 and stores the same fields as the first constructor, so an instance built here
	 * always redraws the PDF editor row.
	 */
	public TransactionsDetailOverlayLambda(String firstText, Function0 onClick, String secondText, String thirdText, Modifier modifier, int changedFlags, int defaultFlags) {
		kind = 1;
		this.firstText = firstText;
		this.onClick = onClick;
		this.secondText = secondText;
		this.thirdText = thirdText;
		this.modifier = modifier;
		this.changedFlags = changedFlags;
		this.defaultFlags = defaultFlags;
	}
}
