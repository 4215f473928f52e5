/*
 * Keeps the token and the signed-in user in the default MMKV store, behind a lazily created,
 * synchronized singleton. The user is stored as Gson JSON text under its own key. Each pair of set
 * and save methods, and the three user getters, share one implementation, so all writes go through
 * saveToken or saveLoginUser and all reads go through getToken or getLoginUser.
 */
package unnamed;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.wellalin.task.work.model.LoginUser;

/**
 * 本地存储：登录 token 与登录用户，保存在 MMKV 中。token 为空表示未登录。
 */
public class SpUtil {
    private static final String KEY_TOKEN = "token";
    private static final String KEY_LOGIN_USER = "loginUser";
    private static SpUtil instance;

    private final MMKV mmkv = MMKV.defaultMMKV();
    private final Gson gson = new Gson();

    private SpUtil() {
    }

    public static synchronized SpUtil getInstance() {
        if (instance == null) {
            instance = new SpUtil();
        }
        return instance;
    }

    public String getToken() {
        // With no stored token this returns an empty string, never null.
        return mmkv.decodeString(KEY_TOKEN, "");
    }

    /** A null token signs out. */
    public void saveToken(String token) {
        if (token == null) {
            mmkv.removeValueForKey(KEY_TOKEN);
        } else {
            mmkv.encode(KEY_TOKEN, token);
        }
    }

    public void setToken(String token) {
        saveToken(token);
    }

    /** The signed-in user; an empty user until one is saved. */
    public LoginUser getLoginUser() {
        // With no stored user, decodeString returns the null default and Gson returns null for
        // null input, which leads to the empty user below. Stored text that is not valid JSON
        // throws instead.
        LoginUser user = gson.fromJson(mmkv.decodeString(KEY_LOGIN_USER, null), LoginUser.class);
        return user != null ? user
                : new LoginUser("", "", "", "", "", "", "", "", "", "", false, "", "", "", "", "");
    }

    public void setLoginUser(LoginUser user) {
        saveLoginUser(user);
    }

    public void saveLoginUser(LoginUser user) {
        // Passing null removes the key, so the next getLoginUser returns the empty user again.
        if (user == null) {
            mmkv.removeValueForKey(KEY_LOGIN_USER);
        } else {
            mmkv.encode(KEY_LOGIN_USER, gson.toJson(user));
        }
    }

    public LoginUser getUser() {
        return getLoginUser();
    }

    public LoginUser getUserInfo() {
        return getLoginUser();
    }

    public String getUserId() {
        // Goes through getLoginUser, so it works without a saved user and then reads from the
        // empty user.
        return getLoginUser().getUserId();
    }
}
