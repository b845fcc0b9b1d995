/*
 * Static helpers for wrapping reflected Java annotations, remembering a scroll state in a
 * composition, building a vertically scrolling modifier and mixing an int hash, plus a
 * ValueSupplier get that delegates to a shared supplier. findAnnotation and toAnnotationList both
 * wrap java.lang.annotation.Annotation instances in JavaAnnotation. The ScrollState from
 * rememberScrollState is the kind of state that scrollingLayout takes.
 */
package app.analytics;

import androidx.compose.foundation.ScrollingLayoutElement;
import androidx.compose.ui.Modifier;

import java.lang.annotation.Annotation;
import java.util.ArrayList;

import gestures.Orientation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import names.FqName;
import reflectjava.ClassIds;
import reflectjava.JavaAnnotation;
import runtime.Composer;
import saveable.Saveables;
import scroll.ScrollState;
import scroll.ScrollStateFactory;

public final class AnnotationUtils implements ValueSupplier {

    public static final JavaAnnotation findAnnotation(
            Annotation[] annotations,
            FqName fqName
    ) {
        Intrinsics.h(annotations, "<this>");
        Intrinsics.h(fqName, "fqName");

        Annotation annotation = null;
        int i = 0;
        int length = annotations.length;
        // Linear scan in array order: the first annotation whose class resolves to an equal single
        // FqName wins, so later duplicates are ignored; an empty array or no match yields null.
        while (true) {
            if (i >= length) {
                break;
            }
            Annotation annotation2 = annotations[i];
            if (ClassIds.classIdOf(com.google.gson.internal.a_2.j(com.google.gson.internal.a_2.i(annotation2))).asSingleFqName().equals(fqName)) {
                annotation = annotation2;
                break;
            }
            i++;
        }
        if (annotation != null) {
            return new JavaAnnotation(annotation);
        }
        return null;
    }

    public static final ArrayList toAnnotationList(
            Annotation[] annotations
    ) {
        Intrinsics.h(annotations, "<this>");

        // Presized to the input length; one wrapper is added per annotation, in the array's order.
        ArrayList list = new ArrayList(annotations.length);
        for (Annotation annotation : annotations) {
            list.add(new JavaAnnotation(annotation));
        }
        return list;
    }

    public static final ScrollState rememberScrollState(Composer composer) {
        Object[] objArr = new Object[0];
        boolean changed = composer.d(0);
        Object x = composer.x();
        // A new ScrollStateFactory is created and stored only when the check reports a change or
        // the stored value is the sentinel; otherwise the stored factory is reused as the block,
        // so recompositions do not allocate a new one.
        if (changed || x == Composer.a_2.a) {
            x = new ScrollStateFactory(0);
            composer.r(x);
        }
        Function0 block = (Function0) x;
        return (ScrollState) Saveables.rememberSaved(objArr, ScrollState.i, block, composer, 0);
    }

    public static Modifier scrollingLayout(Modifier modifier, ScrollState scrollState) {
        // The scroll modifier is fixed to vertical orientation and reads the state's c value; the
        // layout element is chained after it with the same state, so both work off one
        // ScrollState.
        return androidx.compose.foundation.f_2.a(modifier, scrollState, Orientation.Vertical, true, null, scrollState.c, true, null).then(new ScrollingLayoutElement(scrollState));
    }

    // MurmurHash3-style mixing of a single int.
    public static int hashInt(int i) {
        // Multiplying as long and casting back keeps the low 32 bits, the same as wrapping int
        // multiplication; an input of 0 gives 0.
        return (int) (Integer.rotateLeft((int) (i * -862048943L), 15) * 461845907L);
    }

    @Override
    public Object get() {
        return ((com.google.android.gms.internal.measurement.eb_2) com.google.android.gms.internal.measurement.bb_2.b.get()).d();
    }
}
