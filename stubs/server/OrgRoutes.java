// Stand-in server (see StandInServer): organisations: applyOrg/*, switchover/*.
package server;

import static server.StandInServer.obj;
import static server.StandInServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.wellalin.task.work.model.AddMemberDetail;
import com.wellalin.task.work.model.AppLogin;
import com.wellalin.task.work.model.CompanyJoin;
import com.wellalin.task.work.model.Department;
import com.wellalin.task.work.model.Duty;
import com.wellalin.task.work.model.OrgChangeItem;
import java.util.ArrayList;
import java.util.List;

final class OrgRoutes {

    OrgRoutes(StandInServer s) {
        // Organisations to join, by name, each with the user's standing in it (authStatus: "" none, 1 applied, 2 member, 3 refused).
        s.route("applyOrg/findComsForApply", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject company : s.table("company")) {
                if (!str(company, "companyName").contains(c.q("name"))) continue;
                String companyId = str(company, "companyId"), status = "";
                if (s.member(c.userId(), companyId) != null) status = "2";
                else for (JsonObject a : s.where("apply", "userId", c.userId())) if (str(a, "companyId").equals(companyId)) status = str(a, "authStatus");
                JsonObject row = company.deepCopy();
                row.addProperty("authStatus", status);
                row.addProperty("authStatusName", status.equals("1") ? "审核中" : status.equals("2") ? "已加入" : status.equals("3") ? "未通过" : "");
                row.addProperty("isAgainApply", false);
                rows.add(row);
            }
            return StandInServer.page(c, CompanyJoin.class, rows);
        });
        // An application to join: kept as an apply row, each of the organisation's admins reminded (type "apply", as the lists read it; the push names it applyEnter).
        s.route("applyOrg/add", c -> {
            JsonObject company = s.get("company", "companyId", c.need("applyOrg", "请选择组织"), "组织不存在");
            String companyId = str(company, "companyId"), name = c.need("applyName", "姓名不能为空");
            if (s.member(c.userId(), companyId) != null) throw new StandInServer.Refusal("您已是该组织成员");
            for (JsonObject a : s.where("apply", "userId", c.userId()))
                if (str(a, "companyId").equals(companyId) && str(a, "authStatus").equals("1")) throw new StandInServer.Refusal("您已经申请加入该组织，审核还未通过！");
            String id = s.newId();
            s.table("apply").add(obj("applyOrgId", id, "companyId", companyId, "userId", c.userId(), "applyName", name,
                    "applyPhone", str(c.user, "mobilePhone"), "sexName", s.dictName("SEX", str(c.user, "sex")), "applyReason", c.q("applyReason"),
                    "authStatus", "1", "deptId", "", "dutyId", "", "createTimeStr", s.now()));
            for (JsonObject m : s.where("member", "companyId", companyId))
                if (str(m, "admin").equals("true"))
                    s.remind(str(m, "userId"), companyId, "apply", "加入申请", id, obj("title", name + "申请加入" + str(company, "companyName")), c.q("applyReason"), name);
            return null;
        });
        // An application as its admin sees it, with the organisation's departments and duties to choose from.
        s.route("applyOrg/detail", c -> {
            JsonObject apply = adminsApply(s, c, c.q("applyOrgId"));
            String companyId = str(apply, "companyId");
            JsonObject log = apply.deepCopy();
            log.addProperty("applyDept", str(s.find("dept", "deptId", str(apply, "deptId")), "deptName"));
            log.addProperty("applyDuty", str(s.find("duty", "dutyId", str(apply, "dutyId")), "dutyName"));
            return obj("logResult", StandInServer.shape(AddMemberDetail.class, log),
                    "dutys", StandInServer.shape(Duty.class, s.where("duty", "companyId", companyId)),
                    "depts", StandInServer.shape(Department.class, s.where("dept", "companyId", companyId)));
        });
        // The admin's answer: 2 approves (the applicant joins the chosen department and duty), 3 refuses; the applicant is reminded.
        s.route("applyOrg/applyAuth", c -> {
            JsonObject apply = adminsApply(s, c, c.q("applyOrgId"));
            if (!str(apply, "authStatus").equals("1")) throw new StandInServer.Refusal("该申请已处理");
            String status = c.q("authStatus"), companyId = str(apply, "companyId"), applicant = str(apply, "userId");
            JsonObject company = s.find("company", "companyId", companyId);
            if (status.equals("2")) {
                JsonObject dept = s.get("dept", "deptId", c.need("deptId", "请选择部门"), "部门不存在");
                JsonObject duty = s.get("duty", "dutyId", c.need("dutyId", "请选择岗位"), "岗位不存在");
                if (!str(dept, "companyId").equals(companyId) || !str(duty, "companyId").equals(companyId)) throw new StandInServer.Refusal("部门或岗位不属于该组织");
                if (s.member(applicant, companyId) == null)
                    s.table("member").add(obj("userId", applicant, "companyId", companyId, "deptId", str(dept, "deptId"), "dutyId", str(duty, "dutyId"), "admin", false));
                apply.addProperty("deptId", str(dept, "deptId"));
                apply.addProperty("dutyId", str(duty, "dutyId"));
                s.remind(applicant, companyId, "applyEnterPass", "加入申请通过", companyId, obj("title", "您已加入" + str(company, "companyName")), "", c.userName());
            } else if (status.equals("3")) {
                s.remind(applicant, companyId, "applyEnterNoPass", "加入申请未通过", companyId, obj("title", "加入" + str(company, "companyName") + "的申请未通过"), "", c.userName());
            } else throw new StandInServer.Refusal("审核状态不正确");
            apply.addProperty("authStatus", status);
            for (JsonObject r : s.where("remind", "dataId", str(apply, "applyOrgId")))
                if (str(r, "type").equals("apply")) r.addProperty("done", true);
            return null;
        });
        // After sign-in: whether an organisation is chosen, and the user's organisations to choose from.
        s.route("switchover/comInfoForHome", c -> obj("orgList", orgs(s, c), "isHaveOrg", !c.companyId.isEmpty()));
        s.route("switchover/comInfo", c -> orgs(s, c));
        // Switching the organisation: a new token for it.
        s.route("switchover/save", c -> {
            String companyId = c.need("companyId", "请选择组织");
            if (s.member(c.userId(), companyId) == null) throw new StandInServer.Refusal("您不是该组织成员");
            return StandInServer.shape(AppLogin.class, obj("token", s.issueToken(c.userId(), companyId)));
        });
        // Leaving the current organisation.
        s.route("switchover/exitCom", c -> {
            JsonObject m = s.member(c.userId(), c.companyId);
            if (m == null) throw new StandInServer.Refusal("您不是该组织成员");
            s.table("member").remove(m);
            return null;
        });
    }

    /** The apply row, refused unless the caller administers its organisation. */
    private static JsonObject adminsApply(StandInServer s, Call c, String applyOrgId) {
        JsonObject apply = s.get("apply", "applyOrgId", applyOrgId, "申请不存在");
        if (!str(s.member(c.userId(), str(apply, "companyId")), "admin").equals("true")) throw new StandInServer.Refusal("您不是该组织的管理员");
        return apply;
    }

    /** The user's organisations, the current one marked, each with its open reminders. */
    private static JsonArray orgs(StandInServer s, Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject m : s.where("member", "userId", c.userId())) {
            String companyId = str(m, "companyId");
            int reminds = 0;
            for (JsonObject r : s.where("remind", "userId", c.userId()))
                if (str(r, "companyId").equals(companyId) && !str(r, "done").equals("true")) reminds++;
            JsonObject row = s.find("company", "companyId", companyId).deepCopy();
            row.addProperty("isNowCom", companyId.equals(c.companyId));
            row.addProperty("remindCount", String.valueOf(reminds));
            out.add(StandInServer.shape(OrgChangeItem.class, row));
        }
        return out;
    }
}
