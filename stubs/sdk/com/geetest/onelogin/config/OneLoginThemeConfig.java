// Stand-in for the Geetest OneLogin SDK's OneLoginThemeConfig (com.geetest.onelogin.config), which no registry
// serves: the look of the carrier auth page. The stand-in shows no auth page, so it only keeps the few values
// a caller may read back (privacy texts and toast).
package com.geetest.onelogin.config;

public class OneLoginThemeConfig {
    private final String privacyUnCheckedToastText;
    private final String[] privacyClauseText;

    private OneLoginThemeConfig(Builder b) {
        privacyUnCheckedToastText = b.privacyUnCheckedToastText;
        privacyClauseText = b.privacyClauseText;
    }

    public String getPrivacyUnCheckedToastText() { return privacyUnCheckedToastText; }
    public String[] getPrivacyClauseText() { return privacyClauseText; }

    public static class Builder {
        private String privacyUnCheckedToastText;
        private String[] privacyClauseText = new String[0];

        public Builder setAuthBGImgPath(String path) { return this; }
        public Builder setLogoImgView(String img, int w, int h, boolean hidden, int offsetY, int offsetBottomY, int offsetX) { return this; }
        public Builder setStatusBar(int color, int navigationBarColor, boolean lightColor) { return this; }
        public Builder setAuthNavLayout(int color, int height, boolean translucent, boolean hidden) { return this; }
        public Builder setAuthNavTextView(String text, int color, int size, boolean hidden, String webText, int webColor, int webSize) { return this; }
        public Builder setAuthNavReturnImgView(String img, int w, int h, boolean hidden, int offsetX, int offsetY) { return this; }
        public Builder setSwitchView(String text, int color, int size, boolean hidden, int offsetY, int offsetBottomY, int offsetX) { return this; }
        public Builder setNumberView(int color, int size, int offsetY, int offsetBottomY, int offsetX) { return this; }
        public Builder setLogBtnLayout(String img, int w, int h, int offsetY, int offsetBottomY, int offsetX) { return this; }
        public Builder setLogBtnLayout(String img, String uncheckedImg, int w, int h, int offsetY, int offsetBottomY, int offsetX) { return this; }
        public Builder setLogBtnTextView(String text, int color, int size) { return this; }
        public Builder setLogBtnDisableIfUnChecked(boolean disable) { return this; }
        public Builder setLogBtnLoadingView(String img, int w, int h, int offsetRightX, int offsetY) { return this; }
        public Builder setSloganView(int color, int size, int offsetY, int offsetBottomY, int offsetX) { return this; }
        public Builder setPrivacyLayout(int w, int offsetY, int offsetBottomY, int offsetX, boolean isUseNormalWebActivity) { return this; }
        public Builder setPrivacyCheckBox(String unchecked, String checked, boolean isChecked, int w, int h, int offsetY) { return this; }
        public Builder setPrivacyClauseView(int baseColor, int clauseColor, int size) { return this; }
        public Builder setPrivacyTextView(String start, String and1, String and2, String end) { return this; }

        public Builder setPrivacyClauseText(String name1, String url1, String name2, String url2, String name3, String url3) {
            privacyClauseText = new String[]{name1, url1, name2, url2, name3, url3};
            return this;
        }

        public Builder setPrivacyAddFrenchQuotes(boolean add) { return this; }

        public Builder setPrivacyUnCheckedToastText(String text) {
            privacyUnCheckedToastText = text;
            return this;
        }

        public OneLoginThemeConfig build() {
            return new OneLoginThemeConfig(this);
        }
    }
}
