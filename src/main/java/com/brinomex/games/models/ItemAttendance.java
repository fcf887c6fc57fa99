/*
 * Serializable record of three strings fixed by the constructor. No getters are declared, so
 * values leave only through serialization.
 */
package com.brinomex.games.models;

import java.io.Serializable;

public class ItemAttendance implements Serializable {
    private String user_id;
    private String event_id;
    private String is_present;

    public ItemAttendance(String user_id, String event_id, String is_present) {
        this.user_id = user_id;
        this.event_id = event_id;
        this.is_present = is_present;
    }
}
