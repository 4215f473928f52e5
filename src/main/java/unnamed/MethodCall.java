package unnamed;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

/**
 * A method call.
 * <p>
 * It contains the method called and the arguments used in the call.
 *它包含调用的方法和调用中使用的参数。
 */
public final class MethodCall {
  public final Method method;
  public final List<?> arguments;

  public MethodCall(Method method, List<?> arguments) {
    this.method = method;
    // A read-only view of the caller's list, not a copy: later changes to that list still show
    // through. A null list throws.
    this.arguments = Collections.unmodifiableList(arguments);
  }

  public Method getMethod() {
    return method;
  }

  @Override
  public String toString() {
    return String.format("%s.%s() %s",
        method.getDeclaringClass().getName(),
        method.getName(),
        arguments);
  }
}
