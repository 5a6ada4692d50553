// Stand-in for the Geetest GT3 captcha SDK's service-node choice (com.geetest.sdk), which no registry serves.
package com.geetest.sdk;

public enum GT3ServiceNode {
    NODE_CHINA,
    NODE_NORTH_AMERICA
}
