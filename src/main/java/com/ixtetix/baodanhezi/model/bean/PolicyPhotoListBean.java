package com.ixtetix.baodanhezi.model.bean;

import java.util.List;

/** The uploaded policy photos, grouped by upload time. */
public class PolicyPhotoListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /** The uploads of one time. */
    public static class ListBean {

        private String time;
        private List<DataBean> data;

        public String getTime() {
            return time;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One upload: its photos (and thumbnails in the same order), the member's portrait and the
         * product name.
         */
        public static class DataBean {

            private List<String> img_arr;
            private List<String> imgArr_small;
            private String portrait;
            private String product_name;

            public List<String> getImg_arr() {
                return img_arr;
            }

            public List<String> getImgArr_small() {
                return imgArr_small;
            }

            public String getPortrait() {
                return portrait;
            }

            public String getProduct_name() {
                return product_name;
            }
        }
    }
}
