package com.nn.common.bean.message;

import java.util.ArrayList;

/**
 * 消息中心分页结果
 */
public class MessageBean {
    private int current;
    private int pages;
    private ArrayList<MessageItemBean> records;

    public MessageBean(int current, int pages, ArrayList<MessageItemBean> records) {
        this.current = current;
        this.pages = pages;
        this.records = records;
    }

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public ArrayList<MessageItemBean> getRecords() {
        return records;
    }
}
