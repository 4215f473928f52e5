/*
 * Stand-in for JPush's message receiver (see cn.jpush.android.api.JPushInterface). The stand-in has
 * no push server: what reaches onReceive is an intent with the action RECEIVE_MESSAGE, sent on this
 * device, whose extra "type" names the event ("opened", "arrived", "dismissed", "message") and whose
 * extra "extras" carries the JSON the sender attached; the types "tag", "checkTag", "alias" and
 * "mobileNumber" carry an operation's result (extras "alias", "tags", "errorCode", "sequence"). It is handed to the matching callback.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    public static final String RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";

    @Override
    public void onReceive(Context context, Intent intent) {
        String type = intent.getStringExtra("type");
        if ("message".equals(type)) {
            // The intent's extras are not read, so onMessage always gets an empty message.
            onMessage(context, new CustomMessage());
            return;
        }
        if ("tag".equals(type) || "checkTag".equals(type) || "alias".equals(type) || "mobileNumber".equals(type)) {
            JPushMessage result = new JPushMessage();
            result.alias = intent.getStringExtra("alias");
            result.tags = intent.getStringExtra("tags");
            result.errorCode = intent.getIntExtra("errorCode", 0);
            result.sequence = intent.getIntExtra("sequence", 0);
            if ("tag".equals(type)) onTagOperatorResult(context, result);
            else if ("checkTag".equals(type)) onCheckTagOperatorResult(context, result);
            else if ("alias".equals(type)) onAliasOperatorResult(context, result);
            else onMobileNumberOperatorResult(context, result);
            return;
        }
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = intent.getStringExtra("extras");
        if ("opened".equals(type)) {
            onNotifyMessageOpened(context, message);
        } else if ("arrived".equals(type)) {
            onNotifyMessageArrived(context, message);
        } else if ("dismissed".equals(type)) {
            onNotifyMessageDismiss(context, message);
        }
    }

    /**
     * onReceive never calls onConnected, onRegister, onMultiActionClicked, onCommandResult or
     * onNotificationSettingsCheck; the library calls them as its connection reports.
     */
    public void onConnected(Context context, boolean isConnected) {
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onMultiActionClicked(Context context, Intent intent) {
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
    }
}
