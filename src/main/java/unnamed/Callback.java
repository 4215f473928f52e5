/*
 * Receives the outcome of a CancelableCall: either a retrofit Response or a failure Throwable.
 */
package unnamed;

import retrofit2.Response;

public interface Callback<T> {
  void onResponse(CancelableCall<T> call, Response<T> response);

  void onFailure(CancelableCall<T> call, Throwable t);
}
