/*
 * Plain data holders for a province and its cities, filled by Gson from JSON where each field is
 * set by matching its name to a JSON key, so renaming a field changes which key it reads. A
 * Province owns the list of its City entries, and WheelAreaPicker shows these in order on its city
 * wheel. Each City also repeats its province's id alongside its own names, codes, coordinates and
 * sort and flag values.
 */
package com.nn.common.widget.wheelpicker.model;

import java.io.Serializable;
import java.util.List;

public class Province implements Serializable {
    /**
     * Cities of this province in JSON order; the picker's city wheel positions index straight into
     * this list.
     */
    private List<City> citylist;
    private int provinceId;
    /**
     * Shown as the label of this province on the province wheel.
     */
    private String provinceName;

    public List<City> getCitylist() {
        return citylist;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    /**
     * Replaces the whole list rather than copying it, so later changes to the passed list show
     * through here.
     */
    public void setCitylist(List<Province.City> citylist) {
        this.citylist = citylist;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }


    /**
     * Static nested class, so a City exists without any Province instance and Gson can build it
     * directly.
     */
    public static class City {
        private int cityId;
        private String cityName;
        private String firstName;
        private String gbcode;
        private int gisid;
        private String lastUpdateDate;
        private long lastUpdatedBy;
        private double latitude;
        private double longitude;
        /**
         * Carries the owning province's id separately, so it is not derived from the enclosing
         * list.
         */
        private int provinceId;
        private String simpleSpell;
        private int sortNum;
        private int voidFlag;

        public int getCityId() {
            return cityId;
        }

        /**
         * Read by the picker to build the city wheel labels and to answer getCity.
         */
        public String getCityName() {
            return cityName;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getGbcode() {
            return gbcode;
        }

        public int getGisid() {
            return gisid;
        }

        public String getLastUpdateDate() {
            return lastUpdateDate;
        }

        public long getLastUpdatedBy() {
            return lastUpdatedBy;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public int getProvinceId() {
            return provinceId;
        }

        public String getSimpleSpell() {
            return simpleSpell;
        }

        public int getSortNum() {
            return sortNum;
        }

        public int getVoidFlag() {
            return voidFlag;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public void setGbcode(String gbcode) {
            this.gbcode = gbcode;
        }

        public void setGisid(int gisid) {
            this.gisid = gisid;
        }

        public void setLastUpdateDate(String lastUpdateDate) {
            this.lastUpdateDate = lastUpdateDate;
        }

        /**
         * Takes an int, which Java widens to the long field, so values set through here stay
         * within int range.
         */
        public void setLastUpdatedBy(int lastUpdatedBy) {
            this.lastUpdatedBy = lastUpdatedBy;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public void setProvinceId(int provinceId) {
            this.provinceId = provinceId;
        }

        public void setSimpleSpell(String simpleSpell) {
            this.simpleSpell = simpleSpell;
        }

        public void setSortNum(int sortNum) {
            this.sortNum = sortNum;
        }

        public void setVoidFlag(int voidFlag) {
            this.voidFlag = voidFlag;
        }

    }
}
