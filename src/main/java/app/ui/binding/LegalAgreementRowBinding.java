/*
 * Binds one agreement row by hand. Each setter stores its value and reruns executeBindings, so the
 * setters can be called in any order. The click lambdas read timeListener and visibilityListener
 * when they fire, so a listener set later still takes effect, and a null listener makes the click
 * do nothing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.agreements.repository.LegalAgreement;
import app.tnc.TimeListener;
import app.tnc.VisibilityListener;
import fi.eventbrokers.sporttipassimobile.R;
import kotlin.Pair;

/**
 * Binding of layout legal_agreement_row: an agreement (paired with whether it is accepted) as a
 * check box and its name; the name opens its document through the time listener, the check box
 * reports through the visibility listener.
 */
public final class LegalAgreementRowBinding extends ViewDataBinding {
    public final CheckBox acceptedCheck;
    public final TextView nameText;
    private Pair<LegalAgreement, Boolean> legalAgreement;
    private TimeListener timeListener;
    private VisibilityListener visibilityListener;

    public LegalAgreementRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        acceptedCheck = root.findViewById(R.id.legal_agreement_accepted);
        nameText = root.findViewById(R.id.legal_agreement_name);
        setRootTag(root);
    }

    public void setLegalAgreement(Pair<LegalAgreement, Boolean> legalAgreement) {
        this.legalAgreement = legalAgreement;
        executeBindings();
    }

    public void setTimeListener(TimeListener timeListener) {
        this.timeListener = timeListener;
        executeBindings();
    }

    public void setVisibilityListener(VisibilityListener visibilityListener) {
        this.visibilityListener = visibilityListener;
        executeBindings();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int state) {
        return false;
    }

    /**
     * Returns false for every id, so values reach the row only through the typed setters.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Before an agreement is set, setting a listener binds nothing; the row fills in on the
        // setLegalAgreement call.
        if (legalAgreement == null) {
            return;
        }
        // The id is captured here, so a click reports the agreement bound in the latest
        // executeBindings run.
        long id = legalAgreement.getFirst().getId();
        nameText.setText(legalAgreement.getFirst().getDisplayName());
        nameText.setOnClickListener(view -> {
            if (timeListener != null) timeListener.onTimeChanged(id);
        });
        // Removing the listener before setChecked keeps the programmatic check from being reported
        // to visibilityListener as if the user had changed it.
        acceptedCheck.setOnCheckedChangeListener(null);
        acceptedCheck.setChecked(legalAgreement.getSecond());
        acceptedCheck.setOnCheckedChangeListener((button, checked) -> {
            if (visibilityListener != null) visibilityListener.onVisibilityChanged(checked, id);
        });
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
