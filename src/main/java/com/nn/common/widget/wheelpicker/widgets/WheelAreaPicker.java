/*
 * Horizontal two-wheel province and city picker, built from a JSON asset parsed into Province
 * objects. The constructor's order matters: layout params come first, then initViews creates both
 * wheels and fetches the AssetManager that loadProvinces needs, then the province wheel is filled
 * and city data for index 0 is shown before the selection listener is bound. The provinces list
 * and the selected province's cityList are shared state: the listener rewrites cityList, and the
 * getters index into both lists with each wheel's current position.
 */
package com.nn.common.widget.wheelpicker.widgets;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nn.common.R;
import com.aigestudio.wheelpicker.WheelPicker;
import com.nn.common.widget.wheelpicker.model.Province;

import com.aigestudio.wheelpicker.widgets.IWheelAreaPicker;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 省市两级选择
 */
public class WheelAreaPicker extends LinearLayout implements IWheelAreaPicker {

    /**
     * Used both for the first province whose cities are shown and for resetting the city wheel
     * after each province change.
     */
    private static final int defaultSelectedIndex = 0;
    private static final float defaultTextSize = 18;
    private static final String defaultTextColor = "#353535";

    /**
     * These four values are set from styled attributes in initViews and applied to both wheels in
     * configurePicker.
     */
    private int itemTextColor;
    private int selectedItemTextColor;
    private int itemTextSize;
    private int itemSpace;

    private Context context;
    private List<String> provinceNames;
    /**
     * Reused for every province change: it is cleared and refilled rather than replaced.
     */
    private List<String> cityNames;

    private WheelPicker provincePicker;
    private WheelPicker cityPicker;

    private List<Province> provinces;
    /**
     * Cities of the currently selected province; getCity and getCity1 index into it with the city
     * wheel's position.
     */
    private List<Province.City> cityList;
    private AssetManager assetManager;
    /**
     * One instance is given to both wheels, so any change to it affects both.
     */
    private LayoutParams layoutParams;


    public WheelAreaPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayoutParams();
        initViews(context, attrs);
        provinces = loadProvinces(assetManager);
        populateProvinces();
        bindProvinceListener();
    }


    private void bindProvinceListener() {

        provincePicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // Wheel positions match indexes in provinces because populateProvinces adds names
                // in list order; setCityAndAreaData assigns cityList again from the same province.
                cityList = provinces.get(position).getCitylist();
                setCityAndAreaData(position);
            }
        });

    }

    private int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest: 7dp at density 1.5 gives 10.5, plus
        // 0.5 is 11.0, so 11px.
        return (int) (dp * density + 0.5f);
    }

    /**
     * Reads city.json from assets, joining lines with no separators, which does not change valid
     * JSON. On any read or parse exception it logs the trace and returns null.
     */
    private List<Province> loadProvinces(AssetManager manager) {
        BufferedReader br = null;
        List<Province> provinces = null;
        try {
            InputStream is = manager.open("city.json");
            br = new BufferedReader(new InputStreamReader(is));
            String s;
            StringBuilder sb = new StringBuilder();
            while ((s = br.readLine()) != null) {
                sb.append(s);
            }
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic List<Province> type, which
            // erasure would lose with a plain class literal.
            Type listType = new TypeToken<List<Province>>() {
            }.getType();
            provinces = gson.fromJson(sb.toString(), listType);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing the BufferedReader also closes the wrapped InputStreamReader and asset
            // stream.
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return provinces;
    }

    private void initLayoutParams() {
        layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Width 0 combined with the weight set in configurePicker lets the horizontal LinearLayout
        // split width by weight.
        layoutParams.width = 0;
    }

    private void initViews(Context context, AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        this.context = context;
        assetManager = context.getAssets();
        provinceNames = new ArrayList<>();
        cityNames = new ArrayList<>();
        provincePicker = new WheelPicker(context);
        cityPicker = new WheelPicker(context);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WheelPicker);
        itemTextColor = typedArray.getColor(R.styleable.WheelPicker_wheel_item_text_color, 0xFF888888);
        // Defaults when the attribute is absent: spacing falls back to the dp_12 dimension and
        // text size to sp_24, both resolved to pixels.
        itemSpace = typedArray.getDimensionPixelSize(R.styleable.WheelPicker_wheel_item_space, getResources().getDimensionPixelSize(R.dimen.dp_12));
        selectedItemTextColor = typedArray.getColor(R.styleable.WheelPicker_wheel_selected_item_text_color, 0xFFFFFFFF);
        itemTextSize = typedArray.getDimensionPixelSize(R.styleable.WheelPicker_wheel_item_text_size, getResources().getDimensionPixelSize(R.dimen.sp_24));

        // The TypedArray is recycled only after every attribute has been read.
        typedArray.recycle();

        configurePicker(provincePicker, 1f);
        configurePicker(cityPicker, 1f);

    }

    private void configurePicker(WheelPicker picker, float weight) {
        // This sets the weight on the shared layoutParams, so the last weight set applies to both
        // wheels; both pass 1f, giving each half the width.
        layoutParams.weight = weight;
        picker.setItemTextSize(itemTextSize);
        picker.setItemTextColor(itemTextColor);
        picker.setSelectedItemTextColor(selectedItemTextColor);
        picker.setItemSpace(itemSpace);
        picker.setVisibleItemCount(5);
        picker.setLayoutParams(layoutParams);
        addView(picker);
    }

    private void populateProvinces() {
        for (Province province : provinces) {
            provinceNames.add(province.getProvinceName());
        }

        // Positions on this wheel line up with indexes in provinces because names are added in
        // list order.
        provincePicker.setData(provinceNames);

        setCityAndAreaData(defaultSelectedIndex);
    }


    private void setCityAndAreaData(int provinceIndex) {
        Province selectedProvince = provinces.get(provinceIndex);
        // Cleared before refilling so cities of the previous province do not remain.
        cityNames.clear();
        cityList = selectedProvince.getCitylist();
        for (Province.City city : cityList) {
            cityNames.add(city.getCityName());
        }
        cityPicker.setData(cityNames);
        // The city wheel returns to its first item each time the province changes.
        cityPicker.setSelectedItemPosition(defaultSelectedIndex);
    }


    @Override
    public void hideAreaPicker() {
        // Removes the third child only when one exists; the constructor adds just two wheels, so
        // this acts only if another child was added later.
        if (getChildCount() > 2) {
            removeViewAt(2);
        }
    }

    @Override
    public String getProvince() {
        return provinces.get(provincePicker.getCurrentItemPosition()).getProvinceName();
    }

    public Province getProvince1() {
        return provinces.get(provincePicker.getCurrentItemPosition());
    }

    @Override
    public String getCity() {
        // Unlike getCity1, there is no empty check, so this depends on the selected province
        // having at least one city.
        return cityList.get(cityPicker.getCurrentItemPosition()).getCityName();
    }

    public Province.City getCity1() {
        // Returns null when the selected province has no cities.
        if (cityList.size() == 0) {
            return null;
        }
        return cityList.get(cityPicker.getCurrentItemPosition());
    }

    @Override
    public String getArea() {
        // Always empty, since this picker only shows province and city wheels.
        return "";
    }
}
