/*
 * Wraps a media session's remote-user info as a SessionKey, so that two keys built from equal user
 * info compare and hash alike.
 */
package unnamed;

import android.media.session.MediaSessionManager;

public final class RemoteUserKey implements SessionKey {

    public final MediaSessionManager.RemoteUserInfo remoteUserInfo;

    public RemoteUserKey(String packageName, int pid, int uid) {
        remoteUserInfo = new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

    public RemoteUserKey(MediaSessionManager.RemoteUserInfo remoteUserInfo) {
        this.remoteUserInfo = remoteUserInfo;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RemoteUserKey)) return false;
        RemoteUserKey that = (RemoteUserKey) obj;
        // Equality is delegated entirely to the wrapped info, and hashCode hashes that same
        // object, so equal keys share a hash.
        return remoteUserInfo.equals(that.remoteUserInfo);
    }


    @Override
    public int hashCode() {
        return ObjectsCompat.hash(remoteUserInfo);
    }


}
