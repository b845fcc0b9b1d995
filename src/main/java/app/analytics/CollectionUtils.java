/*
 * Groups unrelated helpers: building a star-projection type for a type parameter, index and range
 * checks that throw with the offending values, and a composable that formats an Amount2 as text.
 * starProjectionType gathers the type constructors of every type parameter declared by the
 * parameter's container and passes them, with the parameter's upper bounds, to
 * buildStarProjection. The check methods return nothing and are used only for the exceptions they
 * throw.
 */
package app.analytics;

import fi.eventbrokers.sporttipassimobile.R;

import app.collections.DecodedResult;
import app.collections.IterablesKt;
import app.payment6.BenefitUiMappersKt;
import builders.StringBuilders;
import builtins.BuiltIns;
import db.amount.Amount2;
import descriptorutils.DescriptorUtils;
import descriptors.ClassifierDescriptor;
import descriptors.DeclarationDescriptor;
import descriptors.GenericDeclaration;
import descriptors.TypeParameterDescriptor;
import kotlin.jvm.internal.Intrinsics;
import resources.Strings;
import runtime.Composer;
import strings.StringConcat;
import types.ConstructorSubstitution;
import types.KotlinType;
import types.TypeConstructor;
import types.TypeSubstitutor;

import java.util.ArrayList;
import java.util.List;

public final class CollectionUtils implements ValueSupplier {

    public static final KotlinType buildStarProjection(
            ArrayList typeConstructors,
            List upperBounds,
            BuiltIns fallbackProjection
    ) {
        // Only the first upper bound is substituted, using the constructors of the container's
        // parameters; a null result falls back to the built-ins default bound.
        KotlinType e = TypeSubstitutor.create(new ConstructorSubstitution(typeConstructors)).substitute(3, (KotlinType) IterablesKt.first(upperBounds));
        return e == null ? fallbackProjection.defaultBound() : e;
    }

    public final static void checkIndex(int i, int i2) {
        // Valid indices run from 0 to size minus one; for size 3, index 3 throws.
        if (i < 0 || i >= i2) {
            throw new IndexOutOfBoundsException(StringConcat.join("index: ", i, i2, ", size: "));
        }
    }

    public static final void checkIndexInclusive(int i, int i2) {
        // Also accepts an index equal to the size, such as 3 for size 3, as when inserting at the
        // end; negative indices still throw.
        if (i < 0 || i > i2) {
            throw new IndexOutOfBoundsException(StringConcat.join("index: ", i, i2, ", size: "));
        }
    }

    public static final void checkRangeBounds(int i, int i2, int i3) {
        // Bounds are checked before order: fromIndex 4, toIndex 6, size 5 raises
        // IndexOutOfBoundsException, while fromIndex 3, toIndex 1, size 5 passes this check and
        // raises IllegalArgumentException.
        if (i < 0 || i2 > i3) {
            throw new IndexOutOfBoundsException(StringBuilders.build("fromIndex: ", i, ", toIndex: ", i2, ", size: ").append(i3).toString());
        } else if (i > i2) {
            throw new IllegalArgumentException(StringConcat.join("fromIndex: ", i, i2, " > toIndex: "));
        }
    }

    public static final String formatAmount(Amount2 amount2, Composer composer) {
        String a;
        Intrinsics.h(amount2, "<this>");
        composer.M(1960402333);
        // Hidden amounts render as the common_empty string; otherwise the amount's own format and
        // the localized currency name fill the format string's two arguments, in that order.
        if (!amount2.hidden) {
            composer.M(-2099277325);
            boolean enabled = BenefitUiMappersKt.enabled;
            Object[] objArr = new Object[2];
            String currencyName = Strings.string(BenefitUiMappersKt.currencyNameRes(amount2.currency), composer);
            objArr[0] = amount2.format();
            objArr[1] = currencyName;
            a = Strings.formatString(R.string.common_format_amount_hard_space_currency, objArr, composer);
            composer.G();
        } else {
            composer.M(-2099124712);
            a = Strings.string(R.string.common_empty, composer);
            composer.G();
        }
        composer.G();
        return a;
    }

    public static final KotlinType starProjectionType(TypeParameterDescriptor typeParameter) {
        Intrinsics.h(typeParameter, "<this>");
        DeclarationDescriptor container = typeParameter.getContainingDeclaration();
        Intrinsics.g(container, "this.containingDeclaration");
        // A container that is a ClassifierDescriptor takes this branch even if it is also a
        // GenericDeclaration; a container of neither kind throws.
        if (container instanceof ClassifierDescriptor) {
            List parameters = ((ClassifierDescriptor) container).getTypeConstructor().getParameters();
            Intrinsics.g(parameters, "descriptor.typeConstructor.parameters");
            Iterable<TypeParameterDescriptor> iterable = (Iterable) parameters;
            ArrayList list = new ArrayList(DecodedResult.sizeOrDefault(iterable, 10));
            // One TypeConstructor is collected per parameter of the classifier's type constructor,
            // in list order.
            for (TypeParameterDescriptor it : iterable) {
                TypeConstructor g = it.getTypeConstructor();
                Intrinsics.g(g, "it.typeConstructor");
                list.add(g);
            }
            List<KotlinType> upperBounds = typeParameter.getUpperBounds();
            Intrinsics.g(upperBounds, "upperBounds");
            return buildStarProjection(list, upperBounds, DescriptorUtils.builtIns(typeParameter));
        } else if (!(container instanceof GenericDeclaration)) {
            throw new IllegalArgumentException("Unsupported descriptor type to build star projection type based on type parameters of it");
        } else {
            List typeParameters = ((GenericDeclaration) container).getTypeParameters();
            Intrinsics.g(typeParameters, "descriptor.typeParameters");
            Iterable<TypeParameterDescriptor> iterable2 = (Iterable) typeParameters;
            ArrayList list2 = new ArrayList(DecodedResult.sizeOrDefault(iterable2, 10));
            // Same collection as the classifier branch, but taken from the declaration's own type
            // parameter list.
            for (TypeParameterDescriptor it : iterable2) {
                TypeConstructor g = it.getTypeConstructor();
                Intrinsics.g(g, "it.typeConstructor");
                list2.add(g);
            }
            List<KotlinType> upperBounds = typeParameter.getUpperBounds();
            Intrinsics.g(upperBounds, "upperBounds");
            return buildStarProjection(list2, upperBounds, DescriptorUtils.builtIns(typeParameter));
        }
    }

    @Override
    public Object get() {
        return ((com.google.android.gms.internal.measurement.qb_2) com.google.android.gms.internal.measurement.nb_2.b.get()).f();
    }
}
