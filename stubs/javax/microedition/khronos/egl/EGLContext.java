/* Device stand-in (test classpath only) for Android's javax.microedition.khronos.egl.EGLContext.
 * Android's EGL is native (com.google.android.gles_jni.EGLImpl) and Robolectric cannot shadow javax.*,
 * so getEGL() hands out a do-nothing EGL10 whose eglChooseConfig reports one config:
 * libGDX's Android backend then accepts GL ES 2.0 and initialize(...) runs; nothing renders. */
package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;
import javax.microedition.khronos.opengles.GL;

public abstract class EGLContext {
    private static final EGL EGL_INSTANCE = (EGL) Proxy.newProxyInstance(
            EGLContext.class.getClassLoader(), new Class<?>[] {EGL10.class}, (proxy, method, args) -> {
                if (method.getName().equals("eglChooseConfig")) {
                    if (args[2] != null && ((EGLConfig[]) args[2]).length > 0)
                        ((EGLConfig[]) args[2])[0] = new EGLConfig() {};
                    ((int[]) args[4])[0] = 1;
                }
                Class<?> type = method.getReturnType();
                if (type == boolean.class) return true;
                if (type == int.class) return 0;
                return null;
            });

    public static EGL getEGL() {
        return EGL_INSTANCE;
    }

    public abstract GL getGL();
}
