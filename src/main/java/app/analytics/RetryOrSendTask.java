/*
 * Runnable that prepares the owner's processor, then either clears or stores a PropertyEntry for
 * the given AppInfo, depending on whether the entry currently holds a value.
 */
package app.analytics;

public final class RetryOrSendTask implements Runnable {
  public final PropertyEntry item;
  public final AppInfo callback;
  public final ServiceTaskRunner owner;

  public RetryOrSendTask(ServiceTaskRunner owner, PropertyEntry item, AppInfo callback) {
    this.item = item;
    this.callback = callback;
    this.owner = owner;
  }

  public final void run() {
    ServiceTaskRunner owner = this.owner;
    owner.processor.prepare();
    PropertyEntry item = this.item;
    // The value is read once, after prepare: null routes to clearEntry, anything else to
    // storeEntry.
    Object value = item.value.get();
    AppInfo callback = this.callback;
    if (value == null) {
      owner.processor.clearEntry(item, callback);
    } else {
      owner.processor.storeEntry(item, callback);
    }
  }
}
