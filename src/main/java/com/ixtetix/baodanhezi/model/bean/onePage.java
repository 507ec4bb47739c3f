package com.ixtetix.baodanhezi.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** Answer of the open-page call: the splash advert, if any. */
public class onePage {

    private PopupBean popup;

    public PopupBean getPopup() {
        return popup;
    }

    /**
     * The splash advert image. Parcelable because the splash hands it to the advert screen in a
     * Bundle.
     */
    public static class PopupBean implements Parcelable {

        private String image;

        public static final Creator<PopupBean> CREATOR = new Creator<PopupBean>() {
            @Override
            public PopupBean createFromParcel(Parcel in) {
                PopupBean bean = new PopupBean();
                bean.image = in.readString();
                return bean;
            }

            @Override
            public PopupBean[] newArray(int size) {
                return new PopupBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(image);
        }

        public String getImage() {
            return image;
        }
    }
}
