// Stand-in for the app's backend server: call rooms and their scene, XR binding, workbench, cloud drive, complaints.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static backend.BackendServer.UC;
import static backend.BackendServer.fail;

final class ServiceRoutes {

    static final int SCENE_CONFLICT = 100107, ROOM_ENDED = 100104;
    private static final String[] MODES = {"", "board", "screen", "ar"};

    private final BackendServer b;
    private final Store s;

    ServiceRoutes(BackendServer b) {
        this.b = b;
        this.s = b.store;
    }

    void register() {
        rooms();
        xr();
        workbench();
        drive();
        b.route("POST", "/app/complains/record", UC, c -> {
            JSONObject o = new JSONObject();
            o.put("content", Store.checkName(c.str("content"), 1000, "The description"));
            String type = c.need("chatType");
            if (!type.equals("1") && !type.equals("2")) {
                throw fail("Unknown chat type");
            }
            o.put("chatType", type);
            o.put("chatTarget", c.need("chatTarget"));
            String pictures = c.str("pictures");
            try {
                o.put("pictures", pictures == null || pictures.isEmpty() ? new JSONArray() : JSON.parseArray(pictures, String.class));
            } catch (RuntimeException e) {
                throw fail("Malformed picture list");
            }
            o.put("userCompanyId", c.uc.id);
            o.put("time", System.currentTimeMillis());
            s.complaints.add(o);
            return "";
        });
    }

    private void rooms() {
        b.route("POST", "/signal/assist/room/create", UC, c -> {
            leaveCurrent(c.uc.id);
            Store.Room r = new Store.Room();
            do {
                r.no = 100_000 + s.random.nextInt(900_000);
            } while (s.rooms.containsKey(r.no));
            r.members.add(c.uc.id);
            s.rooms.put(r.no, r);
            s.ucRoom.put(c.uc.id, r.no);
            JSONObject o = new JSONObject();
            o.put("roomNo", r.no);
            return o;
        });
        b.route("POST", "/signal/assist/room/join", UC, c -> {
            Store.Room r = s.rooms.get(c.p.getInteger("roomNo"));
            if (r == null || r.ended) {
                throw new BackendServer.Refused(ROOM_ENDED, "The meeting has ended", null);
            }
            if (!r.members.contains(c.uc.id)) {
                leaveCurrent(c.uc.id);
                r.members.add(c.uc.id);
            }
            s.ucRoom.put(c.uc.id, r.no);
            return scene(r);
        });
        b.route("DELETE", "/signal/assist/room/leave", UC, c -> {
            Store.Room r = s.rooms.get(c.p.getInteger("roomNo"));
            String who = c.str("userId") == null ? c.uc.id : c.str("userId");
            if (r == null || !(r.members.contains(c.uc.id) || who.equals(c.uc.id) || r.ended)) {
                throw fail("You are not in this meeting");
            }
            leave(r, who);
            return "";
        });
        b.route("DELETE", "/signal/assist/room/close", UC, c -> {
            Store.Room r = current(c);
            r.ended = true;
            for (String m : r.members) {
                s.ucRoom.remove(m);
            }
            signal(c, r, new JSONObject(), "CLOSE_ROOM_REQUEST");
            return "";
        });
        b.route("POST", "/signal/assist/room/anchor/open", UC, c -> {
            Store.Room r = current(c);
            String who = c.need("videoPeopleId");
            if (r.anchor) {
                throw conflict(r, "Someone is already shown full screen");
            }
            if (!r.members.contains(who)) {
                throw conflict(r, "This person has not joined the meeting");
            }
            r.anchor = true;
            r.videoPeopleId = who;
            return changed(c, r);
        });
        b.route("DELETE", "/signal/assist/room/anchor/close", UC, c -> {
            Store.Room r = current(c);
            if (!r.anchor) {
                throw conflict(r, "Nobody is shown full screen");
            }
            reset(r);
            return changed(c, r);
        });
        for (int i = 1; i < MODES.length; i++) {
            int mode = i;
            b.route("POST", "/signal/assist/room/" + MODES[i] + "/open", UC, c -> {
                Store.Room r = current(c);
                if (!r.anchor) {
                    throw conflict(r, "Show someone full screen first");
                }
                if (r.mode != 0) {
                    throw conflict(r, "Marking is already in progress");
                }
                r.mode = mode;
                r.markAnchorId = c.uc.id;
                return changed(c, r);
            });
            b.route("DELETE", "/signal/assist/room/" + MODES[i] + "/close", UC, c -> {
                Store.Room r = current(c);
                if (r.mode != mode) {
                    throw conflict(r, "This marking mode is not open");
                }
                r.mode = 0;
                r.markAnchorId = null;
                return changed(c, r);
            });
        }
    }

