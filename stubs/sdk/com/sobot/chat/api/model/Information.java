// Stand-in for the Sobot customer-service SDK's Information (com.sobot.chat.api.model), which no registry
// serves: the settings a chat is opened with.
package com.sobot.chat.api.model;

import java.io.Serializable;

public class Information implements Serializable {
    public String app_key;
    public boolean isShowLeftBackPop;
    public boolean isUseVoice = true;
    public boolean isHideMenuVedio;
}
