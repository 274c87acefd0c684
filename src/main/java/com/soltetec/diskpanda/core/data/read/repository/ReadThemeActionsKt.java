/*
 * Helpers that store a reading theme together with its night or day flag, so that both saved
 * values are derived from the same themeId.
 */
package com.soltetec.diskpanda.core.data.read.repository;

import com.soltetec.diskpanda.core.datastore.ReadThemeClassifier;

public abstract class ReadThemeActionsKt {
   static {
      // Reading the static Companion field makes the JVM initialize ReadPreferencesRepository as
      // soon as this class is initialized.
      ReadPreferencesRepository.Companion companion = ReadPreferencesRepository.Companion;
   }

   /**
    * 写入主题，并同步 [ReadThemeClassifier] 推导的夜间/白天。
    */
   public static void applyReadTheme(ReadPreferencesRepository repository, int themeId) {
      repository.saveReadTheme(themeId, ReadThemeClassifier.INSTANCE.isNightTheme(themeId));
   }

   /**
    * 同 applyReadTheme。
    */
   public static void setReadTheme(ReadPreferencesRepository repository, int themeId) {
      applyReadTheme(repository, themeId);
   }
}
