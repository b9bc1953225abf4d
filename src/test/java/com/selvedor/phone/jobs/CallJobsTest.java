/*
 * Drives the phone app's video-call screens end to end under Robolectric, checking three things:
 * the shared TRTCCalling state, the backend's room record, and the in-call messages that a
 * simulated colleague's phone receives. Each test signs a fresh user up through AppHost and makes
 * colleagues over the backend's HTTP interface with colleague(). It then steers both sides: the
 * app by taps and draws, and the colleague by HTTP calls, IM messages pushed through V2TIMServer,
 * or TRTCCalling delegate callbacks. Colleague.received collects the app's signals in arrival
 * order, so assertions can check both content and sequence. tearDown clears the call instance and
 * the IM server between tests.
 */
package com.selvedor.phone.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.selvedor.base.manager.ActivityManager;
import com.selvedor.phone.R;
import com.selvedor.phone.manager.UserCompanyManager;
import com.selvedor.phone.view.activity.MainActivity;
import com.selvedor.phone.view.activity.contacts.ContactsLandingPageActivity;
import com.selvedor.phone.view.activity.trtc.TRTCCalledActivity;
import com.selvedor.phone.view.activity.trtc.TRTCVideoActivity;
import com.selvedor.phone.view.activity.xr.XRBindingActivity;
import com.selvedor.phone.view.activity.xr.XRMuteActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.tencent.imsdk.v2.V2TIMManager;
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
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import backend.Api;
import host.AppHost;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1600dp-h900dp-land")
public class CallJobsTest {

    /**
     * Camera and microphone, granted before any step that starts or answers a video call.
     */
    private static final String[] AV = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    @After
    public void tearDown() {
        // Both the call instance and the fake IM server are process-wide, so dropping them here
        // keeps one test's room, invitees or message listeners out of the next test.
        TRTCCalling.destroySharedInstance();
        V2TIMServer.reset();
    }

