package datetime

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/** Reads the server's ISO-8601 date-times ("2024-05-01T12:00:00+03:00", "...Z"). */
object DateParser {

    @JvmStatic
    fun parse(value: String): ZonedDateTime = ZonedDateTime.parse(value, DateTimeFormatter.ISO_DATE_TIME)

    /** The same instant in this device's time zone. */
    @JvmStatic
    fun toZoned(value: ZonedDateTime): ZonedDateTime = value.withZoneSameInstant(ZoneId.systemDefault())
}
