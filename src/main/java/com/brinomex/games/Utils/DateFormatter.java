package com.brinomex.games.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Utility class for formatting dates returned by the API.
 * API sends dates as "yyyy-MM-dd" e.g. "2026-01-12"
 * API date-times as "yyyy-MM-dd HH:mm:ss" e.g. "2026-01-12 14:30:00"
 *
 * Usage:
 *   DateFormatter.toShortDisplay("2026-01-12")       → "Jan 12, 2026"
 *   DateFormatter.toFullDisplay("2026-01-12")        → "January 12, 2026"
 *   DateFormatter.toDayFirst("2026-01-12")           → "12 January 2026"
 *   DateFormatter.toCompact("2026-01-12")            → "12 Jan 26"
 *   DateFormatter.toSlash("2026-01-12")              → "12/01/2026"
 *   DateFormatter.toApiFormat("2026-01-12")          → "2026-01-12"
 *   DateFormatter.toDateTimeDisplay("2026-01-12 14:30:00") → "Jan 12, 2026 • 02:30 PM"
 */
public class DateFormatter {

    // Input formats
    private static final String INPUT_DATE_ONLY  = "yyyy-MM-dd";
    private static final String INPUT_DATE_TIME  = "yyyy-MM-dd HH:mm:ss";

    // Output formats
    private static final String OUTPUT_DISPLAY_SHORT   = "MMM dd, yyyy";           // Jan 12, 2026
    private static final String OUTPUT_DISPLAY_FULL    = "MMMM dd, yyyy";          // January 12, 2026
    private static final String OUTPUT_DAY_FIRST       = "dd MMMM yyyy";           // 12 January 2026
    private static final String OUTPUT_COMPACT         = "dd MMM yy";              // 12 Jan 26
    private static final String OUTPUT_SLASH           = "dd/MM/yyyy";             // 12/01/2026
    private static final String OUTPUT_API             = "yyyy-MM-dd";             // 2026-01-12
    private static final String OUTPUT_DATE_TIME_DISPLAY = "MMM dd, yyyy • hh:mm a"; // Jan 12, 2026 • 02:30 PM

    /**
     * Converts API date "2026-01-12" → "Jan 12, 2026"
     */
    public static String toShortDisplay(String apiDate) {
        return convert(INPUT_DATE_ONLY, OUTPUT_DISPLAY_SHORT, apiDate);
    }

    /**
     * Converts API date "2026-01-12" → "January 12, 2026"
     */
    public static String toFullDisplay(String apiDate) {
        return convert(INPUT_DATE_ONLY, OUTPUT_DISPLAY_FULL, apiDate);
    }

    /**
     * Converts API date "2026-01-12" → "12 January 2026"
     */
    public static String toDayFirst(String apiDate) {
        return convert(INPUT_DATE_ONLY, OUTPUT_DAY_FIRST, apiDate);
    }

    /**
     * Converts API date "2026-01-12" → "12 Jan 26"
     */
    public static String toCompact(String apiDate) {
        return convert(INPUT_DATE_ONLY, OUTPUT_COMPACT, apiDate);
    }

    /**
     * Converts API date "2026-01-12" → "12/01/2026"
     */
    public static String toSlash(String apiDate) {
        return convert(INPUT_DATE_ONLY, OUTPUT_SLASH, apiDate);
    }

    /**
     * Normalizes a "yyyy-MM-dd" date → "2026-01-12"
     * Useful before sending a date back to the API.
     */
    public static String toApiFormat(String date) {
        // This re-formats rather than copying, so "2026-1-5" becomes "2026-01-05".
        return convert(INPUT_DATE_ONLY, OUTPUT_API, date);
    }

    /**
     * Converts API date-time "2026-01-12 14:30:00" → "Jan 12, 2026 • 02:30 PM"
     */
    public static String toDateTimeDisplay(String apiDateTime) {
        // Parsing and formatting both use the device time zone, so the wall-clock time is kept and
        // no zone conversion happens.
        return convert(INPUT_DATE_TIME, OUTPUT_DATE_TIME_DISPLAY, apiDateTime);
    }

    /**
     * Converts API date-time "2026-01-12 14:30:00" → "Jan 12, 2026" (date only)
     */
    public static String toShortDisplayFromDateTime(String apiDateTime) {
        return convert(INPUT_DATE_TIME, OUTPUT_DISPLAY_SHORT, apiDateTime);
    }

    /**
     * Core conversion method.
     *
     * @param inputFormat  the format of the input string
     * @param outputFormat the desired output format
     * @param dateStr      the date string to convert
     * @return formatted string, or the original string if parsing fails
     */
    public static String convert(String inputFormat, String outputFormat, String dateStr) {
        // Null, empty or blank input gives "", never null.
        if (dateStr == null || dateStr.trim().isEmpty()) return "";
        try {
            // New formatters are created on every call because SimpleDateFormat is not
            // thread-safe. Month names and AM/PM follow the device's default locale, so the
            // English examples above hold only on English locales.
            SimpleDateFormat inputFormatter  = new SimpleDateFormat(inputFormat, Locale.getDefault());
            SimpleDateFormat outputFormatter = new SimpleDateFormat(outputFormat, Locale.getDefault());
            // parse is lenient and reads only a leading match. "2026-13-01" rolls over to Jan 1,
            // 2027, and a date-time passed to a date-only method parses, with the time ignored.
            Date date = inputFormatter.parse(dateStr.trim());
            return outputFormatter.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            // The untrimmed input is returned. For example, toDateTimeDisplay("2026-01-12") gives
            // back "2026-01-12" because the time part is missing.
            return dateStr; // fallback: return raw string if parsing fails
        }
    }
}
