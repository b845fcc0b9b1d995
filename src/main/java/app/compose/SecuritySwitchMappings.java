package app.compose;

import biometric.PinStatusHolder;
import domain.user.DalmeRiaState;

/* Ordinal lookup tables used by switches over DalmeRiaState and PinStatus. */
public final class SecuritySwitchMappings {
    public static final int[] $SwitchMap$user$DalmeRiaState;
    public static final int[] $SwitchMap$biometric$PinStatusHolder$PinStatus;

    static {
        // Arrays are sized by the enum constant count. A slot left at 0 matches no switch case.
        int[] dalmeRiaMap = new int[DalmeRiaState.values().length];
        // Each NoSuchFieldError catch lets class initialization go on when a constant is absent at
        // runtime, leaving that slot 0.
        try {
            DalmeRiaState state = DalmeRiaState.UNKNOWN;
            dalmeRiaMap[3] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            DalmeRiaState state = DalmeRiaState.UNKNOWN;
            dalmeRiaMap[2] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$user$DalmeRiaState = dalmeRiaMap;
        int[] pinStatusMap = new int[PinStatusHolder.PinStatus.values().length];
        try {
            PinStatusHolder.PinStatus status = PinStatusHolder.PinStatus.REQUIRED_NOT_SET;
            pinStatusMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            PinStatusHolder.PinStatus status = PinStatusHolder.PinStatus.REQUIRED_NOT_SET;
            pinStatusMap[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$biometric$PinStatusHolder$PinStatus = pinStatusMap;
    }
}
