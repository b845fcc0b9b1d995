package app.purchase;

import android.content.res.Resources;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.analytics.Gap;
import app.analytics.ScrollModifiers;
import app.analytics.TextResolver;

import app.balance.BalanceBubbleModel;

import app.callbacks.CallbackWrapper;

import app.confirmation.PaymentSliderKt;

import app.errors.ErrorMessage;

import app.partner.PartnerSwitchKt;

import app.payment4.PaymentRemoteScreen;
import app.payment4.PriceSectionKt;
import app.payment4.ProductInfoKt;

import app.paymentinfo.AmountRow;
import paymentdetails.LegalDocuments;

import app.text.UiText;

import app.theme.AppTypography;
import app.theme.ColorPalette;
import app.theme.Spacing;
import app.theme.TextStyles;

import app.ui.compose.BalanceTopBarKt;
import app.ui.compose.ButtonTextKt;
import app.ui.compose.ErrorBannerKt;

import domain.resource.Resource;

import f3.r1_2;

import fi.eventbrokers.sporttipassimobile.R;

import j2.c6_2;
import j2.l1_2;

import java.util.Iterator;
import java.util.List;

import l2.g2_2;
import l2.h4_2;
import l2.k_2$a_2$a;
import l2.l4_2;
import l2.p2_2;

import l7.j1_2;
import l7.o1_2;

import q1.b2_2;
import q1.z1_2;

import work.WorkChainUtils;

import y3.d0_2$a;
import y3.g_2$a_2$a;
import y3.g_2$a_2$d;
import y3.g_2$a_2$e;
import y3.g_2$a_2$f;