    /**
     * The same instance the app's screens drive, so assertions read the room, invitee and mute
     * state the app itself set.
     */
    private static TRTCCalling trtc() {
        return TRTCCalling.sharedInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void entersTheGuideRoomAloneFromTheMessagesTab() {
        AppHost app = AppHost.signUp("13800150001", "Gina", "Guide Co");
        app.grant(AV).tap("ll_guide");
        app.current(TRTCVideoActivity.class);
        assertTrue(trtc().isInRoom() && trtc().isGuideRoom());
        // The guide room is entered with nobody invited, so the backend lists the signed-in user's
        // company identity as its only member.
        JSONObject room = AppHost.backend().room(trtc().getRoomId());
        assertEquals(Arrays.asList(UserCompanyManager.getUserCompanyId()), room.getJSONArray("members"));
    }

    @Test
    public void videoCallsAColleagueFromTheirCard() {
        AppHost app = AppHost.signUp("13800150002", "Carl", "Card Co");
        Colleague bea = colleague("13800150003", "Bea");
        app.grant(AV).tap("\"Contacts\"").tap("\"Bea\"").tap("btn_send_video");
        app.current(TRTCVideoActivity.class);
        // Before the colleague answers they are only pending; joins() then adds them to the
        // backend room after the caller, which gives the order asserted below.
        assertEquals(Arrays.asList(bea.id), trtc().getPendingInvitees());
        bea.joins(app);
        assertEquals(Arrays.asList(UserCompanyManager.getUserCompanyId(), bea.id),
                AppHost.backend().room(trtc().getRoomId()).getJSONArray("members"));
        // The screen dump is the failure message.
        assertTrue(app.screen(), app.shows("Bea") && app.shows("Carl"));
    }

    @Test
    public void startsAGroupCallWithAtMostFiveOthers() {
        AppHost app = AppHost.signUp("13800150004", "Gus", "Group Co");
        String me = UserCompanyManager.getUserCompanyId();
        // Six other members plus the user make a seven-person group, one more than a call allows.
        List<String> members = new ArrayList<>(Arrays.asList(me));
        for (int i = 1; i <= 6; i++) {
            V2TIMServer.setUserProfile("uc-g" + i, "Member" + i, "");
            members.add("uc-g" + i);
        }
        String group = V2TIMServer.createGroup("uc-g1", "Crew", members);
        // A message from a member makes the group's conversation appear on the Messages list,
        // where it is tapped by name; settle lets the app process it first.
        V2TIMServer.sendTextMessage("uc-g1", null, group, "hello");
        app.settle();
        app.grant(AV).tap("\"Crew\"").tap("\"Group video call\"").tap("\"Confirm\"");
        // Confirming with nobody picked is refused with a toast.
        assertEquals("Please select at least one member", app.toast());
        // Of the six picks, the first five fill the call to six with the user, and the sixth is
        // refused with the limit toast.
        for (int i = 1; i <= 6; i++) {
            app.tap("\"Member" + i + "\"");
        }
        assertEquals("A video call can have at most 6 people", app.toast());
        app.tap("\"Confirm\"").current(TRTCVideoActivity.class);
        // subList(1, 6) is Member1 to Member5, the five picks that took, in tap order.
        assertEquals(members.subList(1, 6), trtc().getPendingInvitees());
        assertEquals(group, trtc().getGroupId());
    }

    @Test
    public void invitesMoreMembersIntoARunningGroupCallUpToSix() {
        AppHost app = AppHost.signUp("13800150025", "Ivy", "Invite Co");
        List<String> members = new ArrayList<>(Arrays.asList(UserCompanyManager.getUserCompanyId()));
        for (int i = 1; i <= 6; i++) {
            V2TIMServer.setUserProfile("uc-i" + i, "Member" + i, "");
            members.add("uc-i" + i);
        }
        String group = V2TIMServer.createGroup("uc-i1", "Team", members);
        V2TIMServer.sendTextMessage("uc-i1", null, group, "hello");
        app.settle();
        // The call starts with Member1 alone.
        app.grant(AV).tap("\"Team\"").tap("\"Group video call\"").tap("\"Member1\"").tap("\"Confirm\"");
        // Adding Member2 and Member3 brings the call to four people, so the pending invitees are
        // members 1 to 3.
        app.tap("iv_guide_close").tap("iv_add_member").tap("\"Member2\"").tap("\"Member3\"").tap("\"Confirm\"");
        assertEquals(members.subList(1, 4), trtc().getPendingInvitees());
        // Three more would make seven; afterwards the pending list is still members 1 to 3, so
        // none of this batch was invited.
        app.tap("iv_add_member").tap("\"Member4\"").tap("\"Member5\"").tap("\"Member6\"").tap("\"Confirm\"");
        assertEquals("A video call can have at most 6 people", app.toast());
        assertEquals(members.subList(1, 4), trtc().getPendingInvitees());
    }

    @Test
    public void declinesThenAnswersAnIncomingCall() {
        AppHost app = AppHost.signUp("13800150005", "Ida", "Incoming Co");
        String me = UserCompanyManager.getUserCompanyId();
        Colleague bob = colleague("13800150006", "Bob");
        // The caller makes the room over HTTP, then receiveCall has the invitation reach this
        // phone.
        int room = bob.createsRoom();
        trtc().receiveCall(bob.id, Arrays.asList(me), "", room);
        app.settle();
        app.current(TRTCCalledActivity.class);
        // Hanging up on the ringing screen declines: the app returns to the main screen and never
        // enters the room.
        app.tap("iv_hang_up").current(MainActivity.class);
        assertFalse(trtc().isInRoom());

        // The same invitation again, reusing the room number.
        trtc().receiveCall(bob.id, Arrays.asList(me), "", room);
        app.settle();
        app.grant(AV).tap("iv_answer");
        // On the answering side the call screen gets a role extra of 2, not the default 0 that the
        // read falls back to.
        assertEquals(2, app.current(TRTCVideoActivity.class).getIntent().getIntExtra("role", 0));
        assertEquals(Arrays.asList(bob.id), trtc().getRemoteUsers());
        // The caller joined the room at creation, so the backend lists the caller first and then
        // this user.
        assertEquals(Arrays.asList(bob.id, me), AppHost.backend().room(room).getJSONArray("members"));
    }

    @Test
    public void togglesCameraMicAndSpeakerThenLeaves() {
        AppHost app = AppHost.signUp("13800150007", "Tom", "Toggle Co");
        Colleague bea = colleague("13800150008", "Bea");
        // isCalledBy makes this user the caller and the colleague the one who joins.
        bea.isCalledBy(app);
        // The call begins with the local camera muted, so the first camera tap turns it on.
        assertTrue(trtc().isLocalVideoMuted());
        app.tap("iv_guide_close").tap("iv_mute_camera").tap("iv_mute_mic").tap("iv_mute_remote_audio");
        assertFalse(trtc().isLocalVideoMuted());
        assertTrue(trtc().isMicMute() && trtc().isAllRemoteAudioMuted() && trtc().isHandsFree());
        // Read before leaving, because leaving takes the instance out of the room.
        int room = trtc().getRoomId();
        // Leave call ends only this user's part; waitMs lets the delayed close of the screen run.
        app.tap("iv_hang_up").tap("\"Leave call\"").waitMs(300);
        app.current(ContactsLandingPageActivity.class);
        assertFalse(trtc().isInRoom());
        // The room stays open with just the colleague in it.
        assertEquals(Arrays.asList(bea.id), AppHost.backend().room(room).getJSONArray("members"));
    }

    @Test
    public void endsTheMeetingForEveryone() {
        AppHost app = AppHost.signUp("13800150009", "Eve", "End Co");
        Colleague bea = colleague("13800150010", "Bea");
        bea.isCalledBy(app);
        int room = trtc().getRoomId();
        // End call for everyone asks for a second confirmation (tv_sure); the backend then marks
        // the room as ended.
        app.tap("iv_hang_up").tap("\"End call for everyone\"").tap("tv_sure").waitMs(300);
        app.current(ContactsLandingPageActivity.class);
        assertTrue(AppHost.backend().room(room).getBooleanValue("ended"));
        // The last in-call message the colleague got carries the command and the name of the user
        // who ended the room.
        JSONObject end = bea.received.get(bea.received.size() - 1);
        assertEquals("CLOSE_ROOM_REQUEST Eve", end.getString("command") + " " + end.getString("sponsorName"));
    }

    @Test
    public void drawsOnTheWhiteboardWithColourAndLineThenUndoesAndClears() {
        AppHost app = AppHost.signUp("13800150011", "Wes", "Board Co");
        String me = UserCompanyManager.getUserCompanyId();
        Colleague bea = colleague("13800150012", "Bea");
        bea.isCalledBy(app);
        bea.cameraOn(app);
        // Two taps on the colleague's tile put their video full screen, which the backend records
        // as videoPeopleId; opening the whiteboard makes this user the mark anchor.
        app.tap("iv_guide_close").tap("\"Bea\"").tap("\"Bea\"").tap("iv_whiteboard");
        JSONObject room = AppHost.backend().room(trtc().getRoomId());
        assertEquals(bea.id, room.getString("videoPeopleId"));
        assertEquals(me, room.getString("markAnchorId"));
        // Draws a three-point stroke in blue at the 3 dp width and undoes it, then draws a
        // two-point stroke and clears the board with confirmation; each waitMs lets the matching
        // message go out.
        app.tap("iv_color").tap("iv_blue").tap("iv_line").tap("iv_line3dp")
                .draw("whiteboard_view", 10, 10, 50, 50, 90, 20).waitMs(100)
                .tap("iv_undo").draw("whiteboard_view", 20, 20, 60, 60).waitMs(100)
                .tap("iv_clear").tap("tv_sure").waitMs(100);
        List<JSONObject> marks = bea.received;
        // A finished stroke sends Ended, undo sends Back and clear sends Clear, so the four
        // actions arrive as Ended, Back, Ended, Clear.
        assertEquals("[Ended, Back, Ended, Clear]", marks.stream().map(m -> m.getString("type")).collect(Collectors.toList()).toString());
        // The first point of the first stroke carries the colour as ct and the width as w; the
        // blue pick went out as 2 and the 3 dp line as 3.
        JSONObject point = marks.get(0).getJSONArray("coordinates").getJSONObject(0);
        assertEquals("WHITEBOARD_CHANGE_REQUEST 2 3", marks.get(0).getString("command") + " " + point.getIntValue("ct") + " " + point.getIntValue("w"));
    }

    @Test
    public void sendsTheMarkedPictureToTheChat() {
        AppHost app = AppHost.signUp("13800150015", "Pia", "Picture Co");
        String me = UserCompanyManager.getUserCompanyId();
        Colleague bea = colleague("13800150016", "Bea");
        bea.isCalledBy(app);
        bea.cameraOn(app);
        // Sending the marked frame posts it to the one-to-one chat; the 500 ms wait covers saving
        // and sending it.
        app.tap("iv_guide_close").tap("\"Bea\"").tap("\"Bea\"").tap("iv_whiteboard")
                .draw("whiteboard_view", 10, 10, 80, 40).waitMs(100).tap("iv_send").waitMs(500);
        assertEquals("Sent", app.toast());
        // The colleague's side of the conversation with this user, keyed as c2c_ plus the user's
        // id.
        List<V2TIMMessage> chat = V2TIMServer.getMessages(bea.id, "c2c_" + me);
        V2TIMMessage last = chat.get(chat.size() - 1);
        // The newest message is a file whose path holds the saved marked image; the path is the
        // failure message.
        assertTrue(last.getFileElem().getPath(), last.getFileElem().getPath().contains("/pic/mark_"));
    }

    @Test
    public void followsTheColleaguesSceneAndStrokesAndRedrawsWhatItMissed() {
        AppHost app = AppHost.signUp("13800150013", "Sid", "Scene Co");
        String me = UserCompanyManager.getUserCompanyId();
        Colleague bea = colleague("13800150014", "Bea");
        bea.isCalledBy(app);
        bea.cameraOn(app);
        app.tap("iv_guide_close");
        // The colleague, over HTTP, puts herself full screen and opens her board as her phone
        // would; the app learns of it through the backend.
        call(bea.token, "POST", "signal/assist/room/anchor/open", "{\"videoPeopleId\":\"" + bea.id + "\"}");
        call(bea.token, "POST", "signal/assist/room/board/open", "{}");
        app.settle();
        // While the colleague holds the pen, the app offers iv_apply_anchor and hides its bottom
        // menu.
        app.find("iv_apply_anchor");
        assertFalse(app.current().findViewById(R.id.ll_bottom_menu).isShown());
        int room = trtc().getRoomId();
        // A finished stroke from the colleague: drawingTime 1 and two points on a 100 by 100
        // screen.
        bea.sends(app, me, "{\"command\":\"WHITEBOARD_CHANGE_REQUEST\",\"roomId\":" + room + ",\"sponsorId\":\"" + bea.id
                + "\",\"type\":\"Ended\",\"drawingTime\":\"1\",\"screenWidth\":100,\"screenHeight\":100,"
                + "\"coordinates\":[{\"x\":10,\"y\":10,\"ct\":1,\"w\":3},{\"x\":90,\"y\":90,\"ct\":1,\"w\":3}]}");
        // the whiteboard keeps each stroke it has drawn, by its drawing time
        assertEquals("[1]", ReflectionHelpers.<Map<String, ?>>getField(app.find("whiteboard_view"), "lineMap").keySet().toString());

        // the phone's network is cut while Bea closes her board and full screen: its next request redraws
        V2TIMServer.setConnected(false);
        call(bea.token, "DELETE", "signal/assist/room/board/close", "");
        call(bea.token, "DELETE", "signal/assist/room/anchor/close", "");
        V2TIMServer.setConnected(true);
        // The first request after reconnecting finds the board and full screen already closed, so
        // the app reports that nobody is full screen and brings the menu back.
        app.tap("iv_exit");
        assertEquals("Nobody is shown full screen", app.toast());
        assertTrue(app.current().findViewById(R.id.ll_bottom_menu).isShown());

        // The same happens for the room: with the close notice missed, the next taps learn that
        // the meeting has ended, and the app leaves the call.
        V2TIMServer.setConnected(false);
        call(bea.token, "DELETE", "signal/assist/room/close", "");
        V2TIMServer.setConnected(true);
        app.tap("\"Bea\"").tap("\"Bea\"").waitMs(300);
        assertEquals("The meeting has ended", app.toast());
        app.current(ContactsLandingPageActivity.class);
        assertFalse(trtc().isInRoom());
    }

    @Test
    public void zoomsAndFocusesTheColleaguesCamera() {
        AppHost app = AppHost.signUp("13800150026", "Zed", "Zoom Co");
        Colleague bea = colleague("13800150027", "Bea");
        bea.isCalledBy(app);
        bea.cameraOn(app);
        app.tap("iv_guide_close").tap("\"Bea\"").tap("\"Bea\"");
        // Zooming in and out sends ADJUST_FOCAL_DISTANCE with status 1, then 2. The focus layer is
        // tapped twice at 100,50, 100 ms apart, yet only one ADJUST_FOCUS message is expected.
        app.tap("iv_enlarge").tap("iv_narrow").draw("fl_focus", 100, 50).waitMs(100).draw("fl_focus", 100, 50);
        // Messages with a status show it; the others show x,y, which arrive as decimals such as
        // 100.0.
        List<String> got = bea.received.stream().map(m -> m.getString("command") + " "
                + (m.containsKey("status") ? m.getString("status") : m.getString("x") + "," + m.getString("y"))).collect(Collectors.toList());
        assertEquals("[ADJUST_FOCAL_DISTANCE 1, ADJUST_FOCAL_DISTANCE 2, ADJUST_FOCUS 100.0,50.0]", got.toString());
    }

    @Test
    public void annotatesAFrozenScreenshotThenLiveInAr() {
        AppHost app = AppHost.signUp("13800150028", "Sam", "Shot Co");
        Colleague bea = colleague("13800150029", "Bea");
        bea.isCalledBy(app);
        // With the camera on and the user full screen, iv_screenshots freezes the frame: local
        // video is muted and a still image is held in its place.
        app.tap("iv_guide_close").tap("iv_mute_camera").tap("\"Sam\"").tap("\"Sam\"").tap("iv_screenshots");
        assertTrue(trtc().isLocalVideoMuted() && trtc().getVideoMuteImage() != null);
        // leaving full screen while annotating unfreezes the camera
        app.draw("whiteboard_view", 10, 10, 80, 40).waitMs(100).tap("iv_exit");
        assertFalse(trtc().isLocalVideoMuted());
        // Full screen again and into AR mode, where the stroke goes out live and no undo button is
        // shown.
        app.tap("\"Sam\"").tap("\"Sam\"").tap("iv_ar").draw("whiteboard_view", 20, 20, 60, 30).waitMs(100);
        assertFalse(app.current().findViewById(R.id.iv_undo).isShown());
        List<String> got = bea.received.stream().map(m -> m.getString("command") + " " + m.getString("type")).collect(Collectors.toList());
        assertEquals("[SCREENSHOTS_CHANGE_REQUEST Ended, AR_CHANGE_REQUEST Ended]", got.toString());
        // After AR is entered, the backend stores mode 3 for the room.
        assertEquals(3, AppHost.backend().room(trtc().getRoomId()).getIntValue("mode"));
    }

    @Test
    public void handsThePenOverAndAsksForItBack() {
        AppHost app = AppHost.signUp("13800150023", "Pat", "Pen Co");
        String me = UserCompanyManager.getUserCompanyId();
        Colleague bea = colleague("13800150024", "Bea");
        bea.isCalledBy(app);
        bea.cameraOn(app);
        app.tap("iv_guide_close").tap("\"Bea\"").tap("\"Bea\"").tap("iv_whiteboard");
        int room = trtc().getRoomId();
        // The colleague asks for the pen, and the app answers at once with status 1, naming the
        // colleague as the new mark anchor.
        bea.sends(app, me, "{\"command\":\"ANCHOR_CHANGE_REQUEST\",\"roomId\":" + room + ",\"sponsorId\":\"" + bea.id + "\",\"sponsorName\":\"Bea\"}");
        JSONObject answer = bea.received.get(bea.received.size() - 1);
        assertEquals("ANCHOR_CHANGE_STATUS_REQUEST 1 " + bea.id,
                answer.getString("command") + " " + answer.getIntValue("status") + " " + answer.getString("markAnchorId"));
        // Without the pen, this user's strokes send nothing.
        int before = bea.received.size();
        app.draw("whiteboard_view", 10, 10, 80, 40).waitMs(100);
        assertEquals(before, bea.received.size());

        // Asking for the pen back sends ANCHOR_CHANGE_REQUEST as the next message; the colleague's
        // reply with status 1 names this user as anchor again, so the next stroke is sent.
        app.tap("iv_apply_anchor");
        assertEquals("ANCHOR_CHANGE_REQUEST", bea.received.get(before).getString("command"));
        bea.sends(app, me, "{\"command\":\"ANCHOR_CHANGE_STATUS_REQUEST\",\"roomId\":" + room + ",\"sponsorId\":\"" + bea.id
                + "\",\"status\":1,\"markAnchorId\":\"" + me + "\",\"markAnchorName\":\"Pat\"}");
        app.draw("whiteboard_view", 10, 10, 80, 40).waitMs(100);
        assertEquals("Ended", bea.received.get(bea.received.size() - 1).getString("type"));
    }

    @Test
    public void refusesFullScreenUntilTheColleagueHasJoinedWithTheCameraOn() {
        AppHost app = AppHost.signUp("13800150019", "Ron", "Refusal Co");
        Colleague bea = colleague("13800150020", "Bea");
        app.grant(AV).tap("\"Contacts\"").tap("\"Bea\"").tap("btn_send_video");
        // Before the colleague joins, full screen is refused.
        app.tap("iv_guide_close").tap("\"Bea\"").tap("\"Bea\"");
        assertEquals("This person has not joined the call yet", app.toast());
        bea.joins(app);
        // After joining, the colleague's camera is reported off to every registered delegate, as
        // the call SDK would report it.
        trtc().getDelegates().forEach(d -> d.onUserVideoAvailable(bea.id, false));
        app.settle();
        app.tap("\"Bea\"").tap("\"Bea\"");
        assertEquals("This person's camera is off", app.toast());
        // Neither refusal reached the backend: nobody is recorded as full screen.
        assertEquals(null, AppHost.backend().room(trtc().getRoomId()).getString("videoPeopleId"));
    }

    @Test
    public void seesTheEndDialogWhenTheCallerEndsTheMeeting() {
        AppHost app = AppHost.signUp("13800150021", "Una", "Ended Co");
        String me = UserCompanyManager.getUserCompanyId();
        Colleague bob = colleague("13800150022", "Bob");
        int room = bob.createsRoom();
        trtc().receiveCall(bob.id, Arrays.asList(me), "", room);
        app.settle();
        app.grant(AV).tap("iv_answer").tap("iv_guide_close");
        // The caller closes the room over HTTP; the app shows the end dialog and has left the room
        // before the dialog is dismissed.
        call(bob.token, "DELETE", "signal/assist/room/close", "");
        app.settle();
        assertTrue(app.screen(), app.shows("Bob has ended the call."));
        assertFalse(trtc().isInRoom());
        app.tap("tv_sure").waitMs(300).current(MainActivity.class);
    }

    @Test
    public void bindsAnXrDeviceWithItsQrCode() {
        AppHost app = AppHost.signUp("13800150017", "Xia", "Glass Co");
        app.tap("iv_right_icon").current(XRBindingActivity.class);
        // Scans the first code, then runs the main looper past its 120 s lifetime so the screen
        // shows a new one.
        String first = scanQrCode(app.current());
        // the code runs out after 120 s and the screen shows a new one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        app.settle();
        String code = scanQrCode(app.current());
        // The backend refuses the expired code and binds with the fresh one.
        assertFalse(AppHost.backend().bindXrDevice(first));
        assertTrue(AppHost.backend().bindXrDevice(code));
        // Once a device is bound, the same icon opens the mute screen, which shows the user's
        // name.
        app.back().tap("iv_right_icon").current(XRMuteActivity.class);
        assertTrue(app.screen(), app.shows("Xia"));
    }

    @Test
    public void switchesIntoXrModeAndBack() {
        AppHost app = AppHost.signUp("13800150018", "Yan", "Mode Co");
        app.tap("iv_right_icon");
        // Binds a device with the code on screen.
        AppHost.backend().bindXrDevice(scanQrCode(app.current()));
        // XR login signs the phone out of IM and leaves it on a screen that offers phone login.
        app.back().tap("iv_right_icon").tap("btn_xr_login");
        app.find("tv_phone_login");
        assertNull(V2TIMManager.getInstance().getLoginUser());

        // the app is swiped away and opened again: its requests are answered with 684
        ActivityManager.getInstance().finishActivityList();
        app.settle();
        AppHost again = AppHost.launch();
        again.current(XRMuteActivity.class);
        again.tap("tv_phone_login").current(MainActivity.class);
        assertTrue(again.screen(), again.shows("Workbench"));
    }

    /** What the device's camera reads from the QR code on the screen. */
    private static String scanQrCode(Activity activity) {
        // The QR image is taken to be the widest bitmap on screen.
        ImageView image = largestImage(activity.getWindow().getDecorView(), null);
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // Copies the ARGB pixels row by row for ZXing's luminance source; HybridBinarizer then
        // thresholds them for the QR reader.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        } catch (ReaderException e) {
            // Failing to decode fails the test, with the reader's exception as the cause.
            throw new AssertionError("no QR code on the screen", e);
        }
    }

