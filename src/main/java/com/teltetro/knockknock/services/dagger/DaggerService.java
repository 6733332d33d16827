/*
 * Looks up or builds dependency-injection components. getDaggerComponent casts whatever the
 * context returns from getSystemService for SERVICE_NAME. createComponent reflectively loads the
 * generated implementation of a component class, passes each matching module to its builder, and
 * calls build.
 */
package com.teltetro.knockknock.services.dagger;

import android.content.Context;

import java.lang.reflect.Method;

public class DaggerService
{
	// Fields
	// ===========================================================
	public static final String SERVICE_NAME = DaggerService.class.getName();

	public static <T> T getDaggerComponent(Context context) {
		return (T) context.getSystemService(SERVICE_NAME);
	}

	public static <T> T createComponent(Class componentCls, Object... modules)
	{
		String componentName = componentCls.getName();
		String packageName = componentCls.getPackage().getName();
		// Example: component com.a.App$Comp in package com.a becomes com.a.DaggerApp_Comp, because
		// the package prefix is stripped, "Dagger" is prepended and "$" becomes "_".
		String implName = (packageName + ".Dagger" + componentName.substring(packageName.length() + 1)).replace('$', '_');
		try
		{
			Method m;
			Class implCls = Class.forName(implName);
			Object builder = implCls.getMethod("builder").invoke(null);
			for (Method method : builder.getClass().getDeclaredMethods())
			{
				Class<?>[] types = method.getParameterTypes();
				if (types.length == 1)
				{
					Class<?> type = types[0];
					for (Object module : modules)
					{
						// Each single-argument builder method receives the first module assignable
						// to its parameter type; methods with no matching module are left
						// uncalled.
						if (type.isAssignableFrom(module.getClass())) {
							method.invoke(builder, module);
							break;
						}
					}
				}

			}
			m = builder.getClass().getMethod("build");
			return (T) m.invoke(builder);
		}
		catch (Exception e) {
			// Any reflection failure, such as a missing generated class, is rethrown unchecked.
			throw new RuntimeException(e);
		}
	}
}
