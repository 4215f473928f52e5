/*
 * Builds a media browser service implementation that forwards item-load requests to a
 * LoadChildrenCallback. createServiceImpl returns a ServiceImplBridge, and its onLoadItem wraps
 * the platform result in a ResultWrapper and passes it, with the requested id, to loadChildren.
 */
package unnamed;

import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Parcel;
import android.service.media.MediaBrowserService;

public class MediaBrowserServiceCompat {

    public static Object createServiceImpl(Context context, LoadChildrenCallback callback) {
        return new ServiceImplBridge(context, callback);
    }

    public static class ServiceImplBridge extends MediaBrowserServiceBase.ServiceImplBase {
        public ServiceImplBridge(Context context, LoadChildrenCallback callback) {
            super(context, callback);
        }

        /**
         * Casts the inherited callback back to the LoadChildrenCallback type that the constructor
         * requires.
         */
        @Override
        public void onLoadItem(String id, MediaBrowserService.Result<MediaBrowser.MediaItem> result) {
            ((LoadChildrenCallback) this.callback).loadChildren(id, new MediaBrowserServiceBase.ResultWrapper<>(result));
        }
    }

    public interface LoadChildrenCallback extends MediaBrowserServiceBase.ServiceCallbacks {
        void loadChildren(String itemId, MediaBrowserServiceBase.ResultWrapper<Parcel> result);
    }

}
