package com.selvedor.phone.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.selvedor.phone.BuildConfig;
import com.selvedor.phone.R;
import com.selvedor.phone.manager.UserCompanyManager;
import com.selvedor.phone.view.activity.MainActivity;
import com.selvedor.phone.view.activity.contacts.ContactsLandingPageActivity;
import com.selvedor.phone.view.activity.trtc.TRTCCalledActivity;
import com.selvedor.phone.view.activity.trtc.TRTCVideoActivity;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMServer;
import com.tencent.liteav.trtccalling.model.TRTCCalling;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import host.AppHost;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class CallJobsTest {

    private static final String[] AV = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    @After
    public void tearDown() {
        TRTCCalling.destroySharedInstance();
        V2TIMServer.reset();
    }

    private static TRTCCalling trtc() {
        return TRTCCalling.sharedInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void entersTheGuideRoomAloneFromTheMessagesTab() {
        AppHost app = AppHost.signUp("13800150001", "Gina", "Guide Co");
        app.grant(AV).tap("ll_guide");
        app.current(TRTCVideoActivity.class);
        assertTrue(trtc().isInRoom() && trtc().isGuideRoom());
        JSONObject room = AppHost.backend().room(trtc().getRoomId());
        assertEquals(Arrays.asList(UserCompanyManager.getUserCompanyId()), room.getJSONArray("members"));
    }

    @Test
    public void videoCallsAColleagueFromTheirCard() {
        AppHost app = AppHost.signUp("13800150002", "Carl", "Card Co");
        Colleague bea = colleague("13800150003", "Bea");
        app.grant(AV).tap("\"Contacts\"").tap("\"Bea\"").tap("btn_send_video");
        app.current(TRTCVideoActivity.class);
        assertEquals(Arrays.asList(bea.id), trtc().getPendingInvitees());
        bea.joins(app);
        assertEquals(Arrays.asList(UserCompanyManager.getUserCompanyId(), bea.id),
                AppHost.backend().room(trtc().getRoomId()).getJSONArray("members"));
        assertTrue(app.screen(), app.shows("Bea"));
    }

    @Test
    public void startsAGroupCallWithAtMostFiveOthers() {
        AppHost app = AppHost.signUp("13800150004", "Gus", "Group Co");
        String me = UserCompanyManager.getUserCompanyId();
        List<String> members = new ArrayList<>(Arrays.asList(me));
        for (int i = 1; i <= 6; i++) {
            V2TIMServer.setUserProfile("uc-g" + i, "Member" + i, "");
            members.add("uc-g" + i);
        }
        String group = V2TIMServer.createGroup("uc-g1", "Crew", members);
        V2TIMServer.sendTextMessage("uc-g1", null, group, "hello");
        app.settle();
        app.grant(AV).tap("\"Crew\"").tap("\"Group video call\"").tap("\"Confirm\"");
        assertEquals("Please select at least one member", app.toast());
        for (int i = 1; i <= 6; i++) {
            app.tap("\"Member" + i + "\"");
        }
        assertEquals("A video call can have at most 6 people", app.toast());
        app.tap("\"Confirm\"").current(TRTCVideoActivity.class);
        assertEquals(members.subList(1, 6), trtc().getPendingInvitees());
        assertEquals(group, trtc().getGroupId());
    }

    @Test
    public void declinesThenAnswersAnIncomingCall() {
        AppHost app = AppHost.signUp("13800150005", "Ida", "Incoming Co");
        String me = UserCompanyManager.getUserCompanyId();
        Colleague bob = colleague("13800150006", "Bob");
        int room = bob.createsRoom();
        trtc().receiveCall(bob.id, Arrays.asList(me), "", room);
        app.settle();
        app.current(TRTCCalledActivity.class);
        app.tap("iv_hang_up").current(MainActivity.class);
        assertFalse(trtc().isInRoom());

        trtc().receiveCall(bob.id, Arrays.asList(me), "", room);
        app.settle();
        app.grant(AV).tap("iv_answer");
        assertEquals(2, app.current(TRTCVideoActivity.class).getIntent().getIntExtra("role", 0));
        assertEquals(Arrays.asList(bob.id), trtc().getRemoteUsers());
        assertEquals(Arrays.asList(bob.id, me), AppHost.backend().room(room).getJSONArray("members"));
    }

    @Test
    public void togglesCameraMicAndSpeakerThenLeaves() {
        AppHost app = AppHost.signUp("13800150007", "Tom", "Toggle Co");
        Colleague bea = colleague("13800150008", "Bea");
        app.grant(AV).tap("\"Contacts\"").tap("\"Bea\"").tap("btn_send_video");
        bea.joins(app);
        assertTrue(trtc().isLocalVideoMuted());
        app.tap("iv_guide_close").tap("iv_mute_camera").tap("iv_mute_mic").tap("iv_mute_remote_audio");
        assertFalse(trtc().isLocalVideoMuted());
        assertTrue(trtc().isMicMute() && trtc().isAllRemoteAudioMuted() && trtc().isHandsFree());
        int room = trtc().getRoomId();
        app.tap("iv_hang_up").tap("\"Leave call\"").waitMs(300);
        app.current(ContactsLandingPageActivity.class);
        assertFalse(trtc().isInRoom());
        assertEquals(Arrays.asList(bea.id), AppHost.backend().room(room).getJSONArray("members"));
    }

    @Test
    public void endsTheMeetingForEveryone() {
        AppHost app = AppHost.signUp("13800150009", "Eve", "End Co");
        Colleague bea = colleague("13800150010", "Bea");
        app.grant(AV).tap("\"Contacts\"").tap("\"Bea\"").tap("btn_send_video");
        bea.joins(app);
        int room = trtc().getRoomId();
        app.tap("iv_hang_up").tap("\"End call for everyone\"").tap("tv_sure").waitMs(300);
        app.current(ContactsLandingPageActivity.class);
        assertTrue(AppHost.backend().room(room).getBooleanValue("ended"));
    }

    @Test
    public void drawsOnTheWhiteboardWithColourAndLineThenUndoesAndClears() {
        AppHost app = AppHost.signUp("13800150011", "Wes", "Board Co");
        String me = UserCompanyManager.getUserCompanyId();
        Colleague bea = colleague("13800150012", "Bea");
        app.grant(AV).tap("\"Contacts\"").tap("\"Bea\"").tap("btn_send_video");
        bea.joins(app);
        bea.cameraOn(app);
        app.tap("iv_guide_close").tap("\"Bea\"").tap("\"Bea\"").tap("iv_whiteboard");
        JSONObject room = AppHost.backend().room(trtc().getRoomId());
        assertEquals(bea.id, room.getString("videoPeopleId"));
        assertEquals(me, room.getString("markAnchorId"));
        app.tap("iv_color").tap("iv_blue").tap("iv_line").tap("iv_line3dp")
                .draw("whiteboard_view", 10, 10, 50, 50, 90, 20).waitMs(100)
                .tap("iv_undo").draw("whiteboard_view", 20, 20, 60, 60).waitMs(100)
                .tap("iv_clear").tap("tv_sure").waitMs(100);
        List<JSONObject> marks = bea.received;
        assertEquals("[Ended, Back, Ended, Clear]", marks.stream().map(m -> m.getString("type")).collect(Collectors.toList()).toString());
        JSONObject point = marks.get(0).getJSONArray("coordinates").getJSONObject(0);
        assertEquals("WHITEBOARD_CHANGE_REQUEST 2 3", marks.get(0).getString("command") + " " + point.getIntValue("ct") + " " + point.getIntValue("w"));
    }

    @Test
    public void redrawsFromTheBackendsSceneAndClosesWhenTheRoomHasEnded() {
        AppHost app = AppHost.signUp("13800150013", "Sid", "Scene Co");
        Colleague bea = colleague("13800150014", "Bea");
        app.grant(AV).tap("\"Contacts\"").tap("\"Bea\"").tap("btn_send_video");
        bea.joins(app);
        bea.cameraOn(app);
        call(bea.token, "POST", "signal/assist/room/anchor/open", "{\"videoPeopleId\":\"" + bea.id + "\"}");
        call(bea.token, "POST", "signal/assist/room/board/open", "{}");
        app.tap("iv_guide_close").tap("\"Bea\"").tap("\"Bea\"");
        assertEquals("Someone is already shown full screen", app.toast());
        app.find("iv_apply_anchor");
        assertFalse(app.current().findViewById(R.id.ll_bottom_menu).isShown());

        call(bea.token, "DELETE", "signal/assist/room/close", "");
        app.tap("iv_exit").waitMs(300);
        assertEquals("The meeting has ended", app.toast());
        app.current(ContactsLandingPageActivity.class);
        assertFalse(trtc().isInRoom());
    }

    // ---- the colleague's own phone, over the backend's HTTP interface

    private static final class Colleague {
        String id;
        String token;
        /** The in-call messages (IM custom messages) that reached the colleague's phone. */
        final List<JSONObject> received = new ArrayList<>();

        /** The colleague turns the camera on in the call. */
        void cameraOn(AppHost app) {
            trtc().getDelegates().forEach(d -> d.onUserVideoAvailable(id, true));
            app.settle();
        }

        /** The colleague's phone opens a room to call from; returns its number. */
        int createsRoom() {
            return JSON.parseObject(call(token, "POST", "signal/assist/room/create", "{\"groupId\":\"\"}")).getIntValue("roomNo");
        }

        /** The colleague's phone answers: it enters the room the app user's call made. */
        void joins(AppHost app) {
            call(token, "POST", "signal/assist/room/join", "{\"roomNo\":" + trtc().getRoomId() + "}");
            trtc().remoteUserEnter(id);
            app.settle();
        }
    }

    /** Registers MOBILE and joins the app user's company as NAME, as the colleague's own phone would. */
    private static Colleague colleague(String mobile, String name) {
        call(null, "POST", "app/user/sendRegCode", "{\"mobile\":\"+86 " + mobile + "\"}");
        String code = AppHost.backend().lastCode("+86 " + mobile, "register");
        String temp = call(null, "POST", "app/user/preRegister", "{\"mobile\":\"+86 " + mobile + "\",\"code\":\"" + code + "\"}");
        JSONObject login = JSON.parseObject(call(null, "POST", "app/user/register",
                "{\"tempToken\":\"" + temp + "\",\"password\":\"secret123\"}"));
        String token = login.getString("access_token");
        JSONObject uc = JSON.parseObject(call(token, "POST", "app/company/joinFromShare",
                "{\"companyId\":\"" + UserCompanyManager.getCompanyId() + "\",\"name\":\"" + name + "\"}"));
        Colleague colleague = new Colleague();
        colleague.id = uc.getString("userCompanyId");
        colleague.token = token;
        V2TIMServer.setUserProfile(colleague.id, name, "");
        V2TIMServer.addAdvancedMsgListener(colleague.id, new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                    colleague.received.add(JSON.parseObject(new String(msg.getCustomElem().getData(), StandardCharsets.UTF_8)));
                }
            }
        });
        return colleague;
    }

    private static String call(String token, String method, String path, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(BuildConfig.HOST + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Content-Type", "application/json");
            if (token != null) {
                c.setRequestProperty("Authorization", "Bearer " + token);
            }
            if (!body.isEmpty()) {
                c.setDoOutput(true);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                in.transferTo(bytes);
            }
            JSONObject reply = JSON.parseObject(bytes.toString("UTF-8"));
            assertEquals(reply.toJSONString(), 200, reply.getIntValue("code"));
            return reply.getString("data");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
