/*
 * Receives JPush results for four operations (tag, tag check, alias and mobile number) through one
 * lazily created, synchronized singleton, and only writes each result to the debug log, prefixed
 * with the operation name.
 */
package unnamed;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;

import com.orhanobut.logger.Logger;

/**
 * JPush 标签/别名操作结果: PushMessageReceiver 把四种操作的回调交给它, 这里记录结果.
 */
public class TagAliasOperatorHelper {

    private static TagAliasOperatorHelper instance;

    public static synchronized TagAliasOperatorHelper getInstance() {
        if (instance == null) {
            instance = new TagAliasOperatorHelper();
        }
        return instance;
    }

    public void onTagOperatorResult(Context context, JPushMessage message) {
        log("tag", message);
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage message) {
        log("checkTag", message);
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
        log("alias", message);
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage message) {
        log("mobileNumber", message);
    }

    private void log(String action, JPushMessage message) {
        // For example, an alias result is logged as [aliasOperatorResult] followed by the
        // message's toString.
        Logger.d("[" + action + "OperatorResult] " + message);
    }
}
