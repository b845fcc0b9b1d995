/*
 * Sends debug, error and warning calls to Timber, first applying the tag from withTag when one is
 * set. The tag is mutable state on the instance, so each later call uses the most recently set
 * tag.
 */
package logging;

import java.util.Arrays;

import log.Logger;

import timber.log.Timber;

public final class TaggedLogger
  implements Logger {
  public String tag;

  @Override
  public final TaggedLogger withTag(String str)
  {
    // Returns this so that withTag can be chained in front of a log call.
    tag = str;
    return this;
  }

  @Override
  public final void debug(String str, Object... paramObjects)
  {
    String currentTag = tag;
    Timber.Forest logger = Timber.Forest;
    // With no tag set, the message goes to Timber untagged.
    if (currentTag != null) {
      logger.tag(currentTag);
    }
    // Timber receives a copy of the varargs array, not the caller's array.
    logger.d(str, Arrays.copyOf(paramObjects, paramObjects.length));
  }

  @Override
  public final void error(String str, Object... paramObjects)
  {
    String currentTag = tag;
    Timber.Forest logger = Timber.Forest;
    if (currentTag != null) {
      logger.tag(currentTag);
    }
    logger.e(str, Arrays.copyOf(paramObjects, paramObjects.length));
  }

  @Override
  public final void warn(Object... paramObjects)
  {
    String currentTag = tag;
    Timber.Forest logger = Timber.Forest;
    if (currentTag != null) {
      logger.tag(currentTag);
    }
    // The message text is fixed, and only the format arguments come from the caller.
    logger.w("skipEmail() - skipToken not found, unable to skip adding email", Arrays.copyOf(paramObjects, paramObjects.length));
  }
}
