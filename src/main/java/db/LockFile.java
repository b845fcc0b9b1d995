/*
 * Serializes access to a named resource. Threads in this process share one ReentrantLock per name
 * through a static map, and lock() can also take an exclusive OS file lock on name.lck in the
 * given directory to exclude other processes. Each lock() must be paired with unlock() on the same
 * thread, which releases the file lock first and then the in-process lock.
 */
package db;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.channels.spi.AbstractInterruptibleChannel;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class LockFile {
   /**
    * Access is guarded by synchronizing on the map itself. Entries are never removed, so a name
    * keeps its lock for the life of the process.
    */
   public static final HashMap<String, Lock> locks = new HashMap();
   public final boolean fileLockEnabled;
   public final File lockFile;
   public final Lock lock;
   public FileChannel channel;

   public LockFile(String name, File lockDirectory, boolean fileLockEnabled) {
      super();
      File lockFile;
      if (lockDirectory != null) {
         lockFile = new File(lockDirectory, name.concat(".lck"));
      } else {
         lockFile = null;
      }
      this.lockFile = lockFile;
      this.fileLockEnabled = fileLockEnabled;
      HashMap locks = LockFile.locks;
        synchronized(locks) {
            // Instances with the same name share one in-process lock.
            Object lock = locks.get(name);
            if (lock == null) {
                lock = new ReentrantLock();
                locks.put(name, lock);
            }

            this.lock = (Lock) lock;
        }
    }
    public final void lock(boolean shouldLockFile) {
        // Taking the in-process lock first keeps two threads of this JVM from requesting the file
        // lock at once, which FileChannel.lock() would reject with an unchecked
        // OverlappingFileLockException.
        this.lock.lock();
        if (shouldLockFile) {
            File lockFile = this.lockFile;
            try {
                if (lockFile != null) {
                    File parentFile = lockFile.getParentFile();
                    if (parentFile != null) {
                        parentFile.mkdirs();
                    }

                    // Opening the stream creates the file if absent. A failure to open is an
                    // IOException and falls into the outer catch.
                    FileChannel channel = (new FileOutputStream(lockFile)).getChannel();
                    try {
                        // Blocks until no other process holds the lock. On failure the channel is
                        // closed before rethrowing so it does not stay open.
                        channel.lock();
                    } catch (IOException e) {
                        channel.close();
                        throw e;
                    }
                    this.channel = channel;
                } else {
                    throw new IOException("No lock directory was provided.");
                }
            } catch (IOException e) {
                // The file lock is optional; failures leave only the in-process lock held.
                this.channel = null;
            }
        }
    }
    public final void unlock() {
        try {
            AbstractInterruptibleChannel channel = this.channel;
            if (channel != null) {
                // Closing the channel releases its file lock. This happens before the in-process
                // unlock so another thread here cannot reach for the file while it is still
                // locked.
                channel.close();
            }
        } catch (IOException ignored) {
        }

        this.lock.unlock();
    }

}
