package privivio

/** Where an agreement's text is: its document type and address. */
data class AgreementDocument(val type: String, val uri: String)
