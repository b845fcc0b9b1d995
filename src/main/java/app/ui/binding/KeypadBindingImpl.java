/*
 * Drives the numeric keypad built from eleven included key layouts. A full refresh (invalidateAll)
 * sets the keypad's own bit and invalidates every key. executeBindings then gives each key its
 * label string and next-focus target, and runs every key's bindings in turn. onFieldChange records
 * which key reported a change, one bit per key, and hasPendingBindings reports work if the keypad
 * or any key has pending bits.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import fi.eventbrokers.sporttipassimobile.R;

public final class KeypadBindingImpl extends KeypadBinding {

    /**
     * Eighteen binding slots: slot 0 is the root, which includes the eleven keyboard_button
     * layouts, and slots 12 to 17 are plain views found by id.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);

    static {
        String[] includeLayouts = new String[]{"keyboard_button", "keyboard_button", "keyboard_button", "keyboard_button", "keyboard_button", "keyboard_button", "keyboard_button", "keyboard_button", "keyboard_button", "keyboard_button", "keyboard_button"};
        // The included keys occupy slots 1 to 11, each inflated from R.layout.keyboard_button.
        sIncludes.setIncludes(0, includeLayouts, new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11}, new int[]{R.layout.keyboard_button, R.layout.keyboard_button, R.layout.keyboard_button, R.layout.keyboard_button, R.layout.keyboard_button, R.layout.keyboard_button, R.layout.keyboard_button, R.layout.keyboard_button, R.layout.keyboard_button, R.layout.keyboard_button, R.layout.keyboard_button});
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The backspace key and the five dividers take slots 12 to 17, after the included keys.
        sViewsWithIds.put(R.id.keyboard_button_backspace, 12);
        sViewsWithIds.put(R.id.dividerLeft, 13);
        sViewsWithIds.put(R.id.dividerRight, 14);
        sViewsWithIds.put(R.id.divider25, 15);
        sViewsWithIds.put(R.id.divider50, 16);
        sViewsWithIds.put(R.id.divider75, 17);
    }

    /**
     * One bit per key (1 to 1024) plus bit 2048 for a full refresh; starts at zero.
     */
    public long mDirtyFlags;

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The keypad has no variables of its own, so every id is accepted and ignored.
        return true;
    }

    public KeypadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, View dividerLeft, View dividerRight, View divider25, View divider50, View divider75, LabelBinding keyZero, LabelBinding keyOne, LabelBinding keyTwo, LabelBinding keyThree, LabelBinding keyFour, LabelBinding keyFive, LabelBinding keySix, LabelBinding keySeven, LabelBinding keyEight, LabelBinding keyNine, ImageButton backspaceKey, LabelBinding commaKey) {
        // Hands all views and key bindings to the base class unchanged.
        super(bindingComponent, view, dividerLeft, dividerRight, divider25, divider50, divider75, keyZero, keyOne, keyTwo, keyThree, keyFour, keyFive, keySix, keySeven, keyEight, keyNine, backspaceKey, commaKey);

    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking and clearing the bits under the lock means a change that arrives during the
            // pass sets fresh bits for the next pass.
            this.mDirtyFlags = 0;
        }
        // Bit 2048 (1 << 11) is the initial-pass bit set by invalidateAll(); bits 1 to 1024 come only from
        // z(). Labels and focus order are therefore set on the initial pass only.
        if ((2048 & dirtyFlags) != 0) {
            // Focus moves forward one key at a time: zero goes to backspace, one to the button2 id
            // and so on, and nine goes to the button0 id; the comma key gets a label only.
            this.keyZero.setNextFocusId(R.id.keyboard_button_backspace);
            // Label strings are looked up through the root view's resources, so they follow the
            // current configuration.
            this.keyZero.setLabelText(getRoot().getResources().getString(R.string.zero));
            this.keyOne.setNextFocusId(R.id.keyboard_button2);
            this.keyOne.setLabelText(getRoot().getResources().getString(R.string.one));
            this.keyTwo.setNextFocusId(R.id.keyboard_button3);
            this.keyTwo.setLabelText(getRoot().getResources().getString(R.string.two));
            this.keyThree.setNextFocusId(R.id.keyboard_button4);
            this.keyThree.setLabelText(getRoot().getResources().getString(R.string.three));
            this.keyFour.setNextFocusId(R.id.keyboard_button5);
            this.keyFour.setLabelText(getRoot().getResources().getString(R.string.four));
            this.keyFive.setNextFocusId(R.id.keyboard_button6);
            this.keyFive.setLabelText(getRoot().getResources().getString(R.string.five));
            this.keySix.setNextFocusId(R.id.keyboard_button7);
            this.keySix.setLabelText(getRoot().getResources().getString(R.string.six));
            this.keySeven.setNextFocusId(R.id.keyboard_button8);
            this.keySeven.setLabelText(getRoot().getResources().getString(R.string.seven));
            this.keyEight.setNextFocusId(R.id.keyboard_button9);
            this.keyEight.setLabelText(getRoot().getResources().getString(R.string.eight));
            this.keyNine.setNextFocusId(R.id.keyboard_button0);
            this.keyNine.setLabelText(getRoot().getResources().getString(R.string.nine));
            this.commaKey.setLabelText(getRoot().getResources().getString(R.string.comma));
        }
        // Runs each key's own bindings after its label and focus were set above, so the key
        // applies the new values in this same pass.
        executeBindingsOn(this.keyOne);
        executeBindingsOn(this.keyTwo);
        executeBindingsOn(this.keyThree);
        executeBindingsOn(this.keyFour);
        executeBindingsOn(this.keyFive);
        executeBindingsOn(this.keySix);
        executeBindingsOn(this.keySeven);
        executeBindingsOn(this.keyEight);
        executeBindingsOn(this.keyNine);
        executeBindingsOn(this.commaKey);
        executeBindingsOn(this.keyZero);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the keypad's own bits first, then each key in turn; the first key with pending
        // work ends the search.
        if (this.keyOne.hasPendingBindings()) {
            return true;
        } else if (this.keyTwo.hasPendingBindings() || this.keyThree.hasPendingBindings() || this.keyFour.hasPendingBindings() || this.keyFive.hasPendingBindings() || this.keySix.hasPendingBindings() || this.keySeven.hasPendingBindings() || this.keyEight.hasPendingBindings() || this.keyNine.hasPendingBindings() || this.commaKey.hasPendingBindings()) {
            return true;
        } else {
            if (this.keyZero.hasPendingBindings()) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any per-key bits with the full-refresh bit alone.
            this.mDirtyFlags = 2048;
        }
        // Each key is invalidated as well, so its own label and focus bindings run again when the
        // keypad executes them.
        this.keyOne.invalidateAll();
        this.keyTwo.invalidateAll();
        this.keyThree.invalidateAll();
        this.keyFour.invalidateAll();
        this.keyFive.invalidateAll();
        this.keySix.invalidateAll();
        this.keySeven.invalidateAll();
        this.keyEight.invalidateAll();
        this.keyNine.invalidateAll();
        this.commaKey.invalidateAll();
        this.keyZero.invalidateAll();
        // The rebind is requested after every key is marked, so one pass covers the keypad and all
        // its keys.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observableField, int state) {
        // Field ids 0 to 10 are the eleven nested keys, and each maps to 1 shifted left by its id;
        // for example, id 3 sets 8 and id 10 sets 1024.
        switch (fieldId) {
            case 0: {
                LabelBinding key = (LabelBinding) observableField;
                // Only state 0 records a change and returns true; any other state is left
                // unrecorded and returns false.
                if (state == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                LabelBinding key = (LabelBinding) observableField;
                if (state == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                LabelBinding key = (LabelBinding) observableField;
                if (state == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                LabelBinding key = (LabelBinding) observableField;
                if (state == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                LabelBinding key = (LabelBinding) observableField;
                if (state == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                LabelBinding key = (LabelBinding) observableField;
                if (state == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                LabelBinding key = (LabelBinding) observableField;
                if (state == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 64;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                LabelBinding key = (LabelBinding) observableField;
                if (state == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 128;
                    }
                    return true;
                }
                return false;
            }
            case 8: {
                LabelBinding key = (LabelBinding) observableField;
                if (state == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 256;
                    }
                    return true;
                }
                return false;
            }
            case 9: {
                LabelBinding key = (LabelBinding) observableField;
                if (state == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 512;
                    }
                    return true;
                }
                return false;
            }
            case 10: {
                LabelBinding key = (LabelBinding) observableField;
                if (state == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1024;
                    }
                    return true;
                }
                return false;
            }
            // Ids outside 0 to 10 are not keys of this keypad and are ignored.
            default:
                return false;
        }
    }
}
