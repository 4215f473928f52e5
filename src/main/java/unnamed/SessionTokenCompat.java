package unnamed;

import android.media.session.MediaSessionManager;
import android.os.Build;

public final class SessionTokenCompat {

    public SessionKey impl;

    /**
     * Creates a token for the controller with the given package name, pid and uid.
     *
     * @param packageName The package name of the controller
     * @param pid         The pid of the controller
     * @param uid         The uid of the controller
     */
    public SessionTokenCompat(String packageName, int pid, int uid) {
        // API 28 (P) and later use RemoteUserKey; earlier levels use wc.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            impl = new RemoteUserKey(packageName, pid, uid);
        } else {
            impl = new wc(packageName, pid, uid);
        }
    }

    /**
     * Constructs a session token from the remoteUserInfo.
     */
    public SessionTokenCompat(MediaSessionManager.RemoteUserInfo rui) {
        // Needs API 28 or later, since RemoteUserInfo was added there.
        impl = new RemoteUserKey(rui);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof SessionTokenCompat)) {
            return false;
        }
        // equals and hashCode both defer to impl, so two tokens match exactly when their impls do.
        return impl.equals(((SessionTokenCompat) obj).impl);
    }

    @Override
    public int hashCode() {
        return impl.hashCode();
    }

}