    private void xr() {
        b.route("GET", "/app/deviceBind/qrCode", UC, c -> {
            int seconds = b.data.getIntValue("xrBindSeconds");
            c.uc.xrCode = "xr_bind:" + s.secret(8);
            c.uc.xrCodeExpires = System.currentTimeMillis() + seconds * 1000L;
            System.out.println("[backend] XR binding code for " + c.uc.id + ": " + c.uc.xrCode);
            JSONObject o = new JSONObject();
            o.put("qrCode", c.uc.xrCode);
            o.put("expireSeconds", seconds);
            return o;
        });
        b.route("GET", "/app/deviceBind/checkBind", UC, c -> c.uc.xrBound);
        b.route("PUT", "/app/deviceBind/enable", UC, c -> {
            if (!c.uc.xrBound) {
                throw fail("Bind an XR device first");
            }
            c.uc.xrMode = true;
            return "";
        });
        b.route("PUT", "/app/deviceBind/disable", UC, c -> {
            c.uc.xrMode = false;
            return "";
        });
    }

    private void workbench() {
        b.route("GET", "/extension/service/groups", UC, c -> absolute(c, b.data.getJSONObject("workbench")));
        b.route("GET", "/authorize/oauth/authorization_code", UC, c -> s.newAuthCode(c.uc));
        b.route("POST", "/extension/service/wrap", UC, c -> {
            String url = c.need("ruleUrl");
            if (!url.matches("(?i)https?://\\S+")) {
                throw fail("This is not a web address");
            }
            JSONObject o = new JSONObject();
            o.put("redirectUrl", url + (url.contains("?") ? "&" : "?") + "code=" + s.newAuthCode(c.uc));
            return o;
        });
    }

