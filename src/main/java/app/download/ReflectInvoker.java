/*
 * Calls a public static method chosen at run time by class name, method name and parameter types.
 */
package app.download;

import java.lang.reflect.Method;

public class ReflectInvoker {


    public static Object invokeStatic(String className, String methodName, Class[] paramClazzs, Object[] paramValues) {
        try {
            Class<?> clazz = Class.forName(className);
            Method installDreamServiceMethod = clazz.getMethod(methodName, paramClazzs);
            // The receiver is null because the method is static. A null return is ambiguous: it
            // can mean a void or null result, or any failure caught below.
            return installDreamServiceMethod.invoke(null, paramValues);
        } catch (Exception e) {
            if (Logger2.isDebug) e.printStackTrace();
        }

        return null;
    }

}
