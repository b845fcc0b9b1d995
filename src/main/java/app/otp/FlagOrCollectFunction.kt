/*
 * Picks one of two behaviors by kind: kind 0 calls j(true) on its payload and returns Unit, and
 * any other kind appends the node's o value to the payload's shared list and returns
 * SkipSubtreeAndContinueTraversal.
 */
package app.otp

import l7.k0_2
import t1.s0_2
import t1.v1_2
import y3.n2_2
import y3.o2_2

private class FlagOrCollectFunction(private val kind: Int, private val payload: Any?) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            val liveData = payload as k0_2
            input as Unit
            liveData.j(true)
            Unit
        }
        else -> {
            // Collects the state of each visited node into the shared list and skips its subtree.
            val collector = payload as ph0.c0_2
            val node = input as o2_2?
            val inputGroup = (node as v1_2).o
            // A null list means nothing was collected yet, so the first node starts a new list,
            // and the result is stored back into a.
            var current = collector.a as MutableList<s0_2>?
            if (current != null) {
                current.add(inputGroup)
            } else {
                current = mutableListOf(inputGroup)
            }
            collector.a = current
            n2_2.SkipSubtreeAndContinueTraversal
        }
    }
}
