// Stand-in for the WheelPicker library's IWheelAreaPicker (com.aigestudio.wheelpicker.widgets), which no
// registry serves: what an address picker answers. The app's own picker is
// com.nn.common.widget.wheelpicker.widgets.WheelAreaPicker.
package com.aigestudio.wheelpicker.widgets;

public interface IWheelAreaPicker {
    String getProvince();

    String getCity();

    String getArea();

    void hideAreaPicker();
}
