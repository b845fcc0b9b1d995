/*
 * Reads and writes BenefitFundingSourceDto as a JSON object with twelve keys. fromJson collects
 * each key into a nullable local and uses mask0 to track which of the two defaulted list keys
 * appeared. After endObject it calls the primary constructor when both lists were present.
 * Otherwise it falls back to the Kotlin defaults constructor, found by reflection and cached in
 * constructorRef, so the missing lists get their emptyList defaults. Required keys throw when
 * missing or null, and toJson writes every property back under its JSON key.
 */
package fi.velriria.mobile.data.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BenefitFundingSourceDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BenefitFundingSourceDto>() {
    /**
     * Positions here are both the indexes selectName returns and the bit numbers used in mask0:
     * benefits is 9 and supported_site_types is 10. Inserting or reordering names shifts the when
     * branches and the mask arithmetic together.
     */
    private val options : JsonReader.Options = JsonReader.Options.of("id",
            "account_type", "default", "firstname", "lastname", "email", "activation_date",
            "deactivation_date", "company", "benefits", "supported_site_types",
            "identification_token")
    
    private val intAdapter : JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    
    private val stringAdapter : JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "accountType")
    
    private val booleanAdapter : JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "default")
    
    /**
     * One adapter is shared by the five nullable string fields, firstname through
     * deactivation_date.
     */
    private val nullableStringAdapter : JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "firstName")
    
    private val companyDtoAdapter : JsonAdapter<CompanyDto> = moshi.adapter(CompanyDto::class.java,
            emptySet(), "company")
    
    /**
     * One list adapter serves both benefits and supported_site_types, since both are List<String>.
     */
    private val listOfStringAdapter : JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "benefits")
    
    private val nullableGalraVioDtoAdapter : JsonAdapter<GalraVioDto?>
            = moshi.adapter(GalraVioDto::class.java, emptySet(), "galraVio")

    // Synthetic defaults constructor, looked up once on first use
    @Volatile
    private var constructorRef : Constructor<BenefitFundingSourceDto>? = null
    
  override fun fromJson(reader: JsonReader): BenefitFundingSourceDto {
    var id : Int? = null
    var accountType : String? = null
    var default : Boolean? = null
    var firstName : String? = null
    var lastName : String? = null
    var email : String? = null
    var activationDate : String? = null
    var deactivationDate : String? = null
    var company : CompanyDto? = null
    var benefits : List<String>? = null
    var supportedSiteTypes : List<String>? = null
    var galraVio : GalraVioDto? = null
    // Bit cleared for each parameter with a default value that was present
    var mask0 = -1
    
    // mask0 starts at -1, with every bit set, so every defaulted parameter counts as absent until
    // its key is read.
    reader.beginObject()
    while(reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        
        1 -> {
          accountType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountType",
                  "account_type", reader)
        }
        
        2 -> {
          default = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("default",
                  "default", reader)
        }
        
        // There is no null check, so an explicit null and an absent key both leave this null. The
        // same holds for the next four fields and for galraVio.
        3 -> {
          firstName = nullableStringAdapter.fromJson(reader)
        }
        
        4 -> {
          lastName = nullableStringAdapter.fromJson(reader)
        }
        
        5 -> {
          email = nullableStringAdapter.fromJson(reader)
        }
        
        6 -> {
          activationDate = nullableStringAdapter.fromJson(reader)
        }
        
        7 -> {
          deactivationDate = nullableStringAdapter.fromJson(reader)
        }
        
        8 -> {
          company = companyDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("company",
                  "company", reader)
        }
        
        9 -> {
          benefits = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("benefits",
                  "benefits", reader)
          // Clearing bit 9 records that benefits was read, so the defaults constructor keeps this
          // value instead of substituting an empty list.
          mask0 = mask0 and (1 shl 9).inv()
        }
        
        10 -> {
          supportedSiteTypes = listOfStringAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("supportedSiteTypes", "supported_site_types", reader)
          // Bit 10 does the same for supported_site_types.
          mask0 = mask0 and (1 shl 10).inv()
        }
        
        11 -> {
          galraVio = nullableGalraVioDtoAdapter.fromJson(reader)
        }
        
        -1 -> {
          // Unrecognized name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 9 (512) and 10 (1024) from -1 gives -1 - 512 - 1024 = -1537. If only benefits
    // appeared, mask0 is -513 and the reflective path runs instead. Required-key checks happen
    // here, after the whole object has been read, so a missing id is reported only at the end.
    if (mask0 == -1537) {
      // Both benefits and supportedSiteTypes were present, call the constructor directly
      return BenefitFundingSourceDto(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          accountType = accountType ?: throw Util.missingProperty("accountType", "account_type",
                  reader),
          default = default ?: throw Util.missingProperty("default", "default", reader),
          firstName = firstName,
          lastName = lastName,
          email = email,
          activationDate = activationDate,
          deactivationDate = deactivationDate,
          company = company ?: throw Util.missingProperty("company", "company", reader),
          benefits = benefits as List<String>,
          supportedSiteTypes = supportedSiteTypes as List<String>,
          galraVio = galraVio
          )
    }
    // Otherwise let the defaults constructor fill in the missing lists
    val localConstructor : Constructor<BenefitFundingSourceDto> = this.constructorRef
        ?: BenefitFundingSourceDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            CompanyDto::class.java, List::class.java, List::class.java,
            GalraVioDto::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The constructor takes the twelve values, then mask0, then null for the marker parameter.
    // Each set bit in mask0 tells Kotlin to replace that parameter with its default. A list that
    // was never read is passed as null, but its bit is still set, so its default is used.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        accountType ?: throw Util.missingProperty("accountType", "account_type", reader),
        default ?: throw Util.missingProperty("default", "default", reader),
        firstName,
        lastName,
        email,
        activationDate,
        deactivationDate,
        company ?: throw Util.missingProperty("company", "company", reader),
        benefits,
        supportedSiteTypes,
        galraVio,
        mask0,
        null
        )
  }
  
  override fun toJson(writer: JsonWriter, value: BenefitFundingSourceDto?) {
    // A null value throws instead of writing JSON null; wrap the adapter with nullSafe() to allow
    // it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written in the same order as options, including benefits and
    // supported_site_types when they hold defaulted empty lists, so reading the output back clears
    // both mask bits.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("account_type")
    stringAdapter.toJson(writer, value.accountType)
    writer.name("default")
    booleanAdapter.toJson(writer, value.default)
    writer.name("firstname")
    nullableStringAdapter.toJson(writer, value.firstName)
    writer.name("lastname")
    nullableStringAdapter.toJson(writer, value.lastName)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.name("activation_date")
    nullableStringAdapter.toJson(writer, value.activationDate)
    writer.name("deactivation_date")
    nullableStringAdapter.toJson(writer, value.deactivationDate)
    writer.name("company")
    companyDtoAdapter.toJson(writer, value.company)
    writer.name("benefits")
    listOfStringAdapter.toJson(writer, value.benefits)
    writer.name("supported_site_types")
    listOfStringAdapter.toJson(writer, value.supportedSiteTypes)
    writer.name("identification_token")
    nullableGalraVioDtoAdapter.toJson(writer, value.galraVio)
    writer.endObject()
  }
  
  override fun toString(): String {
    return "GeneratedJsonAdapter(BenefitFundingSourceDto)"
  }
}
