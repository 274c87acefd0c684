package com.soltetec.diskpanda.feature.home.impl.pages.maintab;

import com.soltetec.diskpanda.core.model.NavigationType;
import com.soltetec.diskpanda.feature.home.api.model.HomeNavigation;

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
		// Kinds 0 and 1 pick the leading and first handlers; any other value runs the last-item
		// handler.
		switch (kind) {
			case 0:
				return MediumBottomBarNav3Kt.onBottomBarItemClickLeading(navigationType, navigation, onSelect);
			case 1:
				return MediumBottomBarNav3Kt.onBottomBarItemClickFirst(navigationType, navigation, onSelect);
			default:
				return MediumBottomBarNav3Kt.onBottomBarItemClickLast(navigationType, navigation, onSelect);
		}
	}
}
