/*
 * Holds two untyped slots whose contents depend on the constructor used. The varargs constructor
 * stores a trimmer array and a MiddleOutTrimmer, and only trim() casts and uses them. The
 * config-and-logger constructor stores a CalmeTiaConfig and a Logger2, and only the log methods
 * cast and use them. Calling a method on an instance built the other way fails with a
 * ClassCastException.
 */
package analytics;

import logging.Logger2;

import stacktrace.StackTraceTrimmer;

import trimming.MiddleOutTrimmer;

public final class CalmeTiaLogger implements StackTraceTrimmer {
   public final Object config;
   public final Object logger;

   public CalmeTiaLogger(StackTraceTrimmer... trimmers) {
      super();
      this.config = trimmers;
      this.logger = new MiddleOutTrimmer();
   }

   public CalmeTiaLogger(CalmeTiaConfig config, Logger2 cashAppLogger) {
      super();
      this.config = config;
      this.logger = cashAppLogger;
   }

   @Override
   public StackTraceElement[] trim(StackTraceElement[] stackTrace) {
      // Traces of at most 1024 frames come back unchanged. Longer ones go to the first trimmer
      // and, if still over 1024, to the middle-out trimmer. With an empty trimmer array,
      // trimmers[0] throws ArrayIndexOutOfBoundsException.
      if (stackTrace.length <= 1024) {
         return stackTrace;
      } else {
         StackTraceTrimmer[] trimmers = (StackTraceTrimmer[])this.config;
         StackTraceElement[] trimmed = stackTrace;

         // Only the first trimmer is consulted.
         for(int i = 0; i < 1; ++i) {
            StackTraceTrimmer trimmer = trimmers[i];
            if (trimmed.length <= 1024) {
               return trimmed;
            }

            // The trimmer receives the untrimmed trace, not an earlier result.
            trimmed = trimmer.trim(stackTrace);
         }

         if (trimmed.length > 1024) {
            return ((MiddleOutTrimmer)this.logger).trim(trimmed);
         } else {
            return trimmed;
         }
      }
   }

   public void logError(String tag, String msg, Exception error) {
      // A message passes when the configured level is at or below the method's threshold: 6 for
      // errors, 5 for warnings and 2 for verbose. For example, level 5 logs errors and warnings
      // but drops verbose messages.
      if (((CalmeTiaConfig)this.config).logLevel <= 6) {
         ((Logger2)this.logger).logError(tag, msg, error);
      }

   }

   public void logVerbose(String tag, String msg) {
      if (((CalmeTiaConfig)this.config).logLevel <= 2) {
         ((Logger2)this.logger).logVerbose(tag, msg);
      }

   }

   public void logWarning(String msg) {
      if (((CalmeTiaConfig)this.config).logLevel <= 5) {
         ((Logger2)this.logger).logWarning("CalmeTiaAnalytics", msg);
      }

   }
}
