/*
 * Reveals quiz results once the selection animation ends. The emoji view fades out first. Each
 * option view is then visited in order, and index i links it to the quiz's optionIds and to the
 * layer's names, descriptions and correctIndex. For each option, the code rebuilds its
 * accessibility text and paints either a dim overlay or a coloured result border. Its choice
 * marker fades out and its result views fade in.
 */
package peltedor.ui;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import collections.CollectionsKt;
import app.display.DisplayUtilsKt;
import app.display.ViewUtilsKt;
import app.media2.Color2;
import model.QuizLayer;
import fi.eventbrokers.sporttipassimobile.R;
import runtime.Intrinsics;
import localization.LocalizationManager;
import theme.QuizColor;

import java.util.Iterator;

public final class OptionAnimationListener implements Animator.AnimatorListener {
    public final long durationMs;
    public final DecodedResult decodedResult;
    public final QuizLayerView quizView;
    public final float cornerRadius;
    public final float strokeWidth;
    /**
     * The index of the picked option, or null when none was picked; in that case every option gets
     * the dim overlay.
     */
    public final Integer selectedIndex;

    public OptionAnimationListener(DecodedResult decodedResult, long durationMs, QuizLayerView quizView, float cornerRadius, Integer selectedIndex, float strokeWidth) {
        this.decodedResult = decodedResult;
        this.durationMs = durationMs;
        this.quizView = quizView;
        this.cornerRadius = cornerRadius;
        this.selectedIndex = selectedIndex;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The emoji view fades to alpha 0 while its scale animates to 1, using the same duration
        // as the other fades.
        decodedResult.getEmojiView().animate().setDuration(durationMs).alpha(0).scaleY(1).scaleX(1);

        LocalizationManager localization = quizView.localization;
        Iterator it = quizView.optionViews.iterator();
        // ix counts option views from 0. It goes negative only after overflowing past
        // Integer.MAX_VALUE, and that case is handled by the else branch.
        int ix = 0;
        while (it.hasNext()) {
            int i = ix;
            DecodedResult optionView = (DecodedResult) it.next();
            ix = i + 1;
            if (i >= 0) {
                // optionIds is read at i with no size check, so it needs an entry for every option
                // view.
                String optionLabel = LocalizationManager.getOptionLabel(localization, ((Number) quizView.optionIds.get(i)).intValue());
                QuizLayer peltedorLayer = quizView.peltedorLayer;
                // peltedorLayer is a late-initialized property, so reading it before assignment
                // throws here.
                if (peltedorLayer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("peltedorLayer");
                    throw null;
                }
                String optionTitle = "";
                // A missing name list or a null entry gives an empty string; the description below
                // falls back the same way.
                String optionName = (peltedorLayer.optionNames == null || peltedorLayer.optionNames.get(i) == null) ? "" : peltedorLayer.optionNames.get(i);
                if (!(peltedorLayer.optionDescriptions == null || peltedorLayer.optionDescriptions.get(i) == null)) {
                    optionTitle = peltedorLayer.optionDescriptions.get(i);
                }

                // Name and description form the image alt text, which is then wrapped in the
                // correct or incorrect after-answer phrasing chosen by optionView.correct.
                String resultText = localization.format(R.string.st_desc_image_quiz_alt_text, optionName, optionTitle);
                View optionImage = optionView.getOptionImage();
                optionImage.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                optionImage.setContentDescription(
                        localization.format(
                                optionView.correct ? R.string.st_desc_quiz_after_sngl_true : R.string.st_desc_quiz_after_sngl_false,
                                optionLabel,
                                resultText
                        )
                );

                ImageView wrongView = optionView.getOptionImageWrongBgDrawable();
                // The overlay colour is -1, opaque white as an ARGB int, at 0.2 alpha.
                wrongView.setImageDrawable(QuizLayerView.createGradient(cornerRadius, new int[]{DisplayUtilsKt.getWithAlpha(0.2f, -1)}, 1));

                // Example: a quiz size of 1000 gives 481.269, truncated to 481. The choice
                // container is then 0.206 × 481 ≈ 99.09, so the badge radius is about 49.5 and its
                // stroke is 481 × 0.01936 ≈ 9.31.
                float size = (float) ((int) (quizView.size * 0.481269f));
                float choiceContainerSize = 0.206f * size;

                // Unselected options, or every option when selectedIndex is null, only fade in the
                // dim overlay.
                if (selectedIndex == null || i != selectedIndex) {
                    optionView.getOptionImageWrongBgDrawable().animate().setDuration(durationMs).alpha(1f);

                } else {
                    int strokeColor;

                    // A selected option equal to correctIndex gets the correct colour; otherwise,
                    // including when correctIndex is null, it gets the wrong colour. A null layer
                    // colour falls back to the QuizColor default.
                    if (peltedorLayer.correctIndex == null || i != peltedorLayer.correctIndex) {
                        Color2 wrongColor = peltedorLayer.wrongColor;
                        if (wrongColor == null) {
                            wrongColor = QuizColor.COLOR_FF4D50.toColor();
                        }

                        strokeColor = wrongColor.argb;
                    } else {
                        Color2 correctColor = peltedorLayer.correctColor;
                        if (correctColor == null) {
                            correctColor = QuizColor.COLOR_51C41A.toColor();
                        }

                        strokeColor = correctColor.argb;
                    }

                    ImageView optionImageBorderDrawable = optionView.getOptionImageBorderDrawable();
                    Context context = quizView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    optionImageBorderDrawable.setImageDrawable(QuizLayerView.createBorder(QuizLayerView.Shape.ALL, cornerRadius, strokeWidth, 0, strokeColor, context));

                    View optionChoiceResultImage = optionView.getOptionChoiceResultImage();
                    Context context2 = quizView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "context");
                    optionChoiceResultImage.setBackground(QuizLayerView.createBorder(QuizLayerView.Shape.ALL, choiceContainerSize * 0.5f, size * 0.01936f, -1, strokeColor, context2));
                }

                // These three fades run for every option, whether selected or not.
                optionView.getOptionChoiceImage().animate().setDuration(durationMs).alpha(0);
                optionView.getOptionImageBorderDrawable().animate().setDuration(durationMs).alpha(1);
                optionView.getOptionChoiceResultImage().animate().setDuration(durationMs).alpha(1);
                // When focusSelected is set, the selected option gets an accessibility click after
                // its views have been updated.
                if (quizView.focusSelected && selectedIndex != null && i == selectedIndex) {
                    ViewUtilsKt.performAccessibilityClick(optionView.getOptionImage());
                }
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }
}
