/*
 * Assembles a ReadSessionCompositionPorts from twelve dependencies. They are the read session
 * runtime, host, signals, nav, TTS, TTS engine and text selection ports; the read session and read
 * preferences repositories; the app storage paths; and the read session and book dirs launchers.
 * create() records one Provider for each. get() resolves all twelve in a fixed order and passes
 * the results by position to newInstance, which forwards them unchanged to the constructor. The
 * factory holds no instance, so each get() builds a new object, and nothing is resolved until
 * get() is called.
 */
package com.soltetec.diskpanda.feature.book.impl.bridge;

import com.soltetec.diskpanda.core.data.read.repository.ReadPreferencesRepository;
import com.soltetec.diskpanda.core.data.read.repository.ReadSessionRepository;
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths;
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionHostPort;
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionNavPort;
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionRuntimePort;
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionSignalsPort;
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTextSelectionPort;
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTtsEnginePort;
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTtsPort;
import com.soltetec.diskpanda.feature.book.impl.pages.read.BookDirsLauncher;
import com.soltetec.diskpanda.feature.book.impl.pages.read.ReadSessionLauncher;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates {@link ReadSessionCompositionPorts} instances.
 *
 */
public final class ReadSessionCompositionPorts_Factory implements Factory<ReadSessionCompositionPorts> {
  /**
   * Each field holds an unresolved Provider. None is invoked at construction, so building the
   * factory cannot fail on a dependency.
   */
  private final Provider<ReadSessionRuntimePort> runtimePortProvider;

  private final Provider<ReadSessionRepository> readSessionRepositoryProvider;

  private final Provider<ReadPreferencesRepository> readPreferencesRepositoryProvider;

  private final Provider<AppStoragePaths> appStoragePathsProvider;

  private final Provider<ReadSessionHostPort> hostPortProvider;

  private final Provider<ReadSessionSignalsPort> signalsPortProvider;

  private final Provider<ReadSessionNavPort> navPortProvider;

  private final Provider<ReadSessionTtsPort> ttsPortProvider;

  private final Provider<ReadSessionTtsEnginePort> ttsEnginePortProvider;

  private final Provider<ReadSessionTextSelectionPort> textSelectionPortProvider;

  private final Provider<ReadSessionLauncher> readSessionLauncherProvider;

  private final Provider<BookDirsLauncher> bookDirsLauncherProvider;

  /**
   * Private and check-free: create() is the only entry, and a null provider is only noticed when
   * get() dereferences it.
   */
  private ReadSessionCompositionPorts_Factory(
      Provider<ReadSessionRuntimePort> runtimePortProvider,
      Provider<ReadSessionRepository> readSessionRepositoryProvider,
      Provider<ReadPreferencesRepository> readPreferencesRepositoryProvider,
      Provider<AppStoragePaths> appStoragePathsProvider,
      Provider<ReadSessionHostPort> hostPortProvider,
      Provider<ReadSessionSignalsPort> signalsPortProvider,
      Provider<ReadSessionNavPort> navPortProvider,
      Provider<ReadSessionTtsPort> ttsPortProvider,
      Provider<ReadSessionTtsEnginePort> ttsEnginePortProvider,
      Provider<ReadSessionTextSelectionPort> textSelectionPortProvider,
      Provider<ReadSessionLauncher> readSessionLauncherProvider,
      Provider<BookDirsLauncher> bookDirsLauncherProvider) {
    // Assignments follow the parameter order, and these final fields never change afterwards.
    this.runtimePortProvider = runtimePortProvider;
    this.readSessionRepositoryProvider = readSessionRepositoryProvider;
    this.readPreferencesRepositoryProvider = readPreferencesRepositoryProvider;
    this.appStoragePathsProvider = appStoragePathsProvider;
    this.hostPortProvider = hostPortProvider;
    this.signalsPortProvider = signalsPortProvider;
    this.navPortProvider = navPortProvider;
    this.ttsPortProvider = ttsPortProvider;
    this.ttsEnginePortProvider = ttsEnginePortProvider;
    this.textSelectionPortProvider = textSelectionPortProvider;
    this.readSessionLauncherProvider = readSessionLauncherProvider;
    this.bookDirsLauncherProvider = bookDirsLauncherProvider;
  }

  @Override
  public ReadSessionCompositionPorts get() {
    // Arguments are evaluated left to right, from runtimePortProvider to bookDirsLauncherProvider.
    // If one provider throws, the ones after it are not called and no object is built. One get()
    // triggers twelve provider lookups, and the next get() repeats all twelve.
    return newInstance(runtimePortProvider.get(), readSessionRepositoryProvider.get(), readPreferencesRepositoryProvider.get(), appStoragePathsProvider.get(), hostPortProvider.get(), signalsPortProvider.get(), navPortProvider.get(), ttsPortProvider.get(), ttsEnginePortProvider.get(), textSelectionPortProvider.get(), readSessionLauncherProvider.get(), bookDirsLauncherProvider.get());
  }

  /**
   * Parameter order must line up with the private constructor and with newInstance, since all
   * three pass the same twelve values by position.
   */
  public static ReadSessionCompositionPorts_Factory create(
      Provider<ReadSessionRuntimePort> runtimePortProvider,
      Provider<ReadSessionRepository> readSessionRepositoryProvider,
      Provider<ReadPreferencesRepository> readPreferencesRepositoryProvider,
      Provider<AppStoragePaths> appStoragePathsProvider,
      Provider<ReadSessionHostPort> hostPortProvider,
      Provider<ReadSessionSignalsPort> signalsPortProvider,
      Provider<ReadSessionNavPort> navPortProvider,
      Provider<ReadSessionTtsPort> ttsPortProvider,
      Provider<ReadSessionTtsEnginePort> ttsEnginePortProvider,
      Provider<ReadSessionTextSelectionPort> textSelectionPortProvider,
      Provider<ReadSessionLauncher> readSessionLauncherProvider,
      Provider<BookDirsLauncher> bookDirsLauncherProvider) {
    // Returns a new factory on every call, unlike the no-argument factories in this package that
    // share a holder instance.
    return new ReadSessionCompositionPorts_Factory(runtimePortProvider, readSessionRepositoryProvider, readPreferencesRepositoryProvider, appStoragePathsProvider, hostPortProvider, signalsPortProvider, navPortProvider, ttsPortProvider, ttsEnginePortProvider, textSelectionPortProvider, readSessionLauncherProvider, bookDirsLauncherProvider);
  }

  /**
   * Lets a caller supply ready dependencies directly, skipping the providers. It adds no checks
   * before calling the constructor.
   */
  public static ReadSessionCompositionPorts newInstance(ReadSessionRuntimePort runtimePort,
      ReadSessionRepository readSessionRepository, ReadPreferencesRepository readPreferencesRepository,
      AppStoragePaths appStoragePaths, ReadSessionHostPort hostPort,
      ReadSessionSignalsPort signalsPort, ReadSessionNavPort navPort, ReadSessionTtsPort ttsPort,
      ReadSessionTtsEnginePort ttsEnginePort, ReadSessionTextSelectionPort textSelectionPort,
      ReadSessionLauncher readSessionLauncher, BookDirsLauncher bookDirsLauncher) {
    return new ReadSessionCompositionPorts(runtimePort, readSessionRepository, readPreferencesRepository, appStoragePaths, hostPort, signalsPort, navPort, ttsPort, ttsEnginePort, textSelectionPort, readSessionLauncher, bookDirsLauncher);
  }
}
