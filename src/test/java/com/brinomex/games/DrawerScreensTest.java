/*
 * Runs each drawer screen of MainActivity, the contact tab, the app update dialog and
 * DatabaseHandler under Robolectric against the test backend's seed data. Each drawer test signs
 * in, starts the main screen, taps one entry and works on the screen that opens. Tests that change
 * the seed restore it in a finally block, so later tests see the original data even after a
 * failure. Network answers arrive asynchronously, so assertions wait with waitUntil for text or
 * views before reading them.
 */
package com.brinomex.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.brinomex.games.Utils.Util;
import com.brinomex.games.activities.EditProfileActivity;
import com.brinomex.games.activities.GameRatesActivity;
import com.brinomex.games.activities.MainActivity;
import com.brinomex.games.activities.NoticeBoardActivity;
import com.brinomex.games.activities.NotificationsActivity;
import com.brinomex.games.activities.OrderDetailActivity;
import com.brinomex.games.activities.SettingsActivity;
import com.brinomex.games.activities.SubmitIdeaActivity;
import com.brinomex.games.database.DatabaseHandler;
import com.brinomex.games.fragments.FragContactUs;
import com.brinomex.games.models.ItemNotification;
import com.brinomex.games.ui.AppUpdateDialog;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;


/**
 * The screens that open from MainActivity's drawer, the contact tab, the app update dialog and the
 * notification store, against the backend stand-in.
 */
public class DrawerScreensTest extends StandInTest {

