/*
 * Declares a numeric keypad made of ten digit keys and a comma key, plus a backspace ImageButton
 * and five divider views. Each key is a nested LabelBinding from an included layout. inflate
 * builds the concrete binding from keyboard_layout_chains through DataBindingUtil, and contain
 * registers a key as a contained binding of this keypad. The base class is created with eleven
 * local field slots, one per nested key, which the subclass uses to track each key's changes.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.databinding.DataBindingUtil;

import fi.eventbrokers.sporttipassimobile.R;

public abstract class KeypadBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final View dividerLeft;
    public final View dividerRight;
    public final View divider25;
    public final View divider50;
    public final View divider75;
    /**
     * Each digit key and the comma key is its own binding; the keypad's subclass sets its label
     * and focus target.
     */
    public final LabelBinding keyZero;
    public final ImageButton backspaceKey;
    public final LabelBinding keyOne;
    public final LabelBinding keyTwo;
    public final LabelBinding keyThree;
    public final LabelBinding keyFour;
    public final LabelBinding keyFive;
    public final LabelBinding keySix;
    public final LabelBinding keySeven;
    public final LabelBinding keyEight;
    public final LabelBinding keyNine;
    public final LabelBinding commaKey;

    static {
        DEFAULT_VALUE = 0;
    }

    public KeypadBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, View dividerLeft, View dividerRight, View divider25, View divider50, View divider75, LabelBinding keyZero, LabelBinding keyOne, LabelBinding keyTwo, LabelBinding keyThree, LabelBinding keyFour, LabelBinding keyFive, LabelBinding keySix, LabelBinding keySeven, LabelBinding keyEight, LabelBinding keyNine, ImageButton backspaceKey, LabelBinding commaKey) {
        // The eleven local field slots match the eleven LabelBinding keys, which the subclass's
        // onFieldChange receives as ids 0 to 10.
        super(bindingComponent, view, 11);
        this.dividerLeft = dividerLeft;
        this.dividerRight = dividerRight;
        this.divider25 = divider25;
        this.divider50 = divider50;
        this.divider75 = divider75;
        this.keyZero = keyZero;
        this.keyOne = keyOne;
        this.keyTwo = keyTwo;
        this.keyThree = keyThree;
        this.keyFour = keyFour;
        this.keyFive = keyFive;
        this.keySix = keySix;
        this.keySeven = keySeven;
        this.keyEight = keyEight;
        this.keyNine = keyNine;
        this.backspaceKey = backspaceKey;
        this.commaKey = commaKey;

    }


    @Override
    public void setRootTag(View view) {
        // Only forwards to the base implementation.
        super.setRootTag(view);
    }

    /**
     * Returns the concrete binding for the keyboard_layout_chains layout; attachToRoot decides
     * whether the inflated view is added to root.
     */
    public static KeypadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.keyboard_layout_chains, root, attachToRoot);
    }

    /** An included key binds through this keypad's rebinds. */
    public void contain(androidx.databinding.ViewDataBinding key) {
        setContainedBinding(key);
    }
}