    private void drive() {
        b.route("GET", "/extension/datum/datums", UC, c -> {
            String parent = folder(c, c.str("parentId"));
            boolean foldersOnly = "1".equals(c.str("isDirectory"));
            String q = c.str("datumName") == null ? "" : c.str("datumName").toLowerCase();
            List<Store.Datum> list = new ArrayList<>();
            for (Store.Datum d : children(c, parent)) {
                if ((!foldersOnly || d.type == 0) && d.name.toLowerCase().contains(q)) {
                    list.add(d);
                }
            }
            list.sort((x, y) -> x.type == 0 ^ y.type == 0 ? (x.type == 0 ? -1 : 1) : x.name.compareToIgnoreCase(y.name));
            JSONArray a = new JSONArray();
            for (Store.Datum d : list) {
                JSONObject o = new JSONObject();
                o.put("datumId", d.id);
                o.put("datumName", d.name);
                o.put("datumType", d.type);
                o.put("datumSize", String.valueOf(d.size));
                o.put("datumUrl", d.url);
                o.put("picWidht", String.valueOf(d.width));
                o.put("picHeight", String.valueOf(d.height));
                o.put("parentId", d.parentId);
                o.put("createdDate", d.created);
                a.add(o);
            }
            return a;
        });
        b.route("POST", "/extension/datum/addDirectory", UC, c -> {
            add(c, folder(c, c.str("parentId")), c.str("datumName"), 0);
            return "";
        });
        b.route("POST", "/extension/datum/addFile", UC, c -> {
            int type = c.p.getIntValue("datumType");
            if (type < 1 || type > 3) {
                throw fail("Only pictures, videos and PDF files can be uploaded");
            }
            String url = c.need("datumUrl");
            String key;
            try {
                String path = new URI(url).getRawPath();
                key = path != null && path.startsWith("/cos/") ? URLDecoder.decode(path.substring(5), "UTF-8") : null;
            } catch (Exception e) {
                key = null;
            }
            if (key == null || !s.objects.containsKey(key)) {
                throw fail("The file has not been uploaded");
            }
            Store.Datum d = add(c, folder(c, c.str("parentId")), c.str("datumName"), type);
            d.url = url;
            d.size = c.p.getLongValue("datumSize");
            d.width = c.p.getIntValue("picWidth");
            d.height = c.p.getIntValue("picHeight");
            return "";
        });
        b.route("PUT", "/extension/datum/update", UC, c -> {
            Store.Datum d = mine(c, c.need("datumId"));
            String name = Store.checkName(c.str("datumName"), 255, "The name");
            nameFree(c, d.parentId, name, d);
            d.name = name;
            return "";
        });
        b.route("DELETE", "/extension/datum/delete", UC, c -> {
            List<Store.Datum> list = mineAll(c, c.body instanceof JSONArray ? (JSONArray) c.body : null);
            for (Store.Datum d : list) {
                delete(c, d);
            }
            return "";
        });
        b.route("PUT", "/extension/datum/moveFiles", UC, c -> {
            String target = folder(c, c.str("parentId"));
            List<Store.Datum> list = mineAll(c, c.p.getJSONArray("datumIds"));
            for (Store.Datum d : list) {
                for (String f = target; f != null; f = s.datums.get(f).parentId) {
                    if (f.equals(d.id)) {
                        throw fail("A folder cannot be moved into itself or its sub-folders");
                    }
                }
                nameFree(c, target, d.name, d);
            }
            for (Store.Datum d : list) {
                d.parentId = target;
            }
            return "";
        });
    }

    // ---- rooms ----

    private JSONObject scene(Store.Room r) {
        JSONObject o = new JSONObject();
        Store.Uc anchor = r.videoPeopleId == null ? null : s.ucs.get(r.videoPeopleId);
        o.put("roomNo", r.no);
        o.put("anchorStatus", r.anchor);
        o.put("videoPeopleId", r.videoPeopleId);
        o.put("isMultiCamera", anchor != null && !anchor.xrMode ? 1 : 0);
        o.put("whiteboardStatus", r.mode == 1);
        o.put("screenshotStatus", r.mode == 2);
        o.put("arStatus", r.mode == 3);
        o.put("markAnchorId", r.markAnchorId);
        o.put("msg", "");
        return o;
    }

    /** Sends the new scene to the room's other members, who follow it; answers the caller with it. */
    private JSONObject changed(BackendServer.Call c, Store.Room r) {
        signal(c, r, scene(r), "AFTER_UPDATA_REQUEST");
        return scene(r);
    }

    /** An in-call message from the caller to every other member of the room, through the IM. */
    private void signal(BackendServer.Call c, Store.Room r, JSONObject message, String command) {
        if (b.im == null) {
            return;
        }
        message.put("command", command);
        message.put("roomId", r.no);
        message.put("sponsorId", c.uc.id);
        message.put("sponsorName", c.uc.name);
        byte[] data = message.toJSONString().getBytes(StandardCharsets.UTF_8);
        for (String m : r.members) {
            if (!m.equals(c.uc.id)) {
                b.im.sendCustomMessage(c.uc.id, m, data);
            }
        }
    }

    private BackendServer.Refused conflict(Store.Room r, String msg) {
        return new BackendServer.Refused(SCENE_CONFLICT, msg, scene(r));
    }

    private Store.Room current(BackendServer.Call c) {
        Integer no = s.ucRoom.get(c.uc.id);
        Store.Room r = no == null ? null : s.rooms.get(no);
        if (r == null || r.ended) {
            throw new BackendServer.Refused(ROOM_ENDED, "The meeting has ended", null);
        }
        return r;
    }

