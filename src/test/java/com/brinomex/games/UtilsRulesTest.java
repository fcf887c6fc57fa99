/*
 * Checks the number, bid, date and payment helpers of Utils against the app's real resource
 * arrays, which Robolectric loads through the application context. Each test calls static helpers
 * with that context and compares the results with fixed lists, messages or strings. setUp saves
 * the JVM default locale and forces US, and tearDown puts the saved one back, so the English month
 * names and texts expected below hold on any machine and later tests are unaffected.
 */
package com.brinomex.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.brinomex.games.Utils.BidAmountValidator;
import com.brinomex.games.Utils.BidAmountValidator.ValidationResult;
import com.brinomex.games.Utils.DateFormatter;
import com.brinomex.games.Utils.FamilyPannaHelper;
import com.brinomex.games.Utils.NumbersArray;
import com.brinomex.games.Utils.PaymentMethods;
import com.brinomex.games.Utils.Util;
import com.brinomex.games.models.Bid;
import com.brinomex.games.models.ItemSettings;
import com.brinomex.games.models.User;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The number, bid, date and payment rules the game and funds screens rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilsRulesTest {
    private Context context;
    private Locale locale;

    @Before
    public void setUp() {
        // The Robolectric application gives the helpers the app's R.array panna lists and the
        // preferences that Util.saveSettings writes into.
        context = RuntimeEnvironment.getApplication();
        locale = Locale.getDefault();
        Locale.setDefault(Locale.US);
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
    }

    /**
     * Adds each character's distance from '0'. For "128" that is 1 + 2 + 8 = 11, and 11 % 10 = 1
     * is the digit that panna belongs to. Non-digit characters would give wrong sums.
     */
    private static int digitSum(String panna) {
        int sum = 0;
        for (char c : panna.toCharArray()) sum += c - '0';
        return sum;
    }

    @Test
    public void pannaFiltersGiveEveryDigitItsPannasAndJodisFollowTheirFirstDigit() {
        // Collects every panna across all digits and all three lists; Set.add returns false on a
        // repeat, so a panna listed under two digits or two kinds fails the assertion.
        Set<String> all = new HashSet<>();
        for (int d = 0; d <= 9; d++) {
            List<String> single = NumbersArray.getSinglePannaNumbers(context, "" + d);
            List<String> dbl = NumbersArray.getDoublePannaNumbers(context, "" + d);
            List<String> triple = NumbersArray.getTripplePannaNumbers(context, "" + d);
            // Per digit there are 12 single, 9 double and 1 triple panna, 22 in all, so the ten
            // digits together give the 220 checked after the loop.
            assertEquals(12, single.size());
            assertEquals(9, dbl.size());
            assertEquals(1, triple.size());
            for (List<String> list : Arrays.asList(single, dbl, triple)) {
                for (String p : list) {
                    assertEquals(p, d, digitSum(p) % 10);
                    assertTrue(p, all.add(p));
                }
            }
        }
        assertEquals(220, all.size());
        assertEquals(Arrays.asList("000"), NumbersArray.getTripplePannaNumbers(context, "0"));
        assertTrue(NumbersArray.getSinglePannaNumbers(context, "1").contains("128"));
        // "10" is not one digit, so the filter matches nothing and gives an empty list rather than
        // throwing.
        assertTrue(NumbersArray.getSinglePannaNumbers(context, "10").isEmpty());

        assertEquals(Arrays.asList("10", "11", "12", "13", "14", "15", "16", "17", "18", "19"),
                NumbersArray.getJodiDigitsForNumber(context, "1"));
        // An empty digit filters nothing out, giving all 100 jodis from 00 to 99.
        assertEquals(100, NumbersArray.getJodiDigitsForNumber(context, "").size());
        // Each digit of the first list is paired with each of the second; the repeated "3" and the
        // order are not tested, since both sides are compared as sets.
        assertEquals(new HashSet<>(Arrays.asList("13", "14", "23", "24")),
                new HashSet<>(NumbersArray.createCrossJodiNumbers(
                        Arrays.asList("1", "2"), Arrays.asList("3", "4", "3"))));
    }

    @Test
    public void motorKeepsOnlySelectedDigitsAndCycleCompletesTheSumToTen() {
        String[] single = context.getResources().getStringArray(R.array.list_single_patti);
        // Only the single pannas whose three digits all come from the chosen ones remain: from 1,
        // 2, 3 and 4 that is C(4,3) = 4 pannas.
        assertEquals(Arrays.asList("123", "124", "134", "234"),
                NumbersArray.getMotorPannaNumbers(single, Arrays.asList("1", "2", "3", "4")));
        assertEquals(Arrays.asList("112", "122"),
                NumbersArray.getDPMotorPannaNumbers(context, Arrays.asList("1", "2")));
        // The digits are chosen out of order, yet the result comes back sorted ascending.
        assertEquals(Arrays.asList("112", "113", "122", "133", "223", "233"),
                NumbersArray.getDPMotorPannaNumbers(context, Arrays.asList("3", "1", "2")));

        // The third digit makes the sum a multiple of 10: 1 + 2 = 3, so it is 7, and all six
        // orders of 1, 2, 7 come back in ascending order.
        assertEquals(Arrays.asList("127", "172", "217", "271", "712", "721"),
                NumbersArray.generateCyclePanna(1, 2));
        for (String p : NumbersArray.generateCyclePanna(4, 8)) {
            assertEquals(p, 0, digitSum(p) % 10);
        }
        // 4 + 8 = 12 needs an 8 to reach 20; the orders of 4, 8, 8 repeat, so only three distinct
        // ones remain.
        assertEquals(Arrays.asList("488", "848", "884"), NumbersArray.generateCyclePanna(4, 8));
    }

    @Test
    public void familyOfAPannaHoldsItsCutVariantsAndUnknownNumbersHaveNone() {
        // The expected values match swapping each digit for its cut (digit plus 5, mod 10) and
        // writing each result with 0 last: 5|0, 6|1 and 0|5 give eight choices that collapse to
        // these six pannas.
        assertEquals(Arrays.asList("100", "150", "155", "556", "560", "600"),
                FamilyPannaHelper.getFamilyPannaNumbers(context, "560"));
        assertEquals(Arrays.asList("122", "127", "177", "226", "267", "677"),
                FamilyPannaHelper.getFamilyPannaNumbers(context, "127"));
        // Every digit of "000" has the cut 5, so the choices collapse to four pannas.
        assertEquals(Arrays.asList("000", "500", "550", "555"),
                FamilyPannaHelper.getFamilyPannaNumbers(context, "000"));
        // Every panna of the game arrays finds a family of 4, 6 or 8 that holds it.
        int members = 0;
        for (int id : new int[]{R.array.list_single_patti, R.array.list_double_patti, R.array.list_triple_patti}) {
            for (String p : context.getResources().getStringArray(id)) {
                List<String> family = FamilyPannaHelper.getFamilyPannaNumbers(context, p);
                assertTrue(p, family.contains(p));
                assertTrue(p, family.size() == 4 || family.size() == 6 || family.size() == 8);
                members++;
            }
        }
        // Confirms that the three resource arrays hold the same 220 pannas counted in the first
        // test.
        assertEquals(220, members);
        // Inputs that are too short, padded with a space, too long or null give no family.
        for (String odd : new String[]{"0", " 100", "1000", null}) {
            List<String> none = FamilyPannaHelper.getFamilyPannaNumbers(context, odd);
            assertTrue(none.isEmpty());
            // The empty result must accept add, so callers may fill it; an immutable empty list
            // would throw here.
            none.add("x");
        }
    }

    @Test
    public void validatorHoldsBidsWithinTheSavedLimitsAndReportsTheFirstFault() {
        // No settings saved: both limits fall back to 10.
        assertTrue(BidAmountValidator.validate(context, "5", "10").isValid);
        // 11 is over the fallback maximum of 10.
        assertFalse(BidAmountValidator.validate(context, "5", "11").isValid);

        // Settings are built from JSON as the API would send them and saved; the getters then read
        // back 10 and 10000.
        Util.saveSettings(context, new Gson().fromJson("{\"min_bid\":10,\"max_bid\":10000}", ItemSettings.class));
        assertEquals(10, Util.getMinBid(context));
        assertEquals(10000, Util.getMaxBid(context));
        ValidationResult ok = BidAmountValidator.validate(context, "5", "10");
        assertTrue(ok.isValid);
        assertNull(ok.errorMessage);
        assertTrue(BidAmountValidator.validate(context, "5", "10000").isValid);
        assertEquals("Bid amount for digit 5 must be greater than 0.",
                BidAmountValidator.validate(context, "5", "0").errorMessage);
        // A non-numeric amount gets the same message as zero, being treated as not above 0.
        assertEquals("Bid amount for digit 5 must be greater than 0.",
                BidAmountValidator.validate(context, "5", "abc").errorMessage);
        // 9.9 is reported as ₹9, its whole-rupee part, which is below the minimum of 10.
        assertEquals("Bid for digit 5 (₹9) is below the minimum bid amount of ₹10.",
                BidAmountValidator.validate(context, "5", "9.9").errorMessage);
        assertEquals("Bid for digit 5 (₹10001) exceeds the maximum bid amount of ₹10000.",
                BidAmountValidator.validate(context, "5", "10001").errorMessage);

        assertEquals("No bids to submit. Please add at least one bid.",
                BidAmountValidator.validateAll(context, new ArrayList<>()).errorMessage);
        // A null list is rejected like an empty one instead of throwing.
        assertFalse(BidAmountValidator.validateAll(context, null).isValid);
        ArrayList<Bid> bids = new ArrayList<>(Arrays.asList(
                new Bid("single_digit", "open", "1", "1", "50"),
                new Bid("single_digit", "open", "2", "2", "20000"),
                new Bid("single_digit", "open", "3", "3", "5")));
        // The third bid (5) is also below the minimum, but only the first failing bid in list
        // order is reported.
        assertEquals("Bid for digit 2 (₹20000) exceeds the maximum bid amount of ₹10000.",
                BidAmountValidator.validateAll(context, bids).errorMessage);
        // Removing index 1 twice drops the 20000 bid and then the 5 bid that moved into its place,
        // leaving only the valid 50 bid.
        bids.remove(1);
        bids.remove(1);
        assertTrue(BidAmountValidator.validateAll(context, bids).isValid);
    }

    @Test
    public void datesFormatApiValuesAndGiveOddInputBack() {
        assertEquals("Jan 12, 2026", DateFormatter.toShortDisplay("2026-01-12"));
        assertEquals("January 12, 2026", DateFormatter.toFullDisplay("2026-01-12"));
        // Spaces around the input are trimmed before parsing.
        assertEquals("12 January 2026", DateFormatter.toDayFirst(" 2026-01-12 "));
        assertEquals("12 Jan 26", DateFormatter.toCompact("2026-01-12"));
        assertEquals("12/01/2026", DateFormatter.toSlash("2026-01-12"));
        // Single-digit month and day are padded to two digits.
        assertEquals("2026-01-05", DateFormatter.toApiFormat("2026-1-5"));
        // 14:30 is shown on a 12-hour clock as 02:30 PM.
        assertEquals("Jan 12, 2026 • 02:30 PM", DateFormatter.toDateTimeDisplay("2026-01-12 14:30:00"));
        assertEquals("Jan 12, 2026", DateFormatter.toShortDisplayFromDateTime("2026-01-12 14:30:00"));
        // toShortDisplay also accepts a date with a time part.
        assertEquals("Jan 12, 2026", DateFormatter.toShortDisplay("2026-01-12 14:30:00"));
        // Month 13 is not rejected: it rolls over to January of the next year.
        assertEquals("01/01/2027", DateFormatter.toSlash("2026-13-01"));

        // A plain date is not a date-time for this formatter, so the input comes back unchanged.
        assertEquals("2026-01-12", DateFormatter.toDateTimeDisplay("2026-01-12"));
        assertEquals("not a date", DateFormatter.toSlash("not a date"));
        // Blank and null input give an empty string, whereas unparseable text comes back as it
        // was.
        assertEquals("", DateFormatter.toSlash("  "));
        assertEquals("", DateFormatter.toSlash(null));
    }

    @Test
    public void paymentDetailsNeedEveryFieldOfTheirMethod() {
        Gson gson = new Gson();
        // Only GPay holds a number; an empty PhonePe number counts as having no details.
        User upi = gson.fromJson("{\"gpay_no\":\"9876543210\",\"phonepe_no\":\"\"}", User.class);
        assertTrue(PaymentMethods.hasDetails(upi, PaymentMethods.GPAY));
        assertFalse(PaymentMethods.hasDetails(upi, PaymentMethods.PHONEPE));
        assertFalse(PaymentMethods.hasDetails(upi, PaymentMethods.PAYTM));
        // A string other than the method constants, such as "gpay", is not accepted as a method.
        assertFalse(PaymentMethods.hasDetails(upi, "gpay"));
        assertFalse(PaymentMethods.hasDetails(upi, ""));
        assertFalse(PaymentMethods.hasDetails(null, PaymentMethods.GPAY));
        User bank = gson.fromJson("{\"account_name\":\"A\",\"account_no\":\"1\",\"bank_name\":\"B\"}", User.class);
        // A bank account needs all four of name, number, bank and IFSC; without IFSC it has no
        // details.
        assertFalse(PaymentMethods.hasDetails(bank, PaymentMethods.BANK));
        bank = gson.fromJson("{\"account_name\":\"A\",\"account_no\":\"1\",\"bank_name\":\"B\",\"ifsc_code\":\"I\"}", User.class);
        assertTrue(PaymentMethods.hasDetails(bank, PaymentMethods.BANK));
        assertFalse(PaymentMethods.hasDetails(bank, PaymentMethods.GPAY));

        // Ten digits are split into groups of five.
        assertEquals("98765 43210", PaymentMethods.formatPhone(PaymentMethods.getUpiNumber(upi, PaymentMethods.GPAY)));
        // The dash is dropped before the ten digits are grouped.
        assertEquals("98765 43210", PaymentMethods.formatPhone("98765-43210"));
        // A number with a country code is left as it is.
        assertEquals("+91 9876543210", PaymentMethods.formatPhone("+91 9876543210"));
        assertEquals("", PaymentMethods.formatPhone(null));

        // Spaces are removed and only the last four digits stay visible, behind four asterisks.
        assertEquals("**** 9012", PaymentMethods.maskAccount("1234 5678 9012"));
        // A short number is shown unmasked as given.
        assertEquals("12-34", PaymentMethods.maskAccount("12-34"));
        assertEquals("", PaymentMethods.maskAccount(null));

        assertEquals("Payment Details", PaymentMethods.screenTitle(null));
        assertEquals("Bank Account", PaymentMethods.screenTitle(PaymentMethods.BANK));
        assertEquals("GPay Details", PaymentMethods.screenTitle(PaymentMethods.GPAY));
        // Null and unknown method names fall back to the general title.
        assertEquals("Payment Details", PaymentMethods.screenTitle("Cash"));
    }
}
