package errors

import java.io.Serializable

/**
 * An error that travels out of the payment provider's drop-in and back (serialized): the drop-in
 * result's reason, which the payment screen shows as its error.
 */
interface ErrorDescription : ErrorMessage, Serializable
