package com.nn.common.bean.message;

/**
 * 一条公告消息；noticeType 为 null 表示来自本地缓存
 */
public class MessageItemBean {
    private String noticeId;
    private String title;
    private long publishTime;
    private String digest;
    private int read; // 阅读状态 0 未阅读 1 已阅读
    private Integer noticeType;
    private String content;
    private String tagetUrl;

    public MessageItemBean(String noticeId, String title, long publishTime, String digest, int read) {
        this.noticeId = noticeId;
        this.title = title;
        this.publishTime = publishTime;
        this.digest = digest;
        this.read = read;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public String getTitle() {
        return title;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public String getDigest() {
        return digest;
    }

    public int getRead() {
        return read;
    }

    public void setRead(int read) {
        this.read = read;
    }

    public Integer getNoticeType() {
        return noticeType;
    }

    public String getContent() {
        return content;
    }

    public String getTagetUrl() {
        return tagetUrl;
    }
}
