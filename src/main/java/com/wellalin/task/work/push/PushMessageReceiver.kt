/*
 * Receives callbacks from the JPush SDK. Its main job is opening a notification: it turns the
 * notification's extras JSON into an Intent for a screen chosen by remindType, then starts that
 * screen. Most other callbacks only log. Tag, check-tag, alias and mobile-number results go to the
 * shared TagAliasOperatorHelper singleton before the superclass handler runs. Custom messages that
 * show no notification are logged and passed to handleCustomMessage.
 */
package com.wellalin.task.work.push

import android.content.Context
import android.content.Intent

import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver

import com.orhanobut.logger.Logger
import com.wellalin.task.work.ui.org.OrgSearchActivity
import com.wellalin.task.work.ui.org.apply.auth.OrgApplyAuthActivity
import com.wellalin.task.work.ui.org.change.OrgChangeActivity
import com.wellalin.task.work.ui.tasks.task.main.detail.TaskDetailMainActivity
import com.wellalin.task.work.ui.tasks.task.nodes.ask.detail.AskDetailActivity
import com.wellalin.task.work.ui.tasks.task.nodes.feedback.detail.node.FeedbackDetailNodeActivity
import com.wellalin.task.work.ui.tasks.task.nodes.job.detail.JobDetailActivity

import org.json.JSONObject

import unnamed.TagAliasOperatorHelper

class PushMessageReceiver : JPushMessageReceiver() {

    override fun onConnected(context: Context, state: Boolean) {
        Logger.e("[onConnected] $state")
    }

    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {

        Logger.e("[onNotifyMessageOpened] $message")

        // A missing key makes getString throw JSONException, and so does extras text that is not a
        // JSON object. The catch below takes either one, so no screen opens and only the error
        // message is logged.
        try {
            val json = JSONObject(message.notificationExtras)
            // All three keys are required, even for branches that never read pushId or remindId.
            val ik1 = json.getString("pushId")
            val ik2 = json.getString("remindId")
            val ik3 = json.getString("remindType")

            // The string values are routed like this. If remindType is "taskConductor",
            // AskDetailActivity opens with ik1 = pushId, ik2 = remindId and ik3 = "taskConductor".
            // Any type not listed, including an empty string, falls through to
            // TaskDetailMainActivity.
            val activity = (when (ik3) {
                "taskJobContact", "taskJobContactFeed" -> {
                    Intent(context, JobDetailActivity::class.java).apply {
                        putExtra("ik1", ik1)
                        putExtra("ik2", ik2)
                        putExtra("ik3", ik3)
                    }
                }

                "taskConductor", "taskSuperior" -> {
                    Intent(context, AskDetailActivity::class.java).apply {
                        putExtra("ik1", ik1)
                        putExtra("ik2", ik2)
                        putExtra("ik3", ik3)
                    }
                }

                "taskNodeFeedBack" -> {
                    // The feedback and applyEnter targets get only ik1 and ik2, with no ik3.
                    Intent(context, FeedbackDetailNodeActivity::class.java).apply {
                        putExtra("ik1", ik1)
                        putExtra("ik2", ik2)
                    }
                }

                "applyEnter" -> {
                    Intent(context, OrgApplyAuthActivity::class.java).apply {
                        putExtra("ik1", ik1)
                        putExtra("ik2", ik2)
                    }
                }

                "applyEnterPass" -> {
                    Intent(context, OrgChangeActivity::class.java).apply {
                        // This target gets a boolean ik1 instead of the pushId string.
                        putExtra("ik1", true)
                    }
                }

                "applyEnterNoPass" -> {
                    // Opens the search screen with no extras.
                    Intent(context, OrgSearchActivity::class.java)
                }

                else -> {
                    Intent(context, TaskDetailMainActivity::class.java).apply {
                        putExtra("ik1", ik1)
                        putExtra("ik2", ik2)
                    }
                }
            })

            activity.apply {
                // startActivity from a Context that is not an Activity needs
                // FLAG_ACTIVITY_NEW_TASK. This assignment replaces any flags set earlier rather
                // than adding to them.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(this)
            }
        } catch (e: Throwable) {
            Logger.e(e.message!!)
        }
    }

    override fun onMultiActionClicked(context: Context, intent: Intent) {

        Logger.e("[onMultiActionClicked] ${"用户点击了通知栏按钮"}")
        val bundle = intent.extras
        // The SDK puts the pressed button's action string under this key. The extras bundle is
        // asserted non-null, and every branch below only logs.
        val action = bundle!!.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA")
        if (action == null) {
            Logger.d("ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null")
        } else if (action == "my_extra1") {
            Logger.e("[onMultiActionClicked] ${"用户点击通知栏按钮一"}")
        } else if (action == "my_extra2") {
            Logger.e("[onMultiActionClicked] ${"用户点击通知栏按钮二"}")
        } else if (action == "my_extra3") {
            Logger.e("[onMultiActionClicked] ${"用户点击通知栏按钮三"}")
        } else {
            Logger.e("[onMultiActionClicked] ${"用户点击通知栏按钮未定义"}")
        }
    }

    /**
     * 自定义消息推送，不会弹通知的
     */
    override fun onMessage(context: Context, customMessage: CustomMessage) {
        Logger.e("收到自定义消息回调$customMessage")
        // No notification is shown for these messages; the only handling is this hand-off.
        handleCustomMessage(context, customMessage)
    }

//通过注册id可以去推送
    override fun onRegister(context: Context, registrationId: String) {
        Logger.e("[onRegister] $registrationId")
    }

    override fun onNotifyMessageArrived(
        context: Context,
        message: NotificationMessage
    ) {
        Logger.e("[onNotifyMessageArrived] $message")

    }

    override fun onNotifyMessageDismiss(
        context: Context,
        message: NotificationMessage
    ) {
        Logger.e("[onNotifyMessageDismiss] $message")
    }

    override fun onTagOperatorResult(
        context: Context,
        jPushMessage: JPushMessage
    ) {
        // The helper is called before the superclass, so its handling always runs first. The same
        // order holds for the check-tag, alias and mobile-number results below.
        TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage)
        super.onTagOperatorResult(context, jPushMessage)
    }

    override fun onCheckTagOperatorResult(
        context: Context,
        jPushMessage: JPushMessage
    ) {
        TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(context, jPushMessage)
        super.onCheckTagOperatorResult(context, jPushMessage)
    }

    override fun onAliasOperatorResult(
        context: Context,
        jPushMessage: JPushMessage
    ) {
        Logger.e("[onAliasOperatorResult] $jPushMessage")
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage)
        super.onAliasOperatorResult(context, jPushMessage)
    }

    override fun onMobileNumberOperatorResult(
        context: Context,
        jPushMessage: JPushMessage
    ) {
        TagAliasOperatorHelper.getInstance().onMobileNumberOperatorResult(context, jPushMessage)
        super.onMobileNumberOperatorResult(context, jPushMessage)
    }

    override fun onCommandResult(context: Context, cmdMessage: CmdMessage) {
        Logger.e("[onCommandResult] $cmdMessage")
    }

    /**
     * 处理自定义消息，目前为空实现
     * @param context
     * @param customMessage
     */
    fun handleCustomMessage(context: Context?, customMessage: CustomMessage?) {
    }

    override fun onNotificationSettingsCheck(context: Context, isOn: Boolean, source: Int) {
        // The superclass handler runs before the switch state and its source code are logged.
        super.onNotificationSettingsCheck(context, isOn, source)
        Logger.e("通知开关的回调 [onNotificationSettingsCheck] isOn:$isOn,source:$source")
    }
}
