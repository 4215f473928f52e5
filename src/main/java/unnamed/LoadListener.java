/*
 * Callbacks for a request's load being cancelled or completed, reporting the data source and, on
 * completion, the result.
 */
package unnamed;

public interface LoadListener {
    void onLoadCancelled(Request<?> requester, DataSource source);

    void onLoadCompleted(Request<?> requester, DataSource source, Result<?> result);
}
