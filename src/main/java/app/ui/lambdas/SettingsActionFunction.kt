/*
 * Holds several one-argument lambda bodies in one class and picks one by arity on each call. The
 * bodies flag an intent for onboarding, do nothing, turn a language tag into a locale passed to
 * b_2, or negate a login method's enabled flag.
 */
package app.ui.lambdas

import android.content.Intent
import android.util.Log
import onboarding.LoginMethod
import host.Host
import q4.b_2
import java.util.Locale

class SettingsActionFunction(
    val arity: Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        // Each index stands for a different lambda body sharing this class.
        when (arity) {
            0 -> {
                (p1 as Intent).putExtra("ONBOARDING_START", true);
                return Unit;
            }
            1 -> {
                return Unit;
            }
            2 -> {
                val tag = p1 as String;
                val locale = Locale.forLanguageTag(tag)
                // forLanguageTag gives the undetermined locale for ill-formed tags such as
                // "en_US". That case is only logged, and the locale is still passed on.
                if (locale!!.toLanguageTag() == "und") {
                    val localeTag = tag
                    val msgLocale = "Locale"
                    val msg = "The language tag $localeTag is not well-formed." +
                            " Locale is resolved to Undetermined." +
                            " Note that underscore '_' is not a valid subtag delimiter and" +
                            " must be replaced with '-'."
                    Log.e(msgLocale, msg)
                }
                return b_2(locale)
            }
            else -> {
                // Any arity outside 0 to 2 lands here.
                val option = p1 as LoginMethod;
                return !option.enabled;
            }
        }
    }

    /**
     * An instance built from a Host gets arity 1, so each call returns Unit.
     */
    constructor(
        argument: Host
    ) : this(
        arity = 1
    ) {
    }
}
