/*
 * Holds one bid as a set of strings, with the amount also kept as text. The starline fragments
 * build it with an empty play type and pass the same number as both digit and display digit.
 */
package com.brinomex.games.models;

/**
 * Model class for bids
 */
public class Bid {
    private String game_type;
    private String play_type;
    private String digit;
    private String display_digit;  // The digit to display in UI
    private String amount;

    /**
     * These three fields are not set by the constructor. They stay null until their setters are
     * called, and no getters are declared for them.
     */
    private String close_panna;
    private String open_panna;
    private String sangam_type;
    /**
     * Every argument is stored as given, with no checks. For example, a null amount stays null.
     */
    public Bid(String game_type, String play_type, String digit, String display_digit, String amount) {
        this.game_type = game_type;
        this.play_type = play_type;
        this.digit = digit;
        this.display_digit = display_digit;
        this.amount = amount;
    }

    public String getGame_type() {
        return game_type;
    }

    public void setGame_type(String game_type) {
        this.game_type = game_type;
    }

    public String getPlay_type() {
        return play_type;
    }

    public void setPlay_type(String play_type) {
        this.play_type = play_type;
    }

    public String getDigit() {
        return digit;
    }

    public void setDigit(String digit) {
        this.digit = digit;
    }

    /**
     * No setter exists for this field, so it keeps the value given at construction.
     */
    public String getDisplay_digit() {
        return display_digit;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setOpen_panna(String open_panna) {
        this.open_panna = open_panna;
    }

    public void setClose_panna(String close_panna) {
        this.close_panna = close_panna;
    }

    public void setSangam_type(String sangam_type) {
        this.sangam_type = sangam_type;
    }
}
