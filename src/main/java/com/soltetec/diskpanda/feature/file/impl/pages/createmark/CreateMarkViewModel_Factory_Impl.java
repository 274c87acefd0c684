/*
 * Adapts CreateMarkViewModel_Factory to the CreateMarkViewModel.Factory interface, so callers
 * supply only the navigation key and the delegate fetches the store. Each of the two static
 * methods builds a new adapter and wraps it with InstanceFactory; they differ only in whether the
 * result is typed as a javax.inject Provider or a Dagger Provider.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.createmark;

import com.soltetec.diskpanda.feature.file.api.navigation.CreateMarkNavKey;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class CreateMarkViewModel_Factory_Impl implements CreateMarkViewModel.Factory {
  private final CreateMarkViewModel_Factory delegateFactory;

  public CreateMarkViewModel_Factory_Impl(CreateMarkViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CreateMarkViewModel create(CreateMarkNavKey createMarkRoute) {
    return delegateFactory.get(createMarkRoute);
  }

  public static javax.inject.Provider<CreateMarkViewModel.Factory> create(
      CreateMarkViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreateMarkViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<CreateMarkViewModel.Factory> createFactoryProvider(
      CreateMarkViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreateMarkViewModel_Factory_Impl(delegateFactory));
  }
}
