/*
 * Builds a NotificationListViewModel from a NotificationsType supplied by the caller, plus a
 * FileCommonDataSource and an application context taken from providers. Because get needs the type
 * as an argument, the class does not implement the no-argument Factory.
 * NotificationListViewModel_NotificationListViewModelFactory_Impl wraps it behind a create(type)
 * method.
 */
package com.soltetec.diskpanda.compose.ui.account;

import android.content.Context;

import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource;
import com.soltetec.diskpanda.compose.model.NotificationsType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationListViewModel_Factory {
  private final Provider<FileCommonDataSource> fileCommonDataSourceProvider;

  private final Provider<Context> contextProvider;

  private NotificationListViewModel_Factory(
      Provider<FileCommonDataSource> fileCommonDataSourceProvider,
      Provider<Context> contextProvider) {
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
    this.contextProvider = contextProvider;
  }

  // The type is passed through as defaultType, and the data source and context are fetched from
  // their providers on each call.
  public NotificationListViewModel get(NotificationsType type) {
    return newInstance(type, fileCommonDataSourceProvider.get(), contextProvider.get());
  }

  public static NotificationListViewModel_Factory create(
      Provider<FileCommonDataSource> fileCommonDataSourceProvider,
      Provider<Context> contextProvider) {
    return new NotificationListViewModel_Factory(fileCommonDataSourceProvider, contextProvider);
  }

  // The arguments go in the order type, data source, context, matching the
  // NotificationListViewModel constructor.
  public static NotificationListViewModel newInstance(NotificationsType defaultType,
      FileCommonDataSource fileCommonDataSource, Context context) {
    return new NotificationListViewModel(defaultType, fileCommonDataSource, context);
  }
}
