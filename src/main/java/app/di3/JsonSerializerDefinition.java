/*
 * Kind 0 assembles the app's Moshi instance, and any other kind builds a GlobalSearchUseCase from
 * the PaymentStateMachine and SiteUseCaseFactory in the Koin scope. The Moshi branch hands the
 * builder a polymorphic factory for AreaLimitDto, several custom adapters, and polymorphic
 * factories exposed by DTO classes, some of them read from Kotlin Lazy holders.
 */
package app.di3;

import fi.velriria.mobile.data.RawJsonSerializer;
import fi.velriria.mobile.data.common.AreaLimitDto;
import fi.velriria.mobile.data.core.api.ApiError;
import fi.velriria.mobile.data.moshi.adapters.BenefitTypesAdapter;
import fi.velriria.mobile.data.moshi.adapters.UpdateNotificationSettingsDtoAdapter;
import fi.velriria.mobile.data.moshi.adapters.UserAdapter;
import fi.velriria.mobile.data.onboarding.dto.EmailChallengeRequestDto;
import fi.velriria.mobile.data.onboarding.dto.OnboardingStepDto;
import fi.velriria.mobile.data.onboarding.dto.PhoneChallengeRequestDto;
import fi.velriria.mobile.data.payments.dto.ExternalPaymentSourceDto;
import fi.velriria.mobile.data.secrets.SecretRequestDto;
import fi.velriria.mobile.data.user.benefits.AcceptTokenRequestDto;
import fi.velriria.mobile.data.user.preferences.UserPreferenceValueAdapter;
import fi.velriria.mobile.qr.code.payments.dto.QrCodeApiEnvelopeDto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import adapters.PolymorphicJsonAdapterFactory;
import functions.Function2;
import globalsearch.GlobalSearchUseCase;
import internal.Intrinsics;
import internal.Reflection;
import moshi.Moshi;
import parameter.ParametersHolder;
import app.calmetia.state.PaymentStateMachine;
import scope.Scope;
import site.model.SiteUseCaseFactory;

public final class JsonSerializerDefinition implements Function2 {
    /**
     * Selects the branch: 0 for the Moshi instance, anything else for the search use case.
     */
    public final int kind;

    public JsonSerializerDefinition(int i) {
        kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Scope single = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                Moshi.Builder builder = new Moshi.Builder();
                // The starting list is empty, so contains("rectangle") is false and execution
                // enters the block and returns the Moshi instance.
                List<? extends String> list = Collections.EMPTY_LIST;
                String label = "rectangle";
                if (!list.contains(label)) {
                    // polymorphic AreaLimitDto adapter keyed by the "type" label
                    ArrayList labels = new ArrayList(list);
                    labels.add(label);
                    // labels and subtypes are parallel lists: index 0 pairs "rectangle" with
                    // AreaLimitDto.Rectangle, so both must grow together.
                    ArrayList subtypes = new ArrayList(list);
                    subtypes.add(AreaLimitDto.Rectangle.class);
                    // The last argument is the fallback adapter. With null, a JSON object whose
                    // "type" value matches no label, such as "circle", is rejected instead of
                    // being mapped.
                    PolymorphicJsonAdapterFactory<AreaLimitDto> factory = new PolymorphicJsonAdapterFactory<>(AreaLimitDto.class, "type", labels, subtypes, null);
                    // withSubtype returns a new factory with "radius" mapped to
                    // AreaLimitDto.Radius, so the labels become ["rectangle", "radius"]. Reusing
                    // an existing label there would throw.
                    builder.a(factory.withSubtype(AreaLimitDto.Radius.class, "radius"));
                    builder.c(new UserAdapter());
                    builder.c(new BenefitTypesAdapter());
                    builder.c(new UpdateNotificationSettingsDtoAdapter());
                    // Kotlin Lazy computes the value on first access. The null check after each
                    // getValue throws NullPointerException if a holder yields null, before the
                    // cast is reached.
                    Object value = ApiError.ConnectEmployeeBenefitError.lazyAdapter.getValue();
                    Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                    builder.a((PolymorphicJsonAdapterFactory) value);
                    builder.a(ExternalPaymentSourceDto.polymorphicAdapter);
                    Object value2 = AcceptTokenRequestDto.lazy.getValue();
                    Intrinsics.checkNotNullExpressionValue(value2, "getValue(...)");
                    builder.a((PolymorphicJsonAdapterFactory) value2);
                    builder.c(RawJsonSerializer.instance);
                    Object value3 = SecretRequestDto.lazySerializer.getValue();
                    Intrinsics.checkNotNullExpressionValue(value3, "getValue(...)");
                    builder.a((PolymorphicJsonAdapterFactory) value3);
                    builder.a(QrCodeApiEnvelopeDto.adapter);
                    builder.a(OnboardingStepDto.TYPE_ADAPTER);
                    builder.a(EmailChallengeRequestDto.polymorphicAdapter);
                    builder.a(PhoneChallengeRequestDto.polymorphicAdapter);
                    builder.c(UserPreferenceValueAdapter.instance);
                    builder.a(new e40.b_2());
                    return new Moshi(builder);
                }
                throw new IllegalArgumentException("Labels must be unique.");
            default:
                Intrinsics.checkNotNullParameter(single, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // The lookups resolve PaymentStateMachine first, but the constructor takes the
                // site factory first.
                PaymentStateMachine paymentStateMachine = (PaymentStateMachine) single.get(Reflection.factory.getOrCreateKotlinClass(PaymentStateMachine.class), null, null);
                SiteUseCaseFactory siteUseCaseFactory = (SiteUseCaseFactory) single.get(Reflection.factory.getOrCreateKotlinClass(SiteUseCaseFactory.class), null, null);
                return new GlobalSearchUseCase(siteUseCaseFactory, paymentStateMachine);
        }
    }
}