    private void reset(Store.Room r) {
        r.anchor = false;
        r.videoPeopleId = null;
        r.mode = 0;
        r.markAnchorId = null;
    }

    private void leaveCurrent(String ucId) {
        Integer no = s.ucRoom.get(ucId);
        if (no != null) {
            leave(s.rooms.get(no), ucId);
        }
    }

    private void leave(Store.Room r, String ucId) {
        r.members.remove(ucId);
        if (Integer.valueOf(r.no).equals(s.ucRoom.get(ucId))) {
            s.ucRoom.remove(ucId);
        }
        if (ucId.equals(r.videoPeopleId)) {
            reset(r);
        } else if (ucId.equals(r.markAnchorId)) {
            r.markAnchorId = r.videoPeopleId;
        }
        if (r.members.isEmpty()) {
            r.ended = true;
        }
    }

    // ---- workbench ----

    /** Turns the data file's server-relative URLs ("/...") into URLs of this server. */
    private Object absolute(BackendServer.Call c, Object o) {
        if (o instanceof JSONObject) {
            JSONObject copy = new JSONObject();
            for (String k : ((JSONObject) o).keySet()) {
                copy.put(k, absolute(c, ((JSONObject) o).get(k)));
            }
            return copy;
        }
        if (o instanceof JSONArray) {
            JSONArray copy = new JSONArray();
            for (Object x : (JSONArray) o) {
                copy.add(absolute(c, x));
            }
            return copy;
        }
        return o instanceof String && ((String) o).startsWith("/") ? c.base() + o : o;
    }

    // ---- cloud drive: each member's own tree ----

    private List<Store.Datum> children(BackendServer.Call c, String parent) {
        List<Store.Datum> list = new ArrayList<>();
        for (Store.Datum d : s.datums.values()) {
            if (!d.gone && d.ucId.equals(c.uc.id) && (parent == null ? d.parentId == null : parent.equals(d.parentId))) {
                list.add(d);
            }
        }
        return list;
    }

    private Store.Datum mine(BackendServer.Call c, String id) {
        Store.Datum d = id == null ? null : s.datums.get(id);
        if (d == null || d.gone || !d.ucId.equals(c.uc.id)) {
            throw fail("This file no longer exists");
        }
        return d;
    }

    private List<Store.Datum> mineAll(BackendServer.Call c, JSONArray ids) {
        if (ids == null || ids.isEmpty()) {
            throw fail("Choose at least one file");
        }
        List<Store.Datum> list = new ArrayList<>();
        for (int i = 0; i < ids.size(); i++) {
            list.add(mine(c, ids.getString(i)));
        }
        return list;
    }

    /** A folder of the caller's, or null (the root) for an empty id. */
    private String folder(BackendServer.Call c, String id) {
        if (id == null || id.isEmpty()) {
            return null;
        }
        Store.Datum d = mine(c, id);
        if (d.type != 0) {
            throw fail("This is not a folder");
        }
        return d.id;
    }

    private void nameFree(BackendServer.Call c, String parent, String name, Store.Datum self) {
        for (Store.Datum d : children(c, parent)) {
            if (d != self && d.name.equals(name)) {
                throw fail("An item with this name already exists in this folder");
            }
        }
    }

    private Store.Datum add(BackendServer.Call c, String parent, String name, int type) {
        name = Store.checkName(name, 255, "The name");
        nameFree(c, parent, name, null);
        Store.Datum d = new Store.Datum();
        d.id = s.id("f");
        d.ucId = c.uc.id;
        d.parentId = parent;
        d.name = name;
        d.type = type;
        d.created = Store.date(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
        d.updated = s.tick();
        s.datums.put(d.id, d);
        return d;
    }

    private void delete(BackendServer.Call c, Store.Datum d) {
        d.gone = true;
        for (Store.Datum x : children(c, d.id)) {
            delete(c, x);
        }
    }
}
