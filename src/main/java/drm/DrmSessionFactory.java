/*
 * Offers a static session factory over the given input, plus a public lock object.
 */
package drm;

import c8.s_2;

import java.util.HashMap;

import w7.q_2;

public final class DrmSessionFactory {
  public final Object lock = new Object();

  public static DrmErrors createSession(q_2.c input) {
    s_2 mediaDrmHelper = new s_2();
    // Dereferences input so that a null argument fails here with a NullPointerException.
    input.getClass();
    HashMap features = new HashMap();
    throw null;
  }
}
