// Stand-in for the Geetest OnePass SDK's CallRecord (com.geetest.onepassv2.model), which no registry serves:
// one row of the call-record store (RecordStore, in the app's tree).
package com.geetest.onepassv2.model;

public class CallRecord {
    private final long id;
    private final String number;
    private final long time;

    public CallRecord(long id, String number, long time) {
        this.id = id;
        this.number = number;
        this.time = time;
    }

    public long getId() { return id; }
    public String getNumber() { return number; }
    public long getTime() { return time; }
}
