/*
 * One function class serves several unrelated callbacks, chosen by type, and each branch casts
 * owner to the object it needs. Branch 0 runs the payment-details use case, 1 replaces a text
 * node's text and refreshes its layout cache, 2 places a placeable at the origin, and 3 fills a
 * serial descriptor for a polymorphic serializer. Any other value writes a focus state into a
 * mutable holder. The type must match what owner and the argument really are, or the casts throw
 * ClassCastException.
 */
package app.payment.lambdas;

import al0.v1_2;

import j4.x1_2;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import l2.s1_2;

import paymentdetails.PaymentDetailsFetcher;
import resource.UseCase;

public final class MultiFunctionDispatcher implements Function1 {
  /**
   * Both fields are fixed at construction; type picks the branch and owner is what that branch
   * casts and uses.
   */
  public final int type;
  public final Object owner;

  public MultiFunctionDispatcher(int i, Object o) {
    this.type = i;
    this.owner = o;
  }

  @Override
  public final Object invoke(Object value) {
    switch (this.type) {
      case 0: {
        UseCase useCase = (PaymentDetailsFetcher) this.owner;
        PaymentDetailsFetcher.Parameters parameters = (PaymentDetailsFetcher.Parameters) value;
        // A null parameters object throws before the use case runs.
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        return useCase.execute(parameters);
      }
      case 1: {
        androidx.compose.foundation.text.modifiers.b_2 node = (androidx.compose.foundation.text.modifiers.b_2) this.owner;
        j4.c text = (j4.c) value;
        androidx.compose.foundation.text.modifiers.b_2.a_2 textSubstitution = node.G;
        EmptyList emptyList = EmptyList.INSTANCE;
        // With an existing substitution, equal text changes nothing. Different text overwrites it
        // and, if a cache exists, reconfigures that cache with the node's current settings.
        if (textSubstitution != null) {
          if (!Intrinsics.areEqual(text, textSubstitution.b)) {
            textSubstitution.b = text;
            h2.e_2 layoutCache = textSubstitution.d;
            if (layoutCache != null) {
              x1_2 style = node.p;
              n4.o_2.a_2 fontFamilyResolver = node.q;
              int overflow = node.s;
              boolean softWrap = node.t;
              int maxLines = node.v;
              int minLines = node.w;
              layoutCache.a = text;
              // The result only decides whether the extra reset below runs; the new style is
              // stored either way.
              boolean sameLayout = style.c(layoutCache.k);
              layoutCache.k = style;
              if (!sameLayout) {
                // When the style differs, q is shifted twice: here and again below. For example, q
                // = 1 becomes 4 here and then 18 below (4 << 2 = 16, | 2 = 18).
                layoutCache.q <<= 2;
                layoutCache.l = null;
                layoutCache.n = null;
                layoutCache.p = -1;
                layoutCache.o = -1;
              }

              layoutCache.b = fontFamilyResolver;
              layoutCache.c_3 = overflow;
              layoutCache.d = softWrap;
              layoutCache.e = maxLines;
              layoutCache.f = minLines;
              layoutCache.g = emptyList;
              // Runs whether or not the style changed. For example, q = 1 becomes 6 (1 << 2 = 4, |
              // 2 = 6).
              layoutCache.q = layoutCache.q << 2 | 2L;
              layoutCache.l = null;
              layoutCache.n = null;
              layoutCache.p = -1;
              layoutCache.o = -1;
            }
          }
        } else {
          // With no substitution yet, it builds one from node.o and the text, with a fresh cache
          // made from the node's current settings and an empty list.
          androidx.compose.foundation.text.modifiers.b_2.a_2 newSubstitution =
              new androidx.compose.foundation.text.modifiers.b_2.a_2(node.o, text);
          h2.e_2 newLayoutCache = new h2.e_2(text, node.p, node.q, node.s, node.t, node.v, node.w, emptyList);
          newLayoutCache.d(node.X1().j);
          newSubstitution.d = newLayoutCache;
          node.G = newSubstitution;
        }

        // These calls run on every path of this branch, including when the text was equal, and the
        // branch always returns TRUE.
        y3.k_2.f(node).T();
        y3.k_2.f(node).S();
        y3.r_2.a(node);
        return Boolean.TRUE;
      }
      case 2: {
        androidx.compose.ui.layout.y_2 placeable = (androidx.compose.ui.layout.y_2) this.owner;
        // Places the placeable at offset (0, 0) in the given scope.
        androidx.compose.ui.layout.y_2.a_2.p((androidx.compose.ui.layout.y_2.a_2) value, placeable, 0, 0);
        return Unit.INSTANCE;
      }
      case 3: {
        wk0.f_2 serializer = (wk0.f_2) this.owner;
        yk0.a_2 builder = (yk0.a_2) value;
        Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
        // The descriptor gets two elements in this order: "type" and then "value". The value
        // element's name embeds the w() result of serializer.a.
        yk0.a_2.a(builder, "type", v1_2.b);
        yk0.a_2.a(builder, "value",
            yk0.i_2.d("kotlinx.serialization.Polymorphic<" + serializer.a.w() + ">", yk0.j_2.a_2.a,
                new yk0.e_2[0]));
        List annotations = serializer.b;
        Intrinsics.checkNotNullParameter(annotations, "<set-?>");
        // The serializer's annotation list is assigned to the builder; a null list throws first.
        builder.b = annotations;
        return Unit.INSTANCE;
      }
      default: {
        s1_2 focused = (s1_2) this.owner;
        d3.d0_2 focusState = (d3.d0_2) value;
        Intrinsics.checkNotNullParameter(focusState, "focusState");
        // Stores the result of focusState.a() in the holder on every focus change.
        focused.setValue(focusState.a());
        return Unit.INSTANCE;
      }
    }
  }
}
