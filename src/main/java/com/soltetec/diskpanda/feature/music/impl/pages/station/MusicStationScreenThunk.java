/*
 * Runs one of four no-argument station screen actions on the captured view model, chosen by
 * switching_field at construction.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.station;

/**
 * Zero-argument callback of the station screen; {@code switching_field} selects the action to run.
 */
public final class MusicStationScreenThunk implements kotlin.jvm.functions.Function0 {
  public final int switching_field;

  public final com.soltetec.diskpanda.feature.music.impl.pages.station.MusicStationViewModel viewModel;

  public MusicStationScreenThunk(com.soltetec.diskpanda.feature.music.impl.pages.station.MusicStationViewModel viewModel, int switching_field) {
    this.switching_field = switching_field;
    // The view model is the only captured state, and each action receives it and nothing else.
    this.viewModel = viewModel;
  }
  
  @Override
  public final java.lang.Object invoke() {
      // 0 dismisses loading, 1 toggles the type and 2 toggles the sort. The value 3, and any value
      // past 2, falls to default and refreshes the data.
      switch (this.switching_field) {
      case 0: {
        return com.soltetec.diskpanda.feature.music.impl.pages.station.MusicStationScreenKt.onLoadingDismiss(viewModel);
      }
      case 1: {
        return com.soltetec.diskpanda.feature.music.impl.pages.station.MusicStationScreenKt.onToggleTypeClick(viewModel);
      }
      case 2: {
        return com.soltetec.diskpanda.feature.music.impl.pages.station.MusicStationScreenKt.onToggleSortClick(viewModel);
      }
      default: {
        return com.soltetec.diskpanda.feature.music.impl.pages.station.MusicStationScreenKt.onRefreshDataClick(viewModel);
      }
    }
  }
}
