/*
 * Runs once for each benefit-type list it receives, and needs the fragment's controller to exist
 * already. Otherwise it fails instead of dropping the list.
 */
package app.history.epoxy;

import app.view.support.BenefitTypesData;
import kotlin.Unit;
import capability.Capability;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import fi.velriria.mobile.history.HistoryController;
import fi.velriria.mobile.history.HistoryFragment;

import java.util.List;

/**
 * Pushes each emitted benefit-type list into the fragment's controller, paired with the benefit
 * category the view model has selected (historyFlow).
 */
public final class BenefitTypesDataHandler implements Function1<Object, Unit> {
            public final HistoryFragment fragment;
            public BenefitTypesDataHandler(final HistoryFragment fragment) {
                this.fragment = fragment;
            }

            @Override
            public final Unit invoke(final Object value) {

                final List benefitTypes = (List) value;

                // The field is read fresh on each call. The category is read from historyFlow only
                // when a list arrives, so the pair holds whatever selection is current at that
                // moment.
                HistoryController controller = fragment.controller;
                if (controller != null) {
                    // A null list throws here, before anything reaches the controller.
                    Intrinsics.checkNotNull(benefitTypes);
                    controller.setBenefitTypesData(
                            new BenefitTypesData(
                                    benefitTypes,
                                    (Capability.BenefitCategory) fragment.provideViewModel().getHistoryFlow().getValue()));
                } else {
                    // A controller that was never set ends in Kotlin's uninitialized-property
                    // exception naming controller.
                    Intrinsics.throwUninitializedPropertyAccessException("controller");
                    // The helper above always throws; this statement only tells the compiler that
                    // the branch ends here.
                    throw null;
                }
                return Unit.INSTANCE;
            }
        }
