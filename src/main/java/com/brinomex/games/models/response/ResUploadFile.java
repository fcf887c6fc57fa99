/*
 * Models a file upload reply with a status flag, a message, and the uploaded file's value.
 */
package com.brinomex.games.models.response;

import com.google.gson.annotations.SerializedName;

public class ResUploadFile {
    @SerializedName("status")
    private Boolean status;

    @SerializedName("message")
    private String msg;

    /**
     * Here "data" is a plain string stored in file, not an object or a list.
     */
    @SerializedName("data")
    private String file;

    public Boolean getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getFile() {
        return file;
    }
}
