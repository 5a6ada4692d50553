// Stand-in for the MarqueeView library's IMarqueeItem (com.sunfusheng.marqueeview), which no registry serves:
// an item that gives the text the marquee shows.
package com.sunfusheng.marqueeview;

public interface IMarqueeItem {
    CharSequence marqueeMessage();
}
