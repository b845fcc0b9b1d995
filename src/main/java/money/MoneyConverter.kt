package money

import db.amount.Amount2

/**
 * Room column form of an amount: "<decimal> <currency>", as written by the DAOs' insert adapters
 * and read back by their queries.
 */
class MoneyConverter {
    fun toDbString(amount: Amount2?): String? = amount?.let { "${it.amount} ${it.currency}" }

    fun fromDbString(value: String?): Amount2? {
        if (value == null) return null
        val space = value.indexOf(' ')
        return if (space < 0) Amount2(value, null) else Amount2(value.substring(0, space), value.substring(space + 1))
    }
}
