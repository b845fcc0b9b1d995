package fi.velriria.mobile.data.onboarding.dto

import fi.velriria.mobile.data.agreements.AvailablePriviVioDto

import gh.E_2
import gh.I_2
import gh.M_2
import gh.u_2
import gh.y_2

import ih.c

import java.lang.reflect.Constructor

class OnboardingStepsDtoJsonAdapter(moshi: I_2) : u_2<OnboardingStepsDto>() {
    /**
     * The key order fixes the indices matched below: 0 is type, 1 is available_legal_agreements.
     */
    private val options: y_2.a_2 = y_2.a_2.a("type", "available_legal_agreements")

    private val stringAdapter: u_2<String> = moshi.c(String::class.java, emptySet(), "type")

    private val nullableListOfAvailablePriviVioDtoAdapter:
            u_2<List<AvailablePriviVioDto>?> =
        moshi.c(
            M_2.d(List::class.java, AvailablePriviVioDto::class.java),
            emptySet(),
            "availablePriviVio"
        )

    @Volatile
    private var constructorRef: Constructor<OnboardingStepsDto>? = null

    override fun a(reader: y_2): OnboardingStepsDto {
        var result: OnboardingStepsDto
        reader.c()
        var type: String? = null
        var availablePriviVio: List<AvailablePriviVioDto>? = null
        // Every bit starts set, and a set bit means that constructor parameter keeps its Kotlin
        // default.
        var mask0 = -1
        while (reader.g()) {
            when (reader.x(options)) {
                -1 -> {
                    reader.G()
                    reader.H()
                }

                0 -> {
                    type = stringAdapter.a(reader)
                    if (type == null) {
                        throw c.m("type", "type", reader)
                    }
                }

                1 -> {
                    availablePriviVio =
                            nullableListOfAvailablePriviVioDtoAdapter.a(reader)
                    // Clears bit 1 for availablePriviVio: -1 and -3 = -3. An explicit JSON
                    // null clears it too and stores null.
                    mask0 = mask0 and -3
                }
            }
        }
        reader.e()

        // A value of -3 means the one defaulted parameter was supplied, so the plain constructor
        // is called. A missing key leaves -1 and takes the reflective path.
        if (mask0 == -3) {
            if (type == null) throw c.g("type", "type", reader)
            result = OnboardingStepsDto(type, availablePriviVio)
        } else {
            // This is Kotlin's default-arguments constructor, which takes the Int mask plus a
            // trailing marker argument. It is looked up once and cached; threads racing here only
            // repeat the lookup.
            val localConstructor: Constructor<OnboardingStepsDto>? = this.constructorRef
            if (localConstructor == null) {
                constructorRef = OnboardingStepsDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    c.c_3
                )
            }
            // type has no default, so both paths require it.
            if (type == null) throw c.g("type", "type", reader)
            result = constructorRef!!.newInstance(
                type, availablePriviVio, mask0, null
            )
        }

        return result
    }

    override fun f(writer: E_2, value: OnboardingStepsDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.c()
        writer.i("type")
        stringAdapter.f(writer, value.type)
        writer.i("available_legal_agreements")
        nullableListOfAvailablePriviVioDtoAdapter.f(writer, value.availablePriviVio)
        writer.f()
    }

    /**
     * A capacity of 40 fits "GeneratedJsonAdapter(OnboardingStepsDto)", which is 21 + 18 + 1
     * characters.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(")
        append("OnboardingStepsDto")
        append(')')
    }
}
