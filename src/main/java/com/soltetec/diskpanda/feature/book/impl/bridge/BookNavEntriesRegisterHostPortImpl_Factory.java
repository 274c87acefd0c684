/*
 * Builds BookNavEntriesRegisterHostPortImpl objects from providers for the stack nav entries host
 * port, the tab nav bindings host port and the read session args port. create() only records the
 * three providers. get() resolves them in that order and passes the results to newInstance, which
 * runs the constructor, so each get() yields a new object.
 */
package com.soltetec.diskpanda.feature.book.impl.bridge;

import com.soltetec.diskpanda.feature.book.api.bridge.BookStackNavEntriesHostPort;
import com.soltetec.diskpanda.feature.book.api.bridge.BookTabNavBindingsHostPort;
import com.soltetec.diskpanda.feature.book.api.navigation.ReadSessionArgsPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates {@link BookNavEntriesRegisterHostPortImpl} instances.
 *
 */
public final class BookNavEntriesRegisterHostPortImpl_Factory implements Factory<BookNavEntriesRegisterHostPortImpl> {
  private final Provider<BookStackNavEntriesHostPort> stackHostPortProvider;

  private final Provider<BookTabNavBindingsHostPort> tabHostPortProvider;

  private final Provider<ReadSessionArgsPort> sessionArgsPortProvider;

  /**
   * Private so that create() is the only way to obtain a factory. The constructor does no checks,
   * so a null provider surfaces as an exception on the first get().
   */
  private BookNavEntriesRegisterHostPortImpl_Factory(
      Provider<BookStackNavEntriesHostPort> stackHostPortProvider,
      Provider<BookTabNavBindingsHostPort> tabHostPortProvider,
      Provider<ReadSessionArgsPort> sessionArgsPortProvider) {
    this.stackHostPortProvider = stackHostPortProvider;
    this.tabHostPortProvider = tabHostPortProvider;
    this.sessionArgsPortProvider = sessionArgsPortProvider;
  }

  @Override
  public BookNavEntriesRegisterHostPortImpl get() {
    return newInstance(stackHostPortProvider.get(), tabHostPortProvider.get(), sessionArgsPortProvider.get());
  }

  public static BookNavEntriesRegisterHostPortImpl_Factory create(
      Provider<BookStackNavEntriesHostPort> stackHostPortProvider,
      Provider<BookTabNavBindingsHostPort> tabHostPortProvider,
      Provider<ReadSessionArgsPort> sessionArgsPortProvider) {
    return new BookNavEntriesRegisterHostPortImpl_Factory(stackHostPortProvider, tabHostPortProvider, sessionArgsPortProvider);
  }

  /**
   * Parameter order matches the constructor of the built class one to one.
   */
  public static BookNavEntriesRegisterHostPortImpl newInstance(
      BookStackNavEntriesHostPort stackHostPort, BookTabNavBindingsHostPort tabHostPort,
      ReadSessionArgsPort sessionArgsPort) {
    return new BookNavEntriesRegisterHostPortImpl(stackHostPort, tabHostPort, sessionArgsPort);
  }
}
