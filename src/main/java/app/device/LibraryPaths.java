/*
 * Computes two paths once at class load from the app context's directory: the directory with a
 * trailing separator, and a native library file inside it.
 */
package app.device;

import storage.PathResolver;

import app.AppContextHolder;

import java.io.File;

public final class LibraryPaths {
    public static final String baseDir = PathResolver.getDirectoryPath(AppContextHolder.getContext()) + File.separator;
    public static final String libraryPath = PathResolver.getDirectoryPath(AppContextHolder.getContext()) + File.separator + "libVdr.so";
}
