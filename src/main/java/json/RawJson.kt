package json

/** A JSON value kept as its text, sent and read as it is (the payment provider's own payloads). */
class RawJson(val json: String) {
    override fun toString() = json
}
