/*
 * Builds a card that hosts a BenefitBalancesButton view for a Resource of balances.
 * showBenefitBalances draws nothing unless the resource is Loading or Success and has non-null
 * balances. Otherwise it opens a box layout node and hands showBalancesCard a lambda that embeds
 * the button through a factory callback and an update callback. Each callback is cached and
 * rebuilt only when its inputs report a change. showBalancesCard wraps that content in a bordered,
 * rounded shape with a minimum height. Both functions end by storing a lambda built from their own
 * arguments in the object returned by composer.X(), when there is one.
 */
package app.ui.compose;

import app.balances.BenefitBalances;
import domain.resource.Resource;
import app.theme.ColorPalette;
import app.theme.Dimens;

import fi.velriria.mobile.common.view.balances.BenefitBalancesButton;

import j2.n5_2;

import l2.k_2$a_2$a;
import l2.l4_2;

import y3.g_2$a_2$a;

public final class BenefitBalancesView {
   public static final void showBenefitBalances(Resource<BenefitBalances> model, oh0.a_2<ah0.i0_2> onClicked, l2.k_2 parent, int changed) {
      ph0.k_2.h(model, "model");
      ph0.k_2.h(onClicked, "onClicked");
      l2.n_2 composer = parent.h(-1575459182);
      int dirty;
      // Bits 0x6 carry the caller's status for model. When they are zero, composer.z(model)
      // decides: 4 when it returns true, 2 otherwise. For example, changed=0 with z returning
      // false gives dirty=2.
      if ((changed & 6) == 0) {
         dirty = (composer.z(model) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // onClicked's status fills bits 0x30 the same way (32 or 16). The check masks with 0x13 and
      // compares to 18, so both slots must hold the low value (2 and 16) and bit 0 must be clear.
      // For example, dirty=2|16=18 takes the F() branch when composer.i() is true.
      if ((((changed & 0x30) == 0 ? dirty | (composer.z(onClicked) ? 32 : 16) : dirty) & 0x13) == 18 && composer.i()) {
         composer.F();
      } else {
         int visible = BenefitBalancesButton.VISIBLE;
         BenefitBalances data = model.data;
         // Nothing is shown unless balances are loading or loaded
         if (!(model instanceof Resource.Loading) && !(model instanceof Resource.Success) || data == null || data.balances == null) {
            // Reached for any other Resource subtype, or for null data or balances. No layout is
            // emitted. Because the return below skips the shared registration at the end, the same
            // model, callback and flags are stored here instead.
            l2.p2_2 emptyScope = composer.X();
            if (emptyScope != null) {
               emptyScope.d = new ErrorStateLambda(model, onClicked, changed);
            }

            return;
         }

         // The value read under z3.z1_2.p_3 is captured by the card content. It is passed to
         // BenefitBalancesButtonFactory and is one of the three keys that decide when that factory
         // is rebuilt.
         z3.n3_2 bottomSheetState = (z3.n3_2) composer.m(z3.z1_2.p_3);
         w3.i0_2 boxPolicy = q1.h_2.d(y2.c.a_2.a, false);
         int compositeKeyHash = composer.H();
         l2.g2_2 localMap = composer.P();
         androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c.c(androidx.compose.ui.e_2.a_2.a, composer);
         y3.g_2.o0.getClass();
         y3.d0_2$a nodeFactory = y3.g_2.a_2.b_5;
         // A box node is either created with A(nodeFactory) when composer.S is true or handled by
         // p() otherwise. Then the measure policy, local map and modifier are written through
         // l4_2.a, each with its own setter key.
         composer.D();
         if (composer.S) {
            composer.A(nodeFactory);
         } else {
            composer.p();
         }

         l4_2.a(boxPolicy, composer, y3.g_2.a_2.g_4);
         l4_2.a(localMap, composer, y3.g_2.a_2.f_4);
         g_2$a_2$a setCompositeKeyHash = y3.g_2.a_2.j;
         // The composite key hash is written only for a fresh node, or when the slot value from
         // x() differs from the current hash, so an unchanged hash is not written again.
         if (composer.S || !ph0.k_2.c(composer.x(), compositeKeyHash)) {
            i1.b_2.d(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
         }

         l4_2.a(materializedModifier, composer, y3.g_2.a_2.d_4);
         showBalancesCard(t2.f_2.b(398558851, new oh0.p_2() {
            @Override
            public final Object y(Object p1, Object p2) {
               l2.k_2 innerComposer = (l2.k_2) p1;
               // The content lambda runs its own check: (flags & 3)==2 with i() true takes F().
               // Otherwise it builds the embedded view.
               if ((((Number) p2).intValue() & 3) == 2 && innerComposer.i()) {
                  innerComposer.F();
               } else {
                  float vertical = Dimens.spacingMedium;
                  float horizontal = Dimens.spacingLarge;
                  // The padding uses spacingLarge horizontally and spacingMedium vertically.
                  androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.f_2.m(androidx.compose.foundation.layout.e_2.d(androidx.compose.ui.e_2.a_2.a,
                        horizontal, vertical));
                  innerComposer.M(-1540234845);
                  Resource<BenefitBalances> resource = model;
                  boolean modelChanged = innerComposer.z(resource);
                  z3.n3_2 sheetState = bottomSheetState;
                  boolean sheetChanged = modelChanged | innerComposer.L(sheetState);
                  oh0.a_2<ah0.i0_2> clickAction = onClicked;
                  boolean factoryChanged = sheetChanged | innerComposer.L(clickAction);
                  Object cachedFactory = innerComposer.x();
                  k_2$a_2$a emptySlot = l2.k_2.a_2.a;
                  // The factory is rebuilt when any of model (checked with z), sheet state or
                  // click action (checked with L) reports a change. It is also rebuilt while the
                  // slot still holds the empty marker l2.k_2.a_2.a. Otherwise the instance from
                  // x() is only cast and reused.
                  if (factoryChanged || cachedFactory == emptySlot) {
                     cachedFactory = new BenefitBalancesButtonFactory(resource, sheetState, clickAction);
                     innerComposer.r(cachedFactory);
                  }

                  oh0.l_2 factory = (oh0.l_2) cachedFactory;
                  innerComposer.G();
                  innerComposer.M(-1540224032);
                  // The update callback depends only on the model, so a new click action or sheet
                  // state leaves the cached BalancesButtonBinder in place.
                  boolean updateChanged = innerComposer.z(resource);
                  Object cachedUpdate = innerComposer.x();
                  if (updateChanged || cachedUpdate == emptySlot) {
                     cachedUpdate = new BalancesButtonBinder(resource);
                     innerComposer.r(cachedUpdate);
                  }

                  oh0.l_2 update = (oh0.l_2) cachedUpdate;
                  innerComposer.G();
                  // The factory, the padded modifier and the update callback are handed together
                  // to viewinterop.a_2.a.
                  androidx.compose.ui.viewinterop.a_2.a(factory, modifier, update, innerComposer, 0, 0);
               }

               return ah0.i0_2.a;
            }
         }, composer), composer, 6);
         composer.V(true);
      }

      // Reached on both the skip path and the drawn path. The stored ErrorStateCopyLambda gets the
      // original changed, not dirty.
      l2.p2_2 scope = composer.X();
      if (scope != null) {
         scope.d = new ErrorStateCopyLambda(model, onClicked, changed);
         return;
      }
   }

   public static final void showBalancesCard(t2.e_2 content, l2.k_2 parent, int changed) {
      l2.n_2 composer = parent.h(-1256054193);
      // Only the skip pattern is tested here. Content itself is never compared for changes.
      if ((changed & 3) == 2 && composer.i()) {
         composer.F();
      } else {
         float cornerRadius = Dimens.cornerRadius;
         // Two shapes are built from the same Dimens.cornerRadius so the border and the card
         // corners match.
         w1.e_2 cardShape = w1.f_2.b(cornerRadius);
         long borderColor = ColorPalette.border;
         w1.e_2 borderShape = w1.f_2.b(cornerRadius);
         // The modifier chain applies a border in ColorPalette.border with the rounded shape and a
         // minimum height of Dimens.cardMinHeight. n5_2.a then receives it with cardShape and
         // BalancesCardContent wrapping content as its body.
         n5_2.a(androidx.compose.foundation.layout.f_2.o(androidx.compose.foundation.layout.f_2.m(androidx.compose.foundation.layout.f_2.d(l1.v_2.a(androidx.compose.ui.e_2.a_2.a,
               0.0F, borderColor, borderShape), Dimens.cardMinHeight))), cardShape, f3.w0_2.d, 0L, null, 0.0F,
               t2.f_2.b(1649201555, new BalancesCardContent(content), composer), composer, 1573248, 56);
      }

      l2.p2_2 scope = composer.X();
      if (scope != null) {
         // Stores ContentLambda with the original content and changed flags.
         scope.d = new ContentLambda(content, changed);
      }
   }
}
