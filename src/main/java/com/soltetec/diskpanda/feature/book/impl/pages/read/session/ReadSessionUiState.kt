package com.soltetec.diskpanda.feature.book.impl.pages.read.session

/** 阅读页 UI 状态。 */
data class ReadSessionUiState(
    val phase: ReadSessionPhase = ReadSessionPhase.Loading,
    val bookTitle: String? = null,
    val currentChapter: Int = 1,
    val totalChapters: Int = 0,
    val progressPercent: Double = 0.0,
    val flipStyle: FlipStyle = FlipStyle.Page,
    val isNightMode: Boolean = false,
    val controllerVisible: Boolean = false,
    val ttsStatus: TtsStatus = TtsStatus.Idle,
    val errorMessage: String? = null,
)
