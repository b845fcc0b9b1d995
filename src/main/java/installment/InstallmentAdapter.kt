/*
 * Backs a filterable list of installment options. getView inflates a binding-backed row only when
 * no recycled view is given, and keeps its holder in the view's tag so recycled rows can reuse it.
 * It then writes the formatted text for the model at that position. The filter is built over the
 * same items list that the adapter reads, so filtering works on the adapter's own backing data.
 */
package installment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable

class InstallmentAdapter(
    private val context: Context,
    private val localizedContext: Context
) : BaseAdapter(), Filterable {

    private val items = ArrayList<InstallmentModel>()

    private val filter: Filter = InstallmentFilter(localizedContext, items)

    override fun getCount(): Int = items.size

    override fun getFilter(): Filter {
        return this.filter;
    }

    override fun getItem(position: Int): InstallmentModel = items[position]

    /**
     * Ids are positions, so an item's id changes whenever it moves to another index.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val viewHolder: InstallmentViewHolder
        if (convertView == null) {
            val binding = InstallmentViewBinding.inflate(LayoutInflater.from(context), parent, false)
            viewHolder = InstallmentViewHolder(binding, localizedContext)
            view = binding.root
            // the holder is kept on the row view so recycled rows can reuse it
            view.tag = viewHolder
        } else {
            view = convertView
            // Assumes each recycled view came from this adapter with its holder in the tag; any
            // other view fails this cast.
            viewHolder = view.tag as InstallmentViewHolder
        }
        val installmentModel = items[position]
        viewHolder.u.textViewInstallmentOption.text = InstallmentFormatter.format(viewHolder.v, installmentModel)
        return view
    }

}
