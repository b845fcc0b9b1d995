/*
 * Shared three-argument function that inflates the screen_otp_container layout into a
 * ScreenOtpContainerBinding from a LayoutInflater, a parent ViewGroup and an attach-to-parent
 * flag.
 */
package onboarding.otp;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import login.databinding.ScreenOtpContainerBinding;

import oh0.q_2;

import ph0.j_2;
import ph0.k_2;

public final class ScreenOtpContainerInflater extends j_2 implements q_2 {
    /**
     * Arity 3 matches t's three arguments; the names and descriptor are passed to the base.
     */
    public static final ScreenOtpContainerInflater INSTANCE = new ScreenOtpContainerInflater(3, ScreenOtpContainerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lfi/velriria/mobile/login/databinding/ScreenOtpContainerBinding;", 0);

    @Override // oh0.q_2
    public final Object t(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // Unboxing throws NullPointerException when the third argument is null.
        boolean attachToParent = (Boolean) obj3;
        k_2.h(layoutInflater, "p0");
        // Reading the static field makes sure the binding class is initialized before inflating.
        int classInit = ScreenOtpContainerBinding.classInit;
        DataBinderMapperImpl dataBinderMapperImpl = q6.e_2.a;
        // The cast fails with ClassCastException if the layout yields a different binding type.
        return (ScreenOtpContainerBinding) q6.h_2.u(layoutInflater, fi.eventbrokers.sporttipassimobile.R.layout.screen_otp_container, viewGroup, attachToParent, null);
    }

    public ScreenOtpContainerInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
