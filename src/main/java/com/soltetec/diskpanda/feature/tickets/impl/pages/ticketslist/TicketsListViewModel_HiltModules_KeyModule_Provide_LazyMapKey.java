/*
 * Name of the class used as the lazy key of the KeyModule entry. The field's type ties that name
 * to the class.
 */
package com.soltetec.diskpanda.feature.tickets.impl.pages.ticketslist;

public final class TicketsListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.tickets.impl.pages.ticketslist.TicketsListViewModel";

  static TicketsListViewModel keepFieldType;
}
