package com.brinomex.games.models;

/**
 * Model class for notification settings
 */
public class NotificationSettings {
    
    // Constants for setting types
    public static final String TYPE_GAME = "GAME";
    /**
     * These constants are the only setting types named in this class. settingType itself accepts
     * any string.
     */
    public static final String TYPE_GAME_SPECIFIC = "GAME_SPECIFIC";
    public static final String TYPE_MAIN = "MAIN";
    public static final String TYPE_STARLINE = "STARLINE";
    public static final String TYPE_JACKPOT = "JACKPOT";
    
    /**
     * settingId is never set by any constructor and stays null until setSettingId runs.
     */
    private String settingId;        // Unique identifier for the setting
    private String gameId;           // Game ID
    private String settingType;      // Type of setting: "GAME", "GAME_SPECIFIC", "MAIN", "STARLINE", "JACKPOT"
    private boolean isEnabled;       // Whether the notification is enabled or disabled
    private long createdAt;          // Timestamp when setting was created
    private long updatedAt;          // Timestamp when setting was last updated
    
    // Default constructor
    public NotificationSettings() {}
    
    // Constructor for setting without gameId
    public NotificationSettings(String settingType, boolean isEnabled) {
        this.settingType = settingType;
        this.isEnabled = isEnabled;
        // Each timestamp reads the clock separately, so the two can differ by a millisecond.
        this.createdAt = System.currentTimeMillis();
        this.updatedAt = System.currentTimeMillis();
    }
    
    // Constructor for setting with gameId
    public NotificationSettings(String gameId, String settingType, boolean isEnabled) {
        this.gameId = gameId;
        this.settingType = settingType;
        this.isEnabled = isEnabled;
        this.createdAt = System.currentTimeMillis();
        this.updatedAt = System.currentTimeMillis();
    }
    
    // Getters and Setters
    public String getSettingId() {
        return settingId;
    }
    
    public void setSettingId(String settingId) {
        this.settingId = settingId;
    }
    
    public String getGameId() {
        return gameId;
    }
    
    public void setGameId(String gameId) {
        this.gameId = gameId;
    }
    
    public String getSettingType() {
        return settingType;
    }
    
    public void setSettingType(String settingType) {
        this.settingType = settingType;
    }
    
    public boolean isEnabled() {
        return isEnabled;
    }
    
    /**
     * Toggling also refreshes updatedAt. The other setters leave updatedAt untouched.
     */
    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
        this.updatedAt = System.currentTimeMillis();
    }
    
    public long getCreatedAt() {
        return createdAt;
    }
    
    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }
    
    public long getUpdatedAt() {
        return updatedAt;
    }
    
    /**
     * This overwrites updatedAt with no check against createdAt, so a later setEnabled call
     * replaces it again.
     */
    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }
}
