/*
 * Declares the method Hilt's ActivityComponent uses to fill the injected fields of a
 * TvDetailActivity instance.
 */
package com.soltetec.diskpanda.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = TvDetailActivity.class
)
public interface TvDetailActivity_GeneratedInjector {
  void injectTvDetailActivity(TvDetailActivity tvDetailActivity);
}
