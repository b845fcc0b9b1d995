package app.editinfo

import db.amount.FieldType

/** The contact detail an edit screen changes, with the field type that checks its format. */
enum class EditType(val fieldType: FieldType) {
    PHONE(FieldType.PHONE_NUMBER),
    EMAIL(FieldType.EMAIL),
}