    /** The largest picture on the screen. */
    private static ImageView largestImage(View view, ImageView best) {
        // Depth-first walk in which only ImageViews holding a BitmapDrawable count; a view
        // replaces the best only if it is strictly wider, so among equal widths the first one
        // found wins.
        if (view instanceof ImageView && ((ImageView) view).getDrawable() instanceof BitmapDrawable
                && (best == null || view.getWidth() > best.getWidth())) {
            best = (ImageView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                best = largestImage(((ViewGroup) view).getChildAt(i), best);
            }
        }
        return best;
    }

    // ---- the colleague's own phone, over the backend's HTTP interface

    private static final class Colleague {
        /**
         * The colleague's company-membership id, used as their IM and call user id.
         */
        String id;
        String name;
        /**
         * Session token from register, sent with every call() the colleague makes.
         */
        String token;
        /** The in-call messages (IM custom messages) that reached the colleague's phone, but the backend's scene updates. */
        final List<JSONObject> received = new ArrayList<>();

        /** The colleague's phone sends an in-call message (an IM custom message) to userId. */
        void sends(AppHost app, String userId, String json) {
            // Sent from the colleague's id to userId with no group; settle lets the app handle it
            // before the test asserts.
            V2TIMServer.sendCustomMessage(id, userId, null, json.getBytes(StandardCharsets.UTF_8));
            app.settle();
        }

