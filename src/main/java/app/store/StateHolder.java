/*
 * Exposes one shared, volatile LogcatTree through StateHolderImpl. The static initializer creates
 * it with minimum level NONE before any reader can see it, and the public field can be reassigned
 * later.
 */
package app.store;

import app.logging2.LogcatTree;

public interface StateHolder {

    public static final class StateHolderImpl {

        public static final StateHolderImpl INSTANCE = new StateHolderImpl();
        public static volatile LogcatTree state;

        public static LogcatTree getState() {
            return state;
        }

        static {
            LogcatTree tree = new LogcatTree();
            LogLevel logLevel = LogLevel.NONE;
            tree.minLevel = logLevel;
            state = tree;
        }
    }

    public static final StateHolderImpl instance = StateHolderImpl.INSTANCE;
}
