/*
 * Exposes one shared t2.e_2 that wraps PreviewContent.INSTANCE.
 */
package app.policy.ui;

public final class PolicyComposables {
    public static final t2.e_2 previewContent = new t2.e_2(1210978900, false, PreviewContent.INSTANCE);
}
