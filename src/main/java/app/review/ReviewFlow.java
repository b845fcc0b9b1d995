/*
 * Starts a review from an activity and reports its outcome as a flow of Resource<Unit>.
 */
package app.review;

import fi.velriria.mobile.MainActivity;

import domain.resource.Resource;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

public interface ReviewFlow {
    Flow<Resource<Unit>> launch(MainActivity mainActivity);
}
