/*
 * Transformation that returns the given resource unchanged, ignoring the context and output size,
 * with one shared instance.
 */
package app.image;

import android.content.Context;

import eq.Transformation;

import gq.Resource;

import java.security.MessageDigest;

public final class IdentityTransformation<T> implements Transformation<T> {
    public static final IdentityTransformation<Object> instance;
    static {
        IdentityTransformation<Object> identityTransformation = new IdentityTransformation<>();
        instance = identityTransformation;
    }

    @Override
    public final Resource<T> a(Context context, Resource<T> resource, int outWidth, int outHeight) {
        return resource;
    }

    @Override
    public final void b(MessageDigest messageDigest) {
    }
}
