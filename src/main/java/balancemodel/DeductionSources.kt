package balancemodel

import app.balance2.ExternalShareMethod

/** The deduction sources of a balance, as a list (stored joined with ';'). */
class DeductionSources(@JvmField val items: List<ExternalShareMethod?>) : List<ExternalShareMethod?> by items
