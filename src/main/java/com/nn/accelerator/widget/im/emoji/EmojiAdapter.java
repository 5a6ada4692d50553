/*
 * Fills one page of an emoji grid from an EmojiCategory, with up to 28 cells starting at
 * startIndex in the category's list. Each cell gets a newly inflated emoji_item view. Its image
 * comes from EmojiManager, or is a delete icon in the page's last cell or at the index
 * EmojiManager.getDisplayCount returns.
 */
package com.nn.accelerator.widget.im.emoji;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nn.accelerator.R;

public class EmojiAdapter extends BaseAdapter {

    private int startIndex;
    private Context context;
    private EmojiCategory category;

    public EmojiAdapter(Context context, EmojiCategory category, int startIndex) {
        this.context = context;
        this.category = category;
        this.startIndex = startIndex;
    }

    @Override
    public int getCount() {
        // With 40 emojis and startIndex 28 this gives min(12, 28) = 12 cells, while a full page is
        // 28.
        return Math.min(category.getEmojis().size() - startIndex, 28);
    }

    @Override
    public Object getItem(int position) {
        return category.getEmojis().get(startIndex + position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are absolute positions in the category list, not positions within the page.
        return startIndex + position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        convertView = LayoutInflater.from(context).inflate(R.layout.emoji_item, null);
        ImageView iv = convertView.findViewById(R.id.imgEmoji);
        int last = EmojiManager.getDisplayCount(category);
        int index = startIndex + position;


        //如果超了就不在本页内容中
        if (index >= category.getEmojis().size()) {
            return convertView;
        }

        //为空则不显示
        EmojiItem emoji = category.getEmojis().get(index);
        if (emoji == null) {
            return convertView;
        }

        //每页最后一格或末尾显示删除按钮
        if (position == 27 || index == last) {
            iv.setBackgroundResource(R.mipmap.emoji_del);
        } else if (index < last) {
            iv.setBackground(EmojiManager.getDisplayDrawable(context, index, category));
        }

        return convertView;
    }
}
