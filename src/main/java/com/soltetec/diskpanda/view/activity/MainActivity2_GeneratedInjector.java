/*
 * Component contract that inject() casts to, to fill MainActivity2's fields.
 */
package com.soltetec.diskpanda.view.activity;

public interface MainActivity2_GeneratedInjector {
  void injectMainActivity2(MainActivity2 mainActivity2);
}
