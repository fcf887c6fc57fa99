/*
 * Models a counts reply: a status flag, a message and three integer totals, each filled by Gson
 * from a snake_case JSON key.
 */
package com.brinomex.games.models.response;

import com.google.gson.annotations.SerializedName;

public class ResAddCounts {

    @SerializedName("status")
    private Boolean status;

    /**
     * Unlike BaseResponse, this msg field is read from the "message" key, not "msg".
     */
    @SerializedName("message")
    private String msg;

    /**
     * The int fields stay 0 when their key is absent, so a real zero cannot be told apart from a
     * missing value.
     */
    @SerializedName("todays_path")
    private int todays_path;

    @SerializedName("total_path")
    private int total_path;

    @SerializedName("overall_total")
    private int overall_total;

    public Boolean getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public int getTodays_path() {
        return todays_path;
    }

    public int getTotal_path() {
        return total_path;
    }

    public int getOverall_total() {
        return overall_total;
    }
}
