/*
 * Captures the twenty-one values the main tab shell needs and replays them as a composable lambda
 * taking (Composer, Int). The constructor only copies its arguments into final fields. invoke()
 * casts its two arguments to Composer and Integer, then calls
 * MainTabNav3HostKt.mainTabShellContent with every captured field followed by those two, returning
 * that call's result. The MutableState holders and the other objects are stored by reference, so
 * changes made through them after construction are visible on each later invoke().
 */
package com.soltetec.diskpanda.compose.navigation.nav3;

import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import c1.a3_2;

import com.soltetec.diskpanda.compose.MainActivityViewModel;
import com.soltetec.diskpanda.core.navigation.NavigationState;
import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.core.navigation.SystemUiPolicyConfig;
import com.soltetec.diskpanda.feature.main.api.navigation.MainTabNavRoot;

import e3.c_2;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MainTabNavHostContent implements Function2 {
	public final SystemUiPolicyConfig statusBarPolicy;

	public final a3_2 bottomBarScope;

	public final Modifier modifier;

	public final MainActivityViewModel viewModel;

	public final AppNavEntriesRegisterPorts navEntriesPorts;

	public final boolean showNavigation;

	public final MutableState selectedTabState;

	public final boolean useWideLayout;

	/**
	 * The field is typed as the read-only State interface, while the constructor requires a
	 * MutableState. The assignment compiles without a cast because MutableState extends State.
	 */
	public final State saveableStateHolder;

	public final MutableState visibleState;

	public final boolean showBottomBar;

	public final SystemUiPolicyConfig edgeToEdgePolicy;

	public final boolean showTopBar;

	public final SystemUiPolicyConfig navBarPolicy;

	public final SharedTransitionScope transitionScope;

	public final Navigator navigator;

	public final Function1 onNavigate;

	public final NavigationState navigationState;

	public final c_2 scaffoldState;

	public final List tabs;

	public final MainTabNavRoot navRoot;

	/**
	 * The parameter order differs from the field declaration order. invoke() forwards the fields
	 * in this constructor order, which must line up with the parameter list of
	 * mainTabShellContent.
	 */
	public MainTabNavHostContent(SystemUiPolicyConfig statusBarPolicy, a3_2 bottomBarScope, Modifier modifier, MainActivityViewModel viewModel, AppNavEntriesRegisterPorts navEntriesPorts, MutableState selectedTabState, MutableState saveableStateHolder, MutableState visibleState, boolean showBottomBar, boolean showTopBar, SystemUiPolicyConfig navBarPolicy, SharedTransitionScope transitionScope, Navigator navigator, Function1 onNavigate, NavigationState navigationState, boolean showNavigation, boolean useWideLayout, SystemUiPolicyConfig edgeToEdgePolicy, c_2 scaffoldState, List tabs, MainTabNavRoot navRoot) {

		this.statusBarPolicy = statusBarPolicy;
		this.bottomBarScope = bottomBarScope;
		this.modifier = modifier;
		this.viewModel = viewModel;
		this.navEntriesPorts = navEntriesPorts;
		this.selectedTabState = selectedTabState;
		this.saveableStateHolder = saveableStateHolder;
		this.visibleState = visibleState;
		this.showBottomBar = showBottomBar;
		this.showTopBar = showTopBar;
		this.navBarPolicy = navBarPolicy;
		this.transitionScope = transitionScope;
		this.navigator = navigator;
		this.onNavigate = onNavigate;
		this.navigationState = navigationState;
		this.showNavigation = showNavigation;
		this.useWideLayout = useWideLayout;
		this.edgeToEdgePolicy = edgeToEdgePolicy;
		this.scaffoldState = scaffoldState;
		this.tabs = tabs;
		this.navRoot = navRoot;
	}

	@Override  // Function2
	public final Object invoke(Object arg0, Object arg1) {
		Composer composer = (Composer)arg0;
		// The cast and unboxing throw ClassCastException for a non-Integer and
		// NullPointerException for null. The value carries the Compose change flags for this
		// particular call.
		int changed = (Integer)arg1;
		// Several neighbouring arguments share a type: showBottomBar and showTopBar,
		// showNavigation and useWideLayout, and three SystemUiPolicyConfig values. Swapping any
		// pair would still compile, so this order must match the callee exactly.
		return MainTabNav3HostKt.mainTabShellContent(this.statusBarPolicy, this.bottomBarScope, this.modifier, this.viewModel, this.navEntriesPorts, this.selectedTabState, this.saveableStateHolder, this.visibleState, this.showBottomBar, this.showTopBar, this.navBarPolicy, this.transitionScope, this.navigator, this.onNavigate, this.navigationState, this.showNavigation, this.useWideLayout, this.edgeToEdgePolicy, this.scaffoldState, this.tabs, this.navRoot, composer, changed);
	}
}
