// Stand-in for the Geetest OneLogin SDK's TableConfig (com.geetest.onelogin.config), which no registry serves:
// the table name of the SDK's call-record store (com.geetest.onepassv2.cache.RecordStore, in the app's tree).
package com.geetest.onelogin.config;

public final class TableConfig {
    private TableConfig() {
    }

    public static String getTableName() {
        return "call_record";
    }
}
