/*
 * Placement step that LegalAgreementPanel's measure policy builds anew on each measure pass. It
 * holds the measurer, the measurables and the map given to measurer.f during that pass. On invoke
 * it casts its argument to the placement scope and hands it, with those two collections, to
 * measurer.e, so placement always sees the map from the pass that created it.
 */
package legal.onboarding;

import ah0.Unit;

import androidx.compose.ui.layout.y_2;

import d5.v_2;

import java.util.LinkedHashMap;
import java.util.List;

import oh0.Function1;

import ph0.Lambda;

public final class LegalAgreementPanelCallback extends Lambda implements Function1 {
    public final v_2 val$measurer;
    public final List val$measurables;
    public final LinkedHashMap val$layoutMap;

    public LegalAgreementPanelCallback(v_2 measurer, List list, LinkedHashMap linkedHashMap) {
        this.val$measurer = measurer;
        this.val$measurables = list;
        this.val$layoutMap = linkedHashMap;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        y_2.a_2 placementScope = (y_2.a_2) obj;
        List list = this.val$measurables;
        LinkedHashMap layoutMap = this.val$layoutMap;
        this.val$measurer.e(placementScope, list, layoutMap);
        return Unit.INSTANCE;
    }
}
