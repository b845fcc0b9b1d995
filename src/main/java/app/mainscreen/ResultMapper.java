/*
 * A function class that maps one of two inputs, chosen by kind. Kind 0 wraps a NotificationMessage
 * in a new Event. Any other kind reads a Resource holding a UserProfile and returns its site-local
 * agreement flag.
 */
package app.mainscreen;

import domain.resource.Resource;

import app.common2.Event;
import events.EventHolder;

import functions.Function1;

import internal.Intrinsics;

import notification.NotificationMessage;

import profile.UserProfile;

import reflect.KProperty;

import app.site.SiteLocal;

public final class ResultMapper implements Function1 {

  public final int kind;

  /**
   * @param kind selects the mapping that {@code invoke} runs.
   */
  public ResultMapper(int kind) {

    this.kind = kind;
  }

  @Override
  public final Object invoke(Object args) {

    switch (this.kind) {
      case 0: {

        NotificationMessage it = (NotificationMessage)args;
        Intrinsics.checkNotNullParameter(it, "it");
        KProperty<Object>[] properties = EventHolder.properties;
        // Each call makes a new Event, so the same message delivered twice gives two separate
        // events.
        final Event unitEvent = new Event<>(it);
        return unitEvent;
      }
      default: {

        Resource it = (Resource)args;
        Intrinsics.checkNotNullParameter(it, "resource");
        // The data may be null, for example while the Resource is still loading. A non-null value
        // that is not a UserProfile fails the cast.
        UserProfile profile = (UserProfile)it.data;
        SiteLocal siteLocal;
        boolean agreement;
        if (profile != null && (siteLocal = profile.getSiteLocal()) != null) {
          agreement = siteLocal.agreement;
        } else {
          // Gives false when there is no profile or no site-local part, so missing data counts as
          // not agreed.
          agreement = false;
        }
        return agreement;
      }
    }
  }
}
