/*
 * Drives the funds tab of MainActivity and every screen it opens, checking each screen against
 * what the backend records. Each test first calls fundsTab, which signs in, waits for the cached
 * settings and opens the tab. open then clicks one of the tab's buttons and returns the activity
 * that click starts. Tests change behaviour between clicks by editing the cached ItemSettings and
 * saving them back with Util.saveSettings, so a later submit sees the new limits, block flag or
 * deposit method. Results are read from toasts, dialogs and view text, from the authenticated API,
 * and from recordedFundRequests.
 */
package com.brinomex.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brinomex.games.Utils.PaymentMethods;
import com.brinomex.games.Utils.Util;
import com.brinomex.games.activities.DepositFundActivity;
import com.brinomex.games.activities.DepositHistory;
import com.brinomex.games.activities.MainActivity;
import com.brinomex.games.activities.UpdateBankDetailsActivity;
import com.brinomex.games.activities.WithdrawalHistory;
import com.brinomex.games.activities.WithdrawalRequestActivity;
import com.brinomex.games.fragments.FragDepositFundUPI;
import com.brinomex.games.fragments.FragDepositManual;
import com.brinomex.games.fragments.FragUpdateBankAccount;
import com.brinomex.games.fragments.FragUpdateUpiDetails;
import com.brinomex.games.models.ItemSettings;
import com.brinomex.games.rest.ApiClient;
import com.brinomex.games.rest.ApiInterface;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Calendar;

import dev.shreyaspatil.easyupipayment.EasyUpiPayment;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The funds tab and the screens it opens: add funds, manual deposit, withdraw, payment details
 * and both histories, against the backend stand-in.
 */
public class FundsTest extends StandInTest {

    /**
     * Set by fundsTab and read by open; it is null until fundsTab has run, so open must never be
     * called first in a test.
     */
    private MainActivity main;

    /** Signs in, starts the main screen, waits for the settings and opens the funds tab. */
    private MainActivity fundsTab() throws Exception {
        signIn();
        main = launch(MainActivity.class);
        // Blocks until MainActivity has cached the settings, because later steps read and edit
        // them through Util.getSettings and would fail on a null result.
        waitUntil(() -> Util.getSettings(context) != null);
        click(main.findViewById(R.id.tabFunds));
        return main;
    }

    /** Clicks a button of the funds tab and starts the screen it opens. */
    private <T extends Activity> T open(int button, Class<T> screen) {
        click(main.findViewById(button));
        // The click has already started the screen; next hands back that started activity as the
        // requested type, ready for more clicks.
        return next(main, screen);
    }

