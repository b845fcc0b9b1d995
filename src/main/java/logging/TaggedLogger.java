package logging;

import java.util.Arrays;

import log.Logger;

public final class TaggedLogger
  implements Logger {
  public String tag;

  @Override
  public final TaggedLogger withTag(String str)
  {
    // Changes this instance and returns it, so the tag stays set for all later calls.
    tag = str;
    return this;
  }

  @Override
  public final void debug(String str, Object... paramObjects)
  {
    String currentTag = tag;
    rn0.a_2.a_3 logger = rn0.a_2.a;
    // The tag is only passed on when it is non-null.
    if (currentTag != null) {
      logger.o(currentTag);
    }
    // The arguments are copied into a new array before they are forwarded.
    logger.a(str, Arrays.copyOf(paramObjects, paramObjects.length));
  }

  @Override
  public final void error(String str, Object... paramObjects)
  {
    String currentTag = tag;
    rn0.a_2.a_3 logger = rn0.a_2.a;
    if (currentTag != null) {
      logger.o(currentTag);
    }
    logger.c(str, Arrays.copyOf(paramObjects, paramObjects.length));
  }

  @Override
  public final void warn(Object... paramObjects)
  {
    String currentTag = tag;
    rn0.a_2.a_3 logger = rn0.a_2.a;
    if (currentTag != null) {
      logger.o(currentTag);
    }
    logger.l("skipEmail() - skipToken not found, unable to skip adding email", Arrays.copyOf(paramObjects, paramObjects.length));
  }
}
