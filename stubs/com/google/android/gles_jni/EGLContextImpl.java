/* Device stand-in (test classpath only) for Android's com.google.android.gles_jni.EGLContextImpl.
 * EGL10.EGL_NO_CONTEXT is built from it; the real one creates a native GLImpl, which cannot load
 * off a device (Robolectric cannot shadow it, as EGL10 lives in javax.*). This one holds the handle only. */
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

public class EGLContextImpl extends EGLContext {
    long mEGLContext;

    public EGLContextImpl(long ctx) {
        mEGLContext = ctx;
    }

    @Override
    public GL getGL() {
        return null;
    }
}
