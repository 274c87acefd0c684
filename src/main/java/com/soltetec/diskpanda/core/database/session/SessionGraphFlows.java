/*
 * Turns the accessor's graph into a single-value flow; graphFlow just forwards to observeGraph.
 */
package com.soltetec.diskpanda.core.database.session;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.Flow;

public abstract class SessionGraphFlows {
   public static Flow<UserSessionGraph> observeGraph(UserSessionGraphAccessor accessor) {
      // The graph is read once, when this method runs, not when the flow is collected.
      UserSessionGraph graph = accessor.graphOrNull();
      return FlowKt.flowOf(graph);
   }

   public static Flow<UserSessionGraph> graphFlow(UserSessionGraphAccessor accessor) {
      return observeGraph(accessor);
   }
}
