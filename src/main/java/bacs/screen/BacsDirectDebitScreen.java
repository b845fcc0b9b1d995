/*
 * Renders the Bacs direct debit screen's body when invoked with a column scope, the composer and
 * change flags. It emits an outer column whose first child is a weighted inner column. That inner
 * column holds an optional error banner, a title, a subtitle, one input item per entry in fields
 * and an optional info view. Below it come the submit button and, when linkText is set, a
 * clickable link whose handler wraps onInfoClick in a remembered ActionChain. All content comes
 * from the final constructor fields. Every node and group call must stay balanced in the order
 * shown.
 */
package bacs.screen;

import alignment.Alignments;
import alignment.AxisAlignment;

import app.analytics.AnnotationUtils;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import checks.Preconditions;

import composables.ComposerKt;

import composer.Composer;
import composer.LocalValues;
import composer.NodeUpdater;

import app.ui.compose.CountryDropdown;

import functions.Function0;
import functions.Function3;

import helpers.CompositeHashUpdater;

import inputform.FieldKey;
import app.inputform.InputFieldState;

import intrinsics.Intrinsics;

import java.util.Map;

import lambdas.ComposableLambdas;
import lambdas.LayoutState;

import lang.Unit;

import layout.Arrangements;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.ColumnReceiver;

import messages.ErrorMessage;

import node.Node;
import node.UiNode;

import press.DefaultPressSource;
import press.PressSource;

import app.livedata.TextStyler;

import app.compose2.ClickableSurfaceComponents;

import textlayout.TextAlignment;

import textmodel.StyledText;
import textmodel.TextStyle;

import textui.TextComponent;

import app.theme.ColorPalette;
import theme.Dimens;
import app.theme.Typography;

import app.webview.CaptchaConfiguration;
import app.webview.WebViewScreenKt;

public final class BacsDirectDebitScreen implements Function3 {
   public final boolean enabled;
   public final Function0<Unit> onSubmit;
   public final String linkText;
   public final ErrorMessage banner;
   public final String _title;
   public final String _subtitle;
   public final Map<FieldKey, InputFieldState> fields;
   /**
    * The info view appears only when this is true and infoBanner is also non-null.
    */
   public final boolean showInfo;
   public final CaptchaConfiguration infoBanner;
   public final int errorCode;
   public final int stepIndex;
   public final Function0<Unit> onInfoClick;

   public BacsDirectDebitScreen(boolean enabled, Function0<Unit> onSubmit, String linkText, ErrorMessage banner, String _title, String _subtitle, Map<FieldKey, InputFieldState> fields, boolean showInfo, CaptchaConfiguration infoBanner, int errorCode, int stepIndex, Function0<Unit> onInfoClick) {
      this.enabled = enabled;
      this.onSubmit = onSubmit;
      this.linkText = linkText;
      this.banner = banner;
      this._title = _title;
      this._subtitle = _subtitle;
      this.fields = fields;
      this.showInfo = showInfo;
      this.infoBanner = infoBanner;
      this.errorCode = errorCode;
      this.stepIndex = stepIndex;
      this.onInfoClick = onInfoClick;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      // The arguments arrive untyped through Function3, so they are cast to the scope, the
      // composer and an int of change flags. A wrong type throws ClassCastException.
      ColumnReceiver scope = (ColumnReceiver)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      Intrinsics.checkNotNullParameter(scope, "$this$StaticScreen");
      // When the change bits pass this test and the composer reports it is skipping, the whole
      // body is skipped and the nodes emitted earlier are kept.
      if ((changed & 17) == 16 && composer.isSkipping()) {
         composer.skipToGroupEnd();
      } else {
         float sectionSpacing = Dimens.sectionSpacing;
         androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.a;
         androidx.compose.ui.e_2 columnModifier = androidx.compose.foundation.layout.e_2.g(modifierCompanion, 0.0F, sectionSpacing, 0.0F, 0.0F, 13).n(androidx.compose.foundation.layout.f_2.b);
         Arrangements.Vertical top = Arrangements.Top;
         AxisAlignment.Horizontal start = Alignments.Companion.Start;
         // Both columns use a top vertical arrangement with start alignment. The policy is built
         // here and written to the node once it is opened.
         ColumnPolicy outerPolicy = ColumnPolicies.forColumn(top, start, composer, 0);
         int outerKeyHash = Long.hashCode(composer.keyHash());
         LocalValues outerLocals = composer.currentLocals();
         androidx.compose.ui.e_2 outerModifier = androidx.compose.ui.c.c(columnModifier, composer);
         UiNode.companion.getClass();
         Node.Factory constructor = UiNode.Companion.Constructor;
         // A node can be emitted only while the composer has an applier. Without one,
         // invalidApplier reports the problem and the throw ends the call.
         if (composer.applier() == null) {
            ComposerKt.invalidApplier();
            throw null;
         }

         // Outer column node
         composer.startReusableNode();
         // On first composition a new node is created from the UiNode constructor. On
         // recomposition the node already in this slot is reused.
         if (composer.isInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         UiNode.Companion.MeasurePolicySetter setMeasurePolicy = UiNode.Companion.SetMeasurePolicy;
         NodeUpdater.set(outerPolicy, composer, setMeasurePolicy);
         UiNode.Companion.LocalsSetter setLocals = UiNode.Companion.SetCompositionLocals;
         NodeUpdater.set(outerLocals, composer, setLocals);
         UiNode.Companion.KeyHashSetter setKeyHash = UiNode.Companion.SetCompositeKeyHash;
         // The key hash is written only on insert or when it differs from the remembered value, so
         // a recomposition with no change skips that update.
         if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), outerKeyHash)) {
            CompositeHashUpdater.apply(outerKeyHash, composer, outerKeyHash, setKeyHash);
         }

