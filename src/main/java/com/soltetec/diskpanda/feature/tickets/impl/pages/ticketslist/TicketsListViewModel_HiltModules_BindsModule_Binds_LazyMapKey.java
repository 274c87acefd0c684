/*
 * Name of the class used as the lazy key of the BindsModule entry. The field's type ties that name
 * to the class.
 */
package com.soltetec.diskpanda.feature.tickets.impl.pages.ticketslist;

public final class TicketsListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.tickets.impl.pages.ticketslist.TicketsListViewModel";

  static TicketsListViewModel keepFieldType;
}
