/*
 * Drives the app's messaging screens end to end under Robolectric. Each test first signs the phone
 * user up through the UI, then adds colleagues through backend HTTP calls: the admin invites, the
 * colleague registers and joins. Their side of the IM is played through V2TIMServer's static
 * methods. Assertions check both what AppHost shows and server-side state: V2TIMServer messages
 * and members, the SDK's conversation and group managers, and the backend's recorded complaints.
 * Because V2TIMServer state is static it is reset before every test, and the fields app and me
 * exist only after signUp, so every test must call signUp first.
 */
package com.selvedor.phone.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.CompoundButton;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.selvedor.phone.R;
import com.selvedor.phone.view.activity.GuideActivity;
import com.selvedor.phone.view.activity.MainActivity;
import com.selvedor.phone.view.activity.PCLoginActivity;
import com.selvedor.phone.view.activity.chat.GroupChatProfileActivity;
import com.selvedor.phone.view.activity.company.CompanyLandingPageActivity;
import com.selvedor.phone.view.activity.contacts.ContactsLandingPageActivity;
import com.selvedor.phone.view.preview.PreviewActivity;
import com.selvedor.jsbridge.view.WebViewActivity;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMServer;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIChatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import backend.Api;
import host.AppHost;

/**
 * Messages, chats, group chats and complaints. User A signs up through the app; colleagues are
 * invited and join through the backend's HTTP API (as the admin's and their own phones would), and
 * their IM side is played with V2TIMServer.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {

    /**
     * Host of the app under test, replaced on each signUp; every tap, type and screen check goes
     * through it.
     */
    private AppHost app;
    /**
     * IM user id of the signed-up user, read from V2TIMManager after sign-up. It is the sender or
     * receiver id in V2TIMServer calls and the first entry in expected member lists.
     */
    private String me;

    @Before
    public void reset() {
        // Clears messages, groups, connection and sign-in state held statically by the simulated
        // IM server, so nothing from an earlier test reaches this one.
        V2TIMServer.reset();
    }

    /**
     * Callers pass the same mobile as the adminMobile of colleague(), so the colleagues join this
     * user's company and can chat with them.
     */
    private void signUp(String mobile) {
        app = AppHost.signUp(mobile, "Alice", "Acme");
        me = V2TIMManager.getInstance().getLoginUser();
    }

    @Test
    public void messagesTabShowsConversationsConnectionStateGuideUnreadBadgeAndSearch() throws Exception {
        signUp("13800014101");
        // The try-a-call prompt appears only while there is no conversation; the first incoming
        // message must replace it.
        assertTrue(app.screen(), app.shows("New here? Tap to try a video call"));
        String bob = colleague("13800014101", "13800014102", "Bob");

        // A null group id makes this a one-to-one message addressed to me.
        V2TIMServer.sendTextMessage(bob, me, null, "hi Alice");
        app.waitMs(200);
        assertTrue(app.screen(), app.shows("hi Alice") && !app.shows("New here?"));
        assertEquals("1", app.current(MainActivity.class).<android.widget.TextView>findViewById(R.id.msg_total_unread).getText().toString());

        V2TIMServer.setConnected(false);
        app.waitMs(200);
        assertTrue(app.screen(), app.shows("Not connected"));
        V2TIMServer.setConnected(true);
        app.waitMs(200);
        assertFalse(app.screen(), app.shows("Not connected"));

        // The query differs in case from the message text, so this passes only if search matches
        // case-insensitively; the result row is labelled with sender and text.
        app.tap("\"Search\"").type("\"Search\"", "HI al").tap("\"Bob: hi Alice\"");
        assertTrue(app.screen(), app.current(TUIChatActivity.class) != null && app.shows("Bob: hi Alice"));
        // Opening the chat reads its one message, so after leaving chat and search the unread
        // badge must be hidden, not just show 0.
        app.back().back();
        assertFalse(app.screen(), app.current().findViewById(R.id.msg_total_unread).isShown());

        // Being kicked offline returns to the guide page with no toast, unlike the expired sign-in
        // in refusalsTheScreensShow.
        V2TIMServer.kickOffline(me);
        app.waitMs(200);
        app.current(GuideActivity.class);
        assertNull(app.toast());
    }

    @Test
    public void pickingOneColleagueOpensTheirChatAndSeveralMakeANamedGroup() throws Exception {
        signUp("13800014111");
        String bart = colleague("13800014111", "13800014112", "Bartholomew");
        String chris = colleague("13800014111", "13800014113", "Christabel");

        // Picking a single colleague opens a one-to-one chat whose chatId is that colleague's IM
        // id rather than creating a group.
        app.tap("iv_right_icon2").tap("tv_initiate_group_chat").tap("\"Bartholomew\"").tap("tv_sure");
        assertEquals(bart, app.current(TUIChatActivity.class).getIntent().getStringExtra("chatId"));
        app.back();

        // With two picks a group is created. Its default name joins the member names with 、,
        // starting with the creator, and is cut short with "...".
        app.tap("iv_right_icon2").tap("tv_initiate_group_chat").tap("\"Bartholomew\"").tap("\"Christabel\"").tap("tv_sure");
        TUIChatActivity chat = app.current(TUIChatActivity.class);
        String group = chat.getIntent().getStringExtra("chatId");
        assertTrue(app.screen(), app.shows("Alice、Bartholomew、Chris...") && app.shows("Alice created the group"));
        // Members come back as the creator first, then the picked colleagues in the order they
        // were tapped.
        assertEquals(Arrays.asList(me, bart, chris), members(group));
        // Group conversations are keyed with a group_ prefix. The first message an invitee sees is
        // a custom message whose JSON carries businessID group_create.
        List<V2TIMMessage> seen = V2TIMServer.getMessages(chris, "group_" + group);
        assertEquals("group_create", JSON.parseObject(new String(seen.get(0).getCustomElem().getData(), StandardCharsets.UTF_8)).getString("businessID"));
    }

    @Test
    public void oneToOneProfilePinsMutesClearsAndOpensTheCard() throws Exception {
        signUp("13800014121");
        String bob = colleague("13800014121", "13800014122", "Bob");
        V2TIMServer.sendTextMessage(bob, me, null, "call me");
        app.waitMs(200);

        // chat_top pins the conversation and msg_rev_opt switches it to receive without
        // notification; both are then read back from the SDK.
        app.tap("\"Bob\"").tap("\"Chat info\"").tap("chat_top").tap("msg_rev_opt");
        V2TIMConversation conversation = conversation("c2c_" + bob);
        assertTrue(conversation.isPinned());
        assertEquals(V2TIMMessage.V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE, conversation.getRecvOpt());
        // offline, unpinning fails once and the switch goes back on without asking again
        V2TIMServer.setConnected(false);
        app.toast();
        // Clicked directly rather than through app.tap, so the main looper can be stepped task by
        // task below.
        CompoundButton top = (CompoundButton) app.find("chat_top");
        top.performClick();
        // Runs at most 50 queued tasks. The assertion then requires the queue to have drained, so
        // the failed unpin posts no endless retries. The switch must also be back on and a toast
        // shown.
        for (int i = 0; i < 50 && !shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle() && top.isChecked() && app.toast() != null);
        V2TIMServer.setConnected(true);
        // The pin survives reconnecting, because the offline unpin never reached the server.
        assertTrue(conversation("c2c_" + bob).isPinned());

        // Clearing the record deletes the user's server-side copy of the chat and empties the chat
        // screen opened from the profile.
        app.tap("tv_clear_chat_record").tap("\"OK\"");
        assertTrue(V2TIMServer.getMessages(me, "c2c_" + bob).isEmpty());
        assertFalse(app.screen(), app.current(TUIChatActivity.class) == null || app.shows("call me"));
        // back on the chat that was open before the profile
        app.back();
        assertFalse(app.screen(), app.current(TUIChatActivity.class) == null || app.shows("call me"));

        // The contact card opens the colleague's landing page, showing the mobile in its +86 form.
        app.tap("\"Contact card\"");
        app.current(ContactsLandingPageActivity.class);
        assertTrue(app.screen(), app.shows("Bob") && app.shows("+86 13800014122"));
    }

    @Test
    public void groupProfilePinsMutesRenamesAddsRemovesAndQuits() throws Exception {
        signUp("13800014131");
        String bob = colleague("13800014131", "13800014132", "Bob");
        String carol = colleague("13800014131", "13800014133", "Carol");
        String dave = colleague("13800014131", "13800014134", "Dave");
        // The group is created server-side with me as owner, which the add and remove steps below
        // rely on.
        String group = V2TIMServer.createGroup(me, "Team", Arrays.asList(bob, carol));
        V2TIMServer.sendTextMessage(bob, null, group, "hello team");
        app.waitMs(200);

        app.tap("\"Team\"").tap("\"Group info\"").tap("chat_top").tap("msg_rev_opt");
        V2TIMConversation conversation = conversation("group_" + group);
        assertTrue(conversation.isPinned());
        assertEquals(V2TIMMessage.V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE, conversation.getRecvOpt());

        app.tap("ll_update_group_name").type("et_group_name", "Tiger team").tap("tv_right_text");
        assertTrue(app.screen(), app.shows("Tiger team"));
        // A rename must reach both the profile screen and the conversation's show name in the SDK.
        assertEquals("Tiger team", conversation("group_" + group).getShowName());

        app.tap("tv_add_member").tap("\"Dave\"").tap("tv_sure");
        // The member list is filtered by name before Remove is tapped; back returns to the group
        // profile.
        app.tap("ll_member_count").type("et_search", "Carol").tap("\"Remove\"").back();
        // Order is owner, then remaining original member, then the member added last.
        assertEquals(Arrays.asList(me, bob, dave), members(group));
        assertEquals("3", app.current(GroupChatProfileActivity.class).<android.widget.TextView>findViewById(R.id.tv_member_count).getText().toString());

        app.tap("tv_quit_group").tap("\"OK\"");
        app.current(MainActivity.class);
        assertFalse(app.screen(), app.shows("Tiger team"));
        // After quitting, the group is read from a remaining member's side and has only the two
        // others left.
        assertEquals(Arrays.asList(bob, dave), V2TIMServer.getGroupMembers(bob, group));
    }

    @Test
    public void aFileReceivedInAChatOpensInThePreview() throws Exception {
        signUp("13800014141");
        String bob = colleague("13800014141", "13800014142", "Bob");
        // createTempFile inserts a random middle part into the name, so the preview is checked for
        // the full temp name as well as for the displayed "report".
        File pdf = File.createTempFile("report", ".pdf");
        Files.write(pdf.toPath(), "%PDF-1.4 quarterly numbers".getBytes(StandardCharsets.UTF_8));
        V2TIMServer.sendFileMessage(bob, me, null, pdf.getPath(), "report.pdf");
        app.waitMs(200);

        // A file message is listed in the chat as "[File]" followed by the sent display name.
        app.tap("\"Bob\"").tap("\"Bob: [File] report.pdf\"");
        app.current(PreviewActivity.class);
        assertTrue(app.screen(), app.shows("report") && app.shows(pdf.getName()));
    }

    @Test
    public void scanFromMessagesRoutesEachCodeToItsScreen() throws Exception {
        signUp("13800014151");
        colleague("13800014151", "13800014152", "Bob");
        // The colleague's personal card code is fetched with their own login token.
        String card = call(login("13800014152"), "GET", "/app/userCompany/userInfo").getJSONObject("data").getString("qrCodeStr");
        // A separate user registers, creates a second company and switches into it, so that
        // companyInfo returns that company's QR code rather than the first one's.
        String other = register("13800014153");
        String company = call(other, "POST", "/app/company/create", "companyName", "Delta Works", "name", "Dora",
                "dictIndustryId", "1", "dictScaleId", "1").getJSONObject("data").getString("companyId");
        call(other, "PUT", "/app/company/changeCompany/" + company);
        String companyQr = call(other, "GET", "/app/company/companyInfo").getJSONObject("data").getString("qrCodeStr");
        // Camera permission is granted before scanning, so the scan entry goes straight to the
        // scanner.
        app.grant(Manifest.permission.CAMERA);

        // A plain web address opens WebViewActivity, and the loaded URL must have a code query
        // parameter appended.
        scan("https://example.com/report");
        String url = shadowOf((WebView) app.current(WebViewActivity.class).findViewById(com.selvedor.jsbridge.R.id.web_view)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://example.com/report?code="));
        app.back();

        scan(companyQr);
        app.current(CompanyLandingPageActivity.class);
        assertTrue(app.screen(), app.shows("Delta Works"));
        app.back();

        scan(card);
        app.current(ContactsLandingPageActivity.class);
        assertTrue(app.screen(), app.shows("Bob"));
        app.back();

        // A code with the login_qr_code: prefix opens PC login. Confirming records an approval on
        // the backend under the logged-in IM user id.
        scan("login_qr_code:desk14");
        app.current(PCLoginActivity.class);
        app.tap("btn_login");
        assertEquals(V2TIMManager.getInstance().getLoginUser(), AppHost.backend().pcLoginApproval("login_qr_code:desk14"));
    }

    @Test
    public void aComplaintAgainstAChatGoesInWithItsPictures() throws Exception {
        signUp("13800014161");
        String bob = colleague("13800014161", "13800014162", "Bob");
        V2TIMServer.sendTextMessage(bob, me, null, "send me money");
        app.waitMs(200);
        File png = picture();

        app.tap("\"Bob\"").tap("\"Chat info\"").tap("tv_complaint").tap("\"Fraud or scam\"");
        // answerPick queues the file the picker will return before the album option is tapped. The
        // 300 ms wait lets it arrive, so the counter reads one of nine.
        app.tap("iv_pic").answerPick(png).tap("\"Choose from album\"").waitMs(300);
        assertTrue(app.screen(), app.shows("1/9"));
        app.type("et_content", "asked for money").tap("btn_submit");
        assertEquals("Report submitted", app.toast());

        // The newest recorded complaint is the one just sent. A one-to-one chat is reported with
        // chatType 2 and the colleague as chatTarget.
        JSONObject complaint = AppHost.backend().complaints().get(AppHost.backend().complaints().size() - 1);
        assertEquals(bob, complaint.getString("chatTarget"));
        assertEquals("2", complaint.getString("chatType"));
        assertEquals("asked for money", complaint.getString("content"));
        String picture = complaint.getJSONArray("pictures").getString(0);
        // The stored picture URL is downloaded and compared byte for byte with the uploaded file.
        assertArrayEquals(Files.readAllBytes(png.toPath()), get(picture));
    }

    @Test
    public void refusalsTheScreensShow() throws Exception {
        signUp("13800014171");
        String bob = colleague("13800014171", "13800014172", "Bob");
        // The group is owned by the colleague, so the signed-up user is a plain member and cannot
        // remove anyone.
        String group = V2TIMServer.createGroup(bob, "Bob's team", Arrays.asList(me));
        V2TIMServer.sendTextMessage(bob, null, group, "welcome");
        app.waitMs(200);
        // Recorded before the refused submissions, so the later count proves none of them reached
        // the backend.
        int before = AppHost.backend().complaints().size();

        // a complaint needs a picture, then a description
        app.tap("\"Bob's team\"").tap("\"Group info\"").tap("tv_complaint").tap("\"Spam or advertising\"");
        app.type("et_content", "ads all day").tap("btn_submit");
        assertEquals("Please add at least one picture", app.toast());
        // Clearing the text and adding a picture shows the checks run in order: picture first,
        // then description.
        app.type("et_content", "").tap("iv_pic").answerPick(picture()).tap("\"Choose from album\"").waitMs(300);
        app.tap("btn_submit");
        assertEquals("Please describe the problem", app.toast());
        assertEquals(before, AppHost.backend().complaints().size());
        app.back().back();

        // only the owner removes members
        app.tap("ll_member_count").type("et_search", "Bob").tap("\"Remove\"");
        assertEquals("only the group owner can remove members", app.toast());
        // The failed removal leaves membership unchanged, owner first.
        assertEquals(Arrays.asList(bob, me), V2TIMServer.getGroupMembers(bob, group));
        app.back().back().back();

        // an unknown code
        app.grant(Manifest.permission.CAMERA);
        scan("hello");
        assertEquals("QR code not recognised", app.toast());

        // an expired sign-in logs out with a word
        V2TIMServer.expireUserSig(me);
        app.waitMs(200);
        app.current(GuideActivity.class);
        // Unlike being kicked offline, an expired user signature shows this toast on the guide
        // page.
        assertEquals("Your login has expired. Please log in again.", app.toast());
    }

    // ------------------------------------------------------------------ the other phones and the IM

    private void scan(String text) {
        // Queues the text the scanner will return, then opens the scanner from the top-right menu.
        app.answerScan(text).tap("iv_right_icon2").tap("tv_scan");
    }

    /**
     * Writes a 4×4 RGB image, black since a new BufferedImage starts at zero, to a temp PNG usable
     * as complaint evidence.
     */
    private static File picture() throws Exception {
        File png = File.createTempFile("evidence", ".png");
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        return png;
    }

    /**
     * The one-element array lets the anonymous callback hand its result out. An SDK error becomes
     * an AssertionError inside the callback, and null is returned if no callback came within the
     * 50 ms wait.
     */
    private V2TIMConversation conversation(String id) {
        V2TIMConversation[] out = new V2TIMConversation[1];
        V2TIMManager.getConversationManager().getConversation(id, new V2TIMValueCallback<V2TIMConversation>() {
            @Override
            public void onSuccess(V2TIMConversation conversation) {
                out[0] = conversation;
            }

            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(desc);
            }
        });
        app.waitMs(50);
        return out[0];
    }

    /**
     * Collects member ids in the order the SDK returns them. Only the one callback result is read
     * before the 50 ms wait ends, so a late reply yields an empty list.
     */
    private List<String> members(String group) {
        List<String> ids = new ArrayList<>();
        V2TIMManager.getGroupManager().getGroupMemberList(group, 0, 0, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
            @Override
            public void onSuccess(V2TIMGroupMemberInfoResult result) {
                for (V2TIMGroupMemberFullInfo info : result.getMemberInfoList()) {
                    ids.add(info.getUserID());
                }
            }

            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(desc);
            }
        });
        app.waitMs(50);
        return ids;
    }

    /**
     * A fresh Api is bound to the shared backend on every call. token may be null for
     * unauthenticated calls, and kv alternates keys and values for Api.map.
     */
    private static JSONObject call(String token, String method, String path, Object... kv) throws Exception {
        Api api = new Api(AppHost.backend());
        api.token = token;
        return api.ok(method, path, Api.map(kv));
    }

    /**
     * Downloads the whole body at url, closing the stream even when the read fails.
     */
    private static byte[] get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /**
     * Registers the number in +86 form through the backend and returns the new account's token.
     */
    private static String register(String mobile) throws Exception {
        return new Api(AppHost.backend()).register("+86 " + mobile).token;
    }

    /** Logs in with the password and enters the last company. */
    private static String login(String mobile) throws Exception {
        // Signs in with the shared test password used at registration. The token is then passed to
        // reLogin, so later calls act inside that company.
        String token = call(null, "POST", "/app/user/login", "mobile", "+86 " + mobile, "password", "secret123")
                .getJSONObject("data").getString("access_token");
        call(token, "POST", "/app/company/reLogin");
        return token;
    }

    /** The admin (adminMobile) invites MOBILE as NAME; that person registers and joins. Returns their IM user id. */
    private static String colleague(String adminMobile, String mobile, String name) throws Exception {
        // The invitation comes from a fresh admin login. The colleague takes the first pending
        // invitation, so each mobile must be invited only once. The returned userCompanyId doubles
        // as the colleague's IM user id.
        call(login(adminMobile), "POST", "/app/company/invitation", "mobile", "+86 " + mobile, "name", name);
        String token = register(mobile);
        String invitation = call(token, "GET", "/app/company/invitations").getJSONArray("data").getJSONObject(0).getString("companyInvitationId");
        return call(token, "POST", "/app/company/join", "companyInvitationId", invitation, "name", name)
                .getJSONObject("data").getString("userCompanyId");
    }
}
