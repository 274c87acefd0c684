/*
 * Declares the entry point Hilt adds to the fragment component, so that component can fill the
 * @Inject members of an ImdbBindFragment.
 */
package com.soltetec.diskpanda.view.fragment.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ImdbBindFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ImdbBindFragment_GeneratedInjector {
  void injectImdbBindFragment(ImdbBindFragment imdbBindFragment);
}
