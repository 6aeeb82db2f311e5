package io.re21;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

import stubserver.StubServer;

/**
 * The start command: starts the stand-in server, launches the manifest's launcher activity and
 * follows a steps file (-Dsteps=FILE), printing the screen after each step. Steps, one a line:
 * {@code type ID TEXT}, {@code click ID-OR-TEXT}, {@code menu ID}, {@code back}, {@code shot FILE.png},
 * {@code user PHONE PASSWORD NAME} (adds a user the server knows), {@code otp ID PHONE} (types the
 * OTP the server last issued for PHONE), {@code pick ID TEXT} (picks a dropdown field's item),
 * {@code date YYYY-MM-DD} (sets the open date picker and presses OK), {@code restart} (launches the
 * launcher activity again, as a second start does), {@code txn PHONE TYPE AMOUNT DATE CATEGORY}
 * (a transaction the server holds), {@code goal PHONE NAME AMOUNT YYYY-MM-DD FREQUENCY} (a saving goal it holds), {@code push KEY=VALUE ...} (a data message handed to the manifest's
 * messaging service; values URL-encoded), {@code token TOKEN} (a new FCM token for that service),
 * {@code notify ACTION} (fires the action of the last shown notification), {@code tap TITLE} (taps the
 * shown notification with that title: fires its content intent), {@code server TABLE}
 * (prints the server's rows), {@code gallery FILE} (answers the open image pick with the file),
 * {@code swipe ID} (moves a pager to its next page), {@code chat PHONE MEMBER TEXT} (MEMBER, in a chat channel with the
 * user of PHONE, sends TEXT).
 * Surefire's name patterns skip it; run it with {@code mvn test -Dtest=StartSteps -Dsteps=FILE}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartSteps {
    private Activity activity;
    /** The last activity started of each class, by class name. */
    private final java.util.Map<String, ActivityController<? extends Activity>> started = new java.util.HashMap<>();
    private int dialogsBefore;

    @Test
    public void run() throws Exception {
        StubServer server = StubServer.start(0);
        System.setProperty("re21.api.baseUrl", server.baseUrl());
        validatedNetwork();
        activity = launch();
        print("start");
        String file = System.getProperty("steps");
        List<String> steps = file == null || file.isEmpty() ? List.of() : Files.readAllLines(Paths.get(file));
        for (String step : steps) {
            if (step.isBlank() || step.startsWith("#")) continue;
            String[] words = step.trim().split("\\s+", 3);
            String arg = step.trim().substring(words[0].length()).trim();
            switch (words[0]) {
                case "type": textField(view(words[1])).setText(words.length > 2 ? words[2] : ""); break;
                case "click": { View t = tappable(view(arg)); if (t.isEnabled()) t.performClick(); else System.out.println("   (disabled)"); break; }
                case "popup": popup(arg); break;
                case "menu": pick(id(arg)); break;
                case "back": activity.onBackPressed(); break;
                case "shot": shot(arg); break;
                case "otp": ((EditText) view(words[1])).setText(StubServer.issuedOtp(words[2])); break;
                case "pick": pick((android.widget.AutoCompleteTextView) view(words[1]), words.length > 2 ? words[2] : ""); break;
                case "date": date(java.time.LocalDate.parse(words[1])); break;
                case "restart": activity = launch(); break;
                case "gallery": gallery(arg); break;
                case "swipe": swipe(view(arg)); break;
                case "user": server.addUser(words[1], words[2].split("\\s+")[0], words[2].split("\\s+", 2)[1]); break;
                case "serverdown": server.stop(); serverState(server, 0); break;
                case "serverup": server.restart(); serverState(server, 120); break;
                case "goal": { String[] g = arg.split("\\s+"); server.addGoal(g[0], g[1], g[2], g[3], g[4]); break; }
                case "txn": { String[] t = arg.split("\\s+"); server.addTransaction(t[0], t[1], t[2], t[3], t[4]); break; }
                case "push": push(arg); break;
                case "token": { com.google.firebase.messaging.FirebaseMessagingService s = messagingService(); background(() -> s.onNewToken(arg)); break; }
                case "notify": notify(arg); break;
                case "tap": tap(arg); break;
                case "chat": { String[] memberText = words[2].split("\\s+", 2); chat(server.user(words[1]), memberText[0], memberText[1]); break; }
                case "server": System.out.println("   server " + arg + ": " + server.rows(arg)); break;
                case "work": System.out.println("   work " + arg + ": " + androidx.work.WorkManager.getInstance(activity).getWorkInfosByTag(arg).get()); break;
                case "online": online(); break;
                case "count": System.out.println("   count " + arg + ": " + count(root(), id(arg))); break;
                default: throw new IllegalArgumentException("unknown step: " + step);
            }
            print(step);
        }
        server.stop();
    }

    /** Launches the manifest's launcher activity, as the home screen's icon does. */
    private Activity launch() throws ClassNotFoundException {
        return start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
    }

    /** Creates and resumes the intent's activity, kept as the last started of its class. */
    private Activity start(Intent intent) throws ClassNotFoundException {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        started.put(intent.getComponent().getClassName(), controller);
        return controller.get();
    }

    /**
     * Lets the main looper run for two seconds (background loads post their results back to it)
     * and follows each activity that the current one starts: a link goes to the activity whose
     * manifest filter takes it, and a CLEAR_TOP start of a running activity's class hands that
     * activity the intent (onNewIntent), as the system does.
     */
    private void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            Intent next = shadowOf(activity).getNextStartedActivity();
            android.content.pm.ResolveInfo target = next == null || next.getComponent() != null ? null
                    : activity.getPackageManager().resolveActivity(next, 0);
            if (target != null) next.setClassName(target.activityInfo.packageName, target.activityInfo.name);
            if (next == null || next.getComponent() == null) continue;
            ActivityController<? extends Activity> running = started.get(next.getComponent().getClassName());
            if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && running != null && !running.get().isFinishing()) {
                activity = running.newIntent(next).get();
                continue;
            }
            try {
                dialogsBefore = ShadowDialog.getShownDialogs().size();
                activity = start(next);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Lets up to the given seconds pass, until the server holds more transactions; prints how many it
     * holds. WorkManager times a retry's backoff by System.currentTimeMillis(), which Robolectric leaves
     * real, and waits for it by the main looper's clock: both clocks must move, by the same second.
     */
    private void serverState(StubServer server, int seconds) throws InterruptedException {
        int before = server.transactionCount();
        for (int i = 0; i < seconds && server.transactionCount() == before; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(1000);
        }
        System.out.println("   server transactions: " + server.transactionCount());
    }

    /**
     * Robolectric's network is connected but never validated, so WorkManager holds the app's work
     * that needs a connection: report it validated, with its transports, to the callbacks so far.
     */
    private static void validatedNetwork() {
        android.net.ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities caps = new android.net.NetworkCapabilities(cm.getNetworkCapabilities(cm.getActiveNetwork()));
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        for (android.net.ConnectivityManager.NetworkCallback c : shadowOf(cm).getNetworkCallbacks()) {
            c.onCapabilitiesChanged(cm.getActiveNetwork(), caps);
        }
    }

    private void print(String step) throws InterruptedException {
        settle();
        System.out.println("== " + step + " -> " + activity.getClass().getName() + " " + destination());
        texts(root());
    }

    private String destination() {
        if (!(activity instanceof FragmentActivity)) return "";
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof NavHostFragment) {
                NavDestination d = ((NavHostFragment) f).getNavController().getCurrentDestination();
                if (d != null) return "[" + name(d.getId()) + "]";
            }
        }
        return "";
    }

    private void texts(View v) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof android.widget.CompoundButton) {
            // A switch or check box shows whether it is on.
            System.out.println("   " + name(v.getId()) + ": " + ((TextView) v).getText()
                    + (((android.widget.CompoundButton) v).isChecked() ? " [on]" : " [off]"));
        } else if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            // A toolbar button with a badge (Material draws it in the button's overlay) shows it.
            boolean badge = v instanceof androidx.appcompat.view.menu.ActionMenuItemView
                    && !(boolean) org.robolectric.util.ReflectionHelpers.callInstanceMethod(v.getOverlay(), "isEmpty");
            System.out.println("   " + name(v.getId()) + ": " + ((TextView) v).getText() + (badge ? " [badge]" : ""));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i));
        }
    }

    /** How many shown views have the id (an icon's visibility is no text to print). */
    private static int count(View v, int id) {
        if (v.getVisibility() != View.VISIBLE) return 0;
        int n = v.getId() == id ? 1 : 0;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) n += count(((ViewGroup) v).getChildAt(i), id);
        return n;
    }

    /** The window of the last dialog that the current activity shows, else the activity's. */
    private View root() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        Dialog dialog = shown.size() > dialogsBefore ? shown.get(shown.size() - 1) : null;
        return (dialog != null && dialog.isShowing() ? dialog.getWindow() : activity.getWindow()).getDecorView();
    }

    private View view(String idOrText) {
        int id = id(idOrText);
        View v = id != 0 ? root().findViewById(id) : byText(root(), idOrText);
        if (v == null) throw new IllegalArgumentException("no view " + idOrText);
        return v;
    }

    /** A tap on a view that takes no clicks reaches the nearest ancestor that does. */
    private View tappable(View v) {
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p.isClickable()) return p;
        }
        return v;
    }

    private View byText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = byText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Picks a drawer or bottom-navigation item, else an options-menu item. */
    private void pick(int id) {
        if (findItem(activity.getWindow().getDecorView(), id) == null) {
            activity.onMenuItemSelected(0, new org.robolectric.fakes.RoboMenuItem(id));
        }
    }

    private MenuItem findItem(View v, int id) {
        if (v instanceof NavigationView) {
            MenuItem item = ((NavigationView) v).getMenu().findItem(id);
            if (item != null) {
                ((NavigationView) v).getMenu().performIdentifierAction(id, 0);
                return item;
            }
        }
        if (v instanceof com.google.android.material.bottomnavigation.BottomNavigationView) {
            MenuItem item = ((com.google.android.material.bottomnavigation.BottomNavigationView) v).getMenu().findItem(id);
            if (item != null) {
                ((com.google.android.material.bottomnavigation.BottomNavigationView) v).setSelectedItemId(id);
                return item;
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                MenuItem item = findItem(((ViewGroup) v).getChildAt(i), id);
                if (item != null) return item;
            }
        }
        return null;
    }

    /** Taps the item with the given text in a dropdown field's list, as a tap in its open list does. */
    private void pick(android.widget.AutoCompleteTextView field, String text) {
        for (int i = 0; i < field.getAdapter().getCount(); i++) {
            Object item = field.getAdapter().getItem(i);
            if (item instanceof io.re21.vo.SelectionInputItem ? text.equals(((io.re21.vo.SelectionInputItem) item).getText())
                    : byText(field.getAdapter().getView(i, null, null), text) != null) {
                complete(field, i);
                return;
            }
        }
        throw new IllegalArgumentException("no item " + text);
    }

    /**
     * A tap on a dropdown field's item: the field opens its list, and the tapped row completes the
     * field with the item's text, then calls the field's item listener.
     */
    public static void complete(android.widget.AutoCompleteTextView field, int position) {
        field.showDropDown();
        android.widget.ListView list = (android.widget.ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        list.performItemClick(field.getAdapter().getView(position, null, list), position, field.getAdapter().getItemId(position));
    }

    /** Clicks the item with the title in the shown popup menu (appcompat's shows a list in a PopupWindow). */
    private void popup(String title) {
        android.widget.ListView list = (android.widget.ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (title.contentEquals(((android.view.MenuItem) list.getAdapter().getItem(i)).getTitle())) {
                list.getOnItemClickListener().onItemClick(list, null, i, i);
                return;
            }
        }
        throw new IllegalArgumentException("no item " + title);
    }

    /**
     * Sets the open date picker dialog to the date and presses its OK button; Material's picker gets
     * the date typed into its text input, in the short form of the default locale.
     */
    private void date(java.time.LocalDate date) {
        Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (shown instanceof android.app.DatePickerDialog) {
            android.app.DatePickerDialog dialog = (android.app.DatePickerDialog) shown;
            dialog.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
            dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            return;
        }
        View picker = shown.getWindow().getDecorView();
        if (picker.findViewById(id("mtrl_picker_text_input_date")) == null) picker.findViewById(id("mtrl_picker_header_toggle")).performClick();
        java.text.DateFormat format = java.text.DateFormat.getDateInstance(java.text.DateFormat.SHORT, java.util.Locale.getDefault());
        format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        String text = format.format(java.util.Date.from(date.atStartOfDay(java.time.ZoneOffset.UTC).toInstant()));
        ((com.google.android.material.textfield.TextInputLayout) picker.findViewById(id("mtrl_picker_text_input_date"))).getEditText().setText(text);
        picker.findViewById(id("confirm_button")).performClick();
    }

    /** The manifest's service for Firebase's MESSAGING_EVENT, created as the system creates it. */
    private com.google.firebase.messaging.FirebaseMessagingService messagingService() throws Exception {
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(activity.getPackageName());
        String name = activity.getPackageManager().queryIntentServices(event, 0).get(0).serviceInfo.name;
        return (com.google.firebase.messaging.FirebaseMessagingService) Robolectric.setupService(Class.forName(name).asSubclass(android.app.Service.class));
    }

    /** Firebase calls the service on a worker thread, not the main one. */
    private void background(Runnable r) throws InterruptedException {
        Thread t = new Thread(r);
        t.start();
        t.join();
    }

    /** Hands the service a data message built from KEY=VALUE pairs, as Firebase delivers one. */
    private void push(String pairs) throws Exception {
        java.util.Map<String, String> data = new java.util.LinkedHashMap<>();
        for (String pair : pairs.split("\\s+")) {
            data.put(pair.substring(0, pair.indexOf('=')), java.net.URLDecoder.decode(pair.substring(pair.indexOf('=') + 1), "UTF-8"));
        }
        com.google.firebase.messaging.FirebaseMessagingService s = messagingService();
        background(() -> s.onMessageReceived(new com.google.firebase.messaging.RemoteMessage("stubserver", data, null)));
        printNotifications();
    }

    /** Prints each shown notification's title, text and action titles. */
    private void printNotifications() {
        for (android.app.Notification n : notifications()) {
            StringBuilder actions = new StringBuilder();
            if (n.actions != null) for (android.app.Notification.Action a : n.actions) actions.append(" [").append(a.title).append("]");
            System.out.println("   notification: " + n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)
                    + " / " + n.extras.getCharSequence(android.app.Notification.EXTRA_TEXT) + actions);
        }
    }

    private List<android.app.Notification> notifications() {
        return shadowOf((android.app.NotificationManager) activity.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** Tells the network listeners that the default network is up, as the system does when it connects. */
    private void online() {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) activity.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        android.net.Network network = cm.getActiveNetwork();
        if (network == null) return;
        for (android.net.ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onAvailable(network);
        }
        // The new default network is validated too (else WorkManager holds connected work again).
        validatedNetwork();
    }

    /** Fires the action with the given title of a shown notification, as a tap on it does. */
    private void notify(String title) throws Exception {
        for (android.app.Notification n : notifications()) for (android.app.Notification.Action action : n.actions == null ? new android.app.Notification.Action[0] : n.actions) {
            if (!title.contentEquals(action.title)) continue;
            Intent intent = shadowOf(action.actionIntent).getSavedIntent();
            if (shadowOf(action.actionIntent).isBroadcast() && intent.getComponent() != null) {
                // A broadcast to a manifest receiver: the system creates the receiver and calls it.
                ((android.content.BroadcastReceiver) Class.forName(intent.getComponent().getClassName()).getDeclaredConstructor().newInstance())
                        .onReceive(RuntimeEnvironment.getApplication(), intent);
            } else {
                action.actionIntent.send();
            }
            return;
        }
        throw new IllegalArgumentException("no action " + title);
    }

    /**
     * MEMBER, another member of the logged-in user's chat channel with them, sends TEXT through the chat
     * stand-in. The first commit connects no chat user, so the logged-in user is connected here, as the
     * chat server holds them.
     */
    private void chat(String[] user, String member, String text) {
        io.getstream.chat.android.client.ChatClient client = io.getstream.chat.android.client.ChatClient.instance();
        if (client.getCurrentUser() == null) {
            io.getstream.chat.android.client.models.User me = new io.getstream.chat.android.client.models.User(user[0]);
            me.setName(user[1]);
            client.connectUser(me, "").execute();
        }
        String channelId = member.toLowerCase() + "-" + user[0];
        java.util.Map<String, Object> extraData = new java.util.HashMap<>();
        extraData.put("name", member);
        client.createChannel("messaging", channelId, List.of(user[0], member.toLowerCase()), extraData).execute();
        io.getstream.chat.android.client.models.User author = new io.getstream.chat.android.client.models.User(member.toLowerCase());
        author.setName(member);
        io.getstream.chat.android.client.models.Message message = new io.getstream.chat.android.client.models.Message(text);
        message.setUser(author);
        client.receiveMessage("messaging", channelId, message);
        printNotifications();
    }

    /** The text field that is the view or the first one inside it (a chat input holds its own). */
    private static EditText textField(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText field = textField(((ViewGroup) v).getChildAt(i));
                if (field != null) return field;
            }
        }
        return null;
    }

    /** Taps the shown notification with the given title: its content intent is sent. */
    private void tap(String title) throws Exception {
        for (android.app.Notification n : notifications()) {
            if (title.contentEquals(n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE))) {
                n.contentIntent.send();
                return;
            }
        }
        throw new IllegalArgumentException("no notification " + title);
    }

    /** Answers the open image pick as the picker library does: OK with the picked file's uri. */
    private void gallery(String file) {
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(new java.io.File(file).getAbsoluteFile())));
    }

    /** Moves a ViewPager2 (or ViewPager) to its next page and prints the page it shows. */
    private void swipe(View v) {
        if (v instanceof androidx.viewpager2.widget.ViewPager2) {
            androidx.viewpager2.widget.ViewPager2 pager = (androidx.viewpager2.widget.ViewPager2) v;
            pager.setCurrentItem(pager.getCurrentItem() + 1, false);
            System.out.println("   swipe: page " + (pager.getCurrentItem() + 1) + " of " + pager.getAdapter().getItemCount());
        } else {
            androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) v;
            pager.setCurrentItem(pager.getCurrentItem() + 1, false);
            System.out.println("   swipe: page " + (pager.getCurrentItem() + 1) + " of " + pager.getAdapter().getCount());
        }
    }

    private void shot(String file) throws Exception {
        View root = root();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private int id(String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    private String name(int id) {
        try {
            return id == View.NO_ID ? "-" : activity.getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return Integer.toString(id);
        }
    }

    /**
     * Follows the steps from the app's start, as the start command does, for the tests of whole
     * jobs; returns what it printed.
     */
    public static String follow(String... steps) throws Exception {
        java.nio.file.Path file = Files.createTempFile("steps", ".txt");
        Files.write(file, List.of(steps));
        System.setProperty("steps", file.toString());
        java.io.PrintStream out = System.out;
        java.io.ByteArrayOutputStream printed = new java.io.ByteArrayOutputStream();
        System.setOut(new java.io.PrintStream(printed, true, "UTF-8"));
        try {
            new StartSteps().run();
        } finally {
            System.setOut(out);
            System.clearProperty("steps");
            out.print(printed.toString("UTF-8"));
        }
        return printed.toString("UTF-8");
    }

    /** Reads what {@link #follow} printed, one step at a time. */
    public static final class Printed {
        private final String text;
        private int at;

        public Printed(String text) {
            this.text = text;
        }

        /**
         * The next run of the step: the lines printed since the header before it (the screen before,
         * the step's own lines) and the screen after it.
         */
        public String next(String step) {
            int header = text.indexOf("\n== " + step + " -> ", at);
            if (header < 0) throw new AssertionError("no step " + step + " after " + at);
            int start = text.lastIndexOf("\n== ", header - 1);
            int end = text.indexOf("\n== ", header + 1);
            at = header + 1;
            return text.substring(Math.max(start, 0), end < 0 ? text.length() : end);
        }

        /** The next run of the step from its header on: the screen after it, without the screen before. */
        public String after(String step) {
            String run = next(step);
            return run.substring(run.indexOf("\n== " + step + " -> "));
        }
    }

    /** The login steps for a user the server knows, from a new install to the home. */
    public static final String[] LOGIN = {"user +95912345678 123456 Aye Aye", "click english_button", "click login_button",
            "type phone_edit_text 912345678", "click submit_button", "type pin_edit_text 123456",
            "click submit_button", "click Skip"};
}
