package com.soltetec.diskpanda.feature.home.impl.pages.maintab;

import com.soltetec.diskpanda.core.model.NavigationType;
import com.soltetec.diskpanda.feature.home.api.model.HomeNavigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Zero-argument callback that runs one of several bottom bar lambda bodies, chosen by {@code kind}. */
public final class MediumBottomBarLambda implements Function0 {
	public final int kind;
	public final NavigationType navigationType;
	public final HomeNavigation navigation;
	public final Function1 onSelect;

	public MediumBottomBarLambda(NavigationType navigationType, HomeNavigation navigation, Function1 onSelect, int kind) {
		this.kind = kind;
		this.navigationType = navigationType;
		this.navigation = navigation;
		this.onSelect = onSelect;
	}

	@Override
	public final Object invoke() {
		// Kinds 0 and 1 are the row and leading item clicks, any other value the last item's; each
		// runs the same check, which skips the selected item.
		switch (kind) {
			case 0:
				MediumBottomBarNav3Kt.onBottomBarItemClick(navigationType, navigation, onSelect);
				return Unit.INSTANCE;
			case 1:
				MediumBottomBarNav3Kt.onBottomBarItemClick(navigationType, navigation, onSelect);
				return Unit.INSTANCE;
			default:
				MediumBottomBarNav3Kt.onBottomBarItemClick(navigationType, navigation, onSelect);
				return Unit.INSTANCE;
		}
	}
}