    private static Fragment current(FragmentActivity activity) {
        // The funds screens swap their content fragment inside frame_container, so this returns
        // whichever fragment shows right now; callers read it again after a click that may replace
        // it.
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    private String rupee(String amount) {
        // Builds the amount text the app shows, e.g. rupee("100") is the rupee_symbol string
        // followed by "100", as used in the limit toasts.
        return context.getString(R.string.rupee_symbol) + amount;
    }

    private ApiInterface api() {
        // A Retrofit ApiInterface over ApiClient's authenticated client, so balance checks and
        // direct submissions act for the user signIn logged in.
        return ApiClient.getAuthClient(context).create(ApiInterface.class);
    }

    /** The user's fund requests as the stand-in recorded them, newest first. */
    private JsonArray recordedFundRequests() throws Exception {
        // Borrows the authenticated client's call factory to read get_fund_requests without going
        // through ApiInterface; the cast holds only while ApiClient builds on an OkHttpClient.
        OkHttpClient client = (OkHttpClient) ApiClient.getAuthClient(context).callFactory();
        String body = client.newCall(new Request.Builder().url(backend.baseUrl() + "get_fund_requests").build())
                .execute().body().string();
        // Returns the "data" array; an empty array means no request was recorded, which the tests
        // use to show that a failed or pending payment saved nothing.
        return JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("data");
    }

    private String clipboard(Activity activity) {
        ClipboardManager clip = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the text of the first clip item; with nothing copied getPrimaryClip gives no clip
        // and the call throws, which fails the test.
        return clip.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /**
     * Sets the text with setText, so attached text watchers run, which the IFSC upper-casing check
     * relies on; an id that is not an EditText throws ClassCastException.
     */
    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    @Test
    public void fundsTabOpensTheFiveScreens() throws Exception {
        // Each open clicks a button on main and takes the newest started activity, so all five
        // screens are checked in turn without going back to the tab.
        fundsTab();
        open(R.id.btnAddFund, DepositFundActivity.class);
        open(R.id.btnWithdrawFund, WithdrawalRequestActivity.class);
        UpdateBankDetailsActivity details = open(R.id.btnBankDetails, UpdateBankDetailsActivity.class);
        // Opened from the tab, the details screen gets no method extra; the withdrawal screen
        // opens it with one.
        assertNull(details.getIntent().getStringExtra(PaymentMethods.EXTRA_METHOD));
        open(R.id.btnDepositRequests, DepositHistory.class);
        open(R.id.btnWithdrawalRequests, WithdrawalHistory.class);
    }

    @Test
    public void addFundsChecksLimitsAndBlockThenPaysByTheSavedMethod() throws Exception {
        fundsTab();
        DepositFundActivity deposit = open(R.id.btnAddFund, DepositFundActivity.class);
        View form = current(deposit).getView();
        // The deposit form shows the UPI id from the seeded settings, and the copy button puts
        // that same id on the clipboard.
        assertEquals("standin@upi", text(form.findViewById(R.id.tvUpi)));
        click(form.findViewById(R.id.btnCopyUpi));
        assertEquals("standin@upi", clipboard(deposit));

        // 50 is below the minimum of 100 and 60000 above the maximum of 50000, so both submits
        // stop with a toast before any request is made.
        type(form, R.id.etAmount, "50");
        click(form.findViewById(R.id.btnSubmit));
        assertEquals("Minimum deposit amount is " + rupee("100"), ShadowToast.getTextOfLatestToast());
        type(form, R.id.etAmount, "60000");
        click(form.findViewById(R.id.btnSubmit));
        assertEquals("Maximum deposit amount is " + rupee("50000"), ShadowToast.getTextOfLatestToast());

        // The settings are changed after the form is open; the submit at the next click picks up
        // the block flag and message from the saved copy.
        ItemSettings settings = Util.getSettings(context);
        settings.setDeposit_blocked(true);
        settings.setDeposit_blocked_message("Deposits are paused");
        Util.saveSettings(context, settings);
        type(form, R.id.etAmount, "500");
        click(form.findViewById(R.id.btnSubmit));
        assertEquals("Deposits are paused",
                text(ShadowDialog.getLatestDialog().findViewById(R.id.tvDepositBlockedMessage)));
        // A blocked deposit shows the dialog with the saved message and starts no payment screen.
        assertNull(shadowOf(deposit).peekNextStartedActivity());

        // A gateway method: the order's link opens, and back in the app the stand-in's status
        // leaves it unpaid.
        settings.setDeposit_blocked(false);
        // With the gateway method the submit creates an order and opens its link; the order id
        // begins with "MTX", as the link check shows.
        settings.setDeposit_method("indianpay");
        Util.saveSettings(context, settings);
        click(form.findViewById(R.id.btnSubmit));
        // The link is opened only after the order call returns, so the test polls for the started
        // activity rather than reading it at once.
        waitUntil(() -> shadowOf(deposit).peekNextStartedActivity() != null);
        Intent pay = shadowOf(deposit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pay.getAction());
        assertTrue(pay.getDataString().startsWith(backend.baseUrl() + "pay/MTX"));
        // Calling onResume plays the user coming back from the browser, when the fragment asks for
        // the order status.
        current(deposit).onResume();
        waitForToast("Payment is pending");
        // A pending payment leaves the balance at 1000, records no fund request and keeps 500 in
        // the field so the user can retry.
        assertEquals("1000", api().getBalance().execute().body().getBalance());
        assertEquals(0, recordedFundRequests().size());
        assertEquals("500", text(form.findViewById(R.id.etAmount)));

        // The seeded "manual" method opens the manual form.
        settings.setDeposit_method("manual");
        Util.saveSettings(context, settings);
        // The same form view is clicked; this time the submit replaces the fragment with the
        // manual form.
        click(form.findViewById(R.id.btnSubmit));
        assertTrue(current(deposit) instanceof FragDepositManual);
    }

    @Test
    public void addFundsThroughAUpiAppRecordsOnlyAMadePayment() throws Exception {
        fundsTab();
        ItemSettings settings = Util.getSettings(context);
        // Gateway method plus use_direct_upi in the seed send the deposit through EasyUpiPayment
        // instead of opening a link, as the absent started activity shows.
        settings.setDeposit_method("indianpay");
        Util.saveSettings(context, settings);
        seed().addProperty("use_direct_upi", true);
        // reportedStatus is static, so it is read and written with a null target and must be put
        // back afterwards.
        Field reported = EasyUpiPayment.class.getDeclaredField("reportedStatus");
        reported.setAccessible(true);
        try {
            DepositFundActivity deposit = open(R.id.btnAddFund, DepositFundActivity.class);
            View form = current(deposit).getView();
            type(form, R.id.etAmount, "500");
            click(form.findViewById(R.id.btnSubmit));
            // With the status left as it was, the payment fails: no activity is started, the
            // balance stays 1000 and nothing is recorded.
            waitForToast("Payment failed!");
            assertNull(shadowOf(deposit).peekNextStartedActivity());
            assertEquals("1000", api().getBalance().execute().body().getBalance());
            assertEquals(0, recordedFundRequests().size());

            // Only a test may have the UPI app report a made payment.
            reported.set(null, "SUCCESS");
            // With "SUCCESS" reported the same 500 is submitted again and now reaches the backend
            // as a UPI fund request.
            click(form.findViewById(R.id.btnSubmit));
            waitForToast("Deposit request submitted successfully");
            // The requests come newest first, so index 0 is the one just made.
            JsonObject request = recordedFundRequests().get(0).getAsJsonObject();
            assertEquals("500", request.get("amount").getAsString());
            assertTrue(request.get("order_id").getAsString().startsWith("MTX"));
            assertEquals("UPI", request.get("deposit_type").getAsString());
            // A made payment clears the amount, unlike the pending gateway case above.
            assertEquals("", text(form.findViewById(R.id.etAmount)));
        } finally {
            // Resets the static status and the seed flag even when an assertion fails, so later
            // tests start from the usual failing status and the link flow.
            reported.set(null, "FAILURE");
            seed().addProperty("use_direct_upi", false);
        }
    }

    @Test
    public void manualDepositSendsTheScreenshotOnlyWithItsOwnRequest() throws Exception {
        fundsTab();
        DepositFundActivity deposit = open(R.id.btnAddFund, DepositFundActivity.class);
        // A submit from the first deposit form with the seeded manual method swaps in
        // FragDepositManual, so the form is looked up again afterwards.
        type(current(deposit).getView(), R.id.etAmount, "500");
        click(current(deposit).getView().findViewById(R.id.btnSubmit));
        View form = current(deposit).getView();
        assertEquals("standin@upi", text(form.findViewById(R.id.tvUpi)));
        click(form.findViewById(R.id.btnCopyUpi));
        assertEquals("standin@upi", clipboard(deposit));

        click(form.findViewById(R.id.btnChooseFile));
        // Peeks at the file-picker intent without removing it, then the next line pops it to check
        // the request code the result must carry.
        Intent pick = shadowOf(deposit).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals(2404, shadowOf(deposit).getNextStartedActivityForResult().requestCode);
        File screenshot = File.createTempFile("slip", ".jpg");
        Files.write(screenshot.toPath(), new byte[]{1, 2, 3});
        // receiveResult delivers a file uri for that request as if the user had picked it, and the
        // label then shows the file's path.
        shadowOf(deposit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(screenshot)));
        assertEquals(screenshot.getAbsolutePath(), text(form.findViewById(R.id.tvScreenshot)));

        // The manual form refuses 0 with its own toast, separate from the minimum and maximum
        // checks of the first form.
        type(form, R.id.etAmount, "0");
        click(form.findViewById(R.id.btnSubmit));
        assertEquals("Invalid amount!", ShadowToast.getTextOfLatestToast());

        type(form, R.id.etAmount, "700");
        type(form, R.id.etRemarks, "paid by upi");
        click(form.findViewById(R.id.btnSubmit));
        waitForToast("Deposit request submitted successfully");
        // After a successful submit the amount is cleared and the screenshot label goes back to
        // its empty text.
        assertEquals("", text(form.findViewById(R.id.etAmount)));
        assertEquals("Add Screenshot", text(form.findViewById(R.id.tvScreenshot)));
        JsonArray requests = recordedFundRequests();
        assertEquals("700", requests.get(0).getAsJsonObject().get("amount").getAsString());
        assertEquals("paid by upi", requests.get(0).getAsJsonObject().get("remarks").getAsString());
        // has_file shows the screenshot went with this request.
        assertTrue(requests.get(0).getAsJsonObject().get("has_file").getAsBoolean());

        // The next request goes without the old screenshot.
        ShadowToast.reset();
        type(form, R.id.etAmount, "300");
        click(form.findViewById(R.id.btnSubmit));
        // The earlier ShadowToast.reset makes this wait match only the second submit's toast,
        // which has the same text as the first.
        waitForToast("Deposit request submitted successfully");
        requests = recordedFundRequests();
        assertEquals(2, requests.size());
        // Two requests are now stored, and the newest was sent without a file because the picked
        // screenshot was dropped after the first one.
        assertFalse(requests.get(0).getAsJsonObject().get("has_file").getAsBoolean());
    }

    @Test
    public void depositHistoryShowsTheChosenDay() throws Exception {
        fundsTab();
        // The request is made through the API before the screen opens, so it falls on today's
        // date, the day the history shows first.
        api().submitPaymentRequestWithUPI("500", "TXN77", "UPI").execute();
        DepositHistory history = open(R.id.btnDepositRequests, DepositHistory.class);
        RecyclerView list = history.findViewById(R.id.recycler_view);
        // The list fills after a network call, so the test waits for the adapter count instead of
        // reading it at once.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("TXN77", text(list.getChildAt(0).findViewById(R.id.tvOrderId)));
        assertEquals(rupee("500"), text(list.getChildAt(0).findViewById(R.id.tvAmount)));

        // The previous day has no requests, so the empty message and animation appear.
        click(history.findViewById(R.id.btnPrev));
        waitUntil(() -> list.getAdapter().getItemCount() == 0);
        assertEquals("No transaction found for this date!.", text(history.findViewById(R.id.tvMsg)));
        assertEquals(View.VISIBLE, history.findViewById(R.id.lottieAnimationView).getVisibility());

        click(history.findViewById(R.id.btnNext));
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, history.findViewById(R.id.lottieAnimationView).getVisibility());
        String today = text(history.findViewById(R.id.tvDate));
        // Next from today leaves the date as it is, so the history never moves past today.
        click(history.findViewById(R.id.btnNext));
        assertEquals(today, text(history.findViewById(R.id.tvDate)));

        click(history.findViewById(R.id.tvDate));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picked date is shown as yyyy-MM-dd, e.g. 15 January 2024 becomes "2024-01-15", and
        // that day has no requests.
        picker.updateDate(2024, Calendar.JANUARY, 15);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2024-01-15", text(history.findViewById(R.id.tvDate)));
        waitUntil(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void withdrawNeedsSavedDetailsThenConfirmsAndSends() throws Exception {
        fundsTab();
        WithdrawalRequestActivity withdraw = open(R.id.btnWithdrawFund, WithdrawalRequestActivity.class);
        // The notice and the empty-details prompt come from the seeded settings and the user's
        // lack of a saved GPay number.
        assertEquals("Withdrawals are processed between 10 AM and 6 PM.", text(withdraw.findViewById(R.id.tvWithdrawalNotice)));
        assertEquals(View.VISIBLE, withdraw.findViewById(R.id.llEmptyDetails).getVisibility());
        assertEquals("Add your GPay number to receive this withdrawal.", text(withdraw.findViewById(R.id.tvEmptyMessage)));
        type(withdraw.getWindow().getDecorView(), R.id.etAmount, "600");
        click(withdraw.findViewById(R.id.btnSubmit));
        // Without saved details the submit shows the same prompt as a toast and sends nothing.
        assertEquals("Add your GPay number to receive this withdrawal.", ShadowToast.getTextOfLatestToast());

        assertEquals("Add GPay Number", text(withdraw.findViewById(R.id.btnAddDetails)));
        click(withdraw.findViewById(R.id.btnAddDetails));
        // Opened from the withdrawal screen, the details screen is titled for GPay and shows only
        // the UPI form.
        UpdateBankDetailsActivity details = next(withdraw, UpdateBankDetailsActivity.class);
        assertEquals("GPay Details", details.getTitle().toString());
        View upi = current(details).getView();
        type(upi, R.id.etUpiNumber, "98765");
        click(upi.findViewById(R.id.btnSaveUpi));
        // A five-digit number is refused with an error on the field and nothing is saved.
        assertNotNull(((EditText) upi.findViewById(R.id.etUpiNumber)).getError());
        type(upi, R.id.etUpiNumber, "9876543210");
        click(upi.findViewById(R.id.btnSaveUpi));
        // A ten-digit number saves, and the screen finishes itself to return to the withdrawal
        // screen.
        waitUntil(details::isFinishing);

        // Another method, then back to GPay, shows the saved number.
        RadioGroup methods = withdraw.findViewById(R.id.rgPaymentMethod);
        // Switching methods changes the button text; switching back to GPay shows the saved number
        // split after its fifth digit.
        methods.check(R.id.rbBankTransfer);
        assertEquals("Add Bank Account", text(withdraw.findViewById(R.id.btnAddDetails)));
        methods.check(R.id.rbGpay);
        assertEquals(View.VISIBLE, withdraw.findViewById(R.id.llUpiDetails).getVisibility());
        assertEquals("98765 43210", text(withdraw.findViewById(R.id.tvUpiNumber)));

        type(withdraw.getWindow().getDecorView(), R.id.etAmount, "400");
        click(withdraw.findViewById(R.id.btnSubmit));
        // 400 is below the minimum withdrawal of 500, so no confirm dialog opens.
        assertEquals("Minimum withdrawal amount is " + rupee("500"), ShadowToast.getTextOfLatestToast());

        type(withdraw.getWindow().getDecorView(), R.id.etAmount, "600");
        click(withdraw.findViewById(R.id.btnSubmit));
        // The confirm dialog repeats the amount, method and number before anything is sent.
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(rupee("600"), text(confirm.findViewById(R.id.tvAmount)));
        assertEquals("GPay", text(confirm.findViewById(R.id.tvMethod)));
        assertEquals("98765 43210", text(confirm.findViewById(R.id.tvValue)));
        click(confirm.findViewById(R.id.btnConfirm));
        waitForToast("Withdrawal request submitted successfully");
        assertEquals("", text(withdraw.findViewById(R.id.etAmount)));
        // The balance drops from 1000 to 400 after the 600 withdrawal.
        assertEquals("400", api().getBalance().execute().body().getBalance());

        // More than the balance left: the stand-in refuses it.
        type(withdraw.getWindow().getDecorView(), R.id.etAmount, "600");
        click(withdraw.findViewById(R.id.btnSubmit));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm));
        // 600 passes the app's own minimum check, but with 400 left the backend refuses it and the
        // app shows that answer.
        waitForToast("Insufficient balance");
    }

