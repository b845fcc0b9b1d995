package preferencevalue

/** A preference's new value in an update (UserPreferenceValueAdapter writes it as a bare value). */
sealed class PreferenceValue {
    data class Text(val value: String) : PreferenceValue()
}
