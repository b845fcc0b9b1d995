/*
 * Converts UserDto to and from JSON through Moshi. The constructor builds one delegate adapter per
 * value type. fromJson passes each known key through those delegates into local variables, then
 * builds the object in one of two ways: with the primary constructor, or, when a defaulted field
 * was absent, through a cached reflective constructor that takes a bitmask of the fields to
 * default. toJson writes the same keys back in a fixed order, so reading and then writing keeps
 * the key names. The delegates and the cached constructor are the only state kept between calls.
 */
package fi.velriria.mobile.data.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import fi.velriria.mobile.data.partners.PartnerDto

import java.lang.reflect.Constructor

class UserDtoJsonAdapter(moshi: Moshi) : JsonAdapter<UserDto>() {
  /**
   * selectName returns the index of the matched key in this list, and the when branches in
   * fromJson depend on those indices, so inserting or reordering a key means renumbering every
   * branch. Index 13, "strong_auth", feeds the dalmeRia property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "firstname",
      "lastname", "personal_data_update_methods", "country_name", "phone_number_prefix",
      "phone_number", "phone_number_verified", "email", "email_verified", "data_verification", "kyc",
      "strong_auth", "benefit_funding_sources", "personal_funding_sources",
      "partner_funding_sources", "available_partners", "supported_site_types", "tags")

  /**
   * The primitive int type is used because id is non-null; the third argument only names the field
   * in Moshi's error messages.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  /**
   * Shared by every non-null String property, not only type: firstName, lastName, countryName and
   * phoneNumberPrefix also read and write through it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * Shared by personalDataUpdateMethods and supportedSiteTypes.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "personalDataUpdateMethods")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "phoneNumber")

  /**
   * Uses the boxed Boolean type so that a JSON null can come back as null for the two verified
   * flags.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "phoneNumberVerified")

  private val kycDtoAdapter: JsonAdapter<KycDto> = moshi.adapter(KycDto::class.java, emptySet(),
      "kyc")

  private val nullableDalmeRiaDtoAdapter: JsonAdapter<DalmeRiaDto?> =
      moshi.adapter(DalmeRiaDto::class.java, emptySet(), "dalmeRia")

  private val listOfBenefitFundingSourceDtoAdapter: JsonAdapter<List<BenefitFundingSourceDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BenefitFundingSourceDto::class.java),
      emptySet(), "benefitFundingSources")

  private val listOfPersonalFundingSourceDtoAdapter: JsonAdapter<List<PersonalFundingSourceDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PersonalFundingSourceDto::class.java),
      emptySet(), "personalFundingSources")

  private val listOfPartnerFundingSourceDtoAdapter: JsonAdapter<List<PartnerFundingSourceDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PartnerFundingSourceDto::class.java),
      emptySet(), "partnerFundingSources")

  private val listOfPartnerDtoAdapter: JsonAdapter<List<PartnerDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PartnerDto::class.java), emptySet(),
      "availablePartners")

  private val mapOfStringListOfStringAdapter: JsonAdapter<Map<String, List<String>>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Types.newParameterizedType(List::class.java, String::class.java)), emptySet(), "tags")

  @Volatile
  private var constructorRef: Constructor<UserDto>? = null

  /**
   * Required fields (id, type, firstname, lastname, country_name, phone_number_prefix) fail with
   * unexpectedNull on an explicit null and with missingProperty when absent. The five nullable
   * fields with no mask bit stay null when absent. The remaining fields are tracked in mask0.
   */
  override fun fromJson(reader: JsonReader): UserDto {
    var id: Int? = null
    var type: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var personalDataUpdateMethods: List<String>? = null
    var countryName: String? = null
    var phoneNumberPrefix: String? = null
    var phoneNumber: String? = null
    var phoneNumberVerified: Boolean? = null
    var email: String? = null
    var emailVerified: Boolean? = null
    var dataVerification: String? = null
    var kyc: KycDto? = null
    var dalmeRia: DalmeRiaDto? = null
    var benefitFundingSources: List<BenefitFundingSourceDto>? = null
    var personalFundingSources: List<PersonalFundingSourceDto>? = null
    var partnerFundingSources: List<PartnerFundingSourceDto>? = null
    var availablePartners: List<PartnerDto>? = null
    var supportedSiteTypes: List<String>? = null
    var tags: Map<String, List<String>>? = null
    // mask0 starts with every bit set. Reading a defaulted field clears the bit at its constructor
    // parameter position (4 for personalDataUpdateMethods, 12 to 19 for kyc through tags), so a
    // bit still set afterwards tells the synthetic constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again and overwrites the earlier value, since each branch only
      // assigns.
      when (reader.selectName(this.options)) {
        0 -> id = this.intAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> type = this.stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("type", "type", reader)
        2 -> firstName = this.stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("firstName", "firstname", reader)
        3 -> lastName = this.stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("lastName", "lastname", reader)
        4 -> {
          personalDataUpdateMethods = this.listOfStringAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("personalDataUpdateMethods",
                      "personal_data_update_methods", reader)
          // Clears bit 4 because personalDataUpdateMethods is the fifth constructor parameter.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> countryName = this.stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("countryName", "country_name", reader)
        6 -> phoneNumberPrefix = this.stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("phoneNumberPrefix", "phone_number_prefix", reader)
        7 -> phoneNumber = this.nullableStringAdapter.fromJson(reader)
        8 -> phoneNumberVerified = this.nullableBooleanAdapter.fromJson(reader)
        9 -> email = this.nullableStringAdapter.fromJson(reader)
        10 -> emailVerified = this.nullableBooleanAdapter.fromJson(reader)
        11 -> dataVerification = this.nullableStringAdapter.fromJson(reader)
        12 -> {
          kyc = this.kycDtoAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("kyc", "kyc", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          // An explicit "strong_auth": null clears bit 13 and yields null, while a missing key
          // leaves the bit set and lets the constructor default apply, so null and absent can give
          // different results here.
          dalmeRia = this.nullableDalmeRiaDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          benefitFundingSources = this.listOfBenefitFundingSourceDtoAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("benefitFundingSources", "benefit_funding_sources", reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          personalFundingSources = this.listOfPersonalFundingSourceDtoAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("personalFundingSources", "personal_funding_sources", reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          partnerFundingSources = this.listOfPartnerFundingSourceDtoAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("partnerFundingSources", "partner_funding_sources", reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          availablePartners = this.listOfPartnerDtoAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("availablePartners", "available_partners", reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          supportedSiteTypes = this.listOfStringAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("supportedSiteTypes", "supported_site_types", reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          tags = this.mapOfStringListOfStringAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("tags", "tags", reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also skips any nested object or array, which keeps the reader positioned on
          // the next name.
          reader.skipValue()
        }
      }
    }
    // Missing required fields are only reported after this point, when construction runs.
    reader.endObject()
    // 0xfff00fef is -1 with bits 4 and 12 to 19 cleared, so it means every defaulted field was
    // read. Each of those reads threw on null except dalmeRia, so the casts below cannot fail.
    // If only "tags" is absent, mask0 is 0xfff80fef and the reflective path runs.
    if (mask0 == 0xfff00fef.toInt()) {
      // This path uses no reflection. Required fields still go through missingProperty here
      // because they carry no mask bit.
      return UserDto(
          id = id ?: throw Util.missingProperty("id", "id", reader) ,
          type = type ?: throw Util.missingProperty("type", "type", reader) ,
          firstName = firstName ?:
              throw Util.missingProperty("firstName", "firstname", reader) ,
          lastName = lastName ?: throw Util.missingProperty("lastName", "lastname", reader)
          ,
          personalDataUpdateMethods = personalDataUpdateMethods as List<String>,
          countryName = countryName ?:
              throw Util.missingProperty("countryName", "country_name", reader) ,
          phoneNumberPrefix = phoneNumberPrefix ?:
              throw Util.missingProperty("phoneNumberPrefix", "phone_number_prefix", reader)
      ,
          phoneNumber = phoneNumber,
          phoneNumberVerified = phoneNumberVerified,
          email = email,
          emailVerified = emailVerified,
          dataVerification = dataVerification,
          kyc = kyc as KycDto,
          dalmeRia = dalmeRia,
          benefitFundingSources = benefitFundingSources as List<BenefitFundingSourceDto>,
          personalFundingSources = personalFundingSources as List<PersonalFundingSourceDto>,
          partnerFundingSources = partnerFundingSources as List<PartnerFundingSourceDto>,
          availablePartners = availablePartners as List<PartnerDto>,
          supportedSiteTypes = supportedSiteTypes as List<String>,
          tags = tags as Map<String, List<String>>
      )
    } else {
      // Example: JSON with every key except "strong_auth" and "tags" leaves bits 13 and 19 set, so
      // mask0 is 0xfff82fef and the constructor below replaces the null dalmeRia and tags with
      // their defaults.
      @Suppress("UNCHECKED_CAST")
      var constructorRef = this.constructorRef
      if (constructorRef == null) {
        // The parameter list mirrors UserDto's primary constructor, followed by the Int mask and
        // the marker type. If UserDto's parameters change, this list must change too, or
        // getDeclaredConstructor throws NoSuchMethodException.
        constructorRef =
            UserDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java, List::class.java,
                String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
                String::class.java, Boolean::class.javaObjectType, String::class.java,
                KycDto::class.java, DalmeRiaDto::class.java, List::class.java, List::class.java,
                List::class.java, List::class.java, List::class.java, Map::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructorRef
      }
      // Defaulted fields that were absent are passed as null placeholders, and the marker argument
      // is null.
      val result = constructorRef.newInstance(id ?: throw Util.missingProperty("id", "id", reader) ,
          type ?: throw Util.missingProperty("type", "type", reader) , firstName ?:
              throw Util.missingProperty("firstName", "firstname", reader) ,
          lastName ?: throw Util.missingProperty("lastName", "lastname", reader) ,
          personalDataUpdateMethods, countryName ?:
              throw Util.missingProperty("countryName", "country_name", reader) ,
          phoneNumberPrefix ?:
              throw Util.missingProperty("phoneNumberPrefix", "phone_number_prefix", reader)
      , phoneNumber, phoneNumberVerified, email, emailVerified, dataVerification, kyc,
          dalmeRia, benefitFundingSources, personalFundingSources, partnerFundingSources,
          availablePartners, supportedSiteTypes, tags, mask0,
          null)
      return result
    }
  }

  /**
   * Writes every property in the same key order as options. A null value throws, so nullable
   * UserDto values need nullSafe(). Whether a null property is written as null or has its name
   * dropped depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: UserDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.intAdapter.toJson(writer, value.id)
    writer.name("type")
    this.stringAdapter.toJson(writer, value.type)
    writer.name("firstname")
    this.stringAdapter.toJson(writer, value.firstName)
    writer.name("lastname")
    this.stringAdapter.toJson(writer, value.lastName)
    writer.name("personal_data_update_methods")
    this.listOfStringAdapter.toJson(writer, value.personalDataUpdateMethods)
    writer.name("country_name")
    this.stringAdapter.toJson(writer, value.countryName)
    writer.name("phone_number_prefix")
    this.stringAdapter.toJson(writer, value.phoneNumberPrefix)
    writer.name("phone_number")
    this.nullableStringAdapter.toJson(writer, value.phoneNumber)
    writer.name("phone_number_verified")
    this.nullableBooleanAdapter.toJson(writer, value.phoneNumberVerified)
    writer.name("email")
    this.nullableStringAdapter.toJson(writer, value.email)
    writer.name("email_verified")
    this.nullableBooleanAdapter.toJson(writer, value.emailVerified)
    writer.name("data_verification")
    this.nullableStringAdapter.toJson(writer, value.dataVerification)
    writer.name("kyc")
    this.kycDtoAdapter.toJson(writer, value.kyc)
    // dalmeRia is written under "strong_auth", the same key fromJson reads it from.
    writer.name("strong_auth")
    this.nullableDalmeRiaDtoAdapter.toJson(writer, value.dalmeRia)
    writer.name("benefit_funding_sources")
    this.listOfBenefitFundingSourceDtoAdapter.toJson(writer, value.benefitFundingSources)
    writer.name("personal_funding_sources")
    this.listOfPersonalFundingSourceDtoAdapter.toJson(writer, value.personalFundingSources)
    writer.name("partner_funding_sources")
    this.listOfPartnerFundingSourceDtoAdapter.toJson(writer, value.partnerFundingSources)
    writer.name("available_partners")
    this.listOfPartnerDtoAdapter.toJson(writer, value.availablePartners)
    writer.name("supported_site_types")
    this.listOfStringAdapter.toJson(writer, value.supportedSiteTypes)
    writer.name("tags")
    this.mapOfStringListOfStringAdapter.toJson(writer, value.tags)
    writer.endObject()
  }

  /**
   * The capacity 29 is the exact length: 21 for "GeneratedJsonAdapter(", 7 for "UserDto" and 1 for
   * ")".
   */
  override fun toString(): String {
    return buildString(29) {
      append("GeneratedJsonAdapter(").append("UserDto").append(')')
    }
  }
}
