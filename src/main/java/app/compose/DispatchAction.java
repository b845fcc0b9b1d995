/*
 * Holds a target, an argument and a selector so one class serves two actions: selector 0 advances
 * the security flow, and any other value submits a rating answer.
 */
package app.compose;

import veldatix.RatingAnswer;
import app.veldatix.VeldaTixViewModel;

/* Shared action body; classId selects which call is made. */
public final class DispatchAction implements oh0.a_2 {
	public final int classId;
	public final Object target;
	public final Object argument;

	public DispatchAction(Object target, int classId, Object argument) {
		this.classId = classId;
		this.target = target;
		this.argument = argument;
	}

	@Override
	public final Object invoke() {
		// Target and argument are cast to whatever the chosen case expects, so a mismatched
		// pairing fails with ClassCastException.
		switch (classId) {
			case 0:
				((SecurityFlowViewModel) this.target).showNextStep(((SecurityCoordinatorEntryKey.Context) this.argument).stepsLeft, false);
				return ah0.i0_2.a;
			default:
				((VeldaTixViewModel) this.target).submitAnswer((RatingAnswer) this.argument);
				return ah0.i0_2.a;
		}
	}
}
