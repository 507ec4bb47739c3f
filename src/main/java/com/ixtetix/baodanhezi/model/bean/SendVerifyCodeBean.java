package com.ixtetix.baodanhezi.model.bean;

/** Answer of sending an SMS code: the signature the next step sends back. */
public class SendVerifyCodeBean {

    private String sig;

    public String getSig() {
        return sig;
    }
}
