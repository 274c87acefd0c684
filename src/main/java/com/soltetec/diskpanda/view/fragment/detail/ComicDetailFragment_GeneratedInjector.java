/*
 * Declares the entry point Hilt adds to the fragment component, so that component can fill the
 * @Inject members of a ComicDetailFragment passed to it.
 */
package com.soltetec.diskpanda.view.fragment.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ComicDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ComicDetailFragment_GeneratedInjector {
  void injectComicDetailFragment(ComicDetailFragment comicDetailFragment);
}
