/*
 * Builds CreateMarkStoreImpl objects from three suppliers: the file mark repository, the mark
 * refresh port and the mark feedback port. create wraps the suppliers, get draws one value from
 * each in field order and passes them to newInstance, and newInstance calls the constructor. The
 * factory holds no other state and caches nothing, so each get returns a new store.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.core.data.repository.file.FileMarkRepository;
import com.soltetec.diskpanda.feature.file.api.bridge.FileMarkFeedbackPort;
import com.soltetec.diskpanda.feature.file.api.bridge.FileMarkRefreshPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateMarkStoreImpl_Factory implements Factory<CreateMarkStoreImpl> {
  /**
   * This supplies the mark repository that becomes the store's first constructor argument.
   */
  private final Provider<FileMarkRepository> fileMarkRepositoryProvider;

  /**
   * The refresh port supplier is called second in get.
   */
  private final Provider<FileMarkRefreshPort> fileMarkRefreshPortProvider;

  /**
   * The feedback port supplier is called last in get.
   */
  private final Provider<FileMarkFeedbackPort> fileMarkFeedbackPortProvider;

  private CreateMarkStoreImpl_Factory(Provider<FileMarkRepository> fileMarkRepositoryProvider,
      Provider<FileMarkRefreshPort> fileMarkRefreshPortProvider,
      Provider<FileMarkFeedbackPort> fileMarkFeedbackPortProvider) {
    this.fileMarkRepositoryProvider = fileMarkRepositoryProvider;
    this.fileMarkRefreshPortProvider = fileMarkRefreshPortProvider;
    this.fileMarkFeedbackPortProvider = fileMarkFeedbackPortProvider;
  }

  @Override
  public CreateMarkStoreImpl get() {
    // The argument order here has to match newInstance's parameters: repository, refresh port,
    // feedback port. The suppliers are evaluated in that same left-to-right order.
    return newInstance(fileMarkRepositoryProvider.get(), fileMarkRefreshPortProvider.get(), fileMarkFeedbackPortProvider.get());
  }

  public static CreateMarkStoreImpl_Factory create(
      Provider<FileMarkRepository> fileMarkRepositoryProvider,
      Provider<FileMarkRefreshPort> fileMarkRefreshPortProvider,
      Provider<FileMarkFeedbackPort> fileMarkFeedbackPortProvider) {
    return new CreateMarkStoreImpl_Factory(fileMarkRepositoryProvider, fileMarkRefreshPortProvider, fileMarkFeedbackPortProvider);
  }

  /**
   * This constructs the store from values the caller already holds, passing them straight to the
   * constructor in the same order.
   */
  public static CreateMarkStoreImpl newInstance(FileMarkRepository fileMarkRepository,
      FileMarkRefreshPort fileMarkRefreshPort, FileMarkFeedbackPort fileMarkFeedbackPort) {
    return new CreateMarkStoreImpl(fileMarkRepository, fileMarkRefreshPort, fileMarkFeedbackPort);
  }
}
