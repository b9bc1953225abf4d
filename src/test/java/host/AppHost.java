/*
 * Drives the app under Robolectric as a phone would. It starts one backend server shared by the
 * whole JVM, launches the launcher activity and keeps its own back stack of activity controllers.
 * After every action, settle() updates that stack: it starts what the top activity asked to start,
 * destroys what finished and hands results back to the screen below. The actions tap, type, back
 * and draw find views by resource id or by quoted text in the popup, the dialog, panel windows and
 * then the top activity, and settle afterwards. Requests to other apps are answered from
 * pickAnswer or scanAnswer or recorded in handed, so answers and grants must be set before the
 * action that needs them.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.selvedor.phone.BuildConfig;
import com.selvedor.phone.view.activity.SplashActivity;
import com.tencent.imsdk.v2.V2TIMServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;

import backend.BackendServer;

/**
 * The run command's host: it plays the part of the phone. It starts the backend replacement, launches
 * the app from its launcher activity under Robolectric and follows each activity the app starts, as
 * Android would (a back stack, results handed back to the caller), answering for the phone's own apps
 * (a picked file, a scanned code, the device's phone number, granted permissions).
 * <p>
 * {@code mvn -B -q test -Dtest=AppHost -Dsteps=FILE} plays a file of steps, one a line, and prints the
 * screen after each: {@code tap ID|"text"}, {@code type ID|"hint" TEXT}, {@code back}, {@code wait MS},
 * {@code pick FILE}, {@code scan TEXT}, {@code grant PERMISSION}, {@code phone NUMBER}, {@code # comment};
 * a typed {@code {code PURPOSE +CC NUMBER}} is the verification code the backend last sent to that mobile.
 * Tests use the same methods.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    /**
     * Created by the first backend() call and never replaced, so every host and test in the JVM
     * talks to the same server and its stored data.
     */
    private static BackendServer server;
    /**
     * Every host launched within the current Robolectric application; launch() closes and drops
     * them all when the application changes.
     */
    private static final List<AppHost> hosts = new ArrayList<>();
    /**
     * Compared by identity with the current application to notice that a new test has begun.
     */
    private static Object hostsApp;

    /**
     * The top is the newest screen. Each Entry keeps the intent that started it, so the screen's
     * result can be handed back keyed by that intent.
     */
    private final Deque<Entry> stack = new ArrayDeque<>();
    /**
     * Used up by the next outside request that expects a result, then set back to null, so one
     * pick answers exactly one request.
     */
    private File pickAnswer;
    private String scanAnswer;
    /**
     * The last outside intent that nothing here answered or started.
     */
    private Intent handed;
    /**
     * The toast count that toast() has already reported, so each toast is reported once.
     */
    private int toastsSeen;

    private static class Entry {
        final ActivityController<? extends Activity> controller;
        final Intent intent;

        Entry(ActivityController<? extends Activity> controller, Intent intent) {
            this.controller = controller;
            this.intent = intent;
        }
    }

    /** The backend replacement on the port of the app's host setting; one for the whole JVM. */
    public static synchronized BackendServer backend() {
        // The check and the creation run under the class lock, so only one server is ever started.
        if (server == null) {
            // URI.getPort gives -1 when HOST names no explicit port.
            server = BackendServer.start(URI.create(BuildConfig.HOST).getPort());
            // the IM server of this process, which the backend imports its members into
            server.im = new BackendServer.Im() {
                @Override
                public void setUserProfile(String userId, String nickName, String faceUrl) {
                    V2TIMServer.setUserProfile(userId, nickName, faceUrl);
                }

                @Override
                public void sendCustomMessage(String senderId, String userId, byte[] data) {
                    V2TIMServer.sendCustomMessage(senderId, userId, null, data);
                }
            };
        }
        return server;
    }

    /** Launches the app from its launcher, as a tap on its icon does. */
    public static AppHost launch() {
        backend();
        // Robolectric gives each test a fresh application object, so a different one means the
        // earlier test's screens belong to a process that no longer exists.
        if (hostsApp != RuntimeEnvironment.getApplication()) {
            // a new test is a new process: the screens of an earlier one are gone
            for (AppHost old : hosts) {
                old.close();
            }
            hosts.clear();
            hostsApp = RuntimeEnvironment.getApplication();
            // and its FileProvider reads its roots (this test's own folders) afresh
            ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        }
        AppHost host = new AppHost();
        hosts.add(host);
        // An explicit component is required here, because start() loads the activity class by its
        // name.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        host.start(intent);
        // settle() lets the splash screen run until its requests end and the screens it opens are
        // on the stack.
        host.settle();
        return host;
    }

    /**
     * A new user, signed up through the app: agrees, registers MOBILE (a +86 number) with the password
     * "secret123", creates COMPANY with the user named NAME and enters it, ending on the main screen.
     */
    public static AppHost signUp(String mobile, String name, String company) {
        AppHost host = launch();
        // Agree is tapped only if a dialog is showing once the launch has settled.
        if (host.dialog() != null) {
            host.tap("\"Agree\"");
        }
        // The chain runs left to right, so lastCode is read only after the Get Code tap has
        // settled, and it is the code that this tap made the backend send.
        host.tap("\"Register\"").type("\"Mobile number\"", mobile).tap("\"Get Code\"")
                .type("\"Verification code\"", backend().lastCode("+86 " + mobile, "register"))
                .tap("iv_check_box").tap("\"Next\"")
                .type("\"New password\"", "secret123").type("\"Confirm password\"", "secret123")
                .tap("\"Complete Registration\"").tap("\"Create a Company\"")
                .type("input_company_name", company).type("input_name", name)
                .tap("tv_industry_type").tap("\"Manufacturing\"").tap("tv_staff_size").tap("\"1-20\"")
                .tap("\"Create\"").tap("\"Enter Company\"");
        return host;
    }

    /** The user swipes the app away: every screen of it is closed (the next launch starts afresh). */
    public void close() {
        // Pops from the top, so the newest screen goes first; finish() marks it and the controller
        // runs it through pause, stop and destroy.
        while (!stack.isEmpty()) {
            Entry entry = stack.pop();
            entry.controller.get().finish();
            entry.controller.pause().stop().destroy();
        }
        // Runs whatever the destroyed screens posted to the main looper.
        idle();
    }

    public Activity current() {
        // Null once the stack is empty, for example after close() or after the last screen
        // finished.
        return stack.isEmpty() ? null : stack.peek().controller.get();
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T current(Class<T> type) {
        Activity activity = current();
        // An empty stack fails here too, since isInstance(null) is false.
        if (!type.isInstance(activity)) {
            throw new AssertionError("expected " + type.getSimpleName() + " but the screen is " + screen());
        }
        return (T) activity;
    }

    public AppHost tap(String target) {
        View view = find(target);
        // Climbs to the nearest clickable ancestor, where a real touch would land. It stops below
        // an AdapterView, because list rows take clicks as item clicks.
        while (!view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        // For example, a text inside a ListView row that is not itself clickable: the list's item
        // listener gets the row, its position and its id.
        if (!view.isClickable() && view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
        settle();
        return this;
    }

    /** Taps the NTH (from 0) shown view with TEXT, where a screen repeats a text (a header over its row). */
    public AppHost tap(String text, int nth) {
        List<View> found = new ArrayList<>();
        allWithText(current().getWindow().getDecorView(), text, found);
        // nth counts from 0, so with two matches nth 1 is the last one and nth 2 fails.
        if (found.size() <= nth) {
            throw new AssertionError("no " + nth + "th " + text + " on the screen: " + screen());
        }
        View view = found.get(nth);
        // Unlike tap(String), this climb does not stop at an AdapterView, so a row always gets
        // performClick on some ancestor and never an item click.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
        return this;
    }

    /**
     * Depth-first in layout order, which gives nth its meaning; a hidden group hides everything
     * under it.
     */
    private static void allWithText(View view, String text, List<View> found) {
        if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            found.add(view);
        }
        if (view.isShown() && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                allWithText(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    /** Taps the view ID in the list row that shows TEXT (a row's own button or check box). */
    public AppHost tap(String id, String rowText) {
        // Starts at the row's text and widens one ancestor at a time until a shown view with the
        // id lies inside. The nearest one wins, so the button of the text's own row is chosen and
        // not the same button in another row.
        View view = find("\"" + rowText + "\"");
        int viewId = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(id, "id", RuntimeEnvironment.getApplication().getPackageName());
        View found = null;
        while (found == null && view.getParent() instanceof View) {
            view = (View) view.getParent();
            found = withId(view, viewId);
        }
        if (found == null) {
            throw new AssertionError("no " + id + " beside " + rowText + ": " + screen());
        }
        found.performClick();
        settle();
        return this;
    }

    public AppHost type(String target, String text) {
        View view = find(target);
        // A label or a container is searched for its first EditText. If there is none, firstOf
        // gives null and the cast and setText below throw.
        if (!(view instanceof EditText)) {
            view = firstOf(view, EditText.class);
        }
        ((EditText) view).setText(text);
        settle();
        return this;
    }

    public AppHost back() {
        // A showing dialog takes the back press instead of the activity, as on a device.
        Dialog dialog = dialog();
        if (dialog != null) {
            dialog.onBackPressed();
        } else if (current() != null) {
            // the back key, as Android delivers it: screens that override onKeyDown see it
            current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        // A screen that finished in answer to the key is popped here, and its result goes to the
        // screen below.
        settle();
        return this;
    }

    public AppHost waitMs(long ms) {
        // Real time passes in steps of about 10 ms, so that network answers from other threads can
        // arrive and be run.
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            idle();
        }
        // the app's clock passes too, so what it posted with a delay runs
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
        // The idleFor above may have run delayed work that starts or finishes screens, and this
        // picks those up.
        settle();
        return this;
    }

    /** The file the phone's gallery or file app hands back to the next pick. */
    public AppHost answerPick(File file) {
        pickAnswer = file;
        return this;
    }

    /** The text the phone's scanner hands back to the next scan. */
    public AppHost answerScan(String text) {
        scanAnswer = text;
        return this;
    }

    /**
     * Robolectric checks permissions against this list, so a grant made mid-flow applies from the
     * app's next check on.
     */
    public AppHost grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        return this;
    }

    /**
     * Static, because the shadow belongs to the application's TelephonyManager and is shared by
     * all hosts; it sets what getLine1Number returns.
     */
    public static void phoneNumber(String number) {
        TelephonyManager manager = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
        shadowOf(manager).setLine1Number(number);
    }

    /** The last intent handed to another app of the phone (dialer, share...), or null. */
    public Intent handedToPhone() {
        return handed;
    }

    /** The showing dialog, if any. */
    public Dialog dialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Dismissed dialogs stay in the list, so it is scanned from the newest back and the first
        // still showing is the one on top.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    /** What a user sees: the activity, its visible texts, a showing dialog and the latest toast. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        Activity activity = current();
        // The output is the activity's simple name in brackets, then one indented line per shown
        // text, with field contents and hints in brackets.
        out.append("[").append(activity == null ? "no activity" : activity.getClass().getSimpleName()).append("]");
        if (activity != null) {
            texts(activity.getWindow().getDecorView(), out);
        }
        Dialog dialog = dialog();
        if (dialog != null) {
            out.append("\n  dialog:");
            texts(dialog.getWindow().getDecorView(), out);
        }
        String toast = toast();
        if (toast != null) {
            out.append("\n  toast: ").append(toast);
        }
        return out.toString();
    }

    /** The latest toast, once: null when none was shown since the last call. */
    public String toast() {
        // Counts are compared, not texts, so a toast that repeats the previous text still counts
        // as new.
        if (ShadowToast.shownToastCount() == toastsSeen) {
            return null;
        }
        toastsSeen = ShadowToast.shownToastCount();
        return ShadowToast.getTextOfLatestToast();
    }

    public boolean shows(String text) {
        // A substring match over the texts as screen() lists them, hints included but not toasts,
        // so "Save" is also found in "Saved".
        StringBuilder out = new StringBuilder();
        if (current() != null) {
            texts(current().getWindow().getDecorView(), out);
        }
        if (dialog() != null) {
            texts(dialog().getWindow().getDecorView(), out);
        }
        return out.toString().contains(text);
    }

    private static void texts(View view, StringBuilder out) {
        // A hidden view hides its whole subtree, as on a device.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText();
            // An empty field shows its hint in brackets instead, so a field stays visible in the
            // output before anything is typed.
            if (text.length() > 0) {
                out.append(view instanceof EditText ? "\n  [" + text + "]" : "\n  " + text);
            } else if (textView.getHint() != null) {
                out.append("\n  [").append(textView.getHint()).append("]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
    }

    public View find(String target) {
        // The order of the roots settles ties: the latest popup window, the dialog, panel windows
        // newest first, then the activity. The first root with a shown match wins.
        List<View> roots = new ArrayList<>();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            roots.add(popup.getContentView());
        }
        if (dialog() != null) {
            roots.add(dialog().getWindow().getDecorView());
        }
        roots.addAll(popups());
        if (current() != null) {
            roots.add(current().getWindow().getDecorView());
        }
        boolean byText = target.startsWith("\"");
        // Every quote is removed, so "Agree" looks for Agree by text or hint; an unquoted target
        // is a resource id name.
        String key = byText ? target.replace("\"", "") : target;
        int id = byText ? 0 : RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(key, "id", RuntimeEnvironment.getApplication().getPackageName());
        for (View root : roots) {
            View view = byText ? withText(root, key) : withId(root, id);
            if (view != null && view.isShown()) {
                return view;
            }
        }
        throw new AssertionError("no " + target + " on the screen: " + screen());
    }

    /** The content of the showing popup windows, newest first. */
    private static List<View> popups() {
        List<View> views = new ArrayList<>();
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            // TYPE_APPLICATION_PANEL is the window type a PopupWindow uses by default. Adding at
            // index 0 reverses the order that getViewRootNames gives.
            if (root != null && root.isShown() && root.getLayoutParams() instanceof android.view.WindowManager.LayoutParams
                    && ((android.view.WindowManager.LayoutParams) root.getLayoutParams()).type
                    == android.view.WindowManager.LayoutParams.TYPE_APPLICATION_PANEL) {
                views.add(0, root);
            }
        }
        return views;
    }

    /** A finger drawn across the view through the points x0 y0 x1 y1 ... (in the view's own pixels). */
    public AppHost draw(String target, float... xy) {
        View view = find(target);
        long down = android.os.SystemClock.uptimeMillis();
        // The values are taken as x, y pairs, so an even count is needed. The first point is DOWN,
        // the last is UP and those between are MOVE. Each pair adds 20 ms, since i steps by 2:
        // with three points, the events are at 0, 20 and 40 ms after down.
        for (int i = 0; i < xy.length; i += 2) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN
                    : i == xy.length - 2 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            android.view.MotionEvent event = android.view.MotionEvent.obtain(down, down + i * 10L, action, xy[i], xy[i + 1], 0);
            view.dispatchTouchEvent(event);
            // Returns the event to MotionEvent's pool once the view has handled it.
            event.recycle();
        }
        settle();
        return this;
    }

    private static View withText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        // The hint counts as well as the text, which lets type() reach an empty field by the hint
        // it shows.
        if (view instanceof TextView && (text.contentEquals(((TextView) view).getText())
                || text.equals(String.valueOf(((TextView) view).getHint())))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first shown view with the id: screens with several fragments repeat ids. */
    private static View withId(View view, int id) {
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withId(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Unlike withText and withId, this ignores visibility and returns the first match in
     * depth-first order.
     */
    private static View firstOf(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstOf(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void idle() {
        // Runs everything due on the main looper, then sleeps so that other threads, such as
        // network callbacks, can post more work.
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so that callers can still see it.
            Thread.currentThread().interrupt();
        }
    }

    /** Lets the app run (main looper, network answers) and follows the activities it starts or finishes. */
    public void settle() {
        long deadline = System.currentTimeMillis() + 20_000;
        // Takes at least 16 rounds, about 160 ms of sleeps. From round 15 on, it returns at the
        // first round with no stack change and no request open. Otherwise it stops after 40
        // rounds, or later while requests stay open, until 20 s after the start.
        for (int round = 0; round < 40 || (requestsInFlight() && System.currentTimeMillis() < deadline); round++) {
            idle();
            boolean changed = follow();
            if (!changed && round >= 15 && !requestsInFlight()) {
                return;
            }
        }
    }

    /** Whether the app's requests to the backend are still under way (their answers not yet posted). */
    private static boolean requestsInFlight() {
        try {
            // Reaches through RequestManager's requestApi, a dynamic proxy, to its invocation
            // handler, then to the Retrofit in one of the handler's fields. From there it asks the
            // OkHttpClient's dispatcher for its running and queued calls.
            java.lang.reflect.Field api = com.selvedor.netowrk.manager.RequestManager.class.getDeclaredField("requestApi");
            api.setAccessible(true);
            Object handler = java.lang.reflect.Proxy.getInvocationHandler(api.get(com.selvedor.netowrk.manager.RequestManager.getInstance()));
            for (java.lang.reflect.Field field : handler.getClass().getDeclaredFields()) {
                if (field.getType() == retrofit2.Retrofit.class) {
                    field.setAccessible(true);
                    okhttp3.Dispatcher dispatcher = ((okhttp3.OkHttpClient) ((retrofit2.Retrofit) field.get(handler)).callFactory()).dispatcher();
                    return dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0;
                }
            }
            // A handler without a Retrofit field fails the test here, as do missing fields below.
            throw new NoSuchFieldException("Retrofit in " + handler.getClass());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private boolean follow() {
        boolean changed = false;
        if (current() != null) {
            List<ShadowActivity.IntentForResult> started = new ArrayList<>();
            ShadowActivity shadow = shadowOf(current());
            // Drains every intent that the top activity started since the last round.
            for (ShadowActivity.IntentForResult next; (next = shadow.getNextStartedActivityForResult()) != null; ) {
                started.add(next);
            }
            // Robolectric hands these back most recent first. Reversing opens them in the order
            // they were started, so the last one started ends up on top.
            Collections.reverse(started);
            for (ShadowActivity.IntentForResult next : started) {
                open(next.intent, next.requestCode);
                changed = true;
            }
        }
        // Checks a copy of the whole stack, not only the top, because a screen below may finish
        // too. The copy is needed because finish() removes entries from the stack.
        for (Entry entry : new ArrayList<>(stack)) {
            if (entry.controller.get().isFinishing()) {
                finish(entry);
                changed = true;
            }
        }
        return changed;
    }

    private void open(Intent intent, int requestCode) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            // An implicit intent is resolved to the activity that would handle it. If nothing
            // handles it, component stays null and the intent is treated as going to the phone.
            component = intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager());
        }
        String name = component == null ? "" : component.getClassName();
        // Scanner screens, matched by class name, are never started. A queued scanAnswer comes
        // back as SCAN_RESULT; otherwise the request stays unanswered.
        if (name.endsWith("ScanActivity") || name.endsWith("CaptureActivity")) {
            if (scanAnswer != null) {
                answer(intent, new Intent().putExtra("SCAN_RESULT", scanAnswer));
                scanAnswer = null;
            } else {
                System.out.println("(the scanner is open: give it a text with `scan TEXT`)");
            }
            return;
        }
        // Intents to other apps, and com.yalantis screens inside the package, come here. A pending
        // pick answers any of them that expects a result, where startActivity alone gives
        // requestCode -1. Otherwise a com.yalantis screen runs for real, and anything else is only
        // recorded in handed.
        if (component == null || !component.getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())
                || name.startsWith("com.yalantis")) {
            if (pickAnswer != null && requestCode >= 0) {
                answer(intent, new Intent().setData(Uri.fromFile(pickAnswer)));
                pickAnswer = null;
            } else if (name.startsWith("com.yalantis")) {
                start(intent);
            } else {
                handed = intent;
                System.out.println("(handed to the phone: " + intent + ")");
            }
            return;
        }
        // CLEAR_TASK only marks the old screens as finishing. The loop in follow() that runs right
        // after this destroys them, leaving the new screen alone on the stack.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (Entry entry : new ArrayList<>(stack)) {
                entry.controller.get().finish();
            }
        }
        // The covered screen is paused and stopped, as Android does. finish() later restarts and
        // resumes it.
        if (!stack.isEmpty()) {
            stack.peek().controller.pause().stop();
        }
        start(intent);
    }

    private void answer(Intent request, Intent result) {
        // The outside app never appears on the stack; its RESULT_OK goes straight to the current
        // top activity, keyed by the request intent.
        shadowOf(current()).receiveResult(request, Activity.RESULT_OK, result);
        idle();
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) {
        try {
            // The intent needs an explicit component; a class that cannot be found fails the test.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup() runs create, start, postCreate, resume and visible, so the screen is showing
            // before it is pushed.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            stack.push(new Entry(controller, intent));
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private void finish(Entry entry) {
        // Only when the top screen finishes does the one below come back and get a result; a
        // screen lower down that finishes is simply removed.
        boolean top = entry == stack.peek();
        stack.remove(entry);
        Activity finished = entry.controller.get();
        entry.controller.pause().stop().destroy();
        if (top && !stack.isEmpty()) {
            Entry previous = stack.peek();
            previous.controller.restart().resume();
            ShadowActivity shadow = shadowOf(finished);
            // A screen that never set a result has RESULT_CANCELED and no data, and then nothing
            // is delivered.
            if (shadow.getResultIntent() != null || shadow.getResultCode() != Activity.RESULT_CANCELED) {
                // Keyed by the intent that started the finished screen, which lets Robolectric
                // find the request code that the caller used.
                shadowOf(previous.controller.get()).receiveResult(entry.intent, shadow.getResultCode(), shadow.getResultIntent());
            }
        }
    }

    /** {@code {code PURPOSE +CC NUMBER}} stands for the verification code the backend last sent there. */
    private static String expand(String text) {
        // Only a whole-text match counts: "{code register +86 12345}" gives lastCode("+86 12345",
        // "register"), and any other text is typed as it is.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\{code (\\w+) (.+)}").matcher(text);
        return m.matches() ? backend().lastCode(m.group(2), m.group(1)) : text;
    }

    /** Plays the steps file named by -Dsteps, printing the screen after each step. */
    @Test
    public void run() throws Exception {
        String steps = System.getProperty("steps");
        if (steps == null) {
            throw new IllegalArgumentException("give a steps file: -Dsteps=FILE");
        }
        AppHost host = null;
        // Lines are trimmed, and blank lines and # lines are skipped before any launch.
        for (String line : Files.readAllLines(new File(steps).toPath())) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            // Only the first word is split off, so the rest keeps its spaces, for example a text
            // to type or several permissions.
            String[] words = line.split(" ", 2);
            String rest = words.length > 1 ? words[1].trim() : "";
            // phone and grant steps may come before the app launches, so that it starts with them;
            // any other step launches it first.
            if (host == null && !words[0].equals("phone") && !words[0].equals("grant")) {
                host = launch();
                System.out.println("> (launch)\n" + host.screen());
            }
            switch (words[0]) {
                case "tap": host.tap(rest); break;
                case "type": {
                    // A quoted target runs to its closing quote, and an id target runs to the
                    // first space. For type "Mobile number" 12345, the target is "Mobile number"
                    // and the text is 12345.
                    String target = rest.startsWith("\"") ? rest.substring(0, rest.indexOf('"', 1) + 1) : rest.split(" ", 2)[0];
                    host.type(target, expand(rest.substring(target.length()).trim()));
                    break;
                }
                case "back": host.back(); break;
                case "wait": host.waitMs(Long.parseLong(rest)); break;
                case "pick": host.answerPick(new File(rest)); break;
                case "scan": host.answerScan(rest); break;
                // Granted on the application directly, so this also works before launch, when
                // there is no host yet.
                case "grant": shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(rest.split(" ")); break;
                case "phone": phoneNumber(rest); break;
                default: throw new IllegalArgumentException("unknown step: " + line);
            }
            // Steps taken before the launch print nothing.
            if (host != null) {
                System.out.println("> " + line + "\n" + host.screen());
            }
        }
    }
}
