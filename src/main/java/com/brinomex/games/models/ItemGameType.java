package com.brinomex.games.models;

import java.io.Serializable;

/**
 * One playable bid type shown on the select-game grid; built locally, never parsed from JSON. The
 * id decides which fragment PlayGameActivity opens and the slug is sent as the bid's game_type.
 */
public class ItemGameType implements Serializable {
    private int id;
    private String title;
    private String slug;
    private int image;

    public ItemGameType(int id, String title, String slug, int image) {
        this.id = id;
        this.title = title;
        this.slug = slug;
        this.image = image;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSlug() {
        return slug;
    }

    public int getImage() {
        return image;
    }
}
