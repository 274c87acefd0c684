/*
 * Declares the entry point Hilt adds to the fragment component, so that component can fill the
 * @Inject members of any AudioPlayControlFragment passed to it.
 */
package com.soltetec.diskpanda.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AudioPlayControlFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AudioPlayControlFragment_GeneratedInjector {
  void injectAudioPlayControlFragment(AudioPlayControlFragment audioPlayControlFragment);
}