        /** The colleague turns the camera on in the call. */
        void cameraOn(AppHost app) {
            // Fires the video-available callback on every delegate the app registered, as the call
            // SDK would when the colleague's camera starts.
            trtc().getDelegates().forEach(d -> d.onUserVideoAvailable(id, true));
            app.settle();
        }

        /** The colleague's phone opens a room to call from; returns its number. */
        int createsRoom() {
            // The room number is read from the response's data payload.
            return JSON.parseObject(call(token, "POST", "signal/assist/room/create", "{\"groupId\":\"\"}")).getIntValue("roomNo");
        }

        /** The app user video-calls the colleague from their card, and the colleague answers. */
        void isCalledBy(AppHost app) {
            // The name is quoted so the tap matches the visible text; joins() then answers the
            // call.
            app.grant(AV).tap("\"Contacts\"").tap("\"" + name + "\"").tap("btn_send_video");
            joins(app);
        }

        /** The colleague's phone answers: it enters the room the app user's call made. */
        void joins(AppHost app) {
            // Backend membership and SDK presence are checked separately, so the colleague joins
            // over HTTP with the app's room number and the SDK is then told that the remote user
            // entered.
            call(token, "POST", "signal/assist/room/join", "{\"roomNo\":" + trtc().getRoomId() + "}");
            trtc().remoteUserEnter(id);
            app.settle();
        }
    }

