/*
 * Defines the serializable navigation keys for the steps of a security flow, each also a
 * SecurityRoute. Every key carries a Context listing the keys still to come, and withContext swaps
 * that list without touching the rest of the key. PinEntry, DalmeRiaEntry, SuccessEntry and
 * InformationEntry leave the context out of equals and hashCode, so a step compares equal however
 * many steps follow it. SuccessEntry and InformationEntry hold a variant whose toUiModel builds
 * the ProtectionInfo (icon, texts, button, action, dismissibility) that the screen shows.
 */
package app.compose

import app.backbutton.IxsaLor
import app.navigation.SecurityRoute
import fi.eventbrokers.sporttipassimobile.R
import kotlinx.serialization.Serializable

@Serializable
sealed interface SecurityCoordinatorEntryKey : SecurityRoute {
    /**
     * Each implementation returns a copy with only the context replaced. For the four keys whose
     * equality skips the context, the copy still equals the original key.
     */
    fun withContext(context: Context): SecurityCoordinatorEntryKey

    /**
     * The steps of the security flow that are still to come.
     */
    @Serializable
    data class Context(
        @JvmField val stepsLeft: List<SecurityCoordinatorEntryKey> = emptyList(),
    )

    /**
     * Only ixsaLor is mandatory; an empty context and required = false are the defaults.
     */
    @Serializable
    data class PinEntry(
        @JvmField val context: Context = Context(),
        @JvmField val ixsaLor: IxsaLor,
        @JvmField val required: Boolean = false,
    ): SecurityCoordinatorEntryKey {
        /**
         * Keeps ixsaLor and required, so the result stays equal to this key.
         */
        override fun withContext(context: Context) =
            this.copy(context = context)

        // Equality looks at ixsaLor and whether the entry is required
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Also covers a null other: other?.javaClass is then null, which never matches, so the
            // result is false.
            if (javaClass != other?.javaClass) return false
            // Safe cast here, since the class check above has already proved other is a PinEntry.
            other as PinEntry
            return ixsaLor == other.ixsaLor && required == other.required
        }

