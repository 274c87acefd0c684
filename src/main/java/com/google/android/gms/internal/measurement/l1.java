/*
 * Subclass of t4 that adds nothing and passes its v4_2 argument straight to the t4 constructor.
 */
package com.google.android.gms.internal.measurement;

public final class l1 extends t4 {
	public l1(v4_2 context) {
		super(context);
	}
}
