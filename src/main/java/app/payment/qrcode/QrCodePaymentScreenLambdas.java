/*
 * Collects every callback of the QR payment screen and, in the constructor, derives the two
 * per-state holders. eventLambdas, for the show-code state, gets eight of the callbacks, every one
 * except onBack; screenLambdas, for the explanation state, gets onBack and onClose. onClose
 * therefore reaches both states, while onBackClicked serves the show-code state and onBack the
 * explanation state. Equality, hashing and toString cover the nine callbacks only.
 */
package app.payment.qrcode;

import app.payment.action.PaymentAction;

public final class QrCodePaymentScreenLambdas {
  public final oh0.l_2<PaymentAction, ah0.i0_2> onActionClicked;
  public final oh0.a_2<ah0.i0_2> onBack;
  public final oh0.a_2<ah0.i0_2> onBackClicked;
  public final oh0.a_2<ah0.i0_2> onBalanceBubbleClicked;
  public final oh0.a_2<ah0.i0_2> onClose;
  public final oh0.a_2<ah0.i0_2> onEnterScreen;
  public final oh0.a_2<ah0.i0_2> onHowDoesItWorkClicked;
  public final oh0.a_2<ah0.i0_2> onLeaveScreen;
  public final oh0.a_2<ah0.i0_2> onRefresh;
  /**
   * Built once in the constructor from the callbacks passed in; its argument order is the
   * constructor's with onBack left out.
   */
  public final ShowCodeToPayScreenLambdas eventLambdas;
  /**
   * Holds onBack and onClose; QrCodePaymentAnimatedContent passes it to HowDoesItWorkContent.
   */
  public final HowDoesItWorkScreenLambdas screenLambdas;

  /**
   * Eight parameters share one function type, so swapping two of them still compiles. The order
   * here is also the order used for eventLambdas, hashCode and toString.
   */
  public QrCodePaymentScreenLambdas(
      oh0.a_2<ah0.i0_2> onBackClicked,
      oh0.a_2<ah0.i0_2> onHowDoesItWorkClicked,
      oh0.a_2<ah0.i0_2> onBack,
      oh0.a_2<ah0.i0_2> onBalanceBubbleClicked,
      oh0.a_2<ah0.i0_2> onRefresh,
      oh0.l_2<? super PaymentAction, ah0.i0_2> onActionClicked,
      oh0.a_2<ah0.i0_2> onClose,
      oh0.a_2<ah0.i0_2> onEnterScreen,
      oh0.a_2<ah0.i0_2> onLeaveScreen) {
    ph0.k_2.h(onBackClicked, "onBackClicked");
    ph0.k_2.h(onHowDoesItWorkClicked, "onHowDoesItWorkClicked");
    ph0.k_2.h(onBack, "onBack");
    ph0.k_2.h(onBalanceBubbleClicked, "onBalanceBubbleClicked");
    ph0.k_2.h(onRefresh, "onRefresh");
    ph0.k_2.h(onActionClicked, "onActionClicked");
    ph0.k_2.h(onClose, "onClose");
    ph0.k_2.h(onEnterScreen, "onEnterScreen");
    ph0.k_2.h(onLeaveScreen, "onLeaveScreen");
    this.onBackClicked = onBackClicked;
    this.onHowDoesItWorkClicked = onHowDoesItWorkClicked;
    this.onBack = onBack;
    this.onBalanceBubbleClicked = onBalanceBubbleClicked;
    this.onRefresh = onRefresh;
    // The parameter accepts functions taking any supertype of PaymentAction; the cast narrows it
    // to the field's type, which still accepts every PaymentAction.
    this.onActionClicked = (oh0.l_2<PaymentAction, ah0.i0_2>) onActionClicked;
    this.onClose = onClose;
    this.onEnterScreen = onEnterScreen;
    this.onLeaveScreen = onLeaveScreen;
    // Both derived holders are built here from the same final arguments, so they match the nine
    // fields and are left out of equals, hashCode and toString.
    this.eventLambdas = new ShowCodeToPayScreenLambdas(onBackClicked, onHowDoesItWorkClicked, onBalanceBubbleClicked, onRefresh, onActionClicked, onClose, onEnterScreen, onLeaveScreen);
    this.screenLambdas = new HowDoesItWorkScreenLambdas(onBack, onClose);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof QrCodePaymentScreenLambdas)) {
      return false;
    }
    QrCodePaymentScreenLambdas that = (QrCodePaymentScreenLambdas) other;
    if (!ph0.k_2.c(this.onBackClicked, that.onBackClicked)) {
      return false;
    }
    if (!ph0.k_2.c(this.onHowDoesItWorkClicked, that.onHowDoesItWorkClicked)) {
      return false;
    }
    if (!ph0.k_2.c(this.onBack, that.onBack)) {
      return false;
    }
    if (!ph0.k_2.c(this.onBalanceBubbleClicked, that.onBalanceBubbleClicked)) {
      return false;
    }
    if (!ph0.k_2.c(this.onRefresh, that.onRefresh)) {
      return false;
    }
    if (!ph0.k_2.c(this.onActionClicked, that.onActionClicked)) {
      return false;
    }
    if (!ph0.k_2.c(this.onClose, that.onClose)) {
      return false;
    }
    if (!ph0.k_2.c(this.onEnterScreen, that.onEnterScreen)) {
      return false;
    }
    if (!ph0.k_2.c(this.onLeaveScreen, that.onLeaveScreen)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Folds the nine hashes as result = (hash + result) * 31 and adds the last one without
    // multiplying. With every hash 1 the running value goes 31, 992, 30783, and later steps wrap
    // on int overflow.
    int result = this.onBackClicked.hashCode() * 31;
    result = (this.onHowDoesItWorkClicked.hashCode() + result) * 31;
    result = (this.onBack.hashCode() + result) * 31;
    result = (this.onBalanceBubbleClicked.hashCode() + result) * 31;
    result = (this.onRefresh.hashCode() + result) * 31;
    result = (this.onActionClicked.hashCode() + result) * 31;
    result = (this.onClose.hashCode() + result) * 31;
    result = (this.onEnterScreen.hashCode() + result) * 31;
    return this.onLeaveScreen.hashCode() + result;
  }

  @Override
  public final String toString() {
    final StringBuilder sb = new StringBuilder("QrCodePaymentScreenLambdas(onBackClicked=");
    sb.append(this.onBackClicked);
    sb.append(", onHowDoesItWorkClicked=");
    sb.append(this.onHowDoesItWorkClicked);
    sb.append(", onBack=");
    sb.append(this.onBack);
    sb.append(", onBalanceBubbleClicked=");
    sb.append(this.onBalanceBubbleClicked);
    sb.append(", onRefresh=");
    sb.append(this.onRefresh);
    sb.append(", onActionClicked=");
    sb.append(this.onActionClicked);
    sb.append(", onClose=");
    sb.append(this.onClose);
    sb.append(", onEnterScreen=");
    sb.append(this.onEnterScreen);
    sb.append(", onLeaveScreen=");
    sb.append(this.onLeaveScreen);
    sb.append(")");
    return sb.toString();
  }
}