public final class PaymentComposablesKt {
    public static final void showTotalRow(String totalAmount, boolean enabled, oh0.a_2 onConfirm, l2.k_2 composer, int changed) {
        l2.n_2 composerImpl = composer.h(1807770314);
        int dirty = changed;
        if ((changed & '\u0006') == 0) {
            dirty |= composerImpl.L(totalAmount) ? 4 : 2;
        }
        if ((changed & '0') == 0) {
            dirty |= composerImpl.a(enabled) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.z(onConfirm) ? 256 : 128;
        }
        if ((dirty & 147) != 146 || !composerImpl.i()) {
            float sectionSpacing = Spacing.sectionSpacing;
            androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.e_2.g(androidx.compose.ui.e_2.a_2.a, 0.0f, 0.0f, 0.0f, sectionSpacing, 7);
            q1.u_2 columnPolicy = q1.s_2.a(q1.b_2.c, y2.c.a_2.m, composerImpl, 0);
            int columnKeyHash = composerImpl.H();
            g2_2 columnLocals = composerImpl.P();
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c.c(paddedModifier, composerImpl);
            y3.g_2.o0.getClass();
            d0_2$a constructor = y3.g_2.a_2.b_5;
            composerImpl.D();
            if (composerImpl.S) {
                composerImpl.A(constructor);
            } else {
                composerImpl.p();
            }
            g_2$a_2$d setMeasurePolicy = y3.g_2.a_2.g_4;
            l4_2.a(columnPolicy, composerImpl, setMeasurePolicy);
            g_2$a_2$f setLocals = y3.g_2.a_2.f_4;
            l4_2.a(columnLocals, composerImpl, setLocals);
            g_2$a_2$a setCompositeKeyHash = y3.g_2.a_2.j;
            if (composerImpl.S || !ph0.k_2.c(composerImpl.x(), columnKeyHash)) {
                i1.b_2.d(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash);
            }
            g_2$a_2$e setModifier = y3.g_2.a_2.d_4;
            l4_2.a(columnModifier, composerImpl, setModifier);
            float screenPadding = Spacing.screenPadding;
            l1_2.a(androidx.compose.foundation.layout.e_2.g(androidx.compose.ui.e_2.a_2.a, 0.0f, sectionSpacing, 0.0f, screenPadding, 5), ColorPalette.dividerColor, 0.0f, 0.0f, composerImpl, 0, 12);
            composerImpl.M(-8213462);
            if (totalAmount != null) {
                androidx.compose.ui.e_2 rowPaddedModifier = androidx.compose.foundation.layout.e_2.g(androidx.compose.foundation.layout.f_2.a, 0.0f, 0.0f, 0.0f, Spacing.rowSpacing, 7);
                b2_2 rowPolicy = z1_2.a(q1.b_2.g, y2.c.a_2.l, composerImpl, 54);
                int rowKeyHash = composerImpl.H();
                g2_2 rowLocals = composerImpl.P();
                androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c.c(rowPaddedModifier, composerImpl);
                composerImpl.D();
                if (composerImpl.S) {
                    composerImpl.A(constructor);
                } else {
                    composerImpl.p();
                }
                l4_2.a(rowPolicy, composerImpl, setMeasurePolicy);
                l4_2.a(rowLocals, composerImpl, setLocals);
                if (composerImpl.S || !ph0.k_2.c(composerImpl.x(), rowKeyHash)) {
                    i1.b_2.d(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash);
                }
                l4_2.a(rowModifier, composerImpl, setModifier);
                if (!(1.0f > 0.0d)) {
                    r1.a_2.a("invalid weight; must be greater than zero");
                }
                LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
                String totalLabel = e4.f_2.a(R.string.payment_remote_total_vat_included, composerImpl);
                h4_2 typographyLocal = TextStyles.LocalTypography;
                c6_2.b(totalLabel, layoutWeightElement, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composerImpl.m(typographyLocal)).body, composerImpl, 0, 0, 65532);
                Gap.gap(androidx.compose.foundation.layout.f_2.l(androidx.compose.ui.e_2.a_2.a, Spacing.itemSpacing), composerImpl);
                c6_2.b(totalAmount, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composerImpl.m(typographyLocal)).body, composerImpl, dirty & 14, 0, 65534);
                composerImpl.V(true);
            }
            composerImpl.V(false);
            PaymentSliderKt.PaymentSlider(dirty & 112 | 6 | dirty & 896, androidx.compose.foundation.layout.f_2.a, composerImpl, onConfirm, enabled);
            composerImpl.V(true);
        } else {
            composerImpl.F();
        }
        p2_2 recomposeScope = composerImpl.X();
        if (recomposeScope != null) {
            recomposeScope.d = new ComposableBlock8(changed, totalAmount, onConfirm, enabled);
        }
    }

    public static final void showPaymentDetails(RemotePaymentState.EnterData enterData, oh0.a_2 onGoToBalances, oh0.p_2 onInputFieldStateChanged, oh0.a_2 onConfirmPayment, oh0.l_2 onErrorAction, oh0.a_2 onTermsClicked, oh0.l_2 onSwitchClicked, oh0.a_2 onBack, l2.k_2 composer, int changed) {
        l2.n_2 composerImpl = composer.h(-1450121614);
        int dirty = changed | (composerImpl.z(enterData) ? 4 : 2) | (composerImpl.z(onGoToBalances) ? 32 : 16) | (composerImpl.z(onInputFieldStateChanged) ? 256 : 128) | (composerImpl.z(onConfirmPayment) ? 2048 : 1024) | (composerImpl.z(onErrorAction) ? 16384 : 8192) | (composerImpl.z(onTermsClicked) ? 131072 : 65536) | (composerImpl.z(onSwitchClicked) ? 1048576 : 524288) | (composerImpl.z(onBack) ? 8388608 : 4194304);
        if ((dirty & 4793491) == 4793490 && composerImpl.i()) {
            composerImpl.F();
        } else {
            androidx.compose.ui.e_2 backgroundModifier = androidx.compose.foundation.a_2.b(androidx.compose.ui.e_2.a_2.a, ColorPalette.backgroundColor, r1_2.a);
            q1.u_2 columnPolicy = q1.s_2.a(q1.b_2.c, y2.c.a_2.m, composerImpl, 0);
            int columnKeyHash = composerImpl.H();
            g2_2 columnLocals = composerImpl.P();
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c.c(backgroundModifier, composerImpl);
            y3.g_2.o0.getClass();
            d0_2$a constructor = y3.g_2.a_2.b_5;
            composerImpl.D();
            if (composerImpl.S) {
                composerImpl.A(constructor);
            } else {
                composerImpl.p();
            }
            g_2$a_2$d setMeasurePolicy = y3.g_2.a_2.g_4;
            l4_2.a(columnPolicy, composerImpl, setMeasurePolicy);
            g_2$a_2$f setLocals = y3.g_2.a_2.f_4;
            l4_2.a(columnLocals, composerImpl, setLocals);
            g_2$a_2$a setCompositeKeyHash = y3.g_2.a_2.j;
            if (composerImpl.S || !ph0.k_2.c(composerImpl.x(), columnKeyHash)) {
                i1.b_2.d(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash);
            }
            g_2$a_2$e setModifier = y3.g_2.a_2.d_4;
            l4_2.a(columnModifier, composerImpl, setModifier);
            Resource<BalanceBubbleModel> balanceBubbleModel = enterData.balanceBubbleModel;
            String merchantName = enterData.merchantName;
            List<AmountRow> amountRows = enterData.amountRows;
            boolean hasError = enterData.hasError;
            LegalDocuments legalDocuments = enterData.legalDocuments;
            BalanceTopBarKt.BalanceTopBar(onBack, balanceBubbleModel, onGoToBalances, composerImpl, ((dirty << 3) & 896) | ((dirty >> 21) & 14));
            composerImpl.M(-954072554);
            if (enterData.isExternalPayment) {
                float itemSpacing = Spacing.itemSpacing;
                float screenPadding = Spacing.screenPadding;
                androidx.compose.ui.e_2 statusModifier = androidx.compose.foundation.layout.e_2.f(androidx.compose.ui.e_2.a_2.a, screenPadding, itemSpacing, screenPadding, hasError ? itemSpacing : screenPadding);
                ErrorMessage topUpStatus = enterData.topUpStatus;
                x4.c density = (x4.c) composerImpl.m(z3.z1_2.h_4);
                float minHeight = ((Resources) composerImpl.m(AndroidCompositionLocals_androidKt.c_3)).getDimension(R.dimen.error_height_min_large) / density.getDensity();
                ErrorBannerKt.ErrorBanner(statusModifier, topUpStatus, null, 1, false, new x4.f_2(minHeight), true, true, null, composerImpl, 14183424, 260);
            }
            composerImpl.V(false);
            composerImpl.M(-954050058);
            if (hasError) {
                androidx.compose.ui.e_2 errorModifier = androidx.compose.foundation.layout.e_2.c(androidx.compose.ui.e_2.a_2.a, Spacing.itemSpacing);
                ErrorMessage errorMessage = enterData.error4;
                ErrorBannerKt.ErrorBanner(errorModifier, errorMessage, null, 1, !(errorMessage != null && errorMessage.isPersistent()), null, true, false, onErrorAction, composerImpl, ((dirty << 12) & 0xe000000) | 0x180c00, 164);
            }
            composerImpl.V(false);
            androidx.compose.ui.e_2 scrollModifier = ScrollModifiers.scroll(androidx.compose.foundation.layout.e_2.e(androidx.compose.ui.e_2.a_2.a, Spacing.screenPadding, 0.0f, 2).n(androidx.compose.foundation.layout.f_2.b), ScrollModifiers.rememberScroll(composerImpl));
            q1.u_2 contentPolicy = q1.s_2.a(q1.b_2.g, y2.c.a_2.m, composerImpl, 6);
            int contentKeyHash = composerImpl.H();
            g2_2 contentLocals = composerImpl.P();
            androidx.compose.ui.e_2 contentModifier = androidx.compose.ui.c.c(scrollModifier, composerImpl);
            composerImpl.D();
            if (composerImpl.S) {
                composerImpl.A(constructor);
            } else {
                composerImpl.p();
            }
            l4_2.a(contentPolicy, composerImpl, setMeasurePolicy);
            l4_2.a(contentLocals, composerImpl, setLocals);
            if (composerImpl.S || !ph0.k_2.c(composerImpl.x(), contentKeyHash)) {
                i1.b_2.d(contentKeyHash, composerImpl, contentKeyHash, setCompositeKeyHash);
            }
            l4_2.a(contentModifier, composerImpl, setModifier);
            q1.u_2 detailsPolicy = q1.s_2.a(q1.b_2.c, y2.c.a_2.m, composerImpl, 0);
            int detailsKeyHash = composerImpl.H();
            g2_2 detailsLocals = composerImpl.P();
            androidx.compose.ui.e_2 detailsModifier = androidx.compose.ui.c.c(androidx.compose.ui.e_2.a_2.a, composerImpl);
            composerImpl.D();
            if (composerImpl.S) {
                composerImpl.A(constructor);
            } else {
                composerImpl.p();
            }
            l4_2.a(detailsPolicy, composerImpl, setMeasurePolicy);
            l4_2.a(detailsLocals, composerImpl, setLocals);
            if (composerImpl.S || !ph0.k_2.c(composerImpl.x(), detailsKeyHash)) {
                i1.b_2.d(detailsKeyHash, composerImpl, detailsKeyHash, setCompositeKeyHash);
            }
            l4_2.a(detailsModifier, composerImpl, setModifier);
            c6_2.b(e4.f_2.a(R.string.payment_remote_confirm_purchase, composerImpl), null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composerImpl.m(TextStyles.LocalTypography)).headline, composerImpl, 0, 0, 65534);
            composerImpl.M(1944269391);
            k_2$a_2$a empty = l2.k_2.a_2.a;
            if (enterData.isPaymentAllowed) {
                UiText description = enterData.description;
                String descriptionText = description != null ? description.plainText() : "";
                composerImpl.M(1944272969);
                Object switchCallback = composerImpl.x();
                if (((dirty & 3670016) == 1048576) || switchCallback == empty) {
                    switchCallback = new CallbackWrapper(1, onSwitchClicked);
                    composerImpl.r(switchCallback);
                }
                oh0.l_2 onSwitch = (oh0.l_2) switchCallback;
                composerImpl.V(false);
                PartnerSwitchKt.PartnerSwitch(descriptionText, onSwitch, composerImpl, 0);
            }
            composerImpl.V(false);
            String title = enterData.title;
            String subtitle = enterData.subtitle;
            UiText price = enterData.price;
            composerImpl.M(1944282530);
            String shareAmountText = null;
            String priceText = price == null ? null : TextResolver.resolve(price, composerImpl);
            composerImpl.V(false);
            PriceSectionKt.PriceSection(title, subtitle, priceText, amountRows, false, composerImpl, 24576);
            composerImpl.M(1944287758);
            composerImpl.M(1944288608);
            if ((legalDocuments != null && legalDocuments.showProductInfo) || (merchantName != null && !gk0.v_2.C(merchantName))) {
                ProductInfoKt.ProductInfoSection(merchantName, legalDocuments, composerImpl, 0);
            }
            composerImpl.V(false);
            composerImpl.V(false);
            PaymentRemoteScreen.PaymentRemoteForm(legalDocuments != null ? Boolean.valueOf(legalDocuments.termsAccepted) : null, enterData.title, enterData.inputFields, onInputFieldStateChanged, onTermsClicked, composerImpl, ((dirty << 3) & 0x1c00) | (0xe000 & (dirty >> 3)));
            composerImpl.V(true);
            if (enterData.showExternalPaymentButton) {
                composerImpl.M(1598951049);
                androidx.compose.ui.e_2 buttonModifier = androidx.compose.foundation.layout.e_2.g(androidx.compose.ui.e_2.a_2.a, 0.0f, Spacing.buttonTopSpacing, 0.0f, Spacing.sectionSpacing, 5).n(androidx.compose.foundation.layout.f_2.a);
                // First amount row that is shared externally, if any
                Iterator<AmountRow> it = amountRows.iterator();
                AmountRow externalShare;
                while (true) {
                    if (it.hasNext()) {
                        externalShare = it.next();
                        if (externalShare.type == AmountRow.Type.EXTERNAL_SHARE) {
                            break;
                        }
                    } else {
                        externalShare = null;
                        break;
                    }
                }
                UiText shareAmount = externalShare != null ? externalShare.amount : null;
                composerImpl.M(-1056784925);
                if (shareAmount != null) {
                    shareAmountText = TextResolver.resolve(shareAmount, composerImpl);
                }
                composerImpl.V(false);
                composerImpl.M(-1056789159);
                String buttonAmount = shareAmountText == null ? e4.f_2.a(R.string.common_empty, composerImpl) : shareAmountText;
                composerImpl.V(false);
                String buttonText = e4.f_2.b(R.string.payment_remote_external_payment_button, new Object[]{buttonAmount}, composerImpl);
                boolean confirmEnabled = enterData.isConfirmEnabled;
                composerImpl.M(-1056778450);
                Object confirmCallback = composerImpl.x();
                if (((dirty & 0x1c00) == 2048) || confirmCallback == empty) {
                    confirmCallback = new UnitInvoker(onConfirmPayment);
                    composerImpl.r(confirmCallback);
                }
                oh0.a_2 onConfirm = (oh0.a_2) confirmCallback;
                composerImpl.V(false);
                ButtonTextKt.ButtonText(buttonModifier, buttonText, confirmEnabled, null, null, 0.0f, null, onConfirm, composerImpl, 0, 120);
                composerImpl.V(false);
            } else {
                composerImpl.M(1599671768);
                UiText totalAmount = enterData.totalAmount;
                composerImpl.M(-1056773885);
                String totalText = totalAmount != null ? TextResolver.resolve(totalAmount, composerImpl) : shareAmountText;
                composerImpl.V(false);
                showTotalRow(totalText, enterData.isConfirmEnabled, onConfirmPayment, composerImpl, (dirty >> 3) & 0x380);
                composerImpl.V(false);
            }
            composerImpl.V(true);
            composerImpl.V(true);
        }
        p2_2 recomposeScope = composerImpl.X();
        if (recomposeScope != null) {
            recomposeScope.d = new ContentComposable(enterData, onGoToBalances, onInputFieldStateChanged, onConfirmPayment, onErrorAction, onTermsClicked, onSwitchClicked, onBack, changed);
        }
    }

    public static final void paymentScreen(RemotePaymentViewModel remotePaymentViewModel, l2.k_2 composer, int changed) {
        l2.n_2 composerImpl = composer.h(535402854);
        if ((((changed | 2) & 3) != 2 || !composerImpl.i())) {
            composerImpl.w0();
            if ((changed & 1) == 0 || composerImpl.d0()) {
                composerImpl.M(-1614864554);
                o1_2 owner = p7.b_2.a(composerImpl);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                o7.a_2 extras = en0.a_2.a(owner);
                zm0.a_2 scope = km0.c.a(composerImpl);
                j1_2 resolvedViewModel = en0.b_2.a(ph0.d0_2.a.b(RemotePaymentViewModel.class), owner.getViewModelStore(), null, extras, scope, null);
                composerImpl.V(false);
                remotePaymentViewModel = (RemotePaymentViewModel) resolvedViewModel;
            } else {
                composerImpl.F();
            }
            composerImpl.W();
            RemotePaymentState uiState = remotePaymentViewModel.getUiState();
            rn0.a_2.a.a("uiState = " + uiState);
            WorkChainUtils.ComposeSelector(null, t2.f_2.b(545095088, new PaymentStateContent(uiState, remotePaymentViewModel), composerImpl), composerImpl, 48);
        } else {
            composerImpl.F();
        }
        p2_2 recomposeScope = composerImpl.X();
        if (recomposeScope != null) {
            recomposeScope.d = new PaymentScreenRestart(remotePaymentViewModel, changed);
        }
    }
}
