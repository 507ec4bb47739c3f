package com.ixtetix.baodanhezi.model.bean;

import java.util.List;

/**
 * Answer of the butler (服务) index: the service cards, the banner adverts and whether the my-service
 * tab shows a red dot.
 */
public class BulterListBean {

    private List<GuanJiaTabBean> list;
    private List<AdvertBean> advert;
    private boolean show_red_dot;

    public List<GuanJiaTabBean> getList() {
        return list;
    }

    public List<AdvertBean> getAdvert() {
        return advert;
    }

    public boolean isShow_red_dot() {
        return show_red_dot;
    }

    /**
     * One banner advert: its image, and what a tap does (type "url" opens respond as a web page).
     */
    public static class AdvertBean {

        private String image;
        private String type;
        private String respond;

        public String getImage() {
            return image;
        }

        public String getType() {
            return type;
        }

        public String getRespond() {
            return respond;
        }
    }
}
