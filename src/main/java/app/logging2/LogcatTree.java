/*
 * Writes log lines to Android logcat, using each LogLevel's priority as the logcat priority, and
 * isLoggable filters against minLevel. A throwable's stack trace is appended to the message first,
 * so it counts toward the length that decides chunking. Priority 7 goes through Log.wtf, and every
 * other priority except the suppressed 100 goes through Log.println.
 */
package app.logging2;

import android.util.Log;

import app.store.LogLevel;
import app.store.StateHolder;

import ph0.Intrinsics;

public final class LogcatTree implements StateHolder {
  public LogLevel minLevel;

  public final void log(LogLevel logLevel, String tag, String message, Throwable throwable) {
    String chunk;
    int priority = logLevel.priority;
    Intrinsics.checkNotNullParameter(tag, "tag");
    Intrinsics.checkNotNullParameter(message, "message");
    if (throwable != null) {
      message = message + ": " + Log.getStackTraceString(throwable);
    }
    if (message.length() < 2048) {
      LogLevel verbose = LogLevel.VERBOSE;
      // Priority 100 is never written to logcat
      if (priority == 100) {
        return;
      } else if (priority == 7) {
        Log.wtf(tag, message);
      } else {
        Log.println(priority, tag, message);
      }
    } else {
      // Long messages are written in 2048-character chunks, each tagged with its index
      int lastChunk = message.length() / 2048;
      if (lastChunk >= 0) {
        int index = 0;
        while (true) {
          if (index != lastChunk) {
            String substring = message.substring(index * 2048, (index + 1) * 2048);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            chunk = substring;
          } else {
            String rest = message.substring(index * 2048);
            Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
            chunk = rest;
          }
          String chunkTag = tag + "-" + index;
          LogLevel verboseLevel = LogLevel.VERBOSE;
          if (priority == 100) {
            break;
          } else if (priority == 7) {
            Log.wtf(chunkTag, chunk);
          } else {
            Log.println(priority, chunkTag, chunk);
          }
          if (index == lastChunk) {
            break;
          }
          index++;
        }
      } else {
        return;
      }
    }
  }

  public final boolean isLoggable(LogLevel logLevel) {
    // minLevel must be assigned before this is called. A level equal to minLevel counts as
    // loggable.
    return logLevel.priority >= this.minLevel.priority;
  }
}
