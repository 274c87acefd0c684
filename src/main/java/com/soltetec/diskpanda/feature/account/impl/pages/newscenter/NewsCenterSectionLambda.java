/*
 * Routes four row-style composables through one two-argument function class. The constructor
 * stores a title, a subtitle, a click callback, an int and an id. invoke casts p1 to a Composer
 * and unboxes p2 as an Integer. It then passes them with the stored values to the news center item
 * for id 0, the movies filter content for id 1, or the ticket type row for id 2. Any other id
 * reaches the account security item.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.newscenter;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.account.impl.pages.accountsecurity.AccountSecurityScreenKt;
import com.soltetec.diskpanda.feature.media.impl.pages.movies.MoviesScreenKt;
import com.soltetec.diskpanda.feature.tickets.impl.pages.ticketcreate.TicketCreateScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// One class backs several composable lambdas; id selects which target is called.
public final class NewsCenterSectionLambda implements Function2 {
  public final String title;

  public final String subtitle;

  public final Function0 onClick;

  public final int changed;

  public final int id;

  public NewsCenterSectionLambda(String title, String subtitle, Function0 onClick,
      int changed, int id) {
    this.id = id;
    this.title = title;
    this.subtitle = subtitle;
    this.onClick = onClick;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Because the default case catches every unmatched id, a mistyped id quietly shows the
    // security item.
    switch(this.id) {
      case 0: {
        Composer composer = (Composer)p1;
        // p2 must be a non-null Integer, or intValue throws.
        int force = ((Integer)p2).intValue();
        return NewsCenterScreenKt.newsCenterItem(this.title, this.subtitle, this.onClick, this.changed, composer, force);
      }
      case 1: {
        Composer composer = (Composer)p1;
        int force = ((Integer)p2).intValue();
        // Receives the same four stored values in the same order as the other branches.
        return MoviesScreenKt.MoviesFilterContent(this.title, this.subtitle, this.onClick, this.changed, composer, force);
      }
      case 2: {
        Composer composer = (Composer)p1;
        int force = ((Integer)p2).intValue();
        return TicketCreateScreenKt.ticketTypeSelectRowEntry(this.title, this.subtitle, this.onClick, this.changed, composer, force);
      }
      default: {
        Composer composer = (Composer)p1;
        int force = ((Integer)p2).intValue();
        // Reached for id 3 and for any id outside 0 to 2.
        return AccountSecurityScreenKt.securityItemEntry(this.title, this.subtitle, this.onClick, this.changed, composer, force);
      }
    }
  }
}
