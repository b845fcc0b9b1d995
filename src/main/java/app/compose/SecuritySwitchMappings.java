/*
 * Static tables map enum ordinals to case numbers for switch statements. REQUIRED and OPTIONAL
 * DalmeRia states map to 1 and 2, REQUIRED_NOT_SET and OPTIONAL_NOT_SET PIN statuses to 1 and 2,
 * and any other constant to 0.
 */
package app.compose;

import app.biometric.SecretsStatus.PinStatus;
import domain.user.DalmeRiaState;

/* Ordinal lookup tables used by switches over DalmeRiaState and PinStatus. */
public final class SecuritySwitchMappings {
    public static final int[] $SwitchMap$user$DalmeRiaState;
    public static final int[] $SwitchMap$biometric$PinStatusHolder$PinStatus;

    static {
        int[] dalmeRiaMap = new int[DalmeRiaState.values().length];
        // Each assignment sits in its own try, so a constant missing at run time leaves its slot 0
        // without stopping the others.
        try {
            dalmeRiaMap[DalmeRiaState.REQUIRED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            dalmeRiaMap[DalmeRiaState.OPTIONAL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$user$DalmeRiaState = dalmeRiaMap;
        int[] pinStatusMap = new int[PinStatus.values().length];
        try {
            pinStatusMap[PinStatus.REQUIRED_NOT_SET.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            pinStatusMap[PinStatus.OPTIONAL_NOT_SET.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$biometric$PinStatusHolder$PinStatus = pinStatusMap;
    }
}
