/*
 * Subclasses BenefitTypesView only to override its callback property and setData. Both overrides
 * pass straight through to the parent, so the view behaves exactly like BenefitTypesView.
 */
package fi.velriria.mobile.discovery.view

import android.content.Context
import android.util.AttributeSet
import fi.velriria.mobile.common.view.BenefitTypesView
import app.view.support.BenefitTypesData

class DiscoveryBenefitTypesView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    BenefitTypesView(context, attrs) {

    override var callback: BenefitTypesView.BenefitTypeCallback?
        get() = super.callback
        set(newCallback) {
            super.callback = newCallback
        }

    override fun setData(newData: BenefitTypesData?) {
        super.setData(newData)
    }
}
