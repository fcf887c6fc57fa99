package com.brinomex.games.enums;

/**
 * The session of a market a bid is placed on. The name is the value sent to the server.
 */
public enum PlayType {
    open,
    close
}