    /** Registers MOBILE and joins the app user's company as NAME, as the colleague's own phone would. */
    private static Colleague colleague(String mobile, String name) {
        String token = register(mobile);
        // The colleague joins the signed-in user's current company; the join's response carries
        // the membership id used from then on.
        JSONObject uc = JSON.parseObject(call(token, "POST", "app/company/joinFromShare",
                "{\"companyId\":\"" + UserCompanyManager.getCompanyId() + "\",\"name\":\"" + name + "\"}"));
        Colleague colleague = new Colleague();
        colleague.id = uc.getString("userCompanyId");
        colleague.name = name;
        colleague.token = token;
        // Keeps only custom messages, parsed as UTF-8 JSON, and drops AFTER_UPDATA_REQUEST ones,
        // so received holds the app's in-call signals in arrival order.
        V2TIMServer.addAdvancedMsgListener(colleague.id, new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                JSONObject signal = msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM
                        ? JSON.parseObject(new String(msg.getCustomElem().getData(), StandardCharsets.UTF_8)) : null;
                if (signal != null && !"AFTER_UPDATA_REQUEST".equals(signal.getString("command"))) {
                    colleague.received.add(signal);
                }
            }
        });
        return colleague;
    }

    private static String register(String mobile) {
        try {
            // Registers over the backend API with the prefixed number form the backend stores,
            // returning the session token.
            return new Api(AppHost.backend()).register("+86 " + mobile).token;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Sends an authorised request and returns the response's data field as a string; an empty body
     * sends no JSON, as with the DELETE calls. An IOException becomes an AssertionError, so tests
     * need no throws clause.
     */
    private static String call(String token, String method, String path, String body) {
        try {
            Api api = new Api(AppHost.backend());
            api.token = token;
            return api.ok(method, "/" + path, body.isEmpty() ? null : JSON.parseObject(body)).getString("data");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
