/*
 * Describes how a database helper is configured and created. A Factory turns a Configuration2,
 * holding context, file name, two flags and a Callback, into a SupportSqliteOpenHelper that hands
 * out a writable SupportSqliteDatabase. The Callback carries the schema version and abstract hooks
 * for configure, create, open, upgrade and downgrade, each given a b_2. Its static deleteDatabase
 * removes a database file. It skips the in-memory name and names that are blank after trimming,
 * and it swallows any exception from the delete.
 */
package app.db.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import cb.b_2;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

import ph0.Intrinsics;

public interface SupportSqliteOpenHelper extends Closeable {
    SupportSqliteDatabase getWritableDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);

    public static final class Configuration2 {
        public final Callback callback;
        public final Context context;
        public final boolean useNoBackupDirectory;
        public final boolean allowDataLossOnRecovery;
        public final String name;

        public Configuration2(Context context, String name, Callback callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
            // Only callback is checked for null; context and name may be null as far as this
            // constructor is concerned.
            Intrinsics.checkNotNullParameter(callback, "callback");
            this.context = context;
            this.name = name;
            this.callback = callback;
            this.useNoBackupDirectory = useNoBackupDirectory;
            this.allowDataLossOnRecovery = allowDataLossOnRecovery;
        }
    }

    public interface Factory {
        SupportSqliteOpenHelper create(Configuration2 configuration);
    }

    public static abstract class Callback {
        public final int version;

        public abstract void onConfigure(b_2 db);

        public abstract void onCreate(b_2 db) throws IOException;

        public abstract void onDowngrade(b_2 db, int oldVersion, int newVersion) throws IOException;

        public abstract void onOpen(b_2 db) throws IOException;

        public abstract void onUpgrade(b_2 db, int oldVersion, int newVersion) throws IOException;

        public Callback(int version) {
            this.version = version;
        }

        public static void deleteDatabase(String fileName) {
            boolean z;
            // ":memory:" in any letter case names an SQLite in-memory database, which has no file,
            // so nothing is deleted.
            if (fileName.equalsIgnoreCase(":memory:")) {
                return;
            }
            // Skip names that are blank once surrounding whitespace is trimmed.
            int length = fileName.length() - 1;
            int i = 0;
            boolean z2 = false;
            while (i <= length) {
                // Characters with code 32 or below (space and control characters) count as
                // whitespace. The loop moves i forward past leading ones, then switches to moving
                // length back past trailing ones, and stops at the first non-whitespace character
                // from the end.
                if (Intrinsics.compare(fileName.charAt(!z2 ? i : length), 32) <= 0) {
                    z = true;
                } else {
                    z = false;
                }
                if (!z2) {
                    if (z) {
                        i++;
                    } else {
                        z2 = true;
                    }
                } else {
                    if (!z) {
                        break;
                    }
                    length--;
                }
            }
            // Example: "  a " ends with i=2 and length=2, leaving "a", so the file is deleted. "
            // " runs i to 3, past length, giving an empty string and an early return.
            if (fileName.subSequence(i, length + 1).toString().length() == 0) {
                return;
            }
            try {
                // Any exception is caught and ignored, so a failed delete goes unreported.
                SQLiteDatabase.deleteDatabase(new File(fileName));
            } catch (Exception unused) {
            }
        }
    }
}
