// Stand-in for the app's backend server: its in-memory state and the JSON shapes of the app's beans.
package backend;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class Store {

    static final long MINUTE = 60_000L, DAY = 24 * 60 * MINUTE;

    static class Entity {
        String id;
        boolean gone;
        long updated;
    }

    static final class User extends Entity {
        String mobile, pwHash, loginNo, accountNo, email = "", signature = "", lastUc;
    }

    static final class Company extends Entity {
        String name, industryId, scaleId, edition = "FREE_VERSION", logoUrl = "", creatorUc, inviteCode;
        long inviteExpires;
    }

    /** A membership (userCompany): status 0 = invited (userId still null), 1 = active. */
    static final class Uc extends Entity {
        String companyId, userId, mobile, name, title = "", avatarUrl = "", departId, userSig, cardCode, xrCode;
        int roleId = 4, status;
        long cardExpires, xrCodeExpires;
        boolean xrBound, xrMode;

        boolean active() {
            return !gone && status == 1;
        }
    }

    static final class Dept extends Entity {
        String companyId, parentId, name;
    }

    /** A customer invitation from one membership to a mobile (or to one membership, by card); status 0/1/2. */
    static final class CustInv extends Entity {
        String fromUc, toMobile, toUc, name;
        int status;
    }

    static final class Datum extends Entity {
        String ucId, parentId, name, url, created;
        int type, width, height;
        long size;
    }

    static final class Room {
        int no;
        String videoPeopleId, markAnchorId;
        boolean ended, anchor;
        int mode; // 0 none, 1 whiteboard, 2 screenshot, 3 AR
        final Set<String> members = new LinkedHashSet<>();
    }

    static final class Session {
        String userId, ucId;
        long expires;
    }

    static final class Code {
        String code, userId;
        long expires;
    }

    static final class CosCredential {
        String bucket, tmpBucket, prefix;
        long expires;
    }

    static final class Obj {
        final byte[] bytes;
        final String type;

        Obj(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type != null ? type : "application/octet-stream";
        }
    }

    final SecureRandom random = new SecureRandom();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Company> companies = new LinkedHashMap<>();
    final Map<String, Uc> ucs = new LinkedHashMap<>();
    final Map<String, Dept> depts = new LinkedHashMap<>();
    final Map<String, CustInv> custInvs = new LinkedHashMap<>();
    final Map<String, Datum> datums = new LinkedHashMap<>();
    final Map<Integer, Room> rooms = new HashMap<>();
    final Map<String, Integer> ucRoom = new HashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Code> codes = new HashMap<>();
    final Map<String, Code> tempTokens = new HashMap<>();
    final Map<String, Code> authCodes = new HashMap<>();
    final Map<String, CosCredential> cosCredentials = new HashMap<>();
    final Map<String, Obj> objects = new HashMap<>();
    final Map<String, String> pcLogins = new HashMap<>();
    final List<JSONObject> complaints = new ArrayList<>();
    private long clock, seq;

    /** A strictly increasing time in milliseconds, the key of the incremental sync. */
    long tick() {
        clock = Math.max(clock + 1, System.currentTimeMillis());
        return clock;
    }

    String id(String prefix) {
        return prefix + (++seq);
    }

    String secret(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }

    static String hash(String salt, String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder s = new StringBuilder();
            for (byte x : d) {
                s.append(String.format("%02x", x));
            }
            return s.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String date(long millis, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    /** "+86 13800000000"; a "+" lost to query decoding is put back. */
    static String normMobile(String m) {
        if (m == null) {
            return null;
        }
        m = m.trim().replaceAll("\\s+", " ");
        return !m.startsWith("+") && m.contains(" ") ? "+" + m : m;
    }

    static String checkMobile(String m) {
        m = normMobile(m);
        if (m == null || !m.matches("\\+\\d{1,4} \\d{7,15}") || (m.startsWith("+86 ") && !m.matches("\\+86 1\\d{10}"))) {
            throw BackendServer.fail("Invalid mobile number");
        }
        return m;
    }

    static void checkPassword(String p) {
        if (p == null || p.length() < 6 || p.length() > 32) {
            throw BackendServer.fail("The password must have 6 to 32 characters");
        }
    }

    static String checkName(String name, int max, String what) {
        if (name == null || name.trim().isEmpty()) {
            throw BackendServer.fail(what + " cannot be empty");
        }
        if (name.trim().length() > max) {
            throw BackendServer.fail(what + " is too long");
        }
        return name.trim();
    }

    User userByMobile(String mobile) {
        for (User u : users.values()) {
            if (!u.gone && u.mobile.equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    String newCode(String purpose, String mobile, String userId) {
        Code c = new Code();
        c.code = String.format("%06d", random.nextInt(1_000_000));
        c.userId = userId;
        c.expires = System.currentTimeMillis() + 5 * MINUTE;
        codes.put(purpose + "|" + mobile, c);
        System.out.println("[backend] verification code for " + purpose + " to " + mobile + ": " + c.code);
        return c.code;
    }

    /** Checks the latest code sent to the mobile for the purpose; a used, replaced or expired code is refused. */
    void checkCode(String purpose, String mobile, String code, String userId, boolean use) {
        Code c = codes.get(purpose + "|" + mobile);
        if (c == null || code == null || !c.code.equals(code.trim()) || c.expires < System.currentTimeMillis()
                || (c.userId != null && !c.userId.equals(userId))) {
            throw BackendServer.fail("Wrong or expired verification code");
        }
        if (use) {
            codes.remove(purpose + "|" + mobile);
        }
    }

    String newSession(User u) {
        String token = secret(24);
        Session s = new Session();
        s.userId = u.id;
        Uc last = u.lastUc == null ? null : ucs.get(u.lastUc);
        s.ucId = last != null && last.active() ? last.id : null;
        s.expires = System.currentTimeMillis() + 30 * DAY;
        sessions.put(token, s);
        return token;
    }

    JSONObject loginBean(User u) {
        JSONObject o = new JSONObject();
        o.put("access_token", newSession(u));
        o.put("token_type", "Bearer");
        o.put("expires_in", 30 * 24 * 3600);
        return o;
    }

    void dropSessions(String userId) {
        sessions.values().removeIf(s -> s.userId.equals(userId));
    }

    String newAuthCode(Uc uc) {
        Code c = new Code();
        c.code = secret(12);
        c.userId = uc.id;
        c.expires = System.currentTimeMillis() + 5 * MINUTE;
        authCodes.put(c.code, c);
        return c.code;
    }

    Uc redeemAuthCode(String code) {
        Code c = authCodes.remove(code);
        return c == null || c.expires < System.currentTimeMillis() ? null : ucs.get(c.userId);
    }

    String name(String ucId) {
        Uc uc = ucId == null ? null : ucs.get(ucId);
        return uc == null ? "" : uc.name;
    }

    String mobile(Uc uc) {
        return uc.userId == null ? uc.mobile : users.get(uc.userId).mobile;
    }

    Uc activeUc(String userId, String companyId) {
        for (Uc uc : ucs.values()) {
            if (uc.active() && userId.equals(uc.userId) && uc.companyId.equals(companyId)) {
                return uc;
            }
        }
        return null;
    }

    List<Uc> members(String companyId) {
        List<Uc> list = new ArrayList<>();
        for (Uc uc : ucs.values()) {
            if (!uc.gone && uc.companyId.equals(companyId)) {
                list.add(uc);
            }
        }
        return list;
    }

    /** When a row last changed, including the names it shows from its department chain and its user. */
    long upd(Dept d) {
        long t = d.updated;
        if (!d.gone) {
            for (Dept p = depts.get(d.parentId); p != null; p = depts.get(p.parentId)) {
                t = Math.max(t, p.updated);
            }
        }
        return t;
    }

    long upd(Uc uc) {
        if (uc.gone) {
            return uc.updated;
        }
        long t = Math.max(uc.updated, uc.userId == null ? 0 : users.get(uc.userId).updated);
        Dept d = uc.departId == null ? null : depts.get(uc.departId);
        return d == null ? t : Math.max(t, upd(d));
    }

    String departPath(String departId) {
        String path = null;
        for (Dept d = departId == null ? null : depts.get(departId); d != null; d = depts.get(d.parentId)) {
            path = path == null ? d.name : d.name + "/" + path;
        }
        return path == null ? "" : path;
    }

    boolean isCustomer(Uc a, Uc b) {
        for (CustInv i : custInvs.values()) {
            if (!i.gone && i.status == 1 && ((a.id.equals(i.fromUc) && b.id.equals(i.toUc)) || (b.id.equals(i.fromUc) && a.id.equals(i.toUc)))) {
                return true;
            }
        }
        return false;
    }

    /** The active memberships linked to this one as customers. */
    List<Uc> customers(Uc me) {
        List<Uc> list = new ArrayList<>();
        for (CustInv i : custInvs.values()) {
            String other = i.gone || i.status != 1 ? null : me.id.equals(i.fromUc) ? i.toUc : me.id.equals(i.toUc) ? i.fromUc : null;
            Uc o = other == null ? null : ucs.get(other);
            if (o != null && o.active() && !companies.get(o.companyId).gone && !list.contains(o)) {
                list.add(o);
            }
        }
        return list;
    }

    // ---- JSON shapes of the app's beans ----

    JSONObject ucBean(Uc uc) {
        User u = users.get(uc.userId);
        Company c = companies.get(uc.companyId);
        JSONObject o = new JSONObject();
        o.put("userCompanyId", uc.id);
        o.put("userSig", uc.userSig);
        o.put("versionKey", c.edition);
        o.put("mobile", u.mobile);
        o.put("loginNo", u.loginNo);
        o.put("accountNo", u.accountNo);
        o.put("name", uc.name);
        o.put("title", uc.title);
        o.put("avatarUrl", uc.avatarUrl);
        o.put("signature", u.signature);
        o.put("email", u.email);
        o.put("companyId", c.id);
        o.put("companyName", c.name);
        o.put("roleId", uc.roleId);
        return o;
    }

    JSONObject companyBean(Company c, Uc uc) {
        JSONObject o = new JSONObject();
        o.put("companyId", c.id);
        o.put("companyName", c.name);
        o.put("logoUrl", c.logoUrl);
        o.put("creatorUserCompanyId", c.creatorUc);
        o.put("creatorName", name(c.creatorUc));
        if (uc != null) {
            o.put("userCompanyId", uc.id);
            o.put("isCreator", uc.id.equals(c.creatorUc) ? 1 : 0);
            o.put("name", uc.name);
            o.put("avatarUrl", uc.avatarUrl);
        }
        return o;
    }

    JSONObject contactRow(Uc uc) {
        JSONObject o = new JSONObject();
        o.put("userCompanyId", uc.id);
        o.put("name", uc.name);
        o.put("title", uc.title);
        o.put("mobile", mobile(uc));
        o.put("departId", uc.departId);
        Dept d = uc.departId == null ? null : depts.get(uc.departId);
        o.put("departName", d == null ? "" : d.name);
        o.put("avatarUrl", uc.avatarUrl);
        o.put("activeStatus", uc.status);
        o.put("isCreator", uc.id.equals(companies.get(uc.companyId).creatorUc) ? 1 : 0);
        o.put("dataType", uc.gone ? 2 : 1);
        return o;
    }

    JSONObject deptBean(Dept d) {
        JSONObject o = new JSONObject();
        o.put("departId", d.id);
        o.put("parentId", d.parentId);
        o.put("departName", d.name);
        o.put("departPathName", departPath(d.id));
        o.put("dataType", d.gone ? 2 : 1);
        return o;
    }

    /** A CustomerBean showing the membership (or bare mobile) on the other side of an invitation or link. */
    JSONObject customerBean(Uc other, String mobile, String name) {
        JSONObject o = new JSONObject();
        if (other != null) {
            o.put("userCompanyId", other.id);
            o.put("name", other.name);
            o.put("mobile", mobile(other));
            o.put("avatarUrl", other.avatarUrl);
            o.put("title", other.title);
            o.put("companyName", companies.get(other.companyId).name);
        } else {
            User u = userByMobile(mobile);
            Uc last = u == null || u.lastUc == null ? null : ucs.get(u.lastUc);
            o.put("name", name != null && !name.isEmpty() ? name : last != null ? last.name : mobile);
            o.put("mobile", mobile);
            o.put("companyName", "");
        }
        return o;
    }

    JSONObject invitationBean(CustInv i, boolean toMe) {
        JSONObject o = toMe ? customerBean(ucs.get(i.fromUc), null, null)
                : customerBean(i.toUc == null ? null : ucs.get(i.toUc), i.toMobile, i.name);
        o.put("companyInvitationId", i.id);
        o.put("activeStatus", i.status);
        return o;
    }
}
