package l5;

import java.util.ArrayList;

public class m extends e_2 {

    /**
     * Both constructors create this list. X() still checks it for null; E, H and W do not.
     */
    public ArrayList<e_2> v0;

    /**
     * Remove all children and reset the widget
     */
    @Override
    public void E() {
        // Children are cleared before the inherited reset runs.
        v0.clear();
        super.E();
    }


    /**
     * Pass the cache on to this widget and its children
     *
     * @param system the cache
     */
    @Override
    public final void H(e5.c system) {
        super.H(system);
        int count = v0.size();
        for (int i = 0; i < count; i++) {
            e_2 widget = v0.get(i);
            widget.H(system);
        }
    }

    /**
     * Add a child to this widget
     *
     * @param widget the child we're adding
     */
    public final void W(e_2 widget) {
        // Re-adding an existing child moves it to the end: add appends, then remove drops the
        // first, older occurrence. The old parent must be an m.
        v0.add(widget);
        e_2 parent = widget.W;
        if (parent != null) {
            m container = (m) parent;
            container.v0.remove(widget);
            // If the widget is itself an m, E() also clears its own children.
            widget.E();
        }
        // W is set last, so E() still runs while W points at the old parent.
        widget.W = this;
    }

    // recurse into child containers
    public void X() {
        ArrayList<e_2> children = this.v0;
        if (children != null) {
            int count = children.size();
            for (int i = 0; i < count; i++) {
                e_2 child = this.v0.get(i);
                if (child instanceof m) {
                    m container = (m) child;
                    container.X();
                }
            }
        }
    }

    public m() {
        v0 = new ArrayList<>();
    }
    public m( int x, int y) {
        super( x,  y);
        v0 = new ArrayList<>();
    }

}