        /**
         * Must hash only the fields equals compares; adding context here without
         * changing equals would break hashed collections.
         */
        override fun hashCode(): Int = 31 * ixsaLor.hashCode() + required.hashCode()
    }

    /**
     * Unlike PinEntry, required has no default and must be given.
     */
    @Serializable
    data class DalmeRiaEntry(
        @JvmField val context: Context = Context(),
        @JvmField val required: Boolean,
    ) : SecurityCoordinatorEntryKey {
        override fun withContext(context: Context) =
            this.copy(context = context)

        // Equality ignores the context
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as DalmeRiaEntry
            // Two DalmeRiaEntry keys with the same required flag but different steps left compare
            // equal.
            return required == other.required
        }

        /**
         * Hashes only required, matching equals, so keys that differ only in context land in the
         * same bucket and a hashed set keeps one of them.
         */
        override fun hashCode(): Int = required.hashCode()
    }

    /**
     * The variant decides which confirmation screen is shown; the context plays no part in
     * equality.
     */
    @Serializable
    data class SuccessEntry(
        @JvmField val context: Context = Context(),
        @JvmField val variant: SuccessVariant,
    ) : SecurityCoordinatorEntryKey {
        override fun withContext(context: Context) =
            this.copy(context = context)

        // Equality ignores the context
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as SuccessEntry
            return variant == other.variant
        }

        /**
         * Matches equals by hashing only the variant, so the context never affects the hash.
         */
        override fun hashCode(): Int = variant.hashCode()

        /**
         * Every success variant returns a non-dismissible model with the shield-check icon and the
         * Pin button; the variants differ only in texts and action.
         */
        @Serializable
        sealed interface SuccessVariant {
            fun toUiModel(): ProtectionInfo
            @Serializable
            data object PinEnabled : SuccessVariant {
                /**
                 * Reports that protection was added, with PROTECTION_ADDED_OK as the action.
                 */
                override fun toUiModel() =
                    ProtectionInfo(
                        icon = R.drawable.ic_shield_check,
                        title = R.string.security_protection_added_successfully_pin_title,
                        description = R.string.security_protection_added_successfully_text,
                        button = ProtectionInfo.Button.Pin,
                        action = ProtectionInfo.Action.PROTECTION_ADDED_OK,
                        dismissible = false
                    )
            }

            @Serializable
            data object DalmeRiaAndPinEnabled : SuccessVariant {
                /**
                 * Builds exactly the same model as PinEnabled, including the PIN title, so on
                 * screen the two cases look alike.
                 */
                override fun toUiModel() =
                    ProtectionInfo(
                        icon = R.drawable.ic_shield_check,
                        title = R.string.security_protection_added_successfully_pin_title,
                        description = R.string.security_protection_added_successfully_text,
                        button = ProtectionInfo.Button.Pin,
                        action = ProtectionInfo.Action.PROTECTION_ADDED_OK,
                        dismissible = false
                    )
            }

            @Serializable
            data object DalmeRiaEnabled : SuccessVariant {
                /**
                 * Uses the strong-auth title and text, but the button is still Pin.
                 */
                override fun toUiModel() =
                    ProtectionInfo(
                        icon = R.drawable.ic_shield_check,
                        title = R.string.security_protection_added_successfully_strong_auth_title,
                        description = R.string.security_protection_added_successfully_strong_auth_text,
                        button = ProtectionInfo.Button.Pin,
                        action = ProtectionInfo.Action.PROTECTION_ADDED_OK,
                        dismissible = false
                    )
            }

            @Serializable
            data object PinUpdated : SuccessVariant {
                /**
                 * Acknowledged with the plain OK action instead of PROTECTION_ADDED_OK, since
                 * nothing new was added.
                 */
                override fun toUiModel() =
                    ProtectionInfo(
                        icon = R.drawable.ic_shield_check,
                        title = R.string.security_pin_updated_successfully_title,
                        description = R.string.security_pin_updated_successfully_text,
                        button = ProtectionInfo.Button.Pin,
                        action = ProtectionInfo.Action.OK,
                        dismissible = false
                    )
            }

            @Serializable
            data object AccountInUseAgain : SuccessVariant {
                /**
                 * Uses the onboarding texts and the plain OK action.
                 */
                override fun toUiModel() =
                    ProtectionInfo(
                        icon = R.drawable.ic_shield_check,
                        title = R.string.onboarding_account_in_use_again_title,
                        description = R.string.onboarding_account_in_use_again_description,
                        button = ProtectionInfo.Button.Pin,
                        action = ProtectionInfo.Action.OK,
                        dismissible = false
                    )
            }
        }
    }

    /**
     * The variant alone decides which information screen is shown and how the key compares.
     */
    @Serializable
    data class InformationEntry(
        @JvmField val context: Context = Context(),
        @JvmField val variant: InformationVariant,
    ) : SecurityCoordinatorEntryKey {
        override fun withContext(context: Context) =
            this.copy(context = context)

        // Equality ignores the context
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as InformationEntry
            return variant == other.variant
        }

        /**
         * Matches equals by hashing only the variant.
         */
        override fun hashCode(): Int = variant.hashCode()

        /**
         * Variants that carry a flag derive the model's dismissibility or its texts and action
         * from that flag.
         */
        @Serializable
        sealed interface InformationVariant {
            fun toUiModel(): ProtectionInfo

            @Serializable
            data class SetupPin(
                @JvmField val required: Boolean,
            ) : InformationVariant {
                /**
                 * dismissible is the inverse of required: required = true gives a screen the user
                 * cannot dismiss, required = false gives one they can.
                 */
                override fun toUiModel() =
                    ProtectionInfo(
                        icon = R.drawable.ic_benefits_protection,
                        title = R.string.security_add_pin_title,
                        description = R.string.security_add_pin_description,
                        button = ProtectionInfo.Button.Pin,
                        action = ProtectionInfo.Action.CONTINUE,
                        dismissible = !required
                    )
            }

            @Serializable
            data class SetupDalmeRia(
                @JvmField val required: Boolean,
            ) : InformationVariant {
                /**
                 * Same rule as SetupPin: dismissible = !required. This variant uses the DalmeRia
                 * button and the CONTINUE_STRONG_AUTH action.
                 */
                override fun toUiModel() =
                    ProtectionInfo(
                        icon = R.drawable.ic_benefits_protection,
                        title = R.string.security_add_strong_auth_title,
                        description = R.string.security_add_strong_auth_description,
                        button = ProtectionInfo.Button.DalmeRia,
                        action = ProtectionInfo.Action.CONTINUE_STRONG_AUTH,
                        dismissible = !required
                    )
            }

            @Serializable
            data class SetupDalmeRiaAndPin(
                @JvmField val requiredDalmeRia: Boolean,
                @JvmField val requiredPin: Boolean,
            ) : InformationVariant {
                /**
                 * Dismissible only when neither part is required: requiredDalmeRia = false with
                 * requiredPin = true gives dismissible = false.
                 */
                override fun toUiModel() =
                    ProtectionInfo(
                        icon = R.drawable.ic_benefits_protection,
                        title = R.string.security_add_pin_title,
                        description = R.string.security_add_pin_and_strong_auth_description,
                        button = ProtectionInfo.Button.DalmeRia,
                        action = ProtectionInfo.Action.CONTINUE_STRONG_AUTH,
                        dismissible = !requiredPin && !requiredDalmeRia
                    )
            }

            // Has no parameters, so it is a single object; its screen is always dismissible.
            @Serializable
            data object RecoverPinWithDalmeRia : InformationVariant {
                /**
                 * Returns an instance of an anonymous subclass of ProtectionInfo with no
                 * overrides, filled with the recovery text and the strong-auth action.
                 */
                override fun toUiModel(): ProtectionInfo =
                    object : ProtectionInfo(
                        icon = R.drawable.ic_benefits_protection,
                        title = R.string.security_forgot_pin_button_title,
                        description = R.string.onboarding_pin_recovery_description,
                        button = ProtectionInfo.Button.DalmeRia,
                        action = ProtectionInfo.Action.CONTINUE_STRONG_AUTH,
                        dismissible = true
                    ) {}
            }

            @Serializable
            data class ForgotPin(
                @JvmField val dalmeRiaAvailable: Boolean,
            ) : InformationVariant {
                /**
                 * dalmeRiaAvailable chooses both the description and the action together, while
                 * the button stays Pin and the screen stays dismissible.
                 */
                override fun toUiModel() =
                    ProtectionInfo(
                        icon = R.drawable.ic_benefits_protection,
                        title = R.string.onboarding_pin_recovery_title,
                        description = if (dalmeRiaAvailable) {
                            // With dalmeRiaAvailable = true, the user sees the recovery text and
                            // can continue with strong auth.
                            R.string.onboarding_pin_recovery_description
                        } else {
                            // With dalmeRiaAvailable = false, the text says recovery is not
                            // possible, and the action switches to contacting support.
                            R.string.onboarding_pin_recovery_not_possible_description
                        },
                        button = ProtectionInfo.Button.Pin,
                        action = if (dalmeRiaAvailable) {
                            // Must stay paired with the recovery description above so the text and
                            // action agree.
                            ProtectionInfo.Action.CONTINUE_STRONG_AUTH
                        } else {
                            // Used when strong auth is unavailable, matching the not-possible
                            // description.
                            ProtectionInfo.Action.CONTACT_SUPPORT
                        },

                        dismissible = true
                    )
            }

            @Serializable
            data class AccountBlocked(
                @JvmField val dalmeRiaAvailable: Boolean,
            ) : InformationVariant {
                /**
                 * Follows the same flag rule as ForgotPin, but uses the ban icon and the Account
                 * button, and the screen is never dismissible.
                 */
                override fun toUiModel() =
                    ProtectionInfo(
                        icon = R.drawable.ic_ban,
                        title = R.string.onboarding_account_blocked_title,
                        description = if (dalmeRiaAvailable) {
                            // With dalmeRiaAvailable = true, the subtitle points to strong auth,
                            // matching the CONTINUE_STRONG_AUTH action below.
                            R.string.onboarding_account_blocked_strong_auth_subtitle
                        } else {
                            // With dalmeRiaAvailable = false, the plain subtitle is shown,
                            // matching the CONTACT_SUPPORT action below.
                            R.string.onboarding_account_blocked_subtitle
                        },
                        button = ProtectionInfo.Button.Account,
                        action = if (dalmeRiaAvailable) {
                            // Must stay in step with the subtitle choice above.
                            ProtectionInfo.Action.CONTINUE_STRONG_AUTH
                        } else {
                            // The fallback when strong auth is unavailable.
                            ProtectionInfo.Action.CONTACT_SUPPORT
                        },
                        dismissible = false
                    )
            }
        }
    }

    /**
     * Unlike the other keys, this one keeps the generated data-class equals and hashCode, which
     * include the context, so two ForgotPinEntry keys with different steps left are not equal.
     */
    @Serializable
    data class ForgotPinEntry(
        @JvmField val context: Context = Context()
    ): SecurityCoordinatorEntryKey {
        /**
         * Because the context is part of equality here, the returned copy no longer equals this
         * key whenever the new context differs from the old one.
         */
        override fun withContext(context: Context) =
            this.copy(context = context)
    }
}
