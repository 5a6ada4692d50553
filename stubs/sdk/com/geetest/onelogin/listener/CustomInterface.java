// Stand-in for the Geetest OneLogin SDK's CustomInterface (com.geetest.onelogin.listener), which no registry
// serves: the click handler of a custom view on the auth page.
package com.geetest.onelogin.listener;

import android.content.Context;

public interface CustomInterface {
    void onClick(Context context);
}