    @Test
    public void withdrawalHistoryShowsTheChosenDay() throws Exception {
        fundsTab();
        // Sent through the API before opening the screen so it is dated today and shown first; the
        // method is "Gpay" with the number as the value.
        api().submitWithdarwalRequest("500", "", "Gpay", "9876543210", "").execute();
        WithdrawalHistory history = open(R.id.btnWithdrawalRequests, WithdrawalHistory.class);
        RecyclerView list = history.findViewById(R.id.recycler_view);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // Withdrawals are listed with a minus sign and the method after "Withdrawal - ".
        assertEquals("-" + rupee("500"), text(list.getChildAt(0).findViewById(R.id.tvAmount)));
        assertEquals("Withdrawal - Gpay", text(list.getChildAt(0).findViewById(R.id.tvPaymentMethod)));

        click(history.findViewById(R.id.btnPrev));
        waitUntil(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, history.findViewById(R.id.lottieAnimationView).getVisibility());
        click(history.findViewById(R.id.btnNext));
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void paymentDetailsPickTheMethodAndRefuseABadIfsc() throws Exception {
        fundsTab();
        UpdateBankDetailsActivity details = open(R.id.btnBankDetails, UpdateBankDetailsActivity.class);
        // Opened from the tab, the screen is titled Payment Details and starts on the UPI form.
        assertEquals("Payment Details", details.getTitle().toString());
        assertTrue(current(details) instanceof FragUpdateUpiDetails);
        ((RadioGroup) details.findViewById(R.id.rgPaymentMethod)).check(R.id.rbBankTransfer);
        // Idles the main looper so the fragment swap caused by the radio change completes before
        // the check.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(current(details) instanceof FragUpdateBankAccount);

        View bank = current(details).getView();
        type(bank, R.id.etName, "Ravi Kumar");
        type(bank, R.id.etAccountNumber, "123456789012");
        type(bank, R.id.etBankName, "State Bank");
        // SBIN123 is too short for an IFSC, so the save stops with an error on that field.
        type(bank, R.id.etIFSCCode, "SBIN123");
        click(bank.findViewById(R.id.btnSaveBank));
        assertNotNull(((EditText) bank.findViewById(R.id.etIFSCCode)).getError());

        type(bank, R.id.etIFSCCode, "sbin0001234");
        // Lowercase input is turned to uppercase as it is typed.
        assertEquals("SBIN0001234", text(bank.findViewById(R.id.etIFSCCode)));
        click(bank.findViewById(R.id.btnSaveBank));
        waitForToast("Payment details updated");
        assertEquals("123456789012", Util.getLoginUser(context).getAccount_no());
        // From the tab the screen stays open after saving, unlike when it is opened from the
        // withdrawal screen.
        assertFalse(details.isFinishing());

        // The phone turns while a save is on its way: the answer is still kept.
        type(bank, R.id.etAccountNumber, "123456789099");
        // performClick is used directly, so the save request is still in flight when recreate
        // runs.
        bank.findViewById(R.id.btnSaveBank).performClick();
        details.recreate();
        // The new account number still reaches the stored login user even though the activity was
        // recreated mid-request.
        waitUntil(() -> "123456789099".equals(Util.getLoginUser(context).getAccount_no()));
    }
}
