/*
 * Function object switched by count. Case 0 turns an optional company name into a text resource,
 * and any other value decodes a list into an ItemList.
 */
package app.ui.lambdas

import fi.eventbrokers.sporttipassimobile.R
import items.Item
import items.ItemList
import richtext.Decoders
import text.format.TextSource

class ListMapper(
    private val count: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (count) {
        0 -> {
            val companyName = p1 as String?
            if (companyName == null) {
                // A null name gives the empty-text resource with no format arguments.
                TextSource.StringId(arrayOf<Any>().toList(), R.string.common_empty)
            } else {
                TextSource.StringId(arrayOf<Any>(companyName).toList(), R.string.profile_company_placeholder_tag)
            }
        }
        else -> {
            val list = p1 as List<Any>
            val items = ArrayList<Item>(list.size)
            for (i in 0 until list.size) {
                val stored = list[i]
                // A false or null element decodes to null, and the !! below then throws, so every
                // element must decode.
                val item = if (stored != false && stored != null) Decoders.item.decode(stored) as Item? else null
                items.add(item!!)
            }
            ItemList(items)
        }
    }
}
