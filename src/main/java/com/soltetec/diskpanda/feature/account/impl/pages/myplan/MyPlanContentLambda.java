/*
 * Wraps two composable functions that each take two strings and an int behind one two-argument
 * function object. The constructor stores the strings, the int and an id. invoke casts its
 * arguments to a Composer and an Integer and calls the plan info block for id 0, or the traffic
 * flow section for any other id.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.myplan;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.account.impl.pages.trafficflow.TrafficFlowScreenKt;

import kotlin.jvm.functions.Function2;

// One class backs several composable lambdas; id selects which target is called.
public final class MyPlanContentLambda implements Function2 {
  public final String primaryText;

  public final String secondaryText;

  public final int changed;

  public final int id;

  public MyPlanContentLambda(String primaryText, String secondaryText, int changed, int id) {
    this.id = id;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Every id other than 0 reaches the traffic flow branch, negative values included.
    switch(this.id) {
      case 0: {
        Composer composer = (Composer)p1;
        int force = ((Integer)p2).intValue();
        return MyPlanScreenKt.planInfoBlockComposable(this.primaryText, this.secondaryText, this.changed, composer, force);
      }
      default: {
        Composer composer = (Composer)p1;
        int force = ((Integer)p2).intValue();
        return TrafficFlowScreenKt.trafficFlowInfoSectionContent(this.primaryText, this.secondaryText, this.changed, composer, force);
      }
    }
  }
}
