package compose.content;

/**
 * Default value factory for {@link Locals#defaultLocal}; always yields null.
 */
public final class DefaultLocalFactory extends ph0.m implements oh0.a_2 {
    /**
     * Single shared instance; arity 0 because invoke takes no arguments.
     */
    public static final DefaultLocalFactory INSTANCE = new DefaultLocalFactory(0);

    public DefaultLocalFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
