/*
 * Bundles twelve injected collaborators of the read session (runtime port, session and preference
 * repositories, storage paths, host, signals, navigation, TTS, TTS engine and text-selection
 * ports, and the two launchers) into one object, so a consumer can receive them all through a
 * single constructor parameter.
 */
package com.soltetec.diskpanda.feature.book.impl.bridge

import com.soltetec.diskpanda.core.data.read.repository.ReadPreferencesRepository
import com.soltetec.diskpanda.core.data.read.repository.ReadSessionRepository
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionHostPort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionNavPort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionRuntimePort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionSignalsPort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTextSelectionPort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTtsEnginePort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTtsPort
import com.soltetec.diskpanda.feature.book.impl.pages.read.BookDirsLauncher
import com.soltetec.diskpanda.feature.book.impl.pages.read.ReadSessionLauncher
import javax.inject.Inject

/**
 * Every property is a public val set once by injection and the class has no logic, so adding a
 * dependency means adding one parameter here.
 */
class ReadSessionCompositionPorts @Inject constructor(
    val runtimePort: ReadSessionRuntimePort,
    val readSessionRepository: ReadSessionRepository,
    val readPreferencesRepository: ReadPreferencesRepository,
    val appStoragePaths: AppStoragePaths,
    val hostPort: ReadSessionHostPort,
    val signalsPort: ReadSessionSignalsPort,
    val navPort: ReadSessionNavPort,
    val ttsPort: ReadSessionTtsPort,
    val ttsEnginePort: ReadSessionTtsEnginePort,
    val textSelectionPort: ReadSessionTextSelectionPort,
    val readSessionLauncher: ReadSessionLauncher,
    val bookDirsLauncher: BookDirsLauncher
)
