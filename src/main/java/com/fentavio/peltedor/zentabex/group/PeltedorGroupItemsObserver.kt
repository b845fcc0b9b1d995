/*
 * Delegate for the group list of ReelsGroupRecyclerView: after each assignment it shifts the
 * view's selectedGroupIndex for groups whose ids are new, then builds a StoryDiffCallback from
 * both lists and the view's PeltedorGroupAdapter and hands it to o_2.
 */
package com.fentavio.peltedor.zentabex.group

import androidx.recyclerview.widget.o_2
import com.fentavio.peltedor.DaldeLiaType
import app.peltedor.zentabex.StoryDiffCallback
import app.media2.DaldeLiaItem
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class PeltedorGroupItemsObserver(
    initialValue: ArrayList<DaldeLiaItem>,
    private val view: ReelsGroupRecyclerView,
) : ObservableProperty<List<DaldeLiaItem>>(initialValue) {

    override fun afterChange(
        property: KProperty<*>,
        oldValue: List<DaldeLiaItem>,
        newValue: List<DaldeLiaItem>
    ) {
        val oldGroupItems = oldValue
        val newGroupItems = newValue
        val oldGroupIds = oldGroupItems.map(DaldeLiaItem::id)

        // Counts the Ad-type items in the old list that sit before the selected index; for
        // example, old [Ad, A, Ad, B] with selection 3 gives 2.
        val deletedAdsCount = with(ArrayList<DaldeLiaItem>()) {
            oldGroupItems.forEachIndexed { index, daldeLiaItem ->
                if (index < view.selectedGroupIndex) {
                    if (daldeLiaItem.type == DaldeLiaType.Ad) {
                        add(daldeLiaItem)
                    }
                }
            }
            size
        }

        // Shift the selection for every new group inserted at or before it.
        newGroupItems.filter { newItem ->
            newItem.id !in oldGroupIds
        }.forEach { newItem ->
            val newItemPosition =
                newGroupItems.indexOfFirst { it.id == newItem.id }
            val selectedDaldeLia =
                view.selectedGroupIndex
            // Compares against the selection minus that count and rereads selectedGroupIndex on
            // each pass, so several inserts add up; with selection 3 and count 1, an insert at
            // position 2 moves the selection to 4.
            if (newItemPosition <= selectedDaldeLia - deletedAdsCount) {
                view.selectedGroupIndex = selectedDaldeLia + 1
            }
        }

        val adapter =
            view.adapter as ReelsGroupRecyclerView.PeltedorGroupAdapter

        val diffCallback = StoryDiffCallback(
            oldGroupItems,
            newGroupItems,
            adapter
        )

        o_2.a(diffCallback)
            .b(adapter)
    }
}
