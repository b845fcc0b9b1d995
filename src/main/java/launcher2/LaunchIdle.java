/*
 * Stateless singleton whose text form, the simple class name, prefixes the launcher's navigation
 * log line.
 */
package launcher2;

public final class LaunchIdle {
   public static final LaunchIdle INSTANCE = new LaunchIdle();

   @Override
   public String toString() {
      return LaunchIdle.class.getSimpleName();
   }
}