    /** Signs in, starts the main screen and opens one drawer entry. */
    private <T extends android.app.Activity> T fromDrawer(int entry, Class<T> screen) throws Exception {
        // Sign-in comes before the launch, and the drawer click then starts the screen that next
        // returns.
        signIn();
        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(entry));
        return next(main, screen);
    }

    private static View row(android.app.Activity screen, int recycler, int position) {
        RecyclerView list = screen.findViewById(recycler);
        // Rows bind only after the list data arrives, and the view holder stays null until then.
        // The method waits first, then reads the holder again.
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void gameRatesShowEachGameTypesRate() throws Exception {
        GameRatesActivity rates = fromDrawer(R.id.menuGameRates, GameRatesActivity.class);
        View first = row(rates, R.id.recycler_view, 0);
        assertEquals("Single Digit", text(first.findViewById(R.id.tvGameName)));
        // The row shows the win for a bid of 10, so this text expects a seeded price of 9 per unit
        // (10 × 9 = 90).
        assertEquals("10 ka " + context.getString(R.string.rupee_symbol) + "90", text(first.findViewById(R.id.tvPrice)));
        // One row per game type in the seed, seven in all.
        assertEquals(7, ((RecyclerView) rates.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void noticeBoardShowsTheNoticesOrItsMessageWhenNone() throws Exception {
        NoticeBoardActivity notices = fromDrawer(R.id.menuNoticeBoard, NoticeBoardActivity.class);
        View first = row(notices, R.id.recycler_view, 0);
        assertEquals("Market timings", text(first.findViewById(R.id.tvTitle)));
        // The message view stays empty while rows are shown.
        assertEquals("", text(notices.findViewById(R.id.tvMsg)));

        // The seeded array is kept so the finally block can put it back.
        JsonArray saved = seed().getAsJsonArray("notices");
        // An empty array makes the screen fall back to its no-data message.
        seed().add("notices", new JsonArray());
        try {
            NoticeBoardActivity empty = launch(NoticeBoardActivity.class);
            // The message is set only after the reply, so the test waits for it.
            waitUntil(() -> !text(empty.findViewById(R.id.tvMsg)).isEmpty());
            assertEquals("No data available at the moment.", text(empty.findViewById(R.id.tvMsg)));
        } finally {
            // Restoring here keeps a failed assertion from leaving later tests without notices.
            seed().add("notices", saved);
        }
    }

    @Test
    public void aNotificationWithAnOrderOpensTheOrder() throws Exception {
        NotificationsActivity notifications = fromDrawer(R.id.menuNotifications, NotificationsActivity.class);
        View welcome = row(notifications, R.id.recycler_view, 0);
        assertEquals("Welcome", text(welcome.findViewById(R.id.tvTitle)));
        click(welcome.findViewById(R.id.cardview3));
        // The first notification has no order, so tapping it starts no activity.
        assertNull(shadowOf(notifications).peekNextStartedActivity());

        click(row(notifications, R.id.recycler_view, 1).findViewById(R.id.cardview3));
        OrderDetailActivity order = next(notifications, OrderDetailActivity.class);
        // The order id travels as a string extra, here the seeded order 1.
        assertEquals("1", order.getIntent().getStringExtra("order_id"));
    }

    /** Waits for the OTP dialog, types the OTP and presses OK. */
    private static void enterOtp(String otp) {
        // The dialog may appear after the click, and the pin field check tells the OTP dialog
        // apart from any other latest dialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.txt_pin_entry) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.txt_pin_entry)).setText(otp);
        click(dialog.findViewById(R.id.btnOk));
    }

    @Test
    public void anOrderStartsAndCompletesOnlyWithTheRightOtp() throws Exception {
        NotificationsActivity notifications = fromDrawer(R.id.menuNotifications, NotificationsActivity.class);
        click(row(notifications, R.id.recycler_view, 1).findViewById(R.id.cardview3));
        OrderDetailActivity order = next(notifications, OrderDetailActivity.class);
        // Waiting for the "#"-prefixed id ensures the order has loaded before the other fields are
        // read.
        waitUntil(() -> text(order.findViewById(R.id.tvOrderId)).equals("#1"));
        assertEquals("Test Customer", text(order.findViewById(R.id.tvName)));
        assertEquals("1 Test Street, Mumbai", text(order.findViewById(R.id.tvAddress)));
        // The items label is the service count followed by "Services".
        assertEquals("1 Services", text(order.findViewById(R.id.tvItems)));
        assertEquals("Cleaning", text(row(order, R.id.rvEvents, 0).findViewById(R.id.tvTitle)));
        assertEquals("Pending", text(order.findViewById(R.id.tvOrderStatus)));
        // Complete stays hidden while the order is pending, so only Start is offered.
        assertEquals(View.GONE, order.findViewById(R.id.btnCompleteOrder).getVisibility());

        click(order.findViewById(R.id.btnStartOrder));
        // A wrong OTP gives a toast and leaves the status unchanged.
        enterOtp("9999");
        waitForToast("Invalid OTP");
        assertEquals("Pending", text(order.findViewById(R.id.tvOrderStatus)));

        click(order.findViewById(R.id.btnStartOrder));
        // The seeded OTP 1234 starts the order, and the Start button is then hidden.
        enterOtp("1234");
        waitUntil(() -> text(order.findViewById(R.id.tvOrderStatus)).equals("Ongoing"));
        assertEquals("Order started", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, order.findViewById(R.id.btnStartOrder).getVisibility());

        click(order.findViewById(R.id.btnCompleteOrder));
        // The same OTP completes the order, and afterwards neither button remains.
        enterOtp("1234");
        waitUntil(() -> text(order.findViewById(R.id.tvOrderStatus)).equals("Completed"));
        assertEquals(View.GONE, order.findViewById(R.id.btnCompleteOrder).getVisibility());
    }

    private static CompoundButton marketSwitch(SettingsActivity settings, int position) {
        return row(settings, R.id.recycler_view, position).findViewById(R.id.switchNotification);
    }

    @Test
    public void notificationSettingsAreStoredAndShownAgain() throws Exception {
        SettingsActivity settings = fromDrawer(R.id.menuSettings, SettingsActivity.class);
        // Game notifications start switched on.
        assertTrue(((CompoundButton) settings.findViewById(R.id.switchGameNotification)).isChecked());
        // Turns off the game switch and then market 0's switch.
        click(settings.findViewById(R.id.switchGameNotification));
        click(marketSwitch(settings, 0));
        assertFalse(marketSwitch(settings, 0).isChecked());

        // A recycled row bound to another market writes nothing to the market it showed before.
        RecyclerView list = settings.findViewById(R.id.recycler_view);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        list.getAdapter().bindViewHolder(holder, 1);
        assertTrue(((CompoundButton) holder.itemView.findViewById(R.id.switchNotification)).isChecked());

        // A fresh screen reads the stored choices back, so these checks prove persistence rather
        // than view state.
        SettingsActivity reopened = launch(SettingsActivity.class);
        assertFalse(((CompoundButton) reopened.findViewById(R.id.switchGameNotification)).isChecked());
        // The main notification switch was never touched and stays on.
        assertTrue(((CompoundButton) reopened.findViewById(R.id.switchMainNotification)).isChecked());
        // Still off after the rebind above, so binding market 1's state did not write to market 0.
        assertFalse(marketSwitch(reopened, 0).isChecked());
        assertTrue(marketSwitch(reopened, 1).isChecked());
    }

    @Test
    public void editProfileSavesTheAnsweredUser() throws Exception {
        EditProfileActivity edit = fromDrawer(R.id.menuEditProfile, EditProfileActivity.class);
        assertEquals("Test User", text(edit.findViewById(R.id.etName)));
        EditText email = edit.findViewById(R.id.etEmail);
        email.setText("not-an-email");
        click(edit.findViewById(R.id.btnSubmit));
        // The bad email stops the submit and the error is set on the field itself.
        assertEquals("Please enter a valid email!", email.getError().toString());

        ((EditText) edit.findViewById(R.id.etName)).setText("Ravi Kumar");
        email.setText("ravi@example.com");
        ((EditText) edit.findViewById(R.id.etAddress)).setText("2 Main Road");
        click(edit.findViewById(R.id.btnSubmit));
        waitForToast("Profile updated successfully");
        // Reading the stored user shows the saved profile is the server's answered user.
        assertEquals("Ravi Kumar", Util.getLoginUser(context).getName());
        assertEquals("ravi@example.com", Util.getLoginUser(context).getEmail());
        assertEquals("2 Main Road", Util.getLoginUser(context).getAddress());
    }

    @Test
    public void submitIdeaSendsTheTextAndRefusesAnEmptyOne() throws Exception {
        SubmitIdeaActivity idea = fromDrawer(R.id.menuSubmitIdea, SubmitIdeaActivity.class);
        click(idea.findViewById(R.id.btnSubmit));
        // An empty message is refused locally, so the toast is there without waiting.
        assertEquals("Please enter your message!", ShadowToast.getTextOfLatestToast());

        EditText message = idea.findViewById(R.id.etMessage);
        message.setText("More markets please");
        click(idea.findViewById(R.id.btnSubmit));
        waitForToast("Thank you for your feedback");
        // The field is cleared once the send succeeds.
        assertEquals("", message.getText().toString());
    }

    @Test
    public void contactUsCallsAndChatsWithTheSavedNumbers() throws Exception {
        signIn();
        MainActivity main = launch(MainActivity.class);
        // The contact numbers come from the saved settings, so the tab is opened only after they
        // exist.
        waitUntil(() -> Util.getSettings(context) != null);
        click(main.findViewById(R.id.tabContact));
        Fragment tab = main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        assertTrue(tab instanceof FragContactUs);
        View contact = tab.getView();
        LottieAnimationView support = contact.findViewById(R.id.lottieAnimationView);
        waitUntil(() -> support.getComposition() != null);
        click(contact.findViewById(R.id.btnCall));
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // Call opens the dialer with the saved number as a tel URI rather than placing the call.
        assertEquals("tel:9000000001", call.getData().toString());

        click(contact.findViewById(R.id.btnWhatsApp));
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        // Chat opens a view intent that carries the second saved number as the phone query
        // parameter.
        assertEquals("9000000002", chat.getData().getQueryParameter("phone"));
    }

    private static AppUpdateDialog updateDialog() {
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AppUpdateDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return (AppUpdateDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void anUpdateDownloadsAndOpensTheInstallerOrIsPutOff() throws Exception {
        signIn();
        MainActivity main = launch(MainActivity.class);
        // The seeded update offer makes the dialog appear on launch.
        AppUpdateDialog dialog = updateDialog();
        assertEquals("Update Available", text(dialog.findViewById(R.id.tv_update_title)));
        assertEquals("v1.1", text(dialog.findViewById(R.id.tv_version_badge)));
        click(dialog.findViewById(R.id.btn_update));
        // The status text changes only after the download ends, and the percent then reads 100%.
        waitUntil(() -> text(dialog.findViewById(R.id.tv_download_status)).equals("Opening installer..."));
        assertEquals("100%", text(dialog.findViewById(R.id.tv_progress_percent)));

        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is shared through the app's file provider with read permission granted to the
        // installer.
        assertEquals("com.brinomex.games.fileprovider", install.getData().getAuthority());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        File apk = new File(new File(main.getCacheDir(), "updates"), "update.apk");
        // The file saved under cache/updates/update.apk holds exactly the bytes the server sent.
        assertEquals("stand-in apk file", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));

        dialog.dismiss();
        // A new launch offers the update again.
        MainActivity again = launch(MainActivity.class);
        AppUpdateDialog later = updateDialog();
        // For an optional update, the secondary button closes the dialog and leaves the app
        // running.
        click(later.findViewById(R.id.btn_secondary));
        assertFalse(later.isShowing());
        assertFalse(again.isFinishing());

        // Back during a download that isn't forced is heard as its cancel button.
        boolean[] heard = {false};
        // Replacing the listener lets the test see which callback back triggers.
        later.setActionListener(new AppUpdateDialog.ActionListener() {
            @Override
            public void onUpdateClicked() {
            }

            @Override
            public void onSecondaryClicked() {
                heard[0] = true;
            }

            @Override
            public void onCancelDownload() {
            }
        });
        later.show();
        later.showDownloadingState();
        later.onBackPressed();
        // Idling the main looper runs the posted callback before the check.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(heard[0]);
    }

    @Test
    public void aForcedUpdateShowsAFailedDownloadAndOnlyClosesTheApp() throws Exception {
        JsonObject update = seed().getAsJsonObject("app_update");
        // Raising the minimum to 2 forces the update, and the missing file makes the download
        // fail.
        update.addProperty("min_version_code", 2);
        update.addProperty("apk_url", "files/missing.apk");
        try {
            signIn();
            MainActivity main = launch(MainActivity.class);
            AppUpdateDialog dialog = updateDialog();
            assertEquals("Update Required", text(dialog.findViewById(R.id.tv_update_title)));
            // Back is ignored while the update is forced.
            dialog.onBackPressed();
            assertTrue(dialog.isShowing());

            click(dialog.findViewById(R.id.btn_update));
            // A failed download turns the update button into a retry.
            waitUntil(() -> text(dialog.findViewById(R.id.btn_update)).equals("Retry Download"));
            assertEquals("Download failed. Please try again.", text(dialog.findViewById(R.id.tv_update_subtitle)));
            // A failed download starts no installer.
            assertNull(shadowOf(main).getNextStartedActivity());

            click(dialog.findViewById(R.id.btn_secondary));
            // In the forced case, the secondary button finishes the app instead of closing the
            // dialog.
            assertTrue(main.isFinishing());
        } finally {
            // Puts the seed back to its optional update and working file.
            update.addProperty("min_version_code", 1);
            update.addProperty("apk_url", "files/app.apk");
        }
    }

    @Test
    public void theNotificationStoreCountsUnseenUntilMarkedSeen() {
        // Notifications added here start unseen.
        DatabaseHandler store = new DatabaseHandler(context);
        for (String id : new String[]{"1", "2"}) {
            ItemNotification notification = new Gson().fromJson(
                    "{\"id\":\"" + id + "\",\"title\":\"Result\",\"description\":\"Declared\"}", ItemNotification.class);
            store.addNotification(notification);
        }
        // Both added notifications count as unseen.
        assertEquals(2, store.getUnseenCount());
        // Marks every stored notification seen, so the count drops to 0.
        store.updateSeenStatus();
        assertEquals(0, store.getUnseenCount());
    }
}
