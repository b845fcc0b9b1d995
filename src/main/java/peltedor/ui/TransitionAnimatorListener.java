/*
 * Animator listener that, only when an animation starts, rearranges the views of a
 * SelectLoginMethodViewModel for the stage held in the ph0.c0_2 reference. The stage is read from
 * the reference at start time, so a value stored into it after construction is the one used. Each
 * stage sets visibility, gravity, bounds and label text on the icon, second and third views,
 * taking labels from the pair. Cancel, end and repeat do nothing.
 */
package peltedor.ui;

import android.animation.Animator;
import android.view.View;

public final class TransitionAnimatorListener implements Animator.AnimatorListener {
    public final ph0.c0_2 stage;
    public final ah0.q_2 labels;
    public final SelectLoginMethodViewModel viewModel;


    public TransitionAnimatorListener(ph0.c0_2 objectRef, SelectLoginMethodViewModel selectLoginMethod, ah0.q_2 pair) {
        this.stage = objectRef;
        this.viewModel = selectLoginMethod;
        this.labels = pair;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        SelectLoginMethodViewModel.Stage stage = (SelectLoginMethodViewModel.Stage) this.stage.a;
        SelectLoginMethodViewModel selectLoginMethodViewModel = this.viewModel;
        ah0.q_2 pair = this.labels;
        // Stage ordinals outside 0 to 2 match no case and leave every view unchanged.
        switch (stage.ordinal()) {
            case 0:
                selectLoginMethodViewModel.iconView.setVisibility(4);
                selectLoginMethodViewModel.thirdView.setVisibility(4);
                selectLoginMethodViewModel.secondView.setGravity(3);
                selectLoginMethodViewModel.secondView.setGravity(17);
                View textLHS = selectLoginMethodViewModel.secondView;
                int offsetWidth = selectLoginMethodViewModel.offsetWidth;
                // Widens the second view to the right by offsetWidth minus offsetWidth / 2, using
                // integer division; example: offsetWidth 101 adds 51, since 101 / 2 is 50.
                // setRight changes the bounds directly, so the next layout pass can undo it.
                textLHS.setRight(offsetWidth - offsetWidth / 2 + textLHS.getRight());
                // pair.a is the label for the second view and pair.b the label for the third view,
                // in every stage that sets text.
                selectLoginMethodViewModel.secondView.setText((CharSequence) pair.a);
                break;
            case 1:
                selectLoginMethodViewModel.iconView.setVisibility(4);
                selectLoginMethodViewModel.secondView.setVisibility(4);
                View $this$with = selectLoginMethodViewModel.thirdView;
                // Moves the third view's left edge left by offsetWidth / 2; with offsetWidth 101
                // it moves 50, and like setRight it lasts only until the next layout.
                $this$with.setLeft($this$with.getLeft() - selectLoginMethodViewModel.offsetWidth / 2);
                selectLoginMethodViewModel.thirdView.setGravity(3);
                selectLoginMethodViewModel.thirdView.setGravity(17);
                selectLoginMethodViewModel.thirdView.setText((CharSequence) pair.b);
                break;
            case 2:
                // Stage 2 does not touch visibility, so views hidden by an earlier stage stay
                // hidden unless something else shows them.
                selectLoginMethodViewModel.secondView.setGravity(19);
                selectLoginMethodViewModel.secondView.setText((CharSequence) pair.a);
                selectLoginMethodViewModel.thirdView.setGravity(21);
                selectLoginMethodViewModel.thirdView.setText((CharSequence) pair.b);
                break;
        }
    }
}
