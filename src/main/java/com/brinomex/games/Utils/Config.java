package com.brinomex.games.Utils;

public class Config {
    /**
     * BidAmountValidator takes its minimum from Util.getMinBid, which falls back to this constant.
     */
    public static final int  MINIMUM_BID_AMT  = 10;
}
