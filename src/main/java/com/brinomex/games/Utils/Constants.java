/*
 * Holds shared string keys for two bid entry modes and integer codes for 23 game types. Everything
 * here is a compile-time constant, so code that uses these values gets them inlined and must be
 * rebuilt after a change.
 */
package com.brinomex.games.Utils;

public class Constants {
    public static final String FIXED_AMOUNT = "fixed_amount_mode";
    public static final String FIXED_NUMBER = "fixed_number_mode";
    /**
     * Codes run from 1 to 23 with no gaps or repeats. A new type should take an unused value,
     * since a reused one would make two types compare equal.
     */
    public static final int    SINGLE_DIGIT_A   = 1;
    public static final int    SINGLE_DIGIT_B   = 2;
    public static final int    JODI_DIGIT_A     = 3;
    public static final int    JODI_DIGIT_B     = 4;
    public static final int    BULK_JODI        = 5;
    public static final int    CROSS_JODI       = 6;
    public static final int    SINGLE_PANNA_A   = 7;
    public static final int    SINGLE_PANNA_B   = 8;
    public static final int    DOUBLE_PANNA_A   = 9;
    public static final int    DOUBLE_PANNA_B   = 10;
    public static final int    TRIPPLE_PANNA_A  = 11;
    public static final int    TRIPPLE_PANNA_B  = 12;
    public static final int    SP_DP_TP         = 13;
    public static final int    MOTOR_PATTI      = 14;
    public static final int    CYCLE_PATTI      = 15;
    public static final int    ANY_PATTI        = 16;
    public static final int    FAMILY_PATTI     = 17;
    public static final int    HALF_SANGAM_A    = 18;
    public static final int    HALF_SANGAM_B    = 19;
    public static final int    FULL_SANGAM      = 20;
    public static final int    ODD_EVEN         = 21;
    public static final int    TWO_DIGIT_PANEL  = 22;
    public static final int    RED_BRACKET      = 23;
}
