/*
 * Copies the balance link row's six values onto its views. Each setter stores its value, sets its
 * own bit in mDirtyFlags, notifies its property id and requests a rebind. executeBindings then
 * takes and clears the flags under the lock and touches only the views whose bits are set. Bit
 * 0x40 means a full refresh and is set by invalidateAll. Every test mask includes it, so the first
 * pass writes every view, including the fixed title and link icon.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import app.ui.VisibilityBindingsKt;
import app.view.support.BalanceTextBinder;
import app.view.support.TextViewDrawablesKt;

import fi.eventbrokers.sporttipassimobile.R;

public final class BalanceLinkBindingImpl extends BalanceLinkBinding {

    /**
     * Pending-change bits are 0x1 highlighted, 0x2 collapsed, 0x4 click listener, 0x8 visible,
     * 0x10 amount, 0x20 count and 0x40 everything, guarded by this object's lock. The all-ones
     * start value is replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public BalanceLinkBindingImpl(androidx.databinding.DataBindingComponent root, View[] roots) {
        // mapBindings walks the root views and fills a six-slot array whose indexes match the
        // casts below; no include or view-id table is passed.
        this(root, roots, mapBindings(root, roots, 6, null, null));
    }

    private BalanceLinkBindingImpl(androidx.databinding.DataBindingComponent root, View[] roots, Object[] bindings) {
        // The slot order differs from the superclass parameter order: slot 4 is the button, 3 the
        // info text, 1 the amount, 2 the layout, 0 the count and 5 the link. These indexes must
        // stay in step with how mapBindings numbers the views.
        super(root, roots[0]
            , (android.widget.Button) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[0]
            , (TextView) bindings[5]
            );
        // Clears the tags that mapBindings read to find each view.
        this.button.setTag(null);
        this.infoView.setTag(null);
        this.amountView.setTag(null);
        this.rootLayout.setTag(null);
        this.countView.setTag(null);
        this.linkView.setTag(null);
        setRootTag(roots);
        // Requests the first pass with every view marked for update.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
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
        boolean variableSet = true;
        if (75 == variableId) {
            setHighlighted((java.lang.Boolean) variable);
        }
        else if (35 == variableId) {
            setCollapsed((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (74 == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else if (28 == variableId) {
            setAmount((java.lang.Integer) variable);
        }
        else if (88 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its bit under the lock, notify
     * observers of the property id, then request a rebind. The views change only in the next
     * executeBindings.
     */
    @Override
    public final void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
    @Override
    public final void setAmount(java.lang.Integer Amount) {
        this.amount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }
    @Override
    public final void setCollapsed(java.lang.Boolean Collapsed) {
        this.isCollapsed = Collapsed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }
    @Override
    public final void setVisible(java.lang.Boolean Visible) {
        this.isVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(74);
        requestRebind();
    }
    @Override
    public final void setHighlighted(java.lang.Boolean Highlighted) {
        this.isHighlighted = Highlighted;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        requestRebind();
    }
    @Override
    public final void setCount(java.lang.Integer Count) {
        this.count = Count;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(88);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object binding, int state) {
        // Returns false because no observable fields are registered, so no field change triggers a
        // rebind.
        return false;
    }
    @Override
    public final void executeBindings() {
        // Flags are copied and cleared in one locked step. A setter that runs during this pass
        // sets a fresh bit and gets another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean highlighted = isHighlighted;
        java.lang.Boolean collapsed = isCollapsed;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.Boolean visible = isVisible;
        java.lang.Integer amount = this.amount;
        java.lang.Integer count = this.count;
        boolean highlightedViewVisible = false;
        boolean collapsedNViewVisible = false;
        boolean visibleViewVisible = false;
        boolean amountNotNull = false;
        int amountValue = 0;
        int countValue = 0;

        // Each derived value is computed only when its own bit or the full-refresh bit is set. For
        // example, after setAmount alone dirtyFlags is 0x10, and 0x10 & 0x41 is 0, so the
        // highlight is neither read nor applied.
        if ((dirtyFlags & 0x41L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset highlight hides the link.
            highlightedViewVisible = androidx.databinding.ViewDataBinding.safeUnbox(highlighted);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // Inverted: the info text shows when collapsed is false or null and hides when it is
            // true.
            collapsedNViewVisible = !androidx.databinding.ViewDataBinding.safeUnbox(collapsed);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            visibleViewVisible = androidx.databinding.ViewDataBinding.safeUnbox(visible);
        }
        // The null check comes before unboxing because safeUnbox maps null to 0. A null amount
        // binds 0 to the text and then hides the view, while an amount of 0 stays visible.
        if ((dirtyFlags & 0x50L) != 0) {
            amountNotNull = amount != null;
            amountValue = androidx.databinding.ViewDataBinding.safeUnbox(amount);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            countValue = androidx.databinding.ViewDataBinding.safeUnbox(count);
        }
        // One listener serves both the button and the link, so both clicks reach the same handler;
        // a null listener clears both.
        if ((dirtyFlags & 0x44L) != 0) {
            this.button.setOnClickListener(clickListener);
            this.linkView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            VisibilityBindingsKt.setVisibleGone(this.button, visibleViewVisible);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            VisibilityBindingsKt.setVisibleGone(this.infoView, collapsedNViewVisible);
        }
        // Runs only on a full refresh, because the title strings and the plus icon come from
        // resources and depend on no variable.
        if ((dirtyFlags & 0x40L) != 0) {
            TextView infoView = this.infoView;
            BalanceTextBinder.bindBenefitTitle(infoView, infoView.getResources().getString(R.string.balances_link_benefit_title), this.infoView.getResources().getString(R.string.balances_link_benefit_title_bolded_part));
            TextView linkView = this.linkView;
            TextViewDrawablesKt.setDrawablesRelative(linkView, null, AppCompatResources.getDrawable(linkView.getContext(), R.drawable.ic_plus));
        }
        if ((dirtyFlags & 0x50L) != 0) {
            BalanceTextBinder.bindAmount(this.amountView, amountValue);
            VisibilityBindingsKt.setVisibleGone(this.amountView, amountNotNull);
        }
        // A null count is shown as 0 because safeUnbox maps null to 0.
        if ((dirtyFlags & 0x60L) != 0) {
            // the count is shown as its decimal text
            this.countView.setText(String.valueOf(countValue));
        }
        if ((dirtyFlags & 0x41L) != 0) {
            VisibilityBindingsKt.setVisibleGone(this.linkView, highlightedViewVisible);
        }
    }
}
