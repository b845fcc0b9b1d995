/*
 * MediatorLiveData fixed to a pair of a String and a LoginData. It adds no behaviour of its own.
 */
package app.otp2;

import app.payment6.LoginData;

import androidx.lifecycle.MediatorLiveData;

import kotlin.Pair;

public final class PairMediator extends MediatorLiveData<Pair<String, LoginData>> {
}
