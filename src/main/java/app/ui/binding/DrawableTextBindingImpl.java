/*
 * Applies text, a tint colour, an icon and a click listener to one text view. Setters store a
 * value, set its bit in mDirtyFlags and request a rebind. executeBindings takes and clears the
 * flags and reapplies only the affected properties, with 0x10 meaning a full refresh set by
 * invalidateAll. One tint colour drives both the compound drawable tint and the text colour, and
 * every tint application is logged.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.datastore.preferences.protobuf.v0_2;

import androidx.appcompat.content.res.AppCompatResources;
import logging.AppLogger;
import app.view.support.TextViewDrawablesKt;

import fi.eventbrokers.sporttipassimobile.R;

public final class DrawableTextBindingImpl extends DrawableTextBinding {

    public DrawableTextBindingImpl(androidx.databinding.DataBindingComponent root, View[] roots) {
        // Maps a single slot, which holds the text view.
        this(root, roots, mapBindings(root, roots, 1, null, null));
    }

    private DrawableTextBindingImpl(androidx.databinding.DataBindingComponent root, View[] roots, Object[] bindings) {
        super(root, roots[0]
            , (TextView) bindings[0]
            );
        this.textView.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false. A value of the wrong type for a known id fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (17 == variableId) {
            setText((java.lang.CharSequence) variable);
        }
        else if (19 == variableId) {
            setTint((java.lang.Integer) variable);
        }
        else if (14 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (53 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bits per value are text 0x1, tint 0x2, icon 0x4 and listener 0x8. Each setter sets its bit,
     * notifies its property id and requests a rebind.
     */
    @Override
    public final void setIcon(android.graphics.drawable.Drawable Icon) {
        this.icon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }
    @Override
    public final void setText(java.lang.CharSequence Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }
    @Override
    public final void setTint(java.lang.Integer Tint) {
        this.tint = Tint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }
    @Override
    public final void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object binding, int state) {
        return false;
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence text = this.text;
        boolean tintColorIsNull = false;
        java.lang.Integer tint = this.tint;
        android.graphics.drawable.Drawable icon = this.icon;
        int tintColor = 0;
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Records whether the tint is null first, so the colour choice below knows whether to fall
        // back.
        if ((dirtyFlags & 0x12L) != 0) {
            tintColorIsNull = tint == null;
            if((dirtyFlags & 0x12L) != 0) {
                if(tintColorIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // For example, a tint of 0xFF00FF00 is used as is, while a null tint reads the colour
        // resource through the text view.
        if ((dirtyFlags & 0x12L) != 0) {
            // without a tint the primary label colour is used
            tintColor = tintColorIsNull ? androidx.databinding.ViewDataBinding.getColorFromResource(this.textView, R.color.labelsLightPrimary) : tint;
        }
        // Mask 0x18 is listener 0x8 plus full refresh 0x10; a null listener removes any previous
        // one.
        if ((dirtyFlags & 0x18L) != 0) {
            this.textView.setOnClickListener(clickListener);
        }
        // The same colour tints the compound drawables and the text, so icon and label always
        // match, and ColorStateList.valueOf applies that one colour to every state. The log shows
        // the colour in hex, for example 0xFF00FF00 as ff00ff00.
        if ((dirtyFlags & 0x12L) != 0) {
            TextView textView = this.textView;
            AppLogger.INSTANCE.log(v0_2.b("TextView.drawableTint(", Integer.toHexString(tintColor), ")"));
            ColorStateList tintList = ColorStateList.valueOf(tintColor);
            textView.setCompoundDrawableTintList(tintList);
            this.textView.setTextColor(tintColor);
        }
        // A null text leaves the view with empty text.
        if ((dirtyFlags & 0x11L) != 0) {
            this.textView.setText(text);
        }
        // Reapplied whenever the icon changes; the chevron drawable is loaded again from resources
        // on each such pass.
        if ((dirtyFlags & 0x14L) != 0) {
            TextView textView = this.textView;
            TextViewDrawablesKt.setDrawablesRelative(textView, icon, AppCompatResources.getDrawable(textView.getContext(), R.drawable.ic_chevron_up_rotated));
        }
    }

    /**
     * Starts at all ones, but the constructor's invalidateAll replaces it with 0x10 before any
     * pass runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
