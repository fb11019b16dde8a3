package app.download;

public class ReflectUtils {
	public static int toInt(Object val) {
		if (val == null)
			return -1;

		try {
			return Integer.parseInt(val.toString());
		} catch (Exception e) {
			return -1;
		}
	}

	public static long toLong(Object val) {
		if (val == null)
			return 0;
		try {
			return Long.parseLong(val.toString());
		} catch (Exception e) {
		}
		return 0;
	}

	public static Object invokeMethod(Class<?> clazz, String name,
			Object instance, Class<?>[] argTypes, Object[] args) {
		try {
			return clazz.getMethod(name, argTypes).invoke(instance, args);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static Object invokeMethodThrowing(Class<?> clazz, String name,
			Object instance, Class<?>[] argTypes, Object[] args) throws Exception {
		return clazz.getMethod(name, argTypes).invoke(instance, args);
	}

}
