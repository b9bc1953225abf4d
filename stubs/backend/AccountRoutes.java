// Stand-in for the app's backend server: accounts, companies, contacts, departments and customers.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.BackendServer.NONE;
import static backend.BackendServer.UC;
import static backend.BackendServer.USER;
import static backend.BackendServer.fail;

final class AccountRoutes {

    private final BackendServer b;
    private final Store s;

    AccountRoutes(BackendServer b) {
        this.b = b;
        this.s = b.store;
    }

    void register() {
        accounts();
        companies();
        contacts();
        customers();
    }

    private void accounts() {
        b.route("POST", "/app/user/sendRegCode", NONE, c -> {
            s.newCode("register", unregistered(c.str("mobile")), null);
            return "";
        });
        b.route("POST", "/app/user/preRegister", NONE, c -> {
            String m = unregistered(c.str("mobile"));
            s.checkCode("register", m, c.str("code"), null, true);
            Store.Code t = new Store.Code();
            t.code = m;
            t.expires = System.currentTimeMillis() + 30 * Store.MINUTE;
            String token = s.secret(16);
            s.tempTokens.put(token, t);
            return token;
        });
        b.route("POST", "/app/user/register", NONE, c -> {
            Store.Code t = s.tempTokens.get(c.need("tempToken"));
            if (t == null || t.expires < System.currentTimeMillis()) {
                throw fail("Registration expired, verify your mobile number again");
            }
            unregistered(t.code);
            Store.checkPassword(c.str("password"));
            s.tempTokens.remove(c.str("tempToken"));
            Store.User u = new Store.User();
            u.id = s.id("u");
            u.mobile = t.code;
            u.pwHash = Store.hash(u.id, c.str("password"));
            do {
                u.accountNo = "SV" + (10_000_000 + s.random.nextInt(90_000_000));
            } while (takenId(u.accountNo, null));
            u.updated = s.tick();
            s.users.put(u.id, u);
            return s.loginBean(u);
        });
        b.route("POST", "/app/user/login", NONE, c -> {
            Store.User u = s.userByMobile(Store.normMobile(c.str("mobile")));
            String pw = c.p.getString("password");
            if (u == null || u.pwHash == null || pw == null || !Store.hash(u.id, pw).equals(u.pwHash)) {
                throw fail("Wrong mobile number or password");
            }
            return s.loginBean(u);
        });
        // The one-tap stand-in proves the device's number with the token "mob:<mobile>".
        b.route("POST", "/app/user/loginByMob", NONE, c -> {
            String token = c.need("token");
            if (!token.startsWith("mob:")) {
                throw fail("One-tap login failed, log in with your password");
            }
            String number = token.substring(4).trim();
            if (number.startsWith("+86") && !number.contains(" ")) {
                number = "+86 " + number.substring(3);
            }
            String m = Store.checkMobile(number.contains(" ") ? number : "+86 " + number);
            Store.User u = s.userByMobile(m);
            if (u == null) {
                u = new Store.User();
                u.id = s.id("u");
                u.mobile = m;
                u.accountNo = "SV" + (10_000_000 + s.random.nextInt(90_000_000));
                u.updated = s.tick();
                s.users.put(u.id, u);
            }
            return s.loginBean(u);
        });
        b.route("POST", "/app/user/sendModifyPasswordCode", NONE, c -> {
            s.newCode("password", registered(c).mobile, null);
            return "";
        });
        b.route("POST", "/app/user/checkModifyPasswordCode", NONE, c -> {
            s.checkCode("password", registered(c).mobile, c.str("code"), null, false);
            return "";
        });
        b.route("PUT", "/app/user/modifyPasswordByCode", NONE, c -> {
            Store.User u = registered(c);
            Store.checkPassword(c.p.getString("password"));
            s.checkCode("password", u.mobile, c.str("code"), null, true);
            u.pwHash = Store.hash(u.id, c.p.getString("password"));
            s.dropSessions(u.id);
            return "";
        });
        b.route("POST", "/app/user/sendModifyMobileCode", USER, c -> {
            s.newCode("mobile", unregistered(c.str("mobile")), c.user.id);
            return "";
        });
        b.route("PUT", "/app/user/modifyMobileByCode", USER, c -> {
            String m = unregistered(c.str("mobile"));
            s.checkCode("mobile", m, c.str("code"), c.user.id, true);
            c.user.mobile = m;
            c.user.updated = s.tick();
            s.dropSessions(c.user.id);
            return "";
        });
        b.route("POST", "/app/user/sendModifyLoginNoCode", USER, c -> {
            s.newCode("loginNo", c.user.mobile, c.user.id);
            return "";
        });
        b.route("PUT", "/app/user/modifyLoginNoByCode", USER, c -> {
            String no = c.need("loginNo");
            if (!no.matches("[A-Za-z][A-Za-z0-9_]{3,19}")) {
                throw fail("The ID must start with a letter and have 4 to 20 letters, digits or underscores");
            }
            if (takenId(no, c.user)) {
                throw fail("This ID is already taken");
            }
            s.checkCode("loginNo", c.user.mobile, c.str("code"), c.user.id, true);
            c.user.loginNo = no;
            return "";
        });
        b.route("PUT", "/app/user/modifyPassword", USER, c -> {
            String src = c.p.getString("srcPassword");
            if (c.user.pwHash != null && (src == null || !Store.hash(c.user.id, src).equals(c.user.pwHash))) {
                throw fail("The current password is wrong");
            }
            Store.checkPassword(c.p.getString("newPassword"));
            c.user.pwHash = Store.hash(c.user.id, c.p.getString("newPassword"));
            s.dropSessions(c.user.id);
            return "";
        });
        b.route("PUT", "/app/user/setEmail", USER, c -> {
            String email = c.need("email");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw fail("Invalid email address");
            }
            c.user.email = email;
            return "";
        });
        b.route("PUT", "/app/user/modifySignature", USER, c -> {
            String sig = c.str("signature");
            if (sig != null && sig.length() > 100) {
                throw fail("The signature is too long");
            }
            c.user.signature = sig == null ? "" : sig;
            return "";
        });
        b.route("PUT", "/app/user/cancelAccount", USER, c -> {
            for (Store.Uc uc : s.ucs.values()) {
                if (uc.active() && c.user.id.equals(uc.userId) && uc.id.equals(s.companies.get(uc.companyId).creatorUc)) {
                    throw fail("Dismiss the companies you created before cancelling the account");
                }
            }
            for (Store.Uc uc : s.ucs.values()) {
                if (!uc.gone && c.user.id.equals(uc.userId)) {
                    gone(uc);
                }
            }
            c.user.gone = true;
            s.dropSessions(c.user.id);
            return "";
        });
        b.route("GET", "/app/userCompany/userInfo", UC, c -> {
            renewCard(c.uc);
            JSONObject o = new JSONObject();
            o.put("name", c.uc.name);
            o.put("title", c.uc.title);
            o.put("mobile", c.user.mobile);
            o.put("avatarUrl", c.uc.avatarUrl);
            o.put("email", c.user.email);
            o.put("signature", c.user.signature);
            o.put("companyName", s.companies.get(c.uc.companyId).name);
            o.put("versionKey", s.companies.get(c.uc.companyId).edition);
            o.put("qrCodeStr", "user_info_qrcode:" + c.uc.cardCode);
            o.put("expireDate", Store.date(c.uc.cardExpires, "yyyy-MM-dd"));
            return o;
        });
        b.route("GET", "/app/credential/cos/all", USER, c -> {
            Store.CosCredential cred = new Store.CosCredential();
            cred.bucket = "files";
            cred.tmpBucket = "tmp";
            cred.prefix = c.uc == null ? "" : c.uc.companyId + "/";
            cred.expires = System.currentTimeMillis() + 30 * Store.MINUTE;
            String token = s.secret(16);
            s.cosCredentials.put(token, cred);
            JSONObject o = new JSONObject();
            o.put("cosToken", cosAuth(c, cred, cred.bucket, token));
            o.put("tmpCosToken", cosAuth(c, cred, cred.tmpBucket, token));
            return o;
        });
        b.route("GET", "/app/credential/userSig", UC, c -> {
            c.uc.userSig = "sig" + s.secret(16);
            return c.uc.userSig;
        });
        b.route("GET", "/app/dict/industries", NONE, c -> b.data.getJSONArray("industries"));
        b.route("GET", "/app/dict/scales", NONE, c -> b.data.getJSONArray("scales"));
        // Sent as text so that the letters keep their order.
        b.route("GET", "/app/country/code", NONE, c -> b.data.getJSONObject("countryCodes").toJSONString());
        b.route("GET", "/app/appVersion/current", NONE, c -> {
            JSONObject v = (JSONObject) b.data.getJSONObject("appVersion").clone();
            if (v.getString("url").startsWith("/")) {
                v.put("url", c.base() + v.getString("url"));
            }
            return v;
        });
    }

    private void companies() {
        b.route("POST", "/app/company/create", USER, c -> {
            Store.Company co = new Store.Company();
            co.name = Store.checkName(c.str("companyName"), 50, "The company name");
            String name = Store.checkName(c.str("name"), 20, "Your name");
            co.industryId = dictValue("industries", c.str("dictIndustryId"), "Choose an industry");
            co.scaleId = dictValue("scales", c.str("dictScaleId"), "Choose a staff size");
            co.id = s.id("c");
            co.updated = s.tick();
            s.companies.put(co.id, co);
            Store.Uc uc = newUc(co, name);
            uc.userId = c.user.id;
            uc.status = 1;
            uc.roleId = 1;
            co.creatorUc = uc.id;
            imProfile(uc);
            return s.companyBean(co, uc);
        });
        b.route("GET", "/app/company/myCompanies", USER, c -> {
            JSONArray a = new JSONArray();
            for (Store.Uc uc : s.ucs.values()) {
                if (uc.active() && c.user.id.equals(uc.userId)) {
                    a.add(s.companyBean(s.companies.get(uc.companyId), uc));
                }
            }
            return a;
        });
        b.route("GET", "/app/company/myIncCompanies", USER, c -> {
            long since = since(c);
            List<Store.Uc> rows = new ArrayList<>();
            for (Store.Uc uc : s.ucs.values()) {
                if (c.user.id.equals(uc.userId) && (since < 0 ? uc.active() : companyUpd(uc) > since)) {
                    rows.add(uc);
                }
            }
            rows.sort(Comparator.comparingLong(this::companyUpd));
            JSONArray a = new JSONArray();
            for (Store.Uc uc : rows) {
                JSONObject o = s.companyBean(s.companies.get(uc.companyId), uc);
                o.put("dataType", uc.active() ? 1 : 2);
                a.add(o);
            }
            JSONObject o = new JSONObject();
            o.put("updatedTime", String.valueOf(s.tick()));
            o.put("data", a);
            return o;
        });
        b.route("PUT", "/app/company/changeCompany/*", USER, c -> {
            Store.Uc uc = s.activeUc(c.user.id, c.arg);
            if (uc == null) {
                throw new BackendServer.Refused(403, "You are not a member of this company", null);
            }
            return enter(c, uc);
        });
        b.route("POST", "/app/company/reLogin", USER, c -> {
            Store.Uc uc = c.uc != null ? c.uc : c.user.lastUc == null ? null : s.ucs.get(c.user.lastUc);
            if (uc == null || !uc.active()) {
                throw fail("Enter a company first");
            }
            return enter(c, uc);
        });
        b.route("GET", "/app/company/invitations", USER, c -> {
            JSONArray a = new JSONArray();
            for (Store.Uc uc : s.ucs.values()) {
                if (pendingFor(uc, c.user)) {
                    JSONObject o = s.companyBean(s.companies.get(uc.companyId), null);
                    o.put("companyInvitationId", uc.id);
                    o.put("name", uc.name);
                    a.add(o);
                }
            }
            return a;
        });
        b.route("POST", "/app/company/join", USER, c -> {
            Store.Uc uc = s.ucs.get(c.need("companyInvitationId"));
            if (uc == null || !pendingFor(uc, c.user)) {
                throw fail("This invitation is no longer valid");
            }
            return join(c, s.companies.get(uc.companyId), c.str("name"));
        });
        b.route("POST", "/app/company/joinFromShare", USER, c -> {
            Store.Company co = s.companies.get(c.need("companyId"));
            if (co == null || co.gone) {
                throw fail("This company no longer exists");
            }
            return join(c, co, c.str("name"));
        });
        b.route("POST", "/app/userCompany/applyJoinByCode", USER, c -> join(c, companyByQr(c.need("qrCodeStr")), c.str("name")));
        b.route("GET", "/app/company/companyOpenInfo/*", USER, c -> {
            Store.Company co = companyByQr(c.arg);
            JSONObject o = s.companyBean(co, null);
            for (Store.Uc uc : s.members(co.id)) {
                if (pendingFor(uc, c.user)) {
                    o.put("name", uc.name);
                }
            }
            return o;
        });
        b.route("GET", "/app/userCompany/invitationInfo/*", USER, c -> {
            Store.Uc uc = s.ucs.get(c.arg);
            if (uc == null || !uc.active()) {
                throw fail("This invitation link is no longer valid");
            }
            return s.companyBean(s.companies.get(uc.companyId), null);
        });
        b.route("GET", "/app/company/companyInfo", UC, c -> {
            Store.Company co = s.companies.get(c.uc.companyId);
            if (co.inviteCode == null || co.inviteExpires < System.currentTimeMillis()) {
                co.inviteCode = s.secret(8);
                co.inviteExpires = System.currentTimeMillis() + 7 * Store.DAY;
            }
            JSONObject o = new JSONObject();
            o.put("companyName", co.name);
            o.put("qrCodeStr", "internal_invitation_qrcode:" + co.inviteCode);
            o.put("expireDate", Store.date(co.inviteExpires, "yyyy-MM-dd"));
            o.put("shareShortUrl", c.base() + "/web/share/" + co.inviteCode);
            o.put("shareTitle", c.uc.name + " invites you to join " + co.name);
            o.put("shareDesc", "Join " + co.name + " to chat and meet with your colleagues");
            return o;
        });
        b.route("DELETE", "/app/company/dismiss/*", USER, c -> {
            Store.Company co = s.companies.get(c.arg);
            Store.Uc uc = co == null ? null : s.activeUc(c.user.id, co.id);
            if (uc == null || !uc.id.equals(co.creatorUc)) {
                throw new BackendServer.Refused(403, "Only the creator can dismiss the company", null);
            }
            for (Store.Uc m : s.members(co.id)) {
                gone(m);
            }
            co.gone = true;
            co.updated = s.tick();
            return "";
        });
        b.route("PUT", "/app/userCompany/quit/*", USER, c -> {
            Store.Uc uc = s.activeUc(c.user.id, c.arg);
            if (uc == null) {
                throw fail("You are not a member of this company");
            }
            if (uc.id.equals(s.companies.get(uc.companyId).creatorUc)) {
                throw fail("The creator cannot quit; dismiss the company instead");
            }
            gone(uc);
            return "";
        });
        b.route("POST", "/app/userCompany/kick/*", USER, c -> {
            Store.Uc uc = s.ucs.get(c.arg);
            if (uc == null || !c.user.id.equals(uc.userId)) {
                throw new BackendServer.Refused(403, "Not your account", null);
            }
            if (c.uc != uc) {
                uc.userSig = null;
            }
            return "";
        });
    }

    private void contacts() {
        b.route("PUT", "/app/userCompany/setAvatarUrl", UC, c -> {
            c.uc.avatarUrl = c.need("avatarUrl");
            c.uc.updated = s.tick();
            imProfile(c.uc);
            return "";
        });
        b.route("POST", "/app/company/invitation", UC, c -> {
            admin(c);
            String m = Store.checkMobile(c.str("mobile"));
            String name = Store.checkName(c.str("name"), 20, "The name");
            String departId = dept(c, c.str("departId"));
            for (Store.Uc uc : s.members(c.uc.companyId)) {
                if (m.equals(s.mobile(uc))) {
                    throw fail(uc.status == 1 ? "This person is already a member" : "This person has already been invited");
                }
            }
            Store.Uc uc = newUc(s.companies.get(c.uc.companyId), name);
            uc.mobile = m;
            uc.departId = departId;
            return "";
        });
        b.route("PUT|POST", "/app/userCompany/edit", UC, c -> {
            admin(c);
            Store.Uc uc = member(c, c.need("userCompanyId"));
            String name = Store.checkName(c.str("name"), 20, "The name");
            uc.departId = dept(c, c.str("departId"));
            uc.name = name;
            uc.updated = s.tick();
            imProfile(uc);
            return "";
        });
        b.route("PUT", "/app/userCompany/batchMove", UC, c -> {
            admin(c);
            String target = dept(c, c.str("departId"));
            JSONArray items = c.p.getJSONArray("dataArr");
            if (items == null || items.isEmpty()) {
                throw fail("Choose what to move");
            }
            List<Store.Entity> moved = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                JSONObject item = items.getJSONObject(i);
                if (item.getIntValue("dataType") == 1) {
                    Store.Dept d = s.depts.get(dept(c, item.getString("id")));
                    if (d == null || within(target, d.id)) {
                        throw fail("A department cannot be moved into itself or its sub-departments");
                    }
                    siblingFree(c.uc.companyId, target, d.name, d.id);
                    moved.add(d);
                } else {
                    moved.add(member(c, item.getString("id")));
                }
            }
            for (Store.Entity e : moved) {
                if (e instanceof Store.Dept) {
                    ((Store.Dept) e).parentId = target;
                } else {
                    ((Store.Uc) e).departId = target;
                }
                e.updated = s.tick();
            }
            return "";
        });
        b.route("GET", "/app/userCompany/searchByName", UC, c -> {
            String q = c.str("name") == null ? "" : c.str("name").toLowerCase();
            JSONArray a = new JSONArray();
            List<Store.Uc> people = new ArrayList<>(s.members(c.uc.companyId));
            people.addAll(s.customers(c.uc));
            for (Store.Uc uc : people) {
                if (uc.active() && uc != c.uc && uc.name.toLowerCase().contains(q)) {
                    boolean colleague = uc.companyId.equals(c.uc.companyId);
                    JSONObject o = new JSONObject();
                    o.put("userCompanyId", uc.id);
                    o.put("name", uc.name);
                    o.put("type", colleague ? 2 : 1);
                    o.put("avatarUrl", uc.avatarUrl);
                    o.put("companyName", s.companies.get(uc.companyId).name);
                    o.put("departPathName", colleague ? s.departPath(uc.departId) : "");
                    a.add(o);
                }
            }
            return a;
        });
        b.route("GET", "/app/userCompany/userOpenInfo/*", USER, c -> contactsInfo(c, byCard(c.arg)));
        b.route("GET", "/app/userCompany/userOpenInfoById/*", USER, c -> {
            Store.Uc uc = s.ucs.get(c.arg);
            if (uc == null || !uc.active()) {
                throw fail("This person is no longer available");
            }
            return contactsInfo(c, uc);
        });
        b.route("POST", "/app/department/save", UC, c -> {
            admin(c);
            Store.Dept d = new Store.Dept();
            d.parentId = dept(c, c.str("parentId"));
            d.name = Store.checkName(c.str("departName"), 20, "The department name");
            siblingFree(c.uc.companyId, d.parentId, d.name, null);
            d.id = s.id("d");
            d.companyId = c.uc.companyId;
            d.updated = s.tick();
            s.depts.put(d.id, d);
            return s.deptBean(d);
        });
        b.route("PUT", "/app/department/update", UC, c -> {
            admin(c);
            Store.Dept d = s.depts.get(dept(c, c.need("departId")));
            String parent = dept(c, c.str("parentId"));
            if (within(parent, d.id)) {
                throw fail("A department cannot be moved into itself or its sub-departments");
            }
            String name = Store.checkName(c.str("departName"), 20, "The department name");
            siblingFree(d.companyId, parent, name, d.id);
            d.parentId = parent;
            d.name = name;
            d.updated = s.tick();
            return "";
        });
        b.route("DELETE", "/app/department/delete/*", UC, c -> {
            admin(c);
            Store.Dept d = s.depts.get(dept(c, c.arg));
            for (Store.Dept x : s.depts.values()) {
                if (!x.gone && d.id.equals(x.parentId)) {
                    throw fail("Only an empty department can be deleted");
                }
            }
            for (Store.Uc uc : s.members(d.companyId)) {
                if (d.id.equals(uc.departId)) {
                    throw fail("Only an empty department can be deleted");
                }
            }
            d.gone = true;
            d.updated = s.tick();
            return "";
        });
        b.route("DELETE", "/app/userCompany/delete/*", UC, c -> {
            admin(c);
            Store.Uc uc = member(c, c.arg);
            if (uc.id.equals(s.companies.get(uc.companyId).creatorUc)) {
                throw fail("The creator cannot be removed");
            }
            if (uc == c.uc) {
                throw fail("You cannot remove yourself; quit the company instead");
            }
            gone(uc);
            return "";
        });
        b.route("GET", "/app/userCompany/incContacts", UC, c -> {
            long since = since(c);
            List<Store.Uc> people = new ArrayList<>();
            for (Store.Uc uc : s.ucs.values()) {
                if (uc.companyId.equals(c.uc.companyId) && (since < 0 ? !uc.gone : s.upd(uc) > since)) {
                    people.add(uc);
                }
            }
            people.sort(Comparator.comparingLong(s::upd));
            List<Store.Dept> departs = new ArrayList<>();
            for (Store.Dept d : s.depts.values()) {
                if (d.companyId.equals(c.uc.companyId) && (since < 0 ? !d.gone : s.upd(d) > since)) {
                    departs.add(d);
                }
            }
            departs.sort(Comparator.comparingLong(s::upd));
            JSONArray employees = new JSONArray();
            for (Store.Uc uc : people) {
                employees.add(s.contactRow(uc));
            }
            JSONArray ds = new JSONArray();
            for (Store.Dept d : departs) {
                ds.add(s.deptBean(d));
            }
            JSONObject o = new JSONObject();
            o.put("updatedTime", String.valueOf(s.tick()));
            o.put("employees", employees);
            o.put("departs", ds);
            return o;
        });
        b.route("POST", "/app/userCompany/qrCodeLogin/*", UC, c -> {
            if (!c.arg.startsWith("login_qr_code:") || c.arg.length() == 14) {
                throw fail("This is not a login QR code");
            }
            if (s.pcLogins.containsKey(c.arg)) {
                throw fail("This QR code has already been used");
            }
            s.pcLogins.put(c.arg, c.uc.id);
            return "";
        });
    }

    private void customers() {
        b.route("GET", "/app/user/searchExternalUser", UC, c -> {
            Store.User u = s.userByMobile(Store.normMobile(c.str("mobile")));
            JSONArray a = new JSONArray();
            if (u != null && u != c.user) {
                a.add(s.customerBean(null, u.mobile, null));
            }
            return a;
        });
        b.route("POST", "/app/externalContact/apply", UC, c -> {
            String m = Store.checkMobile(c.str("mobile"));
            String name = c.str("name");
            if (name != null && name.length() > 20) {
                throw fail("The name is too long");
            }
            Store.User u = s.userByMobile(m);
            if (u == c.user) {
                throw fail("You cannot add yourself");
            }
            for (Store.Uc uc : s.ucs.values()) {
                if (u != null && uc.active() && u.id.equals(uc.userId)) {
                    notLinked(c, uc);
                }
            }
            invite(c, m, null, name);
            return "";
        });
        b.route("POST", "/app/externalContact/applyByCode/*", UC, c -> {
            Store.Uc uc = byCard(c.arg);
            if (c.user.id.equals(uc.userId)) {
                throw fail("You cannot add yourself");
            }
            notLinked(c, uc);
            invite(c, s.mobile(uc), uc.id, null);
            return "";
        });
        b.route("GET", "/app/companyInvitation/myExternalInvitations", UC, c -> {
            JSONArray a = new JSONArray();
            for (Store.CustInv i : newestFirst()) {
                if (c.uc.id.equals(i.fromUc)) {
                    a.add(s.invitationBean(i, false));
                }
            }
            return a;
        });
        b.route("GET", "/app/companyInvitation/externalInvitations", UC, c -> {
            JSONArray a = new JSONArray();
            for (Store.CustInv i : newestFirst()) {
                if (toMe(c, i) && s.ucs.get(i.fromUc).active()) {
                    a.add(s.invitationBean(i, true));
                }
            }
            return a;
        });
        b.route("GET", "/app/companyInvitation/externalInvitation/*", UC, c -> {
            Store.CustInv i = s.custInvs.get(c.arg);
            if (i == null || i.gone || !(toMe(c, i) || c.uc.id.equals(i.fromUc))) {
                throw fail("This invitation is no longer valid");
            }
            return s.invitationBean(i, toMe(c, i));
        });
        b.route("PUT", "/app/companyInvitation/approve/*", UC, c -> {
            Store.CustInv i = answerable(c);
            Store.Uc from = s.ucs.get(i.fromUc);
            if (!from.active() || from.companyId.equals(c.uc.companyId)) {
                throw fail(from.active() ? "You are already colleagues" : "This person is no longer available");
            }
            i.toUc = c.uc.id;
            i.status = 1;
            i.updated = s.tick();
            return "";
        });
        b.route("PUT", "/app/companyInvitation/reject/*", UC, c -> {
            Store.CustInv i = answerable(c);
            i.status = 2;
            i.updated = s.tick();
            return "";
        });
        b.route("GET", "/app/externalContact/externalCompanies", UC, c -> {
            JSONArray a = new JSONArray();
            List<String> seen = new ArrayList<>();
            for (Store.Uc uc : s.customers(c.uc)) {
                if (!seen.contains(uc.companyId)) {
                    seen.add(uc.companyId);
                    JSONObject o = new JSONObject();
                    o.put("externalCompanyId", uc.companyId);
                    o.put("companyName", s.companies.get(uc.companyId).name);
                    a.add(o);
                }
            }
            return a;
        });
        b.route("GET", "/app/externalContact/externalContacts/*", UC, c -> {
            JSONArray a = new JSONArray();
            for (Store.Uc uc : s.customers(c.uc)) {
                if (uc.companyId.equals(c.arg)) {
                    a.add(s.customerBean(uc, null, null));
                }
            }
            return a;
        });
    }

    // ---- rules shared by the handlers above ----

    private String unregistered(String mobile) {
        String m = Store.checkMobile(mobile);
        if (s.userByMobile(m) != null) {
            throw fail("This mobile number is already registered");
        }
        return m;
    }

    private Store.User registered(BackendServer.Call c) {
        Store.User u = s.userByMobile(Store.checkMobile(c.str("mobile")));
        if (u == null) {
            throw fail("This mobile number is not registered");
        }
        return u;
    }

    private boolean takenId(String no, Store.User self) {
        for (Store.User u : s.users.values()) {
            if (u != self && (no.equalsIgnoreCase(u.accountNo) || no.equalsIgnoreCase(u.loginNo))) {
                return true;
            }
        }
        return false;
    }

    private JSONObject cosAuth(BackendServer.Call c, Store.CosCredential cred, String bucket, String token) {
        JSONObject o = new JSONObject();
        o.put("bucket", bucket);
        // The COS stand-in reaches this server at http://<region>/cos/<bucket>/<key>.
        o.put("region", c.host);
        // The secret pair is the same fixed text for every credential, and only sessionToken
        // differs between them. Real COS temporary credentials from STS carry a distinct secret ID
        // and key each time they are issued.
        o.put("tmpSecretId", "local");
        o.put("tmpSecretKey", "local");
        o.put("sessionToken", token);
        o.put("expiredTime", String.valueOf(cred.expires / 1000));
        o.put("bucketUrl", c.base() + "/cos/" + bucket + "/");
        return o;
    }

    private String dictValue(String dict, String value, String msg) {
        JSONArray a = b.data.getJSONArray(dict);
        for (int i = 0; i < a.size(); i++) {
            if (a.getJSONObject(i).getString("value").equals(value)) {
                return value;
            }
        }
        throw fail(msg);
    }

    private static long since(BackendServer.Call c) {
        try {
            return Long.parseLong(c.str("updatedTime"));
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private long companyUpd(Store.Uc uc) {
        if (!uc.active()) {
            return uc.updated;
        }
        Store.Company co = s.companies.get(uc.companyId);
        return Math.max(Math.max(uc.updated, co.updated), s.ucs.get(co.creatorUc).updated);
    }

    private Store.Uc newUc(Store.Company co, String name) {
        Store.Uc uc = new Store.Uc();
        uc.id = s.id("uc");
        uc.companyId = co.id;
        uc.name = name;
        uc.updated = s.tick();
        s.ucs.put(uc.id, uc);
        return uc;
    }

    /** Imports a member into the IM under its name and avatar in the company, as the server does. */
    private void imProfile(Store.Uc uc) {
        if (b.im != null) {
            b.im.setUserProfile(uc.id, uc.name, uc.avatarUrl);
        }
    }

    private void gone(Store.Uc uc) {
        uc.gone = true;
        uc.xrMode = false;
        uc.updated = s.tick();
    }

    private JSONObject enter(BackendServer.Call c, Store.Uc uc) {
        uc.userSig = "sig" + s.secret(16);
        c.session.ucId = uc.id;
        c.user.lastUc = uc.id;
        return s.ucBean(uc);
    }

    private boolean pendingFor(Store.Uc uc, Store.User u) {
        return !uc.gone && uc.status == 0 && uc.mobile.equals(u.mobile) && !s.companies.get(uc.companyId).gone;
    }

    /** Joins a company (taking up a pending invitation to the caller's mobile if there is one) and enters it. */
    private JSONObject join(BackendServer.Call c, Store.Company co, String name) {
        name = Store.checkName(name, 20, "Your name");
        if (s.activeUc(c.user.id, co.id) != null) {
            throw fail("You are already a member of this company");
        }
        Store.Uc uc = null;
        for (Store.Uc m : s.members(co.id)) {
            if (pendingFor(m, c.user)) {
                uc = m;
            }
        }
        if (uc == null) {
            uc = newUc(co, name);
        }
        uc.userId = c.user.id;
        uc.status = 1;
        uc.name = name;
        uc.updated = s.tick();
        imProfile(uc);
        return enter(c, uc);
    }

    private Store.Company companyByQr(String qr) {
        String code = qr.startsWith("internal_invitation_qrcode:") ? qr.substring(27) : null;
        for (Store.Company co : s.companies.values()) {
            if (!co.gone && code != null && code.equals(co.inviteCode)) {
                if (co.inviteExpires < System.currentTimeMillis()) {
                    break;
                }
                return co;
            }
        }
        throw fail("This QR code is invalid or has expired");
    }

    private void renewCard(Store.Uc uc) {
        if (uc.cardCode == null || uc.cardExpires < System.currentTimeMillis()) {
            uc.cardCode = s.secret(8);
            uc.cardExpires = System.currentTimeMillis() + 7 * Store.DAY;
        }
    }

    private Store.Uc byCard(String qr) {
        String code = qr.startsWith("user_info_qrcode:") ? qr.substring(17) : null;
        for (Store.Uc uc : s.ucs.values()) {
            if (uc.active() && code != null && code.equals(uc.cardCode) && uc.cardExpires > System.currentTimeMillis()) {
                return uc;
            }
        }
        throw fail("This QR code is invalid or has expired");
    }

    private JSONObject contactsInfo(BackendServer.Call c, Store.Uc uc) {
        JSONObject o = new JSONObject();
        o.put("userCompanyId", uc.id);
        o.put("name", uc.name);
        o.put("mobile", s.mobile(uc));
        o.put("avatarUrl", uc.avatarUrl);
        o.put("companyId", uc.companyId);
        o.put("companyName", s.companies.get(uc.companyId).name);
        Store.Dept d = uc.departId == null ? null : s.depts.get(uc.departId);
        o.put("departName", d == null ? s.companies.get(uc.companyId).name : d.name);
        o.put("email", s.users.get(uc.userId).email);
        boolean known = c.user.id.equals(uc.userId)
                || (c.uc != null && (uc.companyId.equals(c.uc.companyId) || s.isCustomer(c.uc, uc)));
        o.put("infoType", known ? 2 : 1);
        return o;
    }

    private void admin(BackendServer.Call c) {
        if (c.uc.roleId > 3) {
            throw new BackendServer.Refused(403, "Only administrators can manage contacts", null);
        }
    }

    /** A member (active or invited) of the caller's company. */
    private Store.Uc member(BackendServer.Call c, String ucId) {
        Store.Uc uc = ucId == null ? null : s.ucs.get(ucId);
        if (uc == null || uc.gone || !uc.companyId.equals(c.uc.companyId)) {
            throw fail("This person is not a member of your company");
        }
        return uc;
    }

    /** A department of the caller's company, or null (the company root) for an empty id. */
    private String dept(BackendServer.Call c, String departId) {
        if (departId == null || departId.isEmpty()) {
            return null;
        }
        Store.Dept d = s.depts.get(departId);
        if (d == null || d.gone || !d.companyId.equals(c.uc.companyId)) {
            throw fail("This department no longer exists");
        }
        return d.id;
    }

    /** Whether the department target is ancestor itself or lies below it. */
    private boolean within(String target, String ancestor) {
        for (Store.Dept d = target == null ? null : s.depts.get(target); d != null; d = s.depts.get(d.parentId)) {
            if (d.id.equals(ancestor)) {
                return true;
            }
        }
        return false;
    }

    private void siblingFree(String companyId, String parentId, String name, String self) {
        for (Store.Dept d : s.depts.values()) {
            if (!d.gone && d.companyId.equals(companyId) && !d.id.equals(self) && d.name.equals(name)
                    && (parentId == null ? d.parentId == null : parentId.equals(d.parentId))) {
                throw fail("A department with this name already exists here");
            }
        }
    }

    private void notLinked(BackendServer.Call c, Store.Uc other) {
        if (other.companyId.equals(c.uc.companyId)) {
            throw fail("This person is already your colleague");
        }
        if (s.isCustomer(c.uc, other)) {
            throw fail("This person is already your customer");
        }
    }

    private void invite(BackendServer.Call c, String mobile, String toUc, String name) {
        for (Store.CustInv i : s.custInvs.values()) {
            if (!i.gone && i.status == 0 && c.uc.id.equals(i.fromUc) && i.toMobile.equals(mobile)) {
                throw fail("You have already invited this person");
            }
        }
        Store.CustInv i = new Store.CustInv();
        i.id = s.id("ci");
        i.fromUc = c.uc.id;
        i.toMobile = mobile;
        i.toUc = toUc;
        i.name = name;
        i.updated = s.tick();
        s.custInvs.put(i.id, i);
    }

    private boolean toMe(BackendServer.Call c, Store.CustInv i) {
        return !i.gone && (i.toUc != null ? i.toUc.equals(c.uc.id) : i.toMobile.equals(c.user.mobile));
    }

    private Store.CustInv answerable(BackendServer.Call c) {
        Store.CustInv i = s.custInvs.get(c.arg);
        if (i == null || !toMe(c, i) || i.status != 0) {
            throw fail("This request is no longer valid");
        }
        return i;
    }

    private List<Store.CustInv> newestFirst() {
        List<Store.CustInv> list = new ArrayList<>(s.custInvs.values());
        list.sort((x, y) -> Long.compare(y.updated, x.updated));
        return list;
    }
}
