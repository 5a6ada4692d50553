/*
 * Describes one emoji category backed by the asset folder emoji/<name>. It lists that folder into
 * EmojiItem entries when constructed and serves cover images from emoji/<name>_normal.png and
 * emoji/<name>_pressed.png. The item list is transient, so a deserialized instance holds null
 * until loadEmojiData runs again. getCount and hasEmojis treat null as empty, while getEmojis
 * returns it as is. Equality and hashing use only the name.
 */
package com.nn.accelerator.widget.im.emoji;

import android.content.Context;
import android.content.res.AssetManager;

import com.nn.accelerator.application.App;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 数据模型
 */
public class EmojiCategory implements Serializable {

    private int order = 0;
    private boolean system;
    private String name, title;
    private transient List<EmojiItem> emojis;

    public EmojiCategory(String name, String title, boolean system, int order) {
        this.title = title;
        this.name = name;
        this.system = system;
        this.order = order;

        //每次都重新加载数据
        this.loadEmojiData();
    }


    public boolean system() {
        return system;
    }

    public void setSystem(boolean system) {
        this.system = system;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<EmojiItem> getEmojis() {
        return emojis;
    }

    public boolean hasEmojis() {
        return emojis != null && emojis.size() > 0;
    }


    public InputStream getCoverNormalInputStream(Context context) {
        return makeFileInputStream(context, getName() + "_normal.png");
    }


    public InputStream getCoverPressedInputStream(Context context) {
        return makeFileInputStream(context, getName() + "_pressed.png");
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public int getCount() {
        int count = 0;
        if (emojis != null && !emojis.isEmpty()) {
            count = emojis.size();
        }
        return count;
    }


    public int getOrder() {
        return order;
    }


    /**
     * Returns null for non-system categories and when the asset cannot be opened. Callers own any
     * stream returned and must close it.
     */
    private InputStream makeFileInputStream(Context context, String fileName) {
        InputStream is = null;
        try {
            if (system) {
                is = context.getResources().getAssets().open("emoji/" + fileName);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return is;
    }


    /**
     * 加载assets/emoji/name目录下的图片生成EmojiItem并添加到emojis中
     */
    public List<EmojiItem> loadEmojiData() {
        List<EmojiItem> emojis = new ArrayList<>();
        // Uses the application-wide App.appCtx, so the call needs no Context argument.
        AssetManager am = App.appCtx.getAssets();
        try {
            for (String filename : am.list("emoji/" + name)) {
                emojis.add(new EmojiItem(name, filename));
            }
        } catch (IOException e) {
            // If listing fails, the stack trace is printed and the field below is still replaced,
            // in that case by an empty list.
            e.printStackTrace();
        }
        // Replaces, rather than appends to, any list loaded earlier.
        this.emojis = emojis;
        return emojis;
    }


    @Override
    public boolean equals(Object o) {
        if (o != null && o instanceof EmojiCategory) {
            if (o == this)
                return true;
            // Title, system flag and order are ignored, so two categories with the same name
            // compare equal. The name must be non-null, or this and hashCode throw
            // NullPointerException.
            return ((EmojiCategory) o).getName().equals(getName());
        }
        return false;
    }


    @Override
    public int hashCode() {
        return name.hashCode();
    }


}