         UiNode.Companion.ModifierSetter setModifier = UiNode.Companion.SetModifier;
         NodeUpdater.set(outerModifier, composer, setModifier);
         // A weight must be positive. The constant 1.0 always passes, so the throw is never
         // reached.
         if (!(1.0F > 0.0)) {
            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
         }

         // Weighted inner column holding the form content
         androidx.compose.ui.e_2 weighted = AnnotationUtils.combine(new LayoutWeightElement(1.0F, true), AnnotationUtils.forComposer(composer));
         ColumnPolicy innerPolicy = ColumnPolicies.forColumn(top, start, composer, 0);
         int innerKeyHash = Long.hashCode(composer.keyHash());
         LocalValues innerLocals = composer.currentLocals();
         androidx.compose.ui.e_2 innerModifier = androidx.compose.ui.c.c(weighted, composer);
         if (composer.applier() == null) {
            ComposerKt.invalidApplier();
            throw null;
         }

         composer.startReusableNode();
         if (composer.isInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(innerPolicy, composer, setMeasurePolicy);
         NodeUpdater.set(innerLocals, composer, setLocals);
         if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), innerKeyHash)) {
            CompositeHashUpdater.apply(innerKeyHash, composer, innerKeyHash, setKeyHash);
         }

         NodeUpdater.set(innerModifier, composer, setModifier);
         // Each startGroup has a matching endGroup even when its content is skipped. This keeps
         // the group structure the same whether or not the banner, info view or link appear, so
         // moving code across these pairs changes that structure.
         composer.startGroup(-1872224438);
         ErrorMessage banner = this.banner;
         // The banner is emitted only when an error message exists, and it receives errorCode with
         // it.
         if (banner != null) {
            CountryDropdown.countryDropdown(androidx.compose.foundation.layout.e_2.g(modifierCompanion, 0.0F, 0.0F, 0.0F, Dimens.bannerBottomSpacing, 7), banner, this.errorCode, 1, false, null, false, false, null, composer, 3072, 496);
         }

         composer.endGroup();
         // The raw title and subtitle strings become styled text. The title uses the titleLarge
         // style and the subtitle the normal largeHeading style.
         StyledText title = TextStyler.toStyledText(this._title);
         TextStyle titleStyle = Typography.TitleStyles.titleLarge.style;
         TextComponent.text(title, androidx.compose.foundation.layout.e_2.g(modifierCompanion, 0.0F, 0.0F, 0.0F, Dimens.titleBottomSpacing, 7).n(androidx.compose.foundation.layout.f_2.a), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, titleStyle, composer, 0, 131068);
         StyledText subtitle = TextStyler.toStyledText(this._subtitle);
         TextStyle subtitleStyle = Typography.HeadingStyles.largeHeading.normal.base.style;
         TextComponent.text(subtitle, androidx.compose.foundation.layout.e_2.g(modifierCompanion, 0.0F, 0.0F, 0.0F, sectionSpacing, 7), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, subtitleStyle, composer, 0, 131068);
         composer.startGroup(-1872195443);
         // Emits one InputFieldItem per map entry in the map's iteration order, which therefore
         // sets the field order on screen. An empty map shows no fields.
         for (Map.Entry<FieldKey, InputFieldState> entry : this.fields.entrySet()) {
            ComponentScreensKt.InputFieldItem(entry, composer, 0);
         }

         composer.endGroup();
         composer.startGroup(-1872191336);
         // Both conditions must hold for the info view; either one alone shows nothing.
         if (this.showInfo) {
            CaptchaConfiguration infoBanner = this.infoBanner;
            if (infoBanner != null) {
               WebViewScreenKt.showConfiguration(infoBanner, composer, 0);
            }
         }

         composer.endGroup();
         // Closes the inner weighted column, so the button and link emitted next become children
         // of the outer column.
         composer.endNode();
         androidx.compose.ui.e_2 buttonPadding = androidx.compose.foundation.layout.e_2.e(modifierCompanion, 0.0F, Dimens.buttonVerticalSpacing, 1);
         FillElement fillWidth = androidx.compose.foundation.layout.f_2.a;
         androidx.compose.ui.e_2 buttonModifier = buttonPadding.n(fillWidth);
         boolean enabled = this.enabled;
         // The button content is a composable lambda created under a fixed key from a
         // StatusIconRecomposer that holds stepIndex.
         LayoutState buttonContent = ComposableLambdas.create(-2119359747, new StatusIconRecomposer(this.stepIndex), composer);
         // The submit button receives enabled and its negation as its two flags, and onSubmit as
         // its action.
         ClickableSurfaceComponents.render(buttonModifier, enabled, !enabled, this.onSubmit, buttonContent, composer, 24576, 0);
         composer.startGroup(-1723083999);
         String linkText = this.linkText;
         // The link, its press source and its click handler exist only when linkText is non-null.
         if (linkText != null) {
            androidx.compose.ui.e_2 linkModifier = androidx.compose.foundation.layout.e_2.g(modifierCompanion, 0.0F, 0.0F, 0.0F, Dimens.linkBottomSpacing, 7).n(fillWidth);
            composer.startGroup(-1872161368);
            Object rememberedSource = composer.rememberedValue();
            Composer.Companion.EmptyValue empty = Composer.Companion.Empty;
            // The press source is created once, while the slot still holds Empty, and the same
            // instance is reused on every later recomposition.
            if (rememberedSource == empty) {
               rememberedSource = new DefaultPressSource();
               composer.updateRememberedValue(rememberedSource);
            }

            PressSource pressSource = (PressSource)rememberedSource;
            composer.endGroup();
            composer.startGroup(-1872159278);
            Function0<Unit> onInfoClick = this.onInfoClick;
            boolean callbackChanged = composer.changed(onInfoClick);
            Object rememberedClick = composer.rememberedValue();
            // The handler is rebuilt when onInfoClick has changed or nothing is remembered yet.
            // Otherwise the stored ActionChain is reused, so an unchanged callback keeps the same
            // handler instance.
            if (callbackChanged || rememberedClick == empty) {
               rememberedClick = new ActionChain(onInfoClick);
               composer.updateRememberedValue(rememberedClick);
            }

            Function0 onClick = (Function0)rememberedClick;
            composer.endGroup();
            androidx.compose.ui.e_2 clickableModifier = androidx.compose.foundation.b_2.b(linkModifier, pressSource, null, false, null, null, onClick, 28);
            StyledText link = TextStyler.toStyledText(linkText);
            TextStyle linkStyle = Typography.BodyStyles.bodySmall.style;
            // The link text is drawn in the bodySmall style with linkColor, on the clickable
            // modifier built above.
            TextComponent.text(link, clickableModifier, ColorPalette.linkColor, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, linkStyle, composer, 0, 130552);
         }

         composer.endGroup();
         // Closes the outer column node, the first node opened in this body.
         composer.endNode();
      }

      // Returns Unit because Function3 must return a value.
      return Unit.INSTANCE;
   }
}
