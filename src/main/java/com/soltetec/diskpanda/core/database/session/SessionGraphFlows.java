package com.soltetec.diskpanda.core.database.session;

import androidx.datastore.core.y_2;

import kotlinx.coroutines.flow.j_2;

public abstract class SessionGraphFlows {
   /**
    * The graph is read once, when this method is called, and is passed as it stands, null
    * included, into the returned flow.
    */
   public static j_2 observeGraph(UserSessionGraphAccessor accessor) {
      UserSessionGraph graph = accessor.graphOrNull();
      return new y_2(graph, 3);
   }

   public static j_2 graphFlow(UserSessionGraphAccessor accessor) {
      return observeGraph(accessor);
   }
}
