/*
 * Launches PinActivity with the UnlockState attached as the extra "argument_pin_activity_data",
 * and reports success as a Boolean. The result is true only when PinActivity returns code
 * 1483402734, which PinScreenHandler sets on a SecurityResult.Success.
 */
package app.mapping;

import android.content.Context;
import android.content.Intent;

import fi.velriria.mobile.unlock.PinActivity;
import fi.velriria.mobile.unlock.UnlockState;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.jvm.internal.Intrinsics;

public final class PinActivityContract extends ActivityResultContract<UnlockState, Boolean> {
    @Override
    public final Intent createIntent(Context context, UnlockState input) {
        Intrinsics.checkNotNullParameter(input, "input");
        Intent intent = new Intent(context, PinActivity.class);
        intent.putExtra("argument_pin_activity_data", input);
        return intent;
    }

    @Override
    public final Boolean parseResult(int resultCode, Intent intent) {
        // Any other code, including a plain cancel, gives false; the intent data is ignored.
        return resultCode == 1483402734;
    }
}
