/*
 * Intent-building block for the MAIN activity on the deep-link route. It writes the link's
 * destination under "deeplink", then copies each parameter into the intent as an extra.
 */
package launcher2;

import android.content.Intent;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateToActivityIntent implements Function1 {
   public final LauncherRouterRequest request;

   public NavigateToActivityIntent(LauncherRouterRequest request) {
      this.request = request;
   }

   @Override
   public final Object invoke(Object o) {
      Intent intent = (Intent) o;
      Intrinsics.checkNotNullParameter(intent, "$this$NavigateToActivity");
      LauncherRouterRequest request = this.request;
      // Expects the request to carry a deep link; LauncherViewModel builds this block only when
      // the link is non-null.
      intent.putExtra("deeplink", request.deepLink.destination);
      // Parameters are written after the destination, so a parameter keyed "deeplink" replaces it.
      Iterator<Map.Entry<String, Object>> iterator = request.deepLink.params.entrySet().iterator();

      while (iterator.hasNext()) {
         Map.Entry<String, Object> entry = iterator.next();
         String key = entry.getKey();
         Object value = entry.getValue();
         // Only Parcelable and String values keep their data. Any other value, including null, is
         // written as a null String extra, so the key is still present.
         if (value instanceof Parcelable) {
            intent.putExtra(key, (Parcelable) value);
         } else if (value instanceof String) {
            intent.putExtra(key, (String) value);
         } else {
            intent.putExtra(key, (String) null);
         }
      }

      return Unit.INSTANCE;
   }
}
