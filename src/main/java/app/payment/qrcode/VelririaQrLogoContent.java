/*
 * Slot content for the QR image. It passes the successful code state and a remembered observer,
 * built from the enter and leave lambdas, to LifecycleEffects.LifecycleEffectKeyed. It then emits
 * one layout node holding the ic_velriria_logo drawable. The observer survives recompositions and
 * is replaced only when the lambdas stop comparing equal. The node is set up by hand: it is
 * created or reused first, then its measure policy, composition locals, key hash and modifier are
 * written, and endNode closes it.
 */
package app.payment.qrcode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import domain.resource.Resource;
import app.lifecycle.compose.LifecycleEffects;
import app.payments.model.GetCodeResponse;
import app.theme.ColorPalette;
import app.theme.Spacing;
import fi.eventbrokers.sporttipassimobile.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class VelririaQrLogoContent implements Function2<Composer, Integer, Unit> {
  public final Resource.Success<GetCodeResponse> qrState;
  public final VelririaQrCodeViewLambdas lambdas;

  public VelririaQrLogoContent(Resource.Success<GetCodeResponse> qrState, VelririaQrCodeViewLambdas lambdas) {
    this.qrState = qrState;
    this.lambdas = lambdas;
  }

  @Override
  public final Unit invoke(Composer composer, Integer integer) {
    // Skipping needs the low two bits to equal 2 and a skipping composer; for example 6&3=2 may
    // skip, while 7&3=3 always composes.
    if ((((integer & 3) == 2) && composer.getSkipping())) {
      composer.skipToGroupEnd();
    } else {
      // The observer is remembered for as long as the lambdas instance stays the same.
      composer.startReplaceableGroup(415288504);
      VelririaQrCodeViewLambdas currentLambdas = this.lambdas;
      // composer.changed compares with equals, so a new VelririaQrCodeViewLambdas holding the same
      // two functions keeps the existing observer.
      boolean changed = composer.changed(currentLambdas);
      // A new EnterLeaveObserverLambda is stored only on first composition or when the lambdas
      // object no longer equals the remembered key.
      Object value = composer.rememberedValue();
      if ((changed || (value == Composer.Companion.getEmpty()))) {
        value = new EnterLeaveObserverLambda(currentLambdas);
        composer.updateRememberedValue(value);
      }
      Function1 observer = (Function1) value;
      composer.endReplaceableGroup();
      // The effect receives the state and the observer. Because the observer stays the same across
      // equal lambdas, only a different state or a different pair of functions changes its inputs.
      LifecycleEffects.LifecycleEffectKeyed(this.qrState, null, observer, composer, 0);
      Modifier outer = androidx.compose.foundation.layout.f_2.c(Modifier.Companion, 1.0f);
      float padding = Spacing.paddingLarge;
      Modifier padded = androidx.compose.foundation.layout.e_2.c(
          androidx.compose.foundation.a_2.b(ar.l_2.f(outer, w1.f_2.b(padding)), ColorPalette.colorSlot03, f3.r1_2.a),
          padding
      );
      w3.i0_2 align = q1.h_2.d(y2.c.a_2.e, false);
      // The key hash and locals are read before the node starts so they can be written into it
      // after it is created or reused.
      int compositeKey = composer.getCompoundKeyHash();
      CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
      Modifier materialized = androidx.compose.ui.c.c(padded, composer);
      y3.d0_2.a createNode = y3.g_2.a_2.b_5;
      if ((composer.getApplier() == null)) {
        e3.d_2.e();
        throw null;
      }
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(createNode);
      } else {
        composer.useNode();
      }
      l2.l4_2.a(align, composer, y3.g_2.a_2.g_4);
      l2.l4_2.a(localScope, composer, y3.g_2.a_2.f_4);
      y3.g_2.a_2.a currentKeyValueModifier = y3.g_2.a_2.j;
      // The key hash is written only for a new node or when it differs from the remembered value.
      if ((composer.getInserting() || (!(Intrinsics.areEqual(composer.rememberedValue(), compositeKey))))) {
        i1.x2_2.c(compositeKey, composer, compositeKey, currentKeyValueModifier);
      }
      l2.l4_2.a(materialized, composer, y3.g_2.a_2.d_4);
      l1.d1_2.a(
          e4.c.a(R.drawable.ic_velriria_logo, composer, 0),
          (String)null,
          null,
          null,
          null,
          0.0f,
          null,
          composer,
          48,
          124
      );
      // endNode closes the node opened by startReusableNode above, and the two must stay paired.
      composer.endNode();
    }
    return Unit.INSTANCE;
  }
}
