package com.brinomex.games.Utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Copies plain text to the system clipboard.
 */
public class MyClipboardManager {

    /**
     * Puts the text on the clipboard as a plain-text clip. Returns false when the context is null
     * or has no clipboard service, true once the clip is set.
     */
    public boolean copyToClipboard(Context context, String text) {
        if (context == null) {
            return false;
        }
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return false;
        }
        ClipData clip = ClipData.newPlainText("text", text);
        clipboard.setPrimaryClip(clip);
        return true;
    }
}
