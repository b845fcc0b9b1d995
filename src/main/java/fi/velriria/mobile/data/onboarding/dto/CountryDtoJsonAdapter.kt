package fi.velriria.mobile.data.onboarding.dto

import gh.E_2
import gh.I_2
import gh.M_2
import gh.u_2
import gh.y_2

import ih.c

class CountryDtoJsonAdapter(moshi: I_2) : u_2<CountryDto>() {
    /**
     * The key order fixes the indices matched below: 0 is name, 1 is options.
     */
    private val options: y_2.a_2 = y_2.a_2.a("name", "options")

    private val stringAdapter: u_2<String> = moshi.c(String::class.java, emptySet(), "name")

    private val listOfOptionDtoAdapter: u_2<List<OptionDto>> =
        moshi.c(M_2.d(List::class.java, OptionDto::class.java), emptySet(), "options")

    override fun a(reader: y_2): CountryDto {
        reader.c()
        var name: String? = null
        var options: List<OptionDto>? = null
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.g()) {
            when (reader.x(this.options)) {
                -1 -> {
                    // Unknown keys are passed over rather than rejected.
                    reader.G()
                    reader.H()
                }

                0 -> {
                    name = stringAdapter.a(reader)
                    // A key present with a JSON null throws here, which is a different error from
                    // a key that is absent.
                    if (name == null) {
                        throw c.m("name", "name", reader)
                    }
                }

                1 -> {
                    options = listOfOptionDtoAdapter.a(reader)
                    if (options == null) {
                        throw c.m("options_", "options", reader)
                    }
                }
            }
        }
        reader.e()
        // Absent keys are only detectable once the loop has seen every key.
        if (name == null) {
            throw c.g("name", "name", reader)
        }
        if (options == null) {
            throw c.g("options_", "options", reader)
        }
        return CountryDto(name, options)
    }

    override fun f(writer: E_2, value: CountryDto?) {
        if (value == null) {
            // A null value is refused rather than written out.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.i("name")
        stringAdapter.f(writer, value.name)
        writer.i("options")
        listOfOptionDtoAdapter.f(writer, value.options)
        writer.f()
    }

    /**
     * A capacity of 32 fits "GeneratedJsonAdapter(CountryDto)", which is 21 + 10 + 1 characters.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(")
        append("CountryDto")
        append(')')
    }
}
