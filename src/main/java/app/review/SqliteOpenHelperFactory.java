/*
 * Builds SQLite open helpers from a configuration. The database name must be non-empty, and true
 * is passed for both trailing FrameworkSQLiteOpenHelper flags. The same object also works as a
 * failure listener that forwards exceptions to a ReviewFailureHandler held in its untyped field.
 */
package app.review;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Helper for creating Sqlite database.
 */
public final class SqliteOpenHelperFactory implements SupportSQLiteOpenHelper.Factory, OnFailureListener {

    /**
     * Holds a Context when the object is used as a factory and a ReviewFailureHandler when it is
     * used as a failure listener. Each path casts this field to its own type.
     */
    public final Object context;

    public SqliteOpenHelperFactory(Object context) {
        this.context = context;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        Context context = (Context) this.context;
        String noBackupName = configuration.name;
        SupportSQLiteOpenHelper.Callback callback = configuration.callback;
        Intrinsics.h(callback, "callback");
        // Both a null name and "" are rejected, because the helper is opened with the
        // no-backup-directory option and needs a named file.
        if (noBackupName == null || noBackupName.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        return new FrameworkSQLiteOpenHelper(context, noBackupName, callback, true, true);
    }

    @Override
    public void onFailure(Exception e) {
        ((ReviewFailureHandler) context).invoke(e);
    }
}
