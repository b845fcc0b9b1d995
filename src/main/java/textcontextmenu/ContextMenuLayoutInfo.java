package textcontextmenu;

import java.util.Collections;
import java.util.List;

public final class ContextMenuLayoutInfo implements ao.d_2 {
    public Object items;

    public ContextMenuLayoutInfo() {
    }

    /**
     * Fixed shape: k is always 1, a always -1 and c always 0; b returns items as a list, wrapping a single held node.
     */
    @Override
    public int a(long l) {
        return -1;
    }

    @Override
    public List b(long l) {
        Object held = this.items;
        return (held == null || held instanceof List) ? (List) held : Collections.singletonList(held);
    }

    @Override
    public long c(int i) {
        return 0L;
    }

    @Override
    public int k() {
        return 1;
    }

    public ContextMenuLayoutInfo(int i) {
    }
}
