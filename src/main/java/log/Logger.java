package log;

/** A logger that can carry a tag for the lines it writes (logging.TaggedLogger). */
public interface Logger {
    Logger withTag(String tag);

    void debug(String message, Object... args);

    void error(String message, Object... args);

    void warn(Object... args);
}
