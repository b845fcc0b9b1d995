/*
 * Image target that, when a loaded drawable arrives, installs a crossfade from the view's current
 * drawable to it. The same class holds static helpers: walks over the Compose modifier-node tree
 * that find or visit traversable nodes by traverse key, conversions between JSONArray and string
 * lists, and a lookup over parallel key and value arrays. All four tree walks share one pattern:
 * scan a layout node's modifier chain, expand delegating nodes through a lazily created stack,
 * then move to another layout node, with ancestor walks climbing parents and the descendant walk
 * going depth first.
 */
package imageloading;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.widget.ImageView;

import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import collection.MutableVector;

import functions.Function1;

import imagerequest.ImageLoadRequest;

import imagetarget.ImageTarget;

import internal.InlineClassHelperKt;

import node.DelegatableNode;
import node.DelegatableNodeKt;
import node.DelegatingNode;
import node.LayoutNode;
import node.NodeChain;
import node.TraversableNode;
import node.TraverseDescendantsAction;

import org.json.JSONArray;

public final class CrossfadeImageTarget implements ImageTarget {

    // 0x40000 is the node kind mask of traversable nodes.

    /** Returns the closest ancestor with the same traverse key and class as {@code start}. */
    public static final TraversableNode findNearestAncestor(TraversableNode start) {
        // The cast requires start to also be a Modifier.Node; the attachment check and the parent
        // link are read from its node.
        Modifier.Node startNode = (Modifier.Node) start;
        // An unattached node has no place in a tree, so the walk throws an IllegalStateException
        // through the helper instead of returning null.
        if (!startNode.node.isAttached) {
            InlineClassHelperKt.throwIllegalStateException("visitAncestors called on an unattached node");
        }
        // Starting at the parent means start itself is never returned, even though it matches its
        // own key and class.
        Modifier.Node current = startNode.node.parent;
        LayoutNode layoutNode = DelegatableNodeKt.requireLayoutNode(start);
        while (layoutNode != null) {
            // The head's aggregate child kind set acts as a quick filter: if the 0x40000 bit is
            // absent, no node of this layout node's chain is scanned.
            if ((layoutNode.nodes.head.aggregateChildKindSet & 0x40000) != 0) {
                // Parent links run from the tail toward the head, so nodes nearer to start in the
                // chain are tested first.
                for (; current != null; current = current.parent) {
                    if ((current.kindSet & 0x40000) != 0) {
                        Modifier.Node candidate = current;
                        MutableVector<Modifier.Node> stack = null;
                        while (candidate != null) {
                            if (candidate instanceof TraversableNode) {
                                TraversableNode traversable = (TraversableNode) candidate;
                                // A match needs equal traverse keys, with Objects.equals letting
                                // two null keys match, and the exact same runtime class, so a
                                // subclass of start's class is skipped.
                                if (Objects.equals(start.getTraverseKey(), traversable.getTraverseKey())
                                        && start.getClass() == traversable.getClass()) {
                                    return traversable;
                                }
                            } else if ((candidate.kindSet & 0x40000) != 0 && candidate instanceof DelegatingNode) {
                                Modifier.Node delegate = ((DelegatingNode) candidate).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x40000) != 0) {
                                        // The first such delegate becomes the candidate directly;
                                        // the stack is only allocated when a second one appears,
                                        // and the pending candidate is pushed then too. With
                                        // delegates A, B and C all carrying the bit, the stack
                                        // ends up holding A, B and C and candidate is null.
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new MutableVector<>(new Modifier.Node[16]);
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate);
                                                candidate = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                // With exactly one delegate the loop re-examines it without
                                // touching the stack; with none or several, the next candidate
                                // comes from the stack, and the loop ends once pop gives null.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            candidate = DelegatableNodeKt.pop(stack);
                        }
                    }
                }
            }
            // After this chain is exhausted the walk moves to the parent layout node and resumes
            // at its tail, so the parent's whole chain is scanned from its last node back to its
            // head.
            layoutNode = layoutNode.getParent();
            if (layoutNode != null) {
                NodeChain nodes = layoutNode.nodes;
                if (nodes != null) {
                    current = nodes.tail;
                    continue;
                }
            }
            current = null;
        }
        // Null means no ancestor in any enclosing layout node had the same key and class.
        return null;
    }

    /** Copies the non-null strings of the array into an unmodifiable list. */
    public static final List<String> jsonArrayToList(JSONArray array) {
        // A null array maps to null, not to an empty list.
        if (array == null) {
            return null;
        }
        List<String> list = new ArrayList<>();
        int length = array.length();
        for (int i = 0; i < length; i++) {
            // Entries for which optString gives back its null fallback are left out, so the list
            // may be shorter than the array.
            String s = array.optString(i, null);
            if (s != null) {
                list.add(s);
            }
        }
        // The wrapper blocks changes made through the returned list.
        return Collections.unmodifiableList(list);
    }

    /** Puts the non-empty strings of the list into a JSON array. */
    public static final JSONArray listToJsonArray(List<String> list) {
        // A null list gives null rather than an empty array.
        if (list == null) {
            return null;
        }
        JSONArray array = new JSONArray();
        List<String> nonEmpty = new ArrayList<>();
        for (String item : list) {
            // Null and zero-length items are filtered out first, keeping order: the list x, empty,
            // null, y becomes the array [x, y].
            if (item != null && item.length() != 0) {
                nonEmpty.add(item);
            }
        }
        for (String item : nonEmpty) {
            array.put(item);
        }
        return array;
    }

    /** Calls {@code block} on ancestors with the given traverse key until it returns false. */
    public static final void traverseAncestorsWithKey(DelegatableNode start, Object key, Function1 block) {
        // Attachment is read through getNode(), so unlike the class-matching walks start needs no
        // cast to Modifier.Node.
        if (!start.getNode().isAttached) {
            InlineClassHelperKt.throwIllegalStateException("visitAncestors called on an unattached node");
        }
        Modifier.Node current = start.getNode().parent;
        LayoutNode layoutNode = DelegatableNodeKt.requireLayoutNode(start);
        while (layoutNode != null) {
            if ((layoutNode.nodes.head.aggregateChildKindSet & 0x40000) != 0) {
                for (; current != null; current = current.parent) {
                    if ((current.kindSet & 0x40000) != 0) {
                        Modifier.Node candidate = current;
                        MutableVector<Modifier.Node> stack = null;
                        while (candidate != null) {
                            if (candidate instanceof TraversableNode) {
                                TraversableNode traversable = (TraversableNode) candidate;
                                boolean keepGoing = true;
                                // Only the key is compared, with no class check, so any
                                // traversable ancestor with that key is passed to block;
                                // non-matching ones are passed over without stopping the walk.
                                if (Objects.equals(key, traversable.getTraverseKey())) {
                                    // The result is unboxed, so block must return a non-null
                                    // Boolean; false ends the whole walk at once.
                                    keepGoing = (Boolean) block.invoke(traversable);
                                }
                                if (!keepGoing) {
                                    return;
                                }
                            } else if ((candidate.kindSet & 0x40000) != 0 && candidate instanceof DelegatingNode) {
                                Modifier.Node delegate = ((DelegatingNode) candidate).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x40000) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new MutableVector<>(new Modifier.Node[16]);
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate);
                                                candidate = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            candidate = DelegatableNodeKt.pop(stack);
                        }
                    }
                }
            }
            // Climbing goes on until a layout node has no parent or block returns false; nothing
            // is returned either way.
            layoutNode = layoutNode.getParent();
            if (layoutNode != null) {
                NodeChain nodes = layoutNode.nodes;
                if (nodes != null) {
                    current = nodes.tail;
                    continue;
                }
            }
            current = null;
        }
    }

    /** Calls {@code block} on ancestors of the same key and class until it returns false. */
    public static final void traverseAncestors(TraversableNode start, Function1 block) {
        Modifier.Node startNode = (Modifier.Node) start;
        if (!startNode.node.isAttached) {
            InlineClassHelperKt.throwIllegalStateException("visitAncestors called on an unattached node");
        }
        Modifier.Node current = startNode.node.parent;
        LayoutNode layoutNode = DelegatableNodeKt.requireLayoutNode(start);
        while (layoutNode != null) {
            if ((layoutNode.nodes.head.aggregateChildKindSet & 0x40000) != 0) {
                for (; current != null; current = current.parent) {
                    if ((current.kindSet & 0x40000) != 0) {
                        Modifier.Node candidate = current;
                        MutableVector<Modifier.Node> stack = null;
                        while (candidate != null) {
                            if (candidate instanceof TraversableNode) {
                                TraversableNode traversable = (TraversableNode) candidate;
                                boolean keepGoing = true;
                                // Same matching rule as findNearestAncestor, but instead of
                                // stopping at the first match every matching ancestor is handed to
                                // block, nearest first.
                                if (Objects.equals(start.getTraverseKey(), traversable.getTraverseKey())
                                        && start.getClass() == traversable.getClass()) {
                                    keepGoing = (Boolean) block.invoke(traversable);
                                }
                                // Nodes that don't match leave keepGoing true, so only a false
                                // from block can end the walk before the root.
                                if (!keepGoing) {
                                    return;
                                }
                            } else if ((candidate.kindSet & 0x40000) != 0 && candidate instanceof DelegatingNode) {
                                Modifier.Node delegate = ((DelegatingNode) candidate).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x40000) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new MutableVector<>(new Modifier.Node[16]);
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate);
                                                candidate = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            candidate = DelegatableNodeKt.pop(stack);
                        }
                    }
                }
            }
            layoutNode = layoutNode.getParent();
            if (layoutNode != null) {
                NodeChain nodes = layoutNode.nodes;
                if (nodes != null) {
                    current = nodes.tail;
                    continue;
                }
            }
            current = null;
        }
    }

    /** Visits descendants of the same key and class; {@code block} decides how traversal goes on. */
    public static final void traverseDescendants(TraversableNode start, Function1 block) {
        if (!start.getNode().isAttached) {
            InlineClassHelperKt.throwIllegalStateException("visitSubtreeIf called on an unattached node");
        }
        // Used as a last-in, first-out stack of chain segments still to be scanned.
        MutableVector<Modifier.Node> branches = new MutableVector<>(new Modifier.Node[16]);
        Modifier.Node child = start.getNode().child;
        // If start is the last node of its chain, scanning goes on in its layout node's children;
        // otherwise it goes on with the rest of start's own chain.
        if (child == null) {
            DelegatableNodeKt.addLayoutNodeChildren(branches, start.getNode());
        } else {
            branches.add(child);
        }
        outer:
        while (true) {
            int size = branches.size;
            if (size == 0) {
                return;
            }
            // Removing the last element makes the walk depth first.
            size--;
            Modifier.Node branch = branches.removeAt(size);
            // A segment whose aggregate kind set lacks the bit is not scanned node by node, but
            // its layout children are still queued below.
            if ((branch.aggregateChildKindSet & 0x40000) != 0) {
                // Child links lead from this node toward the tail of the chain.
                for (Modifier.Node node = branch; node != null; node = node.child) {
                    if ((node.kindSet & 0x40000) != 0) {
                        Modifier.Node candidate = node;
                        MutableVector<Modifier.Node> stack = null;
                        while (candidate != null) {
                            if (candidate instanceof TraversableNode) {
                                TraversableNode traversable = (TraversableNode) candidate;
                                TraverseDescendantsAction action;
                                if (Objects.equals(start.getTraverseKey(), traversable.getTraverseKey())
                                        && start.getClass() == traversable.getClass()) {
                                    // block is called only for nodes with start's key and class
                                    // and must return a TraverseDescendantsAction; other nodes
                                    // count as ContinueTraversal.
                                    action = (TraverseDescendantsAction) block.invoke(traversable);
                                } else {
                                    action = TraverseDescendantsAction.ContinueTraversal;
                                }
                                // Cancel ends the entire walk, leaving queued branches unscanned.
                                if (action == TraverseDescendantsAction.CancelTraversal) {
                                    return;
                                }
                                // Skip jumps to the next queued branch and bypasses the
                                // addLayoutNodeChildren call at the loop's end, so the rest of
                                // this chain and the layout children below it are never visited.
                                if (action == TraverseDescendantsAction.SkipSubtreeAndContinueTraversal) {
                                    continue outer;
                                }
                            } else if ((candidate.kindSet & 0x40000) != 0 && candidate instanceof DelegatingNode) {
                                Modifier.Node delegate = ((DelegatingNode) candidate).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x40000) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new MutableVector<>(new Modifier.Node[16]);
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate);
                                                candidate = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            candidate = DelegatableNodeKt.pop(stack);
                        }
                    }
                }
            }
            // Only after a whole segment is scanned are its layout children queued, which is what
            // lets a skip prune them.
            DelegatableNodeKt.addLayoutNodeChildren(branches, branch);
        }
    }

    /** Returns the value at the index of the first key equal to {@code key}, or null. */
    public static String valueForKey(String[] keys, String key, String[] values) {
        // Only indexes present in both arrays are searched: with keys a, b, c and values 1, 2,
        // looking up c returns null. Either array being null throws.
        int min = Math.min(keys.length, values.length);
        for (int i = 0; i < min; i++) {
            String candidate = keys[i];
            // A null key matches a null entry; with duplicate keys the first index wins.
            if (key == null ? candidate == null : key.equals(candidate)) {
                return values[i];
            }
        }
        return null;
    }

    @Override
    public boolean onResourceReady(Object resource, ImageLoadRequest request) {
        // The request's view must be an ImageView and the resource a Drawable, or the casts throw
        // ClassCastException.
        ImageView view = (ImageView) request.view;
        Drawable previous = view.getDrawable();
        // With nothing currently shown, a fully transparent ColorDrawable serves as the start, so
        // the new image still fades in from empty.
        Drawable start = previous != null ? previous : new ColorDrawable(0);
        Drawable next = (Drawable) resource;

        CrossfadeDrawable transition = new CrossfadeDrawable(start, next);
        // Blending with a start time taken here means the first draw measures progress from this
        // instant, over 300 ms.
        transition.crossfadeBlend = true;
        transition.transitioning = true;
        transition.startTimeMillis = SystemClock.uptimeMillis();
        transition.invalidateSelf();

        // The crossfade replaces the view's previous drawable, which it now draws as its start
        // image.
        view.setImageDrawable(transition);
        return true;
    }
}
