package com.brinomex.games.Utils;

import android.content.Context;
import android.util.Log;

import com.brinomex.games.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class NumbersArray {

    /**
     * Returns every entry of R.array.list_jodi that begins with number, in resource order. An
     * empty number matches every entry.
     */
    public static List<String> getJodiDigitsForNumber(Context context, String number) {

        String[] jodiArray = context.getResources().getStringArray(R.array.list_jodi);
        List<String> jodiDigits = new ArrayList<>();

        // Iterate through all jodi values to find those that start with the input number
        for (String jodi : jodiArray) {
            if (jodi.startsWith(number)) {
                jodiDigits.add(jodi);
            }
        }
        return jodiDigits;
    }

    /**
     * Pairs each item of list1 with each item of list2, list1 first. For example ["1","2"] and
     * ["3"] give "13" and "23". Repeated pairs appear once, and the HashSet does not keep any
     * input order.
     */
    public static List<String> createCrossJodiNumbers(List<String> list1, List<String> list2) {

        // Use a set to avoid duplicates
        Set<String> jodiSet = new HashSet<>();

        // Iterate through each item in the first list
        for (String digit1 : list1) {
            // Iterate through each item in the second list
            for (String digit2 : list2) {
                // Concatenate and add to the set
                jodiSet.add(digit1 + digit2);
            }
        }
        // Convert the set back to a list
        return new ArrayList<>(jodiSet);
    }

    /**
     * Keeps single pattis whose digit sum ends in number. For example "128" sums to 11, so it
     * matches "1". Non-numeric input throws NumberFormatException, and values outside 0-9 match
     * nothing.
     */
    public static List<String> getSinglePannaNumbers(Context context, String number) {

        String[] pannaArray = context.getResources().getStringArray(R.array.list_single_patti);
        // Identify the pattis that match the input number
        List<String> filteredList = new ArrayList<>();


        // Parse input number to integer
        int inputNumber = Integer.parseInt(number);

        // getDoublePannaNumbers and getTripplePannaNumbers repeat this filter against their own
        // arrays, so a rule change must be made in all three.
        for (String picks : pannaArray) {

            if (getLastDigitOfSum(picks) == inputNumber) {
                filteredList.add(picks);
            }
        }

        Log.d("filteredList : ", " " +new Gson().toJson(filteredList));
        return filteredList;

    }
    public static List<String> getDoublePannaNumbers(Context context, String number) {

        String[] pannaArray = context.getResources().getStringArray(R.array.list_double_patti);
        // Identify the pattis that match the input number
        List<String> filteredList = new ArrayList<>();


        // Parse input number to integer
        int inputNumber = Integer.parseInt(number);

        for (String picks : pannaArray) {

            if (getLastDigitOfSum(picks) == inputNumber) {
                filteredList.add(picks);
            }
        }

        Log.d("filteredList : ", " " +new Gson().toJson(filteredList));
        return filteredList;

    }
    public static List<String> getTripplePannaNumbers(Context context, String number) {

        String[] pannaArray = context.getResources().getStringArray(R.array.list_triple_patti);
        // Identify the pattis that match the input number
        List<String> filteredList = new ArrayList<>();


        // Parse input number to integer
        int inputNumber = Integer.parseInt(number);

        for (String picks : pannaArray) {

            if (getLastDigitOfSum(picks) == inputNumber) {
                filteredList.add(picks);
            }
        }

        Log.d("filteredList : ", " " +new Gson().toJson(filteredList));
        return filteredList;

    }

    /**
     * Uses Character.getNumericValue, so every character must be a digit for the sum to mean a
     * digit total.
     */
    private static int getDigitSum(String patti) {
        int sum = 0;
        for (char digit : patti.toCharArray()) {
            sum += Character.getNumericValue(digit);
        }
        return sum;
    }

    private static int getLastDigitOfSum(String patti) {
        int sum = getDigitSum(patti);
        return sum % 10;
    }




    /**
     * An entry is kept only if each of its characters is one of the selected digits. A digit may
     * repeat as long as it was selected.
     */
    public static List<String> getMotorPannaNumbers(String[] pannaArray, List<String> number) {

        // Identify the pannas that match the input number
        List<String> filteredList = new ArrayList<>();
        Set<Character> selectedDigits = new HashSet<>();

        // Create a set of selected digits from the input numbers
        for (String num : number) {
            // Only the first character of each entry is used, so "12" selects only '1'. An empty
            // string here throws.
            selectedDigits.add(num.charAt(0));
        }

        // Filter panna numbers where all digits are selected
        for (String picks : pannaArray) {
            if (containsOnlySelectedDigits(picks, selectedDigits)) {
                filteredList.add(picks);
            }
        }


        Log.d("filteredList : ", " " +new Gson().toJson(filteredList));
        return filteredList;

    }

    private static boolean containsOnlySelectedDigits(String patti, Set<Character> selectedDigits) {
        for (char digit : patti.toCharArray()) {
            if (!selectedDigits.contains(digit)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Like the motor filter, but it also requires at least one repeated digit. With {1,2}, "112"
     * is kept and "122" is kept.
     */
    public static List<String> getDPMotorPannaNumbers(Context context, List<String> number) {

        String[] pannaArray = context.getResources().getStringArray(R.array.list_double_patti);
        List<String> filteredList = new ArrayList<>();
        Set<Character> selectedDigits = new HashSet<>();

        // Create a set of selected digits from the input numbers
        for (String num : number) {
            selectedDigits.add(num.charAt(0));
        }

        // Filter double patti numbers where all digits are selected and at least one repeats
        for (String picks : pannaArray) {
            if (containsOnlySelectedDigitsWithRepetition(picks, selectedDigits)) {
                filteredList.add(picks);
            }
        }

        Log.d("filteredList with repetition: ", " " + new Gson().toJson(filteredList));
        return filteredList;
    }

    /**
     * Fails on the first digit that was not selected. "123" with all three digits selected still
     * fails because nothing repeats.
     */
    private static boolean containsOnlySelectedDigitsWithRepetition(String patti, Set<Character> selectedDigits) {
        // Ensure all digits in the patti are in the selected digits and allow repetition
        Set<Character> digitsInPatti = new HashSet<>();
        boolean hasRepetition = false;

        for (char digit : patti.toCharArray()) {
            if (!selectedDigits.contains(digit)) {
                return false; // If any digit is not in selected digits, skip this patti
            }
            if (!digitsInPatti.add(digit)) {
                hasRepetition = true; // Found a repetition, mark it as valid
            }
        }

        // Allow patti if it has at least one repetition and all digits are selected
        return hasRepetition;
    }




    /**
     * For digits in 0-9, exactly one third digit makes the sum a multiple of 10. For example 1 and
     * 2 give 7, and the six orders are "127","172","217","271","712","721".
     */
    public static List<String> generateCyclePanna(int firstDigit, int secondDigit) {
        List<String> cyclePanna = new ArrayList<>();

        // Combine the digit pair with every third digit in all orders, keeping those whose sum is a multiple of 10
        for (int digit = 0; digit < 10; digit++) {
            if (isValidCyclePanna(firstDigit, secondDigit, digit)) {
                cyclePanna.add("" + firstDigit + secondDigit + digit);
            }
            if (isValidCyclePanna(firstDigit, digit, secondDigit)) {
                cyclePanna.add("" + firstDigit + digit + secondDigit);
            }
            if (isValidCyclePanna(secondDigit, firstDigit, digit)) {
                cyclePanna.add("" + secondDigit + firstDigit + digit);
            }
            if (isValidCyclePanna(secondDigit, digit, firstDigit)) {
                cyclePanna.add("" + secondDigit + digit + firstDigit);
            }
            if (isValidCyclePanna(digit, firstDigit, secondDigit)) {
                cyclePanna.add("" + digit + firstDigit + secondDigit);
            }
            if (isValidCyclePanna(digit, secondDigit, firstDigit)) {
                cyclePanna.add("" + digit + secondDigit + firstDigit);
            }
        }

        // Equal digits, or a third digit equal to one of them, give the same panna more than once.
        return new ArrayList<>(new LinkedHashSet<>(cyclePanna));
    }

    // Helper function to check valid cycle panna
    private static boolean isValidCyclePanna( int firstDigit, int secondDigit, int thirdDigit) {
        int sum = firstDigit + secondDigit + thirdDigit;
        return (sum % 10 == 0); // Cycle panna sum should be a multiple of 10
    }

    /**
     * Compares characters, so equal neighbours pass and the check is non-decreasing: "112" returns
     * true.
     */
    private static boolean isAscendingOrder(String panna) {
        // Check if digits are in ascending order, e.g., "123"
        for (int i = 0; i < panna.length() - 1; i++) {
            if (panna.charAt(i) > panna.charAt(i+1)) {
                return false;
            }
        }
        return true;
    }

    /**
     * An empty panna returns false.
     */
    private static boolean containsAnyPattiDigit(String panna, Set<Character> pattiDigits) {
        // Check if the panna contains at least one of the given digits
        for (char digit : panna.toCharArray()) {
            if (pattiDigits.contains(digit)) {
                return true;
            }
        }
        return false;
    }




}
