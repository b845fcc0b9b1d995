/*
 * A Kotlin function object whose behaviour is chosen by type. With 0 it pulls the list out of a
 * Resource; with any other value it accepts a layout scope and only returns Unit.
 */
package app.payment.lambdas;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import domain.resource.Resource;

import java.util.List;

public final class ListExtractor implements Function1 {
   public final int type;

   public ListExtractor(int i) {
      this.type = i;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.type) {
         case 0: {
            Resource resource = (Resource) value;
            // A null Resource or null data both yield EmptyList, so case 0 never returns null.
            List list = resource != null ? (List) resource.data : null;
            return list != null ? list : EmptyList.INSTANCE;
         }
         default: {
            // The cast only enforces the argument's type, and the value is not used.
            androidx.compose.ui.layout.y_2.a_2 layoutScope = (androidx.compose.ui.layout.y_2.a_2) value;
            return Unit.INSTANCE;
         }
      }
   }
}
