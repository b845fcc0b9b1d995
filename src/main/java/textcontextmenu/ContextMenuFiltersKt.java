/*
 * Builds a context menu's item list starting from node. A traversal under TraverseKey lets each
 * data node's callback add items to one shared builder and each placeholder add a filter. The
 * collected items are then stripped of extra separators and filtered, and the result is wrapped in
 * an a2.d_2.
 */
package textcontextmenu;

import g1.f0_2;
import g1.n0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ContextMenuFiltersKt {
    public static final a2.d_2 createContextMenuItems(y3.j_2 node) {
        z1.a_2 builder = new z1.a_2();
        // Callable-reference form of the builder's addFilter; each call appends one filter to
        // builder.b.
        final class AddFilterReference extends FunctionReferenceImpl implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                Function1 filter = (Function1) obj;
                ((z1.a_2) receiver).b.g(filter);
                return Unit.INSTANCE;
            }

            public AddFilterReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
                super(arity, receiver, owner, name, signature, flags);
            }
        }
        AddFilterReference addFilter = new AddFilterReference(1, builder, z1.a_2.class, "addFilter",
                "addFilter$foundation_release(Lkotlin/jvm/functions/Function1;)V", 0);
        ContextMenuAction collect = new ContextMenuAction(0, builder);
        dc0.b_2.e(node, TraverseKey.INSTANCE, new ContextMenuTraverseHandler(collect, addFilter));
        f0_2 components = new f0_2<>(null);
        n0_2 items = builder.a;
        Object[] content = items.a;
        int size = items.b;
        a2.b_2 previous = null;
        int index = 0;
        int atStart = 1;
        a2.g_2 separator;
        // Drops leading, repeated and trailing separators and items rejected by a filter.
        while (true) {
            separator = a2.g_2.b;
            if (index >= size) {
                break;
            }
            a2.b_2 item = (a2.b_2) content[index];
            handled: {
                // While atStart is 1, separators are skipped; the first non-separator ends the
                // leading run, whether it is kept or filtered out.
                if (atStart == 0 || item != separator) {
                    rejected: {
                        // previous is the last kept item, so a separator is dropped only when the
                        // last kept item was itself a separator.
                        if (item != separator || previous != separator) {
                            if (item != separator) {
                                n0_2 filters = builder.b;
                                Object[] filterContent = filters.a;
                                int filterCount = filters.b;
                                for (int filterIndex = 0; filterIndex < filterCount; filterIndex++) {
                                    // A non-separator is kept only if every filter returns true;
                                    // separators bypass the filters.
                                    if (!(Boolean) ((Function1) filterContent[filterIndex]).invoke(item)) {
                                        break rejected;
                                    }
                                }
                            }
                            components.g(item);
                            atStart = 0;
                            previous = item;
                            break handled;
                        }
                    }
                    atStart = 0;
                }
            }
            index++;
        }
        // Example: [sep, A, sep, sep, B, sep] becomes [A, sep, B]. Runs are already collapsed, so
        // at most one trailing separator remains and a single removal suffices.
        if ((a2.b_2) (!components.d() ? components.a[components.b - 1] : null) == separator) {
            components.k(components.b - 1);
        }
        f0_2.b_2 list = components.c;
        if (list == null) {
            list = new f0_2.b_2<>(components);
            components.c = list;
        }
        return new a2.d_2(list);
    }
}
