/*
 * Reads and writes FeedbackRequestDto as a JSON object with the keys "client", "feedbacks" and
 * "trigger". Each value is handed to a nested Moshi adapter resolved once in the constructor, so
 * the nested objects' own adapters do the detailed parsing. fromJson gathers the three values in
 * any order into local nullables and checks them only after the object is closed, so either a null
 * or a missing key fails. toJson writes the three keys in fixed order.
 */
package fi.velriria.mobile.data.feedback

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import fi.velriria.mobile.data.feedback.client.AppClientDto
import fi.velriria.mobile.data.feedback.feedback.FeedbackDto
import fi.velriria.mobile.data.feedback.trigger.TriggerDto

import strings.StringBuilders

class FeedbackRequestDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FeedbackRequestDto>() {
    /**
     * The when branches depend on this order: index 0 is client, 1 is feedbacks and 2 is trigger.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("client", "feedbacks", "trigger")
    private val appClientDtoAdapter: JsonAdapter<AppClientDto> = moshi.adapter(AppClientDto::class.java, emptySet(), "client")
    /**
     * The parameterized List<FeedbackDto> type makes Moshi handle each array element with the
     * FeedbackDto adapter.
     */
    private val listOfFeedbackDtoAdapter: JsonAdapter<List<FeedbackDto>> = moshi.adapter(Types.newParameterizedType(List::class.java, FeedbackDto::class.java), emptySet(), "feedbacks")
    private val triggerDtoAdapter: JsonAdapter<TriggerDto> = moshi.adapter(TriggerDto::class.java, emptySet(), "trigger")
    override fun toString(): String = StringBuilders.build(40, "GeneratedJsonAdapter(FeedbackRequestDto)")

    override fun fromJson(reader: JsonReader): FeedbackRequestDto {
        reader.beginObject()
        var client: AppClientDto? = null
        var feedbacks: List<FeedbackDto>? = null
        var trigger: TriggerDto? = null
        // Keys may arrive in any order; if a key repeats, the later value overwrites the earlier
        // one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Util.unexpectedNull takes the Kotlin property name first and the JSON name
                    // second; here both are "client".
                    client = appClientDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("client", "client", reader)
                }

                1 -> {
                    feedbacks = listOfFeedbackDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feedbacks", "feedbacks", reader)
                }

                2 -> {
                    trigger = triggerDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trigger", "trigger", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName and skipValue together consume one unknown entry, so a later
                    // "client", "feedbacks" or "trigger" key is still read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three fields are required; for example, a body without "trigger" throws
        // missingProperty after endObject.
        return FeedbackRequestDto(
            client = client ?: throw Util.missingProperty("client", "client", reader),
            feedbacks = feedbacks ?: throw Util.missingProperty("feedbacks", "feedbacks", reader),
            trigger = trigger ?: throw Util.missingProperty("trigger", "trigger", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: FeedbackRequestDto?,
    ) {
        // A null value throws at once, before the writer opens any object.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("client")
        appClientDtoAdapter.toJson(writer, value.client)
        writer.name("feedbacks")
        listOfFeedbackDtoAdapter.toJson(writer, value.feedbacks)
        writer.name("trigger")
        triggerDtoAdapter.toJson(writer, value.trigger)
        writer.endObject()
    }
}
