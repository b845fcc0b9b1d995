/*
 * Stand-in for the stories SDK's story presenter (not served): only the close that a click
 * listener of the first commit (topup.DismissOrActionClickListener, merged with the top-up
 * sheet's close) calls. Nothing in the app opens a presenter of its own.
 */
package stories;

public interface StoryPresenter {
    void close();

    static void close(StoryPresenter presenter) {
        presenter.close();
    }
}
