/*
 * Declares a cloneable call returning a Retrofit Response, run synchronously or by callback, and
 * cancelable.
 */
package unnamed;

import retrofit2.Response;

public interface CancelableCall<T> extends Cloneable {

  Response<T> execute();

  boolean isExecuted();

  CancelableCall<T> clone();

  void enqueue(Callback<T> callback);

  void cancel();
}
