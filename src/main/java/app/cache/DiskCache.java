/*
 * Adapts DiskLruCache to the Cache interface. String keys go through a SHA-256 step before they
 * reach DiskLruCache. Lookups and edits are wrapped in CacheSnapshotImpl and CacheEditor. Each
 * entry has two files: index 0 holds metadata and index 1 holds data. Snapshots and editors can be
 * swapped in place. closeAndOpenEditor turns a read into an edit, and getSnapshot commits an edit
 * and reads it back, both while holding the owning DiskLruCache's lock.
 */
package app.cache;

import java.io.IOException;

import jk0.y_2;

import rl0.i_2;
import rl0.l_2;
import rl0.z_2;

public final class DiskCache implements Cache {
    public final l_2 fileSystem;
    /**
     * Owns the entries on disk. maxSize, the dispatcher and the directory are passed straight to
     * it and are not kept here.
     */
    public final DiskLruCache cache;

    public DiskCache(long maxSize, y_2 dispatcher, l_2 fileSystem, z_2 directory) {
        this.fileSystem = fileSystem;
        this.cache = new DiskLruCache(maxSize, dispatcher, fileSystem, directory);
    }

    @Override
    public final l_2 getFileSystem() {
        return this.fileSystem;
    }

    @Override
    public final CacheEditor openEditor(String key) throws IOException {
        // Null from edit is passed on as null rather than wrapped, so callers must handle a
        // missing editor.
        DiskLruCache.DiskLruCacheEditor result = this.cache.edit(i_2.a_2.b(key).b("SHA-256").k());
        if (result != null) {
            return new CacheEditor(result);
        }
        return null;
    }

    @Override
    public final CacheSnapshotImpl openSnapshot(String key) throws IOException {
        // The key is transformed exactly as in openEditor, so an entry written through an editor
        // is found again under the same string.
        DiskLruCache.DiskLruCacheSnapshot result = this.cache.get(i_2.a_2.b(key).b("SHA-256").k());
        if (result != null) {
            return new CacheSnapshotImpl(result);
        }
        return null;
    }

    public static final class CacheSnapshotImpl implements CacheSnapshot {
        public final DiskLruCache.DiskLruCacheSnapshot snapshot;

        public CacheSnapshotImpl(DiskLruCache.DiskLruCacheSnapshot snapshot) {
            this.snapshot = snapshot;
        }

        @Override
        public final z_2 getMetadata() {
            DiskLruCache.DiskLruCacheSnapshot snapshot = this.snapshot;
            // Once the snapshot is closed, its file paths may no longer be read, and this fails
            // fast with an exception.
            if (snapshot.closed) {
                throw new IllegalStateException("snapshot is closed");
            }
            // Index 0 is the metadata file, matching getMetadata2 on the editor side.
            return snapshot.entry.cleanFiles.get(0);
        }

        @Override
        public final z_2 getData() {
            DiskLruCache.DiskLruCacheSnapshot snapshot = this.snapshot;
            if (snapshot.closed) {
                throw new IllegalStateException("snapshot is closed");
            }
            // Index 1 is the data file of the entry.
            return snapshot.entry.cleanFiles.get(1);
        }

        @Override
        public final void close() throws IOException {
            this.snapshot.close();
        }

        @Override
        public final CacheEditor closeAndOpenEditor() throws IOException {
            DiskLruCache.DiskLruCacheSnapshot snapshot = this.snapshot;
            DiskLruCache owner = snapshot.this$0;
            DiskLruCache.DiskLruCacheEditor result;
            // The close and the new edit happen under the owner's lock, so no other thread can
            // change the entry between releasing the read and starting the write.
            synchronized (owner) {
                snapshot.close();
                result = owner.edit(snapshot.entry.key);
            }
            if (result != null) {
                return new CacheEditor(result);
            }
            return null;
        }
    }

    /**
     * Exposes only the metadata path and a commit-then-read step. Callers should not touch the
     * underlying editor once getSnapshot has run.
     */
    public static final class CacheEditor {
        public final DiskLruCache.DiskLruCacheEditor editor;

        public CacheEditor(DiskLruCache.DiskLruCacheEditor editor) {
            this.editor = editor;
        }

        public final z_2 getMetadata2() throws IOException {
            return this.editor.file(0);
        }

        // Commits the edit and opens a snapshot of the same entry under the cache lock.
        public final CacheSnapshotImpl getSnapshot() throws IOException {
            DiskLruCache.DiskLruCacheEditor editor = this.editor;
            DiskLruCache owner = editor.this$0;
            DiskLruCache.DiskLruCacheSnapshot result;
            synchronized (owner) {
                // Passing true commits the written files, so the get that follows sees the new
                // contents instead of the old ones.
                editor.complete(true);
                result = owner.get(editor.entry.key);
            }
            if (result != null) {
                return new CacheSnapshotImpl(result);
            }
            return null;
        }
    }
}
