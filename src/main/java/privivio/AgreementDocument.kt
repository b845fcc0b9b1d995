package privivio

/** Where an agreement's document is: its type (e.g. a web page or a file) and uri. */
class AgreementDocument(
    @JvmField val type: String,
    @JvmField val uri: String,
)
