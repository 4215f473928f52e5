/*
 * Stand-in for JVerification (cn.jiguang.sdk:jverification), the carrier's one-tap sign-in service,
 * which can't be had here. Nothing is sent anywhere. Whether one-tap sign-in is available, and how
 * loginAuth answers, are settings that a test or a person sets as system properties:
 *   jverify.phone  the number of this device's SIM; unset, one-tap sign-in is not available;
 *   jverify.code   loginAuth's answer: 6000 (the default) hands out a token for jverify.phone,
 *                  6002 is the user cancelling, any other code a failure.
 * The token is "jverify:" followed by the number, which the server's stand-in accepts for it.
 * Callbacks arrive on the main thread, as the real service's do.
 */
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JVerificationInterface {
    public static final int SUCCESS = 6000;
    public static final int CANCELLED = 6002;
    private static final int UNAVAILABLE = 6001;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context, int timeout, RequestCallback<String> callback) {
        // Always reports 8000 after a post and ignores context and timeout; the service itself can
        // report an init failure.
        MAIN.post(() -> callback.onResult(8000, "init success"));
    }

    public static boolean checkVerifyEnable(Context context) {
        return phone() != null;
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        boolean enabled = checkVerifyEnable(context);
        MAIN.post(() -> listener.onResult(enabled ? 7000 : UNAVAILABLE, enabled ? "preLogin success" : "no sim"));
    }

    /**
     * Ignores the config; the service styles its authorisation page with it.
     */
    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        String phone = phone();
        int code = phone == null ? UNAVAILABLE : Integer.getInteger("jverify.code", SUCCESS);
        String content = code == SUCCESS ? "jverify:" + phone : "code " + code;
        MAIN.post(() -> listener.onResult(code, content, "CM"));
    }

    public static void dismissLoginAuthActivity() {
    }

    private static String phone() {
        String phone = System.getProperty("jverify.phone");
        return phone == null || phone.isEmpty() ? null : phone;
    }
}
