/*
 * Holds every OutlinedInputForm argument so the form can be called again from its recompose scope
 * with a new composer. y re-invokes the form with the stored values and with changed after bit 1
 * is added and ch0.c.c is applied. The stored changed is the caller's original marker set, not the
 * dirty bits the form computed.
 */
package app.inputform;

import ah0.i0_2;

/**
 * Restart lambda that recomposes {@link OutlinedInputFormKt#OutlinedInputForm}.
 */
public final class OutlinedInputFormComposable implements oh0.p_2 {
    public final t2.e_2 content;
    public final oh0.a_2 onDone;
    public final oh0.l_2 onStateChanged;
    /**
     * May be null. The form then shows no message and passes isError false to InputField.
     */
    public final Integer label;
    /**
     * Receives the incoming modifier on a skipped pass and companion on a non-skipped one.
     */
    public final androidx.compose.ui.e_2 modifier;
    public final String text;
    public final int keyboardType;
    public final int imeAction;
    public final boolean singleLine;
    public final boolean enabled;
    /**
     * Re-sent unmodified on every repeat, so the form again checks exactly the slots that are zero
     * here.
     */
    public final int changed;

    public OutlinedInputFormComposable(
            androidx.compose.ui.e_2 modifier,
            String text,
            Integer label,
            int keyboardType,
            int imeAction,
            boolean singleLine,
            boolean enabled,
            t2.e_2 content,
            oh0.l_2 onStateChanged,
            oh0.a_2 onDone,
            int changed) {
        this.modifier = modifier;
        this.text = text;
        this.label = label;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.singleLine = singleLine;
        this.enabled = enabled;
        this.content = content;
        this.onStateChanged = onStateChanged;
        this.onDone = onDone;
        this.changed = changed;
    }

    @Override
    public final Object y(Object arg1, Object arg2) {
        l2.k_2 $composer = (l2.k_2) arg1;
        ((Integer) arg2).getClass();
        int flags = ch0.c.c(this.changed | 1);
        OutlinedInputFormKt.OutlinedInputForm(
                this.modifier,
                this.text,
                this.label,
                this.keyboardType,
                this.imeAction,
                this.singleLine,
                this.enabled,
                this.content,
                this.onStateChanged,
                this.onDone,
                $composer,
                flags);
        return i0_2.a;
    }
}
