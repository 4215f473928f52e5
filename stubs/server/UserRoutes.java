// Stand-in server (see StandInServer): sign-in and account: appLogin/*, appUser/*, dict/listByType, and the
// profile card (taskHome/mineInfo). Access codes given for account and password or an SMS code are kept in
// the table accessCode{code, userId} until traded once for a token.
package server;

import com.google.gson.JsonObject;
import com.wellalin.task.work.model.Dictionary;
import com.wellalin.task.work.model.LoginUser;
import java.util.List;

final class UserRoutes {

    UserRoutes(StandInServer s) {
        s.openRoute("appLogin/accessCode", c -> {
            JsonObject user = s.find("user", "mobilePhone", c.need("account", "请输入账号"));
            if (user == null || !StandInServer.str(user, "password").equals(c.need("password", "请输入密码")))
                throw new StandInServer.Refusal("账号或密码错误");
            return accessCode(s, user);
        });
        s.openRoute("appLogin/login", c -> {
            JsonObject access = s.get("accessCode", "code", c.need("code", "缺少登录码"), "登录码无效");
            s.table("accessCode").remove(access);
            return signIn(s, StandInServer.str(access, "userId"));
        });
        s.openRoute("appLogin/sendLoginCode", c -> StandInServer.obj("messageId", s.sendCode(mobile(c))));
        s.openRoute("appLogin/sendSmsCode", c -> StandInServer.obj("messageId", s.sendCode(mobile(c))));
        s.openRoute("appLogin/accessCodeByPhone", c -> {
            String mobile = mobile(c);
            s.checkCode(mobile, c.q("messageId"), c.need("checkCode", "请输入验证码"));
            return accessCode(s, s.get("user", "mobilePhone", mobile, "该手机号未注册"));
        });
        s.openRoute("appLogin/loginByToken", c -> {
            String token = c.need("loginToken", "一键登录失败");
            if (!token.startsWith("jverify:")) throw new StandInServer.Refusal("一键登录失败");
            JsonObject user = s.get("user", "mobilePhone", token.substring(8), "该手机号未注册");
            return signIn(s, StandInServer.str(user, "userId"));
        });
        s.openRoute("appLogin/register", c -> {
            String name = c.need("name", "请输入姓名"), mobile = c.need("mobilePhone", "请输入手机号码");
            if (s.find("user", "mobilePhone", mobile) != null) throw new StandInServer.Refusal("该手机号已注册");
            s.checkCode(mobile, c.q("messageId"), c.need("checkCode", "请输入验证码"));
            String userId = "u" + s.newId();
            s.table("user").add(StandInServer.obj("userId", userId, "name", name, "mobilePhone", mobile, "password", "",
                    "sex", c.q("sex"), "birthday", "", "email", "", "birthplace", "", "avatarUrl", ""));
            return signIn(s, userId);
        });
        s.openRoute("appLogin/checkPhone", c -> {
            s.get("user", "mobilePhone", mobile(c), "该手机号未注册");
            return null;
        });
        s.openRoute("appLogin/changePassword", c -> {
            JsonObject user = s.get("user", "mobilePhone", c.need("account", "请输入手机号码"), "该手机号未注册");
            user.addProperty("password", newPassword(c));
            return null;
        });
        s.route("appUser/updatePassword", c -> {
            if (!StandInServer.str(c.user, "password").equals(c.q("oldPassword"))) throw new StandInServer.Refusal("原密码错误");
            c.user.addProperty("password", newPassword(c));
            return null;
        });
        s.route("appUser/updateInfo", c -> {
            if (!c.q("name").isEmpty()) c.user.addProperty("name", c.q("name"));
            for (String key : new String[]{"sex", "birthday", "email", "birthplace"}) c.user.addProperty(key, c.q(key));
            return null;
        });
        s.route("appUser/updateAvatar", c -> {
            c.user.addProperty("avatarUrl", c.q("avatarUrl"));
            return null;
        });
        s.route("appUser/updateSex", c -> {
            c.user.addProperty("sex", c.need("sex", "请选择性别"));
            return null;
        });
        s.route("appUser/feedback", c -> {
            s.table("appFeedback").add(StandInServer.obj("id", s.newId(), "userId", c.userId(), "content",
                    c.need("content", "请输入反馈内容"), "createTimeStr", s.now()));
            return null;
        });
        s.openRoute("dict/listByType", c -> StandInServer.shape(Dictionary.class, s.where("dict", "type", c.q("dictTypeCode"))));
        s.route("taskHome/mineInfo", c -> loginUser(s, c));
    }

    /** The signed-in user as LoginUser: the user's row and the current organisation, department and duty. */
    static JsonObject loginUser(StandInServer s, Call c) {
        JsonObject row = c.user.deepCopy();
        JsonObject company = s.find("company", "companyId", c.companyId), member = s.member(c.userId(), c.companyId);
        row.addProperty("phone", StandInServer.str(row, "mobilePhone"));
        row.addProperty("birthdayStr", StandInServer.str(row, "birthday"));
        row.addProperty("ischooseCom", company != null);
        row.addProperty("companyId", c.companyId);
        row.addProperty("companyName", StandInServer.str(company, "companyName"));
        row.addProperty("companyLogo", StandInServer.str(company, "companyLogo"));
        row.addProperty("deptName", StandInServer.str(s.find("dept", "deptId", StandInServer.str(member, "deptId")), "deptName"));
        row.addProperty("dutyName", StandInServer.str(s.find("duty", "dutyId", StandInServer.str(member, "dutyId")), "dutyName"));
        return StandInServer.shape(LoginUser.class, row);
    }

    private static String mobile(Call c) {
        String mobile = c.need("mobile", "请输入手机号码");
        if (mobile.length() != 11) throw new StandInServer.Refusal("手机号码长度为11位");
        return mobile;
    }

    private static String newPassword(Call c) {
        String password = c.need("newPassword", "请输入新密码");
        if (!password.equals(c.q("repeatPassword"))) throw new StandInServer.Refusal("两次填写的密码不一致");
        return password;
    }

    private static JsonObject accessCode(StandInServer s, JsonObject user) {
        String code = "ac" + s.newId();
        s.table("accessCode").add(StandInServer.obj("code", code, "userId", StandInServer.str(user, "userId")));
        return StandInServer.obj("code", code);
    }

    /** A token for the user in the organisation kept from before, else the only one the user belongs to ("" for none). */
    private static JsonObject signIn(StandInServer s, String userId) {
        // The kept organisation while still a member, else the only one; with several and none kept, the app's org guide asks which (switchover/save).
        List<JsonObject> orgs = s.where("member", "userId", userId);
        String kept = StandInServer.str(s.find("user", "userId", userId), "companyId");
        String companyId = s.member(userId, kept) != null ? kept : orgs.size() == 1 ? StandInServer.str(orgs.get(0), "companyId") : "";
        return StandInServer.obj("token", s.issueToken(userId, companyId));
    }
}
