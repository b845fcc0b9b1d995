package app.peltedor.zentabex;

/** Start action of the fade-out; it does nothing. */
public final class EmptyStartRunnable implements Runnable {
    public final ZentaBexItemView owner;

    public EmptyStartRunnable(ZentaBexItemView zentaBexItemView) {
        this.owner = zentaBexItemView;
    }

    /**
     * There is nothing to do at the start. The view stays visible until HideViewRunnable runs at
     * the end.
     */
    @Override
    public final void run() {
    }
}
