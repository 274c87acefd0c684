/*
 * The injector interface that SingletonC implements, letting the root component inject a
 * MyApplication instance.
 */
package com.soltetec.diskpanda;

public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
