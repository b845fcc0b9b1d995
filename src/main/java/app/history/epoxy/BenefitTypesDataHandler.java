package app.history.epoxy;

import app.view.support.BenefitTypesData;
import ah0.Unit;
import capability.Capability;
import ph0.Intrinsics;
import oh0.Function1;

import fi.velriria.mobile.history.HistoryController;
import fi.velriria.mobile.history.HistoryFragment;

import java.util.List;

/**
 * Pushes each emitted benefit-type list into the fragment's controller, paired with the benefit
 * category held by historyBenefitType.
 */
public final class BenefitTypesDataHandler implements Function1 {
            public final HistoryFragment fragment;
            public BenefitTypesDataHandler(final HistoryFragment fragment) {
                this.fragment = fragment;
            }

            @Override
            public final Object invoke(final Object value) {

                final List benefitTypes = (List) value;

                // The controller must be set before the first emission; otherwise this ends in an
                // exception instead of returning.
                HistoryController controller = fragment.controller;
                if (controller != null) {
                    Intrinsics.e(benefitTypes);
                    controller.setBenefitTypesData(
                            new BenefitTypesData(
                                    benefitTypes,
                                    (Capability.BenefitCategory) fragment.provideViewModel().historyBenefitType.d()));
                } else {
                    Intrinsics.n("controller");
                    throw null;
                }
                return Unit.a;
            }
        }
