/*
 * Runs when the sidebar's like container is tapped and uses the holder's liked field as shared
 * state: TRUE is liked, FALSE is unliked and null means no stored entry. It plays a 400 ms
 * animation on the filled like icon based on the state before the tap. It then writes the opposite
 * state under the item's id in the liked preferences and updates the field to match.
 */
package app.peltedor.zentabex;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import java.util.Arrays;

import app.media2.PeltedorGroupItem;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

/** Toggles the liked state of a group item, animating the filled like icon and persisting the state. */
public final class LikeClickListener implements View.OnClickListener {
    public final ZentaBexItemView holder;
    public final PeltedorGroupItem strGroupItem;

    public LikeClickListener(ZentaBexItemView zentaBexItemView, PeltedorGroupItem peltedorGroupItem) {
        this.holder = zentaBexItemView;
        this.strGroupItem = peltedorGroupItem;
    }

    @Override
    public final void onClick(View v) {
        ZentaBexItemView holder = this.holder;
        Lazy likedPrefs = holder.likedSharedPreferences;
        PeltedorGroupItem groupItem = this.strGroupItem;
        // The item id is the preferences key, the same key the observer in ZentaBexItemView reads
        // when binding.
        final String id = groupItem.id;
        ImageView likeIconFilled = holder.binding.rlsMainLikeIconFilled;
        Boolean liked = holder.liked;
        float[] scaleValues;
        // Unliking shrinks the icon from 1.0 to 0.0. Liking grows it from 0.0 past 1.2 and settles
        // at 1.0 for a brief overshoot. FALSE and null both take the liking path.
        if (Intrinsics.areEqual(liked, Boolean.TRUE)) {
            scaleValues = new float[]{1.0F, 0.0F};
        } else {
            scaleValues = new float[]{0.0F, 1.2F, 1.0F};
        }

        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(likeIconFilled, "scaleX", Arrays.copyOf(scaleValues, scaleValues.length));
        scaleXAnimator.setDuration(400L);
        scaleXAnimator.setInterpolator(new DecelerateInterpolator());
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(likeIconFilled, "scaleY", Arrays.copyOf(scaleValues, scaleValues.length));
        scaleYAnimator.setDuration(400L);
        scaleYAnimator.setInterpolator(new DecelerateInterpolator());

        float[] alphaValues;
        if (Intrinsics.areEqual(holder.liked, Boolean.TRUE)) {
            alphaValues = new float[]{1.0F, 0.0F};
        } else {
            alphaValues = new float[]{0.0F, 1.0F};
        }

        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(likeIconFilled, "alpha", Arrays.copyOf(alphaValues, alphaValues.length));
        alphaAnimator.setDuration(400L);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator, alphaAnimator);
        animatorSet.start();
        // liked still holds the pre-tap value here, so the animation and the stored state follow
        // the same branch.
        if (Intrinsics.areEqual(holder.liked, Boolean.TRUE)) {
            SharedPreferences prefs = (SharedPreferences) likedPrefs.getValue();
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(id, false);
            editor.apply();
            // Returning early means that unliking never calls onLike.
            holder.liked = Boolean.FALSE;
            return;
        }

        SharedPreferences prefs = (SharedPreferences) likedPrefs.getValue();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(id, true);
        editor.apply();
        // The like callback only fires when the item had no stored liked state yet.
        if (holder.liked == null) {
            LikeAction onLike = holder.onLike;
            if (onLike == null) {
                Intrinsics.throwUninitializedPropertyAccessException("onLike");
                throw null;
            }
            onLike.invoke();
        }

        // Set last so the null check above sees the pre-tap state. An item that was unliked and
        // then liked again holds FALSE rather than null, so onLike does not fire a second time.
        holder.liked = Boolean.TRUE;
    }
}
