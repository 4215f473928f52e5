/*
 * Turns one reflected service-interface method into an object that can be invoked. create parses
 * the method's annotations into a RequestFactory and rejects return types that contain type
 * variables or wildcards or are void. It then hands the rest of the setup to
 * HttpServiceMethod.parseAnnotations, and invoke later runs with each call's arguments.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

public abstract class ServiceMethod<T> {
	public abstract @Nullable
	T invoke(Object[] args);

	public static <T> ServiceMethod<T> create(Retrofit retrofit,Method method) {
		RequestFactory requestFactory = RequestFactory.parseAnnotations(retrofit, method);

		Type returnType = method.getGenericReturnType();
		// This check runs after annotation parsing, so an annotation error is reported before a
		// return-type error.
		if (Utils.hasUnresolvableType(returnType)) {
			throw Utils.methodError(
					method,
					"Method return type must not include a type variable or wildcard: %s",
					returnType);
		}
		// Compares against the primitive void class only; a boxed Void return type passes this
		// check.
		if (returnType == void.class) {
			throw Utils.methodError(method, "Service methods cannot return void.");
		}

		return HttpServiceMethod.parseAnnotations(retrofit,method,requestFactory);
	}
}
