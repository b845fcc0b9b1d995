/*
 * Builds a key string from a File's path; when a is true it appends ':' and lastModified(), so
 * editing the file changes its key.
 */
package cd;

import gd.k_2;

import java.io.File;

public final class a_2 implements b_2<File> {

    public final boolean a;

    public a_2(boolean a) {
        this.a = a;
    }

    @Override
    public final String a(File key, k_2 config) {
        File file = (File) key;
        if (a) {
            return file.getPath() + ":" + file.lastModified();
        } else {
            return file.getPath();
        }
    }
}
