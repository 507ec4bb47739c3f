/*
 * Describes one payment request: an id, a need_pay flag, a WeiXinPay object, and servicer_name and
 * servicer_wx strings, all plain fields with getters and setters.
 */
package com.ixtetix.baodanhezi.model.bean;

/**
 * 管家支付
 */
public class GuanJIaPay {

    private String id;
    /**
     * need_pay starts false and pay starts null; the two are set independently, so a caller
     * reading pay checks it for null.
     */
    private boolean need_pay;
    private WeiXinPay pay;
    private String servicer_wx;
    private String servicer_name;

    public WeiXinPay getPay() {
        return pay;
    }

    public void setPay(WeiXinPay pay) {
        this.pay = pay;
    }

    public boolean isNeed_pay() {
        return need_pay;
    }

    public void setNeed_pay(boolean need_pay) {
        this.need_pay = need_pay;
    }

    public String getServicer_wx() {
        return servicer_wx;
    }

    public void setServicer_wx(String servicer_wx) {
        this.servicer_wx = servicer_wx;
    }

    public String getServicer_name() {
        return servicer_name;
    }

    public void setServicer_name(String servicer_name) {
        this.servicer_name = servicer_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


}
