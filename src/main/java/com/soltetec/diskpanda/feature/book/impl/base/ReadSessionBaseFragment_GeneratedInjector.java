/*
 * Declares the call that Hilt_ReadSessionBaseFragment.inject makes on the fragment's component.
 */
package com.soltetec.diskpanda.feature.book.impl.base;

public interface ReadSessionBaseFragment_GeneratedInjector {
  void injectReadSessionBaseFragment(ReadSessionBaseFragment readSessionBaseFragment);
}
