package com.brinomex.games.enums;

/**
 * Game types of the bids. toString gives the name, which is the slug the server expects.
 */
public enum GameType {
    single_digit,
    jodi,
    single_panna,
    double_panna,
    tripple_panna,
    sp_motar,
    sp_dp_tp,
    panel_group
}
