/*
 * Checks the backend's service rules through Api: scene conflicts and closing in an assist room,
 * the folder tree in datum storage, and the XR device mode that changes userInfo's reply code. As
 * in AccountRulesTest, each test instance starts its own server and stop shuts it down. The tests
 * assert the numeric codes exactly as the server returns them.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Test;

import java.util.Collections;

import static backend.Api.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ServiceRulesTest {
    private final BackendServer server = BackendServer.start(0);

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void conflictingSceneSwitchReturnsCurrentScene() throws Exception {
        Api alice = new Api(server).register("+86 13800000011");
        Api bob = new Api(server).register("+86 13800000012");
        alice.enterNewCompany("Acme", "Alice");
        String bobId = bob.enterNewCompany("Bolt", "Bob").getString("userCompanyId");
        // The room number is read as an int and later sent back unchanged to join.
        int room = alice.ok("POST", "/signal/assist/room/create", map("groupId", "")).getJSONObject("data").getIntValue("roomNo");
        alice.ok("POST", "/signal/assist/room/join", map("roomNo", room));
        bob.ok("POST", "/signal/assist/room/join", map("roomNo", room));
        // Alice marks Bob's membership as anchor, then Bob opens the whiteboard, so both scenes
        // are active when Alice tries to share her screen.
        alice.ok("POST", "/signal/assist/room/anchor/open", map("videoPeopleId", bobId));
        bob.ok("POST", "/signal/assist/room/board/open", null);

        // The refusal carries the current scene as data. The test checks both flags and that the
        // marked anchor is Bob's membership id.
        JSONObject r = alice.call("POST", "/signal/assist/room/screen/open", null);
        assertEquals(100107, r.getIntValue("code"));
        JSONObject scene = r.getJSONObject("data");
        assertTrue(scene.getBooleanValue("anchorStatus") && scene.getBooleanValue("whiteboardStatus"));
        assertEquals(bobId, scene.getString("markAnchorId"));

        // After the room is closed, both Bob's board close and a rejoin with the old number get
        // the same code, 100104.
        alice.ok("DELETE", "/signal/assist/room/close", null);
        assertEquals(100104, bob.call("DELETE", "/signal/assist/room/board/close", null).getIntValue("code"));
        assertEquals(100104, bob.call("POST", "/signal/assist/room/join", map("roomNo", room)).getIntValue("code"));
    }

    @Test
    public void folderCannotMoveIntoItsDescendant() throws Exception {
        Api api = new Api(server).register("+86 13800000013");
        api.enterNewCompany("Acme", "Alice");
        api.ok("POST", "/extension/datum/addDirectory", map("datumName", "Top"));
        // A second folder with the same name at the same level is refused.
        assertEquals(400, api.call("POST", "/extension/datum/addDirectory", map("datumName", "Top")).getIntValue("code"));
        // Top is the only entry at the root, so index 0 is Top, and likewise Inner is the only
        // child of Top.
        String top = list(api, null).getJSONObject(0).getString("datumId");
        api.ok("POST", "/extension/datum/addDirectory", map("parentId", top, "datumName", "Inner"));
        String inner = list(api, top).getJSONObject(0).getString("datumId");

        // Moving Top under its own child would form a cycle. The move is refused and the tree is
        // unchanged: one entry at the root and one under Top.
        JSONObject r = api.call("PUT", "/extension/datum/moveFiles", map("datumIds", Collections.singletonList(top), "parentId", inner));
        assertEquals(400, r.getIntValue("code"));
        assertEquals(1, list(api, null).size());
        assertEquals(1, list(api, top).size());
    }

    @Test
    public void xrModeAnswers684UntilDisabled() throws Exception {
        Api api = new Api(server).register("+86 13800000014");
        String me = api.enterNewCompany("Acme", "Alice").getString("userCompanyId");
        // Enabling is refused while no XR device is bound.
        assertEquals(400, api.call("PUT", "/app/deviceBind/enable", null).getIntValue("code"));
        String code = api.ok("GET", "/app/deviceBind/qrCode", null).getJSONObject("data").getString("qrCode");
        // bindXrDevice stands for the device scanning the QR code; true means the binding took.
        assertTrue(server.bindXrDevice(code));
        api.ok("PUT", "/app/deviceBind/enable", null);

        // While XR mode is on, userInfo answers 684 but still returns the membership in data.
        // After disable, ok passes again.
        JSONObject r = api.call("GET", "/app/userCompany/userInfo", null);
        assertEquals(684, r.getIntValue("code"));
        assertEquals(me, r.getJSONObject("data").getString("userCompanyId"));
        api.ok("PUT", "/app/deviceBind/disable", null);
        api.ok("GET", "/app/userCompany/userInfo", null);
    }

    /**
     * Without parentId no parentId parameter is sent, which the tests use to list the root level.
     */
    private static JSONArray list(Api api, String parentId) throws Exception {
        String q = parentId == null ? "" : "&parentId=" + parentId;
        return api.ok("GET", "/extension/datum/datums?isDirectory=0&datumName=" + q, null).getJSONArray("data");
    }
}
