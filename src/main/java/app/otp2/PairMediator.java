package app.otp2;

import app.payment6.LoginData;

import l7.k0_2;

/**
 * Live data of (pending input, login data) pairs. In this code it is fed by PairMergeObserver.
 */
public final class PairMediator extends k0_2<ah0.q_2<? extends String, ? extends LoginData>> {
}
